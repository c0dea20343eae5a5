// Stand-in for the Google Mobile Ads SDK (AdMob) native ad loader: called members only, no network. A load hands a
// placeholder native ad (headline, call to action, store and advertiser) to the app at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Hands the listener a placeholder ad on every call, unlike the SDK, which loads over the
     * network and may fail instead.
     */
    public void loadAd(AdRequest request) {
        if (builder.nativeListener != null) {
            builder.nativeListener.onNativeAdLoaded(new NativeAd() {
                public String getHeadline() {
                    return "AdMob native ad";
                }

                public String getCallToAction() {
                    return "Open";
                }

                public Image getIcon() {
                    return null;
                }

                public String getStore() {
                    return "Store";
                }

                public Double getStarRating() {
                    return null;
                }

                public String getAdvertiser() {
                    return "Advertiser";
                }

                public void destroy() {
                }
            });
        }
        if (builder.adListener != null) {
            builder.adListener.onAdLoaded();
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * The context and ad unit ID are ignored here; the SDK needs them to fetch ads.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
