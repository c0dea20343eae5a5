// Stand-in for Facebook Audience Network's native ad: called members only, no network. A load succeeds
// at once with placeholder texts; registering views colours the media and icon views.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private boolean loaded;

    /**
     * The placement id is ignored, unlike the real ad.
     */
    public NativeAd(Context context, String placementId) {
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        loaded = true;
        if (config != null && config.listener != null) {
            config.listener.onMediaDownloaded(this);
            config.listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdvertiserName() {
        return "Audience Network";
    }

    public String getAdBodyText() {
        return "Audience Network native ad";
    }

    public String getAdSocialContext() {
        return "Sponsored content";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * The ad view and clickable views are ignored, so no clicks are registered, as the real SDK
     * would register them.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        if (mediaView != null) {
            mediaView.setBackgroundColor(0xFF1565C0);
        }
        if (adIconView != null) {
            adIconView.setBackgroundColor(0xFF90CAF9);
        }
    }

    /**
     * Does nothing; the real call detaches the registered views.
     */
    public void unregisterView() {
    }

    public void destroy() {
        loaded = false;
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
