package ads.mediation;

import annotation.NonNull;
import common.AdmobAdError;

/**
 * Adds show-failure reporting to the base MediationAdCallback events.
 */
public interface AdShowFailureListener extends MediationAdCallback {
    void onAdFailedToShow(@NonNull AdmobAdError admobAdError);
}
