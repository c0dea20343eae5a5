package ads.mediation;

import android.location.Location;

import annotation.NonNull;

import java.util.Date;
import java.util.Set;

/**
 * These tag constants repeat MediationConfiguration's values: 1 true, 0 false, -1 unspecified. A
 * change to one set must be made in both.
 */
@Deprecated
public interface TargetingOptions {
    int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
    int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
    int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;

    @Deprecated
    @NonNull
    Date getBirthday();

    @Deprecated
    int getGender();

    @NonNull
    Set<String> getKeywords();

    @NonNull
    Location getLocation();

    @Deprecated
    boolean isDesignedForFamilies();

    boolean isTesting();

    int taggedForChildDirectedTreatment();
}
