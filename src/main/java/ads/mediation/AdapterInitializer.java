/*
 * Declares one callback that receives a non-null Android Context to initialize with.
 */
package ads.mediation;

import android.content.Context;

import annotation.NonNull;

public interface AdapterInitializer {
    void initialize(@NonNull Context context);
}
