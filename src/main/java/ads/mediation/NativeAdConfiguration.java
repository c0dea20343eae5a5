/*
 * Configuration for native ad requests that adds an optional native-options source to
 * MediationConfiguration and turns it into NativeAdOptions when asked.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbfn;

import annotation.NonNull;
import annotation.Nullable;
import api.PublicApi;
import nativead.NativeAdOptions;

@PublicApi
public class NativeAdConfiguration extends MediationConfiguration {
    @Nullable
    public final zzbfn nativeAdOptionsSource;

    /**
     * Ten arguments go to the superclass unchanged; the eleventh, which may be null, is the only
     * value this class keeps.
     */
    public NativeAdConfiguration(Context context, String adUnitId, Bundle serverParameters, Bundle mediationExtras, boolean testing, @Nullable Location location, int taggedForChildDirectedTreatment, int gender, @Nullable String maxAdContentRating, String requestAgent, @Nullable zzbfn nativeAdOptionsSource) {
        super(context, adUnitId, serverParameters, mediationExtras, testing, location, taggedForChildDirectedTreatment, gender, maxAdContentRating, requestAgent);
        this.nativeAdOptionsSource = nativeAdOptionsSource;
    }

    /**
     * Builds the options on every call by passing the stored source, possibly null, to a static
     * zzbfn method; no result is cached.
     */
    @NonNull
    public NativeAdOptions getNativeAdRequestOptions() {
        return zzbfn.zza(this.nativeAdOptionsSource);
    }
}
