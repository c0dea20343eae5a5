/*
 * Mutable holder for a mediated native ad's assets, using the image type from the formats package:
 * an adapter subclass fills text, images, rating, media and flags through setters, and the
 * mediation side reads them back through getters. Beyond the asset fields it also carries an
 * arbitrary native ad object and a MediatedAd reference, both set and read through final
 * accessors. Tracking and cleanup hooks are empty and video time and duration report zero, so a
 * subclass that supports them must override them.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;

import annotation.NonNull;
import common.MediatedAd;
import formats.NativeAd;

import java.util.List;
import java.util.Map;

public abstract class UnifiedNativeAdMapper {
    /**
     * String, view, image, rating and object fields start null until their setters run; only
     * extras has an initial value.
     */
    public String advertiser;
    public String body;
    public String callToAction;
    /**
     * Starts as an empty Bundle so getExtras has something to return before setExtras, which
     * replaces the whole Bundle rather than merging.
     */
    public Bundle extras = new Bundle();
    public String headline;
    public View adChoicesContent;
    public NativeAd.Image icon;
    /**
     * Raw List; setImages stores the caller's list itself, so later changes to that list show
     * through getImages.
     */
    public List images;
    /**
     * This flag and the next are only stored and returned here; nothing in this class acts on
     * them.
     */
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
    /**
     * Untyped Object, so a reader must know and cast to the concrete type the adapter stored.
     */
    public Object nativeAdObject;
    public MediatedAd mediatedAd;
    public String price;
    public Double starRating;
    public String store;
    /**
     * Starts at 0 until setMediaAspectRatio runs; no range check is applied.
     */
    public float mediaAspectRatio;
    public View mediaView;
    public boolean hasVideoContent;

    public final void setIcon(@NonNull NativeAd.Image icon) {
        this.icon = icon;
    }

    public final void setImages(@NonNull List<NativeAd.Image> list) {
        this.images = list;
    }

    /**
     * Overridable, unlike most setters, so a subclass can derive or adjust the ratio.
     */
    public void setMediaAspectRatio(float mediaAspectRatio) {
        this.mediaAspectRatio = mediaAspectRatio;
    }

    public void setAdChoicesContent(@NonNull View view) {
        this.adChoicesContent = view;
    }

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public final void setPrice(@NonNull String str) {
        this.price = str;
    }

    public final void setStarRating(@NonNull Double starRating) {
        this.starRating = starRating;
    }

    public final void setStore(@NonNull String str) {
        this.store = str;
    }

    @NonNull
    public final View getAdChoicesContent() {
        return this.adChoicesContent;
    }

    @NonNull
    public final MediatedAd getMediatedAd() {
        return this.mediatedAd;
    }

    /**
     * Returns exactly what setNativeAdObject stored, or null if it was never called.
     */
    @NonNull
    public final Object getNativeAdObject() {
        return this.nativeAdObject;
    }

    public final void setNativeAdObject(@NonNull Object obj) {
        this.nativeAdObject = obj;
    }

    /**
     * Stores the reference only; this class never calls into the MediatedAd.
     */
    public final void setMediatedAd(@NonNull MediatedAd mediatedAd) {
        this.mediatedAd = mediatedAd;
    }

    @NonNull
    public View getMediaView() {
        return this.mediaView;
    }

    @NonNull
    public final String getAdvertiser() {
        return this.advertiser;
    }

    @NonNull
    public final String getBody() {
        return this.body;
    }

    @NonNull
    public final String getCallToAction() {
        return this.callToAction;
    }

    /**
     * Returns 0 regardless of state; a subclass with video must override this and
     * getVideoDuration.
     */
    public float getVideoCurrentTime() {
        return 0.0f;
    }

    public float getVideoDuration() {
        return 0.0f;
    }

    @NonNull
    public final Bundle getExtras() {
        return this.extras;
    }

    @NonNull
    public final String getHeadline() {
        return this.headline;
    }

    @NonNull
    public final NativeAd.Image getIcon() {
        return this.icon;
    }

    @NonNull
    public final List<NativeAd.Image> getImages() {
        return this.images;
    }

    public float getMediaAspectRatio() {
        return this.mediaAspectRatio;
    }

    public final boolean getOverrideImpressionRecording() {
        return this.overrideImpressionRecording;
    }

    public final boolean getOverrideClickHandling() {
        return this.overrideClickHandling;
    }

    @NonNull
    public final String getPrice() {
        return this.price;
    }

    @NonNull
    public final Double getStarRating() {
        return this.starRating;
    }

    @NonNull
    public final String getStore() {
        return this.store;
    }

    /**
     * Empty hook taking the ad view and maps of clickable and non-clickable views keyed by string;
     * does nothing unless overridden.
     */
    public void trackView(@NonNull View view, @NonNull Map<String, View> clickableViews, @NonNull Map<String, View> nonClickableViews) {
    }

    /**
     * Empty hook, the counterpart of trackView, for releasing the view.
     */
    public void untrackView(@NonNull View view) {
    }

    /**
     * Empty hook for recording an impression on the given view.
     */
    public void recordImpression(@NonNull View view) {
    }

    /**
     * Reads the field set by setHasVideoContent, false by default.
     */
    public boolean hasVideoContent() {
        return this.hasVideoContent;
    }

    /**
     * Empty hook for releasing resources when the mapper is no longer needed.
     */
    public void cleanUp() {
    }

    public void setMediaView(@NonNull View view) {
        this.mediaView = view;
    }

    public final void setAdvertiser(@NonNull String str) {
        this.advertiser = str;
    }

    public final void setBody(@NonNull String str) {
        this.body = str;
    }

    public final void setCallToAction(@NonNull String str) {
        this.callToAction = str;
    }

    /**
     * Replaces the default Bundle with the caller's, sharing it rather than copying.
     */
    public final void setExtras(@NonNull Bundle bundle) {
        this.extras = bundle;
    }

    public void setHasVideoContent(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public final void setHeadline(@NonNull String str) {
        this.headline = str;
    }
}
