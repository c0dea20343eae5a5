/*
 * Declares one initialization callback taking a non-null Android Context.
 */
package ads.mediation;

import android.content.Context;

import annotation.NonNull;

public interface ContextInitializer {
    void initialize(@NonNull Context context);
}
