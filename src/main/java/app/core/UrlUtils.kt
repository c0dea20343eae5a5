/*
 * Builds a time-limited query token from the stream name, the current time and a shared secret.
 */
package app.core

/** Builds the token suffix of a Flussonic stream link. */
object UrlUtils {

    /**
     * "?token=<hash>-<expires>-<now>" for the stream named by the url's second to last path
     * segment, signed with AppConfig.defaultString (the feed's decoded extra_3).
     */
    fun linkSuffix(url: String): String {
        val parts = url.split("/")
        // For ".../live/stream1/index.m3u8" the name is "stream1". A url with no slash gives an
        // empty name.
        val streamName = if (parts.size > 1) parts[parts.size - 2] else ""
        // This is in Unix seconds rather than milliseconds, so every token field is counted in
        // seconds.
        val now = System.currentTimeMillis() / 1000
        // The token lasts 77 seconds, counted in Unix seconds. With now = 1700 the expiry
        // is 1777, and the suffix reads ?token=<hash>-1777-1700.
        val expires = 77 + now
        // The hash input order is fixed: now, "ua", the stream name, "lu", the secret, then the
        // expiry. Any change in order or separators gives a different hash.
        val hash = AppConfig.hash("$now" + "ua" + streamName + "lu" + AppConfig.defaultString + expires)
        return "?token=$hash-$expires-$now"
    }
}
