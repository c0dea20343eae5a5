/*
 * Reports a load's outcome: failure as a string or an AdmobAdError, success by passing the ad and
 * getting back a MediationAdCallbackT.
 */
package ads.mediation;

import annotation.NonNull;
import api.PublicApi;
import common.AdmobAdError;

@PublicApi
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    @Deprecated
    void onFailure(@NonNull String str);

    void onFailure(@NonNull AdmobAdError admobAdError);

    @NonNull
    MediationAdCallbackT onSuccess(@NonNull MediationAdT mediationAd);
}
