/*
 * Pairs an AdConfiguration with a Bundle of extras, exposed both as public final fields and
 * through matching getters.
 */
package ads.mediation;

import android.os.Bundle;

import annotation.NonNull;
import common.AdConfiguration;

public class AdapterParams {
    @NonNull
    public static final String KEY_PARAMETER = "parameter";
    public final AdConfiguration adConfiguration;
    public final Bundle extras;

    /**
     * Stores both references as passed with no copy or null check, so later changes the caller
     * makes to the Bundle show through getExtras.
     */
    public AdapterParams(@NonNull AdConfiguration adConfiguration, @NonNull Bundle bundle) {
        this.adConfiguration = adConfiguration;
        this.extras = bundle;
    }

    @NonNull
    public AdConfiguration getAdConfiguration() {
        return this.adConfiguration;
    }

    @NonNull
    public Bundle getExtras() {
        return this.extras;
    }
}
