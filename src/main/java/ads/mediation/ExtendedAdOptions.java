/*
 * Deprecated extension of TargetingOptions that also reports ad volume and mute state, native
 * options in an older and a newer form, and custom options.
 */
package ads.mediation;

import annotation.NonNull;
import nativead.NativeAdOptions;

import java.util.Map;

@Deprecated
public interface ExtendedAdOptions extends TargetingOptions {
    float getAdVolume();

    @Deprecated
    @NonNull
    formats.NativeAdOptions getNativeAdOptions();

    @NonNull
    NativeAdOptions getNativeAdRequestOptions();

    @NonNull
    Map getCustomOptions();

    boolean hasCustomOptions();

    boolean isAdMuted();

    boolean isUnifiedNativeAdRequested();
}
