package ads.mediation;

import annotation.NonNull;
import common.AdmobAdError;

/**
 * Adds show-failure reporting to the base AdEventListener2 events.
 */
public interface AdShowFailureListener extends AdEventListener2 {
    void onAdFailedToShow(@NonNull AdmobAdError admobAdError);
}
