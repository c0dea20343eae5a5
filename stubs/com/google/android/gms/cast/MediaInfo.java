// Stand-in for the Cast SDK's MediaInfo (a Cast device is not available here): called members only.
package com.google.android.gms.cast;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;

    private MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        /** The stand-in device plays any stream type. */
        public Builder setStreamType(int streamType) {
            return this;
        }

        /** The stand-in device plays any content type. */
        public Builder setContentType(String contentType) {
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
