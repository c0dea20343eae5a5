// Stand-in for the Cast framework's SessionManager (a Cast device is not available here): a
// session starts when the cast button asks for one and ends when endCurrentSession is called.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession current;
    private int count;

    public void addSessionManagerListener(SessionManagerListener<CastSession> listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return current;
    }

    /** Starts a session on the one stand-in device, as a tap on the cast button does. */
    public void startSession() {
        CastSession session = new CastSession("session-" + (++count));
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarting(session);
        current = session;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarted(session, session.getSessionId());
    }

    /**
     * Reports ending and ended synchronously, where the framework waits on the receiver.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = current;
        if (session == null) return;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnding(session);
        if (stopCasting) session.getRemoteMediaClient().stop();
        session.connected = false;
        current = null;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnded(session, 0);
    }
}
