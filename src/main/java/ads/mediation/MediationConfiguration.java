/*
 * Holds the request values handed to a mediation adapter, each set once in the constructor into a
 * public final field and returned unchanged by a getter. The per-format configuration classes in
 * this package forward their constructor arguments here, and each adds at most one field of its
 * own.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import annotation.NonNull;
import annotation.Nullable;
import api.PublicApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@PublicApi
public class MediationConfiguration {
    /**
     * Values meant for taggedForChildDirectedTreatment: 1 for true, 0 for false, -1 for
     * unspecified; the constructor does not check that a passed int is one of them.
     */
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public final String adUnitId;
    public final Bundle serverParameters;
    public final Bundle mediationExtras;
    public final Context context;
    public final boolean testing;
    public final int taggedForChildDirectedTreatment;
    public final int gender;
    /**
     * Null when no rating was given; getMaxAdContentRating returns it as is.
     */
    @Nullable
    public final String maxAdContentRating;
    public final String requestAgent;

    /**
     * Source-retention annotation with no members, so it is discarded at compile time and cannot
     * be read at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public static @interface SourceMarker {
    }

    /**
     * Stores each argument by reference with no null or range checks, so both Bundles and the
     * Context stay shared with the caller.
     */
    public MediationConfiguration(@NonNull Context context, @NonNull String adUnitId, @NonNull Bundle serverParameters, @NonNull Bundle mediationExtras, boolean testing, @Nullable Location location, int taggedForChildDirectedTreatment, int gender, @Nullable String maxAdContentRating, @NonNull String requestAgent) {
        this.adUnitId = adUnitId;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.context = context;
        this.testing = testing;
        this.taggedForChildDirectedTreatment = taggedForChildDirectedTreatment;
        this.gender = gender;
        this.maxAdContentRating = maxAdContentRating;
        this.requestAgent = requestAgent;
    }

    @NonNull
    public String getAdUnitId() {
        return this.adUnitId;
    }

    @NonNull
    public Context getContext() {
        return this.context;
    }

    @Nullable
    public String getMaxAdContentRating() {
        return this.maxAdContentRating;
    }

    @NonNull
    public Bundle getMediationExtras() {
        return this.mediationExtras;
    }

    @NonNull
    public Bundle getServerParameters() {
        return this.serverParameters;
    }

    @NonNull
    public String getRequestAgent() {
        return this.requestAgent;
    }

    public boolean isTesting() {
        return this.testing;
    }

    /**
     * Returns the raw int, which matches one of the constants above only if the caller passed one.
     */
    public int getTaggedForChildDirectedTreatment() {
        return this.taggedForChildDirectedTreatment;
    }

    public int getGender() {
        return this.gender;
    }
}
