/*
 * Deprecated listener for banner ad events; every method takes the MediationBannerAdapter
 * involved, so one implementation can tell several adapters apart.
 */
package ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

import annotation.NonNull;
import common.AdmobAdError;

@Deprecated
public interface MediationBannerListener {
    void onAdClicked(@NonNull MediationBannerAdapter mediationBannerAdapter);

    void onAdClosed(@NonNull MediationBannerAdapter mediationBannerAdapter);

    /**
     * Older failure form carrying only an int code; the overload below carries an AdmobAdError
     * instead.
     */
    @Deprecated
    void onAdFailedToLoad(@NonNull MediationBannerAdapter mediationBannerAdapter, int errorCode);

    void onAdFailedToLoad(@NonNull MediationBannerAdapter mediationBannerAdapter, @NonNull AdmobAdError admobAdError);

    void onAdLeftApplication(@NonNull MediationBannerAdapter mediationBannerAdapter);

    void onAdLoaded(@NonNull MediationBannerAdapter mediationBannerAdapter);

    void onAdOpened(@NonNull MediationBannerAdapter mediationBannerAdapter);

    /**
     * Carries an event name and a data string for events outside the fixed set above.
     */
    void onCustomEvent(@NonNull MediationBannerAdapter mediationBannerAdapter, @NonNull String event, @NonNull String data);
}
