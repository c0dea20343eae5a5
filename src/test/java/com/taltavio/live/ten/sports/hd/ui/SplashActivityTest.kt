/*
 * Checks SplashActivity's start path: online it opens MainActivity and finishes, offline it shows
 * a retry layout and waits until a retry finds a connection. assertOpenedMain idles the main
 * looper first, since the hand-off is posted, then compares the class of the next started intent.
 */
package com.taltavio.live.ten.sports.hd.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.taltavio.live.ten.sports.hd.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun start(): SplashActivity = Robolectric.buildActivity(
        SplashActivity::class.java, Intent(context, SplashActivity::class.java)
    ).setup().get()

    private fun assertOpenedMain(activity: SplashActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlineSignsInAndOpensMain() {
        assertOpenedMain(start())
    }

    @Test
    fun offlineShowsRetryAndRetrySignsInOnceOnline() {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so it can be restored before the retry.
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // A null active network makes the screen see no connection.
        connectivity.setActiveNetworkInfo(null)
        val activity = start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding!!.noInternetLayout.visibility)
        // Offline, nothing is started and the splash stays open.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // The network must be restored before the tap, since retry checks connectivity again.
        connectivity.setActiveNetworkInfo(network)
        activity.binding!!.retryButton.performClick()
        assertOpenedMain(activity)
    }
}
