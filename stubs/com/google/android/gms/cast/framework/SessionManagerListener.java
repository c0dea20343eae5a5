// Stand-in for the Cast framework's session listener (a Cast device is not available here). The
// stand-in SessionManager reports starting, started, ending and ended; the other events never
// come, so they default to nothing.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T extends CastSession> {
    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    default void onSessionStartFailed(T session, int error) {
    }

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);

    default void onSessionResuming(T session, String sessionId) {
    }

    default void onSessionResumed(T session, boolean wasSuspended) {
    }

    default void onSessionResumeFailed(T session, int error) {
    }

    default void onSessionSuspended(T session, int reason) {
    }
}
