/*
 * Adds to MediationAdCallback a show failure, in deprecated string and AdmobAdError forms, and a
 * left-application event.
 */
package ads.mediation;

import annotation.NonNull;
import common.AdmobAdError;

public interface FullScreenAdListener extends MediationAdCallback {
    @Deprecated
    void onAdFailedToShow(@NonNull String str);

    void onAdFailedToShow(@NonNull AdmobAdError admobAdError);

    void onAdLeftApplication();
}
