/*
 * Drives MainActivity under Robolectric with a one-event feed and checks where each ad location
 * shows: interstitials before the channel list and the player, a banner on the events screen, and
 * a native row in the channel list. start preloads the interstitials, openChannels taps the first
 * event, and click lets the main looper settle around each tap.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ads.AdsManager
import app.adapter.EventChannelAdapter
import app.core.AppConfig
import com.google.android.gms.ads.AdView
import com.taltavio.live.ten.sports.hd.MainActivity
import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.models.AdLocation
import com.taltavio.live.ten.sports.hd.models.AppAd
import com.taltavio.live.ten.sports.hd.models.Channel
import com.taltavio.live.ten.sports.hd.models.DataModel
import com.taltavio.live.ten.sports.hd.models.Event
import com.taltavio.live.ten.sports.hd.ui.PlayerScreen
import com.taltavio.live.ten.sports.hd.ui.fragments.ChannelFragment
import com.taltavio.live.ten.sports.hd.ui.fragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ads on the phone screens, from MainActivity with a feed whose app_ads name the providers. */
@RunWith(RobolectricTestRunner::class)
class AdScreensTest {
    /**
     * Three live dash channels Ch1 to Ch3 with priorities 1 to 3 and no images.
     */
    private val channels = (1..3).map { Channel("Ch$it", null, "https://cdn$it.example/live.mpd", "dash", null, true, null, it) }

    /**
     * AppConfig is shared across tests, so the providers and the cached native ad are cleared
     * before each one.
     */
    @Before
    fun reset() {
        AppConfig.middleAdProvider = "none"
        AppConfig.beforeLocationProvider = "none"
        AppConfig.nativeAdProviderName = "none"
        AppConfig.currentNativeAd = null
    }

    /** Preloads the interstitials as HomeActivity does, then opens MainActivity with the feed. */
    private fun start(vararg ads: AppAd): MainActivity {
        // One live event named Final with the three channels; app_ads is the given list and
        // extra_3 is set.
        val model = DataModel(true, listOf(Event("Final", null, true, 1, channels)), null, ads.toList(), null, null, "x")
        // A plain activity serves as the context and the activity for the preloads.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppConfig.middleAdProvider = AdsManager.getAdProvider(ads.toList(), "Middle")
        AppConfig.beforeLocationProvider = AdsManager.getAdProvider(ads.toList(), "BeforeVideo")
        for ((provider, location) in listOf(AppConfig.middleAdProvider to "Middle", AppConfig.beforeLocationProvider to "BeforeVideo")) {
            // Locations whose provider is none are not loaded, so start() with no ads loads
            // nothing.
            if (provider != "none") AdsManager.loadAd(provider, location, null, null, null, null, home, home)
        }
        val intent = Intent(home, MainActivity::class.java).putExtra("data", model)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

    /**
     * Idles the looper first so rows are laid out, then again so the tap's ad and navigation work
     * completes.
     */
    private fun click(list: RecyclerView?, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        list!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openChannels(activity: MainActivity): ChannelFragment {
        val events = navHost(activity).childFragmentManager.primaryNavigationFragment as MainFragment
        click(events.binding?.channelList, 0)
        // Reaching channelFragment shows the Middle interstitial, if any, has finished.
        assertEquals(R.id.channelFragment, navHost(activity).navController.currentDestination?.id)
        return navHost(activity).childFragmentManager.primaryNavigationFragment as ChannelFragment
    }

    @Test
    fun middleInterstitialThenTheChannelList() {
        // Passing means the Middle interstitial closed and navigation went on to the channel list.
        openChannels(start(AppAd("admob", "inter", true, listOf(AdLocation("Middle")))))
    }

    @Test
    fun beforeVideoInterstitialThenThePlayer() {
        val activity = start(AppAd("facebook", "inter", true, listOf(AdLocation("BeforeVideo"))))
        click(openChannels(activity).binding?.itemList, 0)
        // After the BeforeVideo interstitial, tapping the first channel starts PlayerScreen.
        assertEquals(PlayerScreen::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun location1BannerOnTheEventsScreen() {
        val activity = start(AppAd("admob", "banner", true, listOf(AdLocation("Location1"))))
        val events = navHost(activity).childFragmentManager.primaryNavigationFragment as MainFragment
        // The Location1 banner is inserted as the first child of the header.
        assertTrue(events.binding?.headerLayout?.getChildAt(0) is AdView)
    }

    @Test
    fun nativeAdRowInTheChannelList() {
        val activity = start(AppAd("admob", "native", true, listOf(AdLocation("native"))))
        val list = openChannels(activity).binding!!.itemList
        // Position 2 is the native ad row; scrolling and idling make sure its holder exists.
        list.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("AdMob native ad", row.findViewById<TextView>(R.id.headline).text.toString())
        assertTrue(row.findViewById<View>(R.id.headline).isShown)
        assertEquals("Advertiser", row.findViewById<TextView>(R.id.advertiser).text.toString())
        // an ad row bound after another was created fills its own views
        val adapter = list.adapter as EventChannelAdapter
        // Creates two ad holders and binds the first, so the bind must fill that holder's views
        // and not the newest one's.
        val first = adapter.onCreateViewHolder(list, adapter.getItemViewType(2))
        adapter.onCreateViewHolder(list, adapter.getItemViewType(2))
        adapter.onBindViewHolder(first, 2)
        assertEquals(View.VISIBLE, first.itemView.findViewById<View>(R.id.nativeAdView).visibility)
    }

    @Test
    fun noNativeProviderLeavesTheSlotEmptyAndNoSpinner() {
        val activity = start()
        val events = navHost(activity).childFragmentManager.primaryNavigationFragment as MainFragment
        // With no native provider neither screen shows a spinner waiting for an ad.
        assertEquals(View.GONE, events.binding!!.progressBar.visibility)
        val channels = openChannels(activity)
        assertEquals(View.GONE, channels.binding!!.loadingBar.visibility)
        val list = channels.binding!!.itemList
        list.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        val slot = list.findViewHolderForAdapterPosition(2)!!.itemView
        // The slot row still exists at position 2, but its ad view is hidden.
        assertFalse(slot.findViewById<View>(R.id.nativeAdView).isShown)
    }
}
