package app.core

/** Builds the token suffix of a Flussonic stream link. */
object UrlUtils {

    /**
     * "?token=<hash>-<expires>-<now>" for the stream named by the url's second to last path
     * segment, signed with AppConfig.defaultString and valid for 77 seconds.
     */
    fun linkSuffix(url: String): String {
        val parts = url.split("/")
        val streamName = if (parts.size > 1) parts[parts.size - 2] else ""
        val now = System.currentTimeMillis() / 1000
        val expires = 77 + now
        val hash = AppConfig.hash("$now" + "ua" + streamName + "lu" + AppConfig.defaultString + expires)
        return "?token=$hash-$expires-$now"
    }
}
