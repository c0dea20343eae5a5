package ads.mediation;

import annotation.NonNull;
import common.AdmobAdError;
import rewarded.RewardItem;

/**
 * Adds reward, video start, video completion and show-failure events to MediationAdCallback.
 */
public interface RewardedAdListener extends MediationAdCallback {
    @Deprecated
    void onAdFailedToShow(@NonNull String str);

    void onAdFailedToShow(@NonNull AdmobAdError admobAdError);

    void onUserEarnedReward(@NonNull RewardItem rewardItem);

    void onVideoComplete();

    void onVideoStart();
}
