/*
 * Declares one method that returns a non-null Android View.
 */
package ads.mediation;

import android.view.View;

import annotation.NonNull;

public interface ViewProvider {
    @NonNull
    View getView();
}
