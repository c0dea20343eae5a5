/*
 * Declares one callback receiving a non-null Android Context for initialization.
 */
package ads.mediation;

import android.content.Context;

import annotation.NonNull;

public interface ContextListener {
    void initialize(@NonNull Context context);
}
