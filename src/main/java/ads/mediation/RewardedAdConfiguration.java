package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import annotation.NonNull;
import annotation.Nullable;
import api.PublicApi;
import common.AdmobAdSize;

/**
 * Adds one AdmobAdSize, stored under the name rewardItem. Here maxAdContentRating is annotated
 * non-null, although the inherited field is nullable.
 */
@PublicApi
public class RewardedAdConfiguration extends MediationConfiguration {
    public final AdmobAdSize rewardItem;

    public RewardedAdConfiguration(@NonNull Context context, @NonNull String adUnitId, @NonNull Bundle serverParameters, @NonNull Bundle mediationExtras, boolean testing, @Nullable Location location, int taggedForChildDirectedTreatment, int gender, @NonNull String maxAdContentRating, @NonNull AdmobAdSize admobAdSize, @NonNull String requestAgent) {
        super(context, adUnitId, serverParameters, mediationExtras, testing, location, taggedForChildDirectedTreatment, gender, maxAdContentRating, requestAgent);
        this.rewardItem = admobAdSize;
    }

    @NonNull
    public AdmobAdSize getRewardItem() {
        return this.rewardItem;
    }
}
