package logging

import android.util.Log

/** Writes the ad code's messages to the debug log under the caller's tag. */
class Logger2 {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
