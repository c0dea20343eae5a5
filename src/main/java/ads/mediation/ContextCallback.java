/*
 * Declares one callback that hands a non-null Android Context to its implementer.
 */
package ads.mediation;

import android.content.Context;

import annotation.NonNull;

public interface ContextCallback {
    void initialize(@NonNull Context context);
}
