/*
 * Reports an initialization's outcome: success, or failure with a message.
 */
package ads.mediation;

import annotation.NonNull;

public interface InitializationListener {
    void onInitializationFailed(@NonNull String str);

    void onInitializationSucceeded();
}
