/*
 * Wraps a click action so repeated taps within INTERVAL_MS run it once.
 */
package app.core

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a second click within a second of the last one. */
object SafeClickHelper {
    private const val INTERVAL_MS = 1000L

    fun setOnSafeClickListener(view: View, action: (View) -> Unit) {
        // Each listener keeps its own last-click time in this captured variable. 0 marks no click
        // yet, so the first tap always runs.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // A tap 1000 ms after the last one runs, and a tap 999 ms after it is dropped.
            if (lastClick == 0L || now - lastClick >= INTERVAL_MS) {
                lastClick = now
                action(it)
            }
        }
    }

    @JvmName("setOnSafeClick")
    fun View.setOnSafeClickListener(action: (View) -> Unit) = setOnSafeClickListener(this, action)
}
