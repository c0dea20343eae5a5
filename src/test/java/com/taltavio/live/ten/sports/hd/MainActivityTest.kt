/*
 * Drives MainActivity under Robolectric with the stub feed parsed into a DataModel and passed as
 * the "data" extra, then checks the lists it shows and the intents its clicks start. Every test
 * goes through start, which sets the AppConfig fields and initializes Firebase before the activity
 * is built, because setup runs the whole create-to-resume path at once. After each click, idle
 * advances the paused main looper so posted list submissions and navigation land. nextStarted then
 * pops the intents those clicks queued, in order. The refresh tests point AppConfig at a local
 * ChannelServer and wait with awaitMainLooper, because their fetch finishes off the main thread.
 */
package com.taltavio.live.ten.sports.hd

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import base.PrefManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.core.AppConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.taltavio.live.ten.sports.hd.models.Channel
import com.taltavio.live.ten.sports.hd.models.DataModel
import com.taltavio.live.ten.sports.hd.models.Event
import androidx.recyclerview.widget.ListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import host.awaitMainLooper
import server.ChannelServer
import app.databinding.ChannelListBindingImpl
import app.adapter.EventChannelAdapter
import com.taltavio.live.ten.sports.hd.ui.fragments.MainFragment
import java.io.File
import java.time.Duration

/** MainActivity started the way HomeActivity starts it, with the feed as the "data" extra. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MainActivityTest {
    /**
     * A relative path, so it resolves against the JVM's working directory and the tests must run
     * from the module directory.
     */
    private val feed = File("stubs/server/feed.json")

    /**
     * Advances the main looper's clock by two seconds and runs every task posted up to then,
     * delayed ones included; work on other threads is not waited for.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun start(): MainActivity {
        // These globals are read while the activity is created, so they must be set before
        // buildActivity.
        AppConfig.passphraseVal = "secretpass" // as the fetch leaves it from extra_1
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // as HomeActivity's start does
        // Gson fills the model straight from the JSON, so the stub's keys must match the model's
        // serialized field names.
        val model = Gson().fromJson(feed.readText(), DataModel::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("data", model)
        // setup runs create, start, resume and visible in one go; the trailing idle lets the
        // fragment's first list submission bind before any assertion.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)

    private fun RecyclerView.click(position: Int) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // `!!` fails fast there; the tall screen from @Config leaves room for every row these
        // tests tap.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Removes and returns the oldest started intent not yet read, or null, so each click that
     * starts something must be read before the next one's intent can be checked.
     */
    private fun MainActivity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun eventsOpenChannelsAndEachChannelTypeReachesThePlayer() {
        val activity = start()
        // The same RecyclerView id is reused below for the channel list after an event is tapped,
        // which is why channels are read through a different id, item_list.
        val events = activity.list(R.id.channel_list)
        // live events with a live channel, by priority (Golf has no live flag)
        assertEquals(listOf("Football", "Cricket"), (events.adapter as ListAdapter<*, *>).currentList.map { (it as Event).name })

        // Position 1 is Cricket by the order just asserted; the tap shows that event's channels
        // and puts its name into empty_text.
        events.click(1)
        assertEquals("Cricket", activity.findViewById<TextView>(R.id.empty_text).text.toString())
        val channels = activity.list(R.id.item_list)
        // live channels by priority, an ad slot before the third
        assertEquals(
            listOf("Cricket Dash", "Cricket HD", null, "Cricket Flussonic", "Cricket P24", "Cricket App"),
            (channels.adapter as ListAdapter<*, *>).currentList.map { (it as Channel?)?.name }
        )

        channels.click(0)
        activity.nextStarted().let {
            assertEquals("dash", it.getStringExtra("channelType"))
            assertEquals("https://dash.example.org/cricket/manifest.mpd", it.getStringExtra("baseLink"))
            // The channel tap writes its stream settings into global AppConfig fields before
            // starting the player, so those are asserted here rather than as intent extras.
            assertEquals("00112233445566778899aabbccddeeff:0f1e2d3c4b5a69788796a5b4c3d2e1f0", AppConfig.clearKeyKey)
            assertEquals("SportsAgent", AppConfig.USER_AGENT)
        }
        // Position 2 is the null ad slot, so the next real channel after the CDN one is at
        // position 3.
        channels.click(1)
        activity.nextStarted().let {
            assertEquals("cdn", it.getStringExtra("channelType"))
            assertEquals("/live/cricket/index.m3u8", AppConfig.channel_url_val)
            // Only a positive value is checked, since the time is taken at tap time.
            assertTrue(it.getLongExtra("channel_time", 0) > 0)
        }
        channels.click(3)
        activity.nextStarted().let {
            assertEquals("flussonic", it.getStringExtra("channelType"))
            // Only the prefix is compared because the token is generated at tap time.
            assertTrue(it.getStringExtra("appendLink")!!.startsWith("https://stream.example.org/cricket/index.m3u8?token="))
            assertEquals("tokensecret", AppConfig.defaultString)
        }
        channels.click(4)
        assertEquals("p24", activity.nextStarted().getStringExtra("channelType"))
        // The app channel opens its URL with ACTION_VIEW instead of the player screen.
        channels.click(5)
        activity.nextStarted().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://app.example.org/watch/cricket", it.dataString)
        }
        // the dated row, bound again to a channel with no date, hides its date
        val dated = channels.findViewHolderForAdapterPosition(1)!!
        (channels.adapter as EventChannelAdapter).onBindViewHolder(dated, 0)
        // The holder that showed row 1's date is bound again to row 0, which has no date, to check
        // that a reused row hides subtitleText instead of keeping the old text.
        assertEquals(View.GONE, dated.itemView.findViewById<View>(R.id.subtitleText).visibility)
    }

    @Test
    fun moreScreenOpensPagesAndStoresTheNotificationChoice() {
        val activity = start()
        // Setting selectedItemId navigates as a tap on the tab would; the idle lets the fragment
        // change commit before its rows are looked up.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.moreFragment
        idle()

        activity.findViewById<View>(R.id.row_one).performClick()
        assertEquals("https://policy.example/privacy.php", activity.nextStarted().dataString)
        activity.findViewById<View>(R.id.row_two).performClick()
        assertEquals("market://details?id=" + activity.packageName, activity.nextStarted().dataString)
        activity.findViewById<View>(R.id.row_three).performClick()
        assertTrue(activity.nextStarted().getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + activity.packageName))
        activity.findViewById<View>(R.id.panel_layout).performClick()
        activity.nextStarted().let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            @Suppress("DEPRECATION")
            assertEquals("mailto:", (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.dataString)
        }
        // Setting isChecked fires the switch's listener at once, so the preference and the topic
        // are asserted with no idle in between.
        activity.findViewById<CompoundButton>(R.id.toggle_switch).isChecked = true
        assertTrue(PrefManager(activity).getBoolean("notificationSub"))
        assertTrue(FirebaseMessaging.getInstance().topics.contains("event"))
    }

    @Test
    fun failedRefreshShowsMessageAndTheActionFetchesFromTheServer() {
        // createTempFile followed by delete yields a unique path with no file behind it, so the
        // server cannot read a feed and the first refresh fails.
        val served = File.createTempFile("served", ".json").apply { delete() }
        val server = ChannelServer(served.toPath(), "feed-key", 0)
        try {
            AppConfig.cementMainType = server.baseUrl()
            AppConfig.baseUrlChannel = "https://play.google.com/store/apps"
            // The key given to the server is the same one put into stoneVal.
            AppConfig.stoneVal = "feed-key"
            val activity = start()
            val message = activity.findViewById<TextView>(R.id.subtitle_text)
            val action = activity.findViewById<View>(R.id.action_button)
            val loader = activity.findViewById<View>(R.id.lottie_view)
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            // The container fragment hosts the list screen as its first child fragment.
            val main = host.childFragmentManager.fragments[0] as MainFragment

            // pull to refresh while the server cannot read its feed
            (main.binding as ChannelListBindingImpl).refreshListener!!.onRefresh()
            // The refresh listener held by the binding was called directly above, which runs the
            // same code as a pull gesture; awaitMainLooper then polls because the failed fetch is
            // reported from another thread.
            awaitMainLooper("the retry action") { action.visibility == View.VISIBLE }
            assertEquals(activity.getString(R.string.fetch_failed), message.text.toString())
            assertEquals(View.GONE, loader.visibility)

            // Cricket is marked not live in the served copy, so only Football should come back,
            // which shows the list came from the server and not from the "data" extra.
            served.writeText(feed.readText().replace("\"name\": \"Cricket\", \"live\": true", "\"name\": \"Cricket\", \"live\": false"))
            action.performClick()
            // The message is hidden and the loader shown at once on click, before the fetch
            // returns.
            assertEquals(View.GONE, message.visibility)
            assertEquals(View.VISIBLE, loader.visibility)
            val events = activity.list(R.id.channel_list)
            awaitMainLooper("the refetched events") { (events.adapter as ListAdapter<*, *>).currentList.size == 1 }
            assertEquals("Football", ((events.adapter as ListAdapter<*, *>).currentList[0] as Event).name)
            assertEquals(View.GONE, loader.visibility)
        } finally {
            // In finally so the server stops even when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun refreshAgainstAStoppedServerShowsTheViewModelsMessageAndRetry() {
        val server = ChannelServer(File.createTempFile("served", ".json").toPath(), "feed-key", 0)
        // Stopping the server before use leaves a base URL with nothing listening, so this refresh
        // fails at the connection instead of at reading the feed.
        server.stop()
        AppConfig.cementMainType = server.baseUrl()
        AppConfig.baseUrlChannel = "https://play.google.com/store/apps"
        val activity = start()
        val main = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.fragments[0] as MainFragment
        (main.binding as ChannelListBindingImpl).refreshListener!!.onRefresh()
        val action = activity.findViewById<View>(R.id.action_button)
        awaitMainLooper("the retry action") { action.visibility == View.VISIBLE }
        // This failure shows a fixed string, not the fetch_failed resource from the previous test,
        // so the two kinds of failure reach different messages.
        assertEquals("Something went wrong,Please retry.", activity.findViewById<TextView>(R.id.subtitle_text).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lottie_view).visibility)
    }
}
