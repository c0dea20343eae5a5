/*
 * Checks how the ad manager reports to a listener: showing with nothing loaded finishes at once,
 * and a loaded interstitial is shown on the first show only.
 */
package ads

import android.app.Activity
import app.ads.ChannelEventListener
import com.taltavio.live.ten.sports.hd.models.AdLocation
import com.taltavio.live.ten.sports.hd.models.AppAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    /**
     * JUnit makes a new test instance per test, so each test starts with an empty event list.
     */
    private val events = ArrayList<String>()
    private val listener = object : ChannelEventListener {
        override fun onAdFinished() {
            events.add("finished")
        }

        override fun onAdLoadStatus(status: String) {
            events.add(status)
        }
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun withNoAdLoadedShowContinuesAtOnce() {
        AdsManager.setListener(listener)
        AdsManager.showAd("chartboost", activity, activity)
        assertEquals(listOf("finished"), events)
    }

    @Test
    fun aPreloadedInterstitialIsShownOnceThenContinues() {
        AdsManager.setListener(listener)
        // The single enabled entry listing Middle makes its provider the answer for that location.
        val provider = AdsManager.getAdProvider(listOf(AppAd("admob", "inter", true, listOf(AdLocation("Middle")))), "Middle")
        assertEquals("admob", provider)
        AdsManager.loadAd(provider, "Middle", null, null, null, null, activity, activity)
        AdsManager.showAd(provider, activity, activity)
        AdsManager.showAd(provider, activity, activity)
        // The load reports success, and each show ends with one finished event, so two shows give
        // two.
        assertEquals(listOf("success", "finished", "finished"), events)
    }
}
