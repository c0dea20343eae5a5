/*
 * Shared wait helper for tests whose results arrive from background threads.
 */
package host

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, which work on other threads posts back to, until check holds; fails after 10 s. */
fun awaitMainLooper(what: String, check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!check()) {
        // The deadline is checked only while check is false, so a check that already holds returns
        // without running the looper.
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}
