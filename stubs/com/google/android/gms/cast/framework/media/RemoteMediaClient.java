// Stand-in for the Cast framework's RemoteMediaClient (a Cast device is not available here): it
// keeps the loaded media and its play state, and tells registered callbacks of each change.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    private final List<Callback> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;
    private boolean playing;

    public void registerCallback(Callback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Returns nothing and updates status at once, where the framework returns a PendingResult and
     * reports status when the receiver answers.
     */
    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        playing = Boolean.TRUE.equals(request.getAutoplay());
        statusUpdated();
    }

    public void play() {
        playing = mediaInfo != null;
        statusUpdated();
    }

    public void stop() {
        mediaInfo = null;
        playing = false;
        statusUpdated();
    }

    private void statusUpdated() {
        for (Callback c : new ArrayList<>(callbacks)) c.onStatusUpdated();
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }
}
