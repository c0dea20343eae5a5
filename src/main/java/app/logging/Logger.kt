/*
 * Writes each message at debug level under the caller's tag.
 */
package app.logging

import android.util.Log

/** Debug log of the app's screens and view models. */
class Logger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
