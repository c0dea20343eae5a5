/*
 * Configuration for interstitial ad requests that adds nothing to MediationConfiguration; its
 * constructor forwards all ten arguments unchanged to the superclass.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import annotation.NonNull;
import annotation.Nullable;
import api.PublicApi;

@PublicApi
public class InterstitialAdConfiguration extends MediationConfiguration {
    /**
     * Parameters follow the superclass order exactly, so reordering them would silently swap
     * same-typed values such as the two Bundles or the two ints.
     */
    public InterstitialAdConfiguration(@NonNull Context context, @NonNull String adUnitId, @NonNull Bundle serverParameters, @NonNull Bundle mediationExtras, boolean testing, @Nullable Location location, int taggedForChildDirectedTreatment, int gender, @Nullable String maxAdContentRating, @NonNull String requestAgent) {
        super(context, adUnitId, serverParameters, mediationExtras, testing, location, taggedForChildDirectedTreatment, gender, maxAdContentRating, requestAgent);
    }
}
