/*
 * Robolectric tests for the TV home and channel screens, all fed one DataModel passed as the
 * "data" extra. start launches an activity, idles the main looper and returns its
 * BrowseSupportFragment. rows and names read the built ListRows, and click fires the fragment's
 * listeners and returns the intent that was started. The model mixes live, unset and offline
 * channels, important and unimportant ones, and equal names with different priorities, so each
 * assertion pins one filtering or ordering rule. Clicks also write to the static AppConfig, which
 * the last test reads and resets.
 */
package com.taltavio.live.ten.sports.hd.ui.tv.activities

import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import org.robolectric.RuntimeEnvironment
import app.core.AppConfig
import app.viewmodel.OneViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.models.AdLocation
import com.taltavio.live.ten.sports.hd.models.AppAd
import com.taltavio.live.ten.sports.hd.models.Category
import com.taltavio.live.ten.sports.hd.models.Channel
import com.taltavio.live.ten.sports.hd.models.DataModel
import com.taltavio.live.ten.sports.hd.models.Event
import com.taltavio.live.ten.sports.hd.ui.PlayerScreen
import com.taltavio.live.ten.sports.hd.ui.tv.fragments.MainFragment
import com.taltavio.live.ten.sports.hd.ui.tv.fragments.TvChannelFragment
import org.junit.Assert.assertEquals
import presenters.EventPresenter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvHomeActivityTest {
    /**
     * Every url ends in /live/<name>/index.m3u8, so a URL in an assertion shows which channel was
     * played. By default a channel is important, live and of type cdn.
     */
    private fun ch(name: String, priority: Int, important: Boolean = true, live: Boolean? = true, type: String = "cdn") =
        Channel(name, url = "https://tv.example.net/live/$name/index.m3u8", channel_type = type, live = live,
            important = important, priority = priority)

    private val secret = Base64.encodeToString("secret".toByteArray(), Base64.NO_WRAP)
    /**
     * X appears in both A and B, with priorities 3 and 4. C is not live, D has no channels, and
     * NoFlag leaves live at its default; none of these three is expected in All Games.
     */
    private val model = DataModel(
        events = listOf(
            Event("A", live = true, priority = 2, channels = listOf(ch("X", 3), ch("Y", 1, important = false))),
            Event("B", live = true, priority = 1, channels = listOf(ch("X", 4), ch("Z", 2, type = "flussonic"), ch("Off", 0, live = false), ch("Unset", 0, live = null))),
            Event("C", live = false, priority = 0, channels = listOf(ch("W", 0))),
            Event("D", live = true, priority = 0, channels = emptyList()),
            Event("NoFlag", priority = 0, channels = listOf(ch("V", 0)))),
        categories = listOf(Category("Cricket", listOf(ch("K", 2), ch("J", 1), ch("Dead", 0, live = false)))),
        app_ads = listOf(AppAd("admob", "ca-app-pub-test", true, listOf(AdLocation("BeforeVideo")))),
        extra_3 = secret)

    /**
     * Runs every task already due on the paused main looper, such as posted fragment work, so the
     * rows exist before they are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T : BrowseSupportFragment> start(cls: Class<out FragmentActivity>, intent: Intent): T {
        // setClass points the intent at cls, so an intent caught from a click can be replayed.
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()
        idle()
        // first throws NoSuchElementException when no fragment of type T was added.
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    private fun home() = start<MainFragment>(TvHomeActivity::class.java, Intent().putExtra("data", model))

    private fun rows(f: BrowseSupportFragment) = (0 until f.adapter.size()).map { f.adapter.get(it) as ListRow }
    /**
     * Any item that is not a Channel is cast to Event, so a row may hold only those two types.
     */
    private fun names(row: ListRow) = (0 until row.adapter.size()).map { (row.adapter.get(it) as? Channel)?.name ?: (row.adapter.get(it) as Event).name }

    /**
     * Collects shown TextView texts depth first. Views inside a hidden parent report isShown
     * false, so their text is skipped.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    private fun click(f: BrowseSupportFragment, row: ListRow, index: Int): Intent {
        val item = row.adapter.get(index)
        // The view holders and row view are passed as null, so both listeners must work from the
        // item and row alone. The selection is reported before the click.
        f.onItemViewSelectedListener.onItemSelected(null, item, null, row)
        f.onItemViewClickedListener.onItemClicked(null, item, null, row)
        idle()
        // Pops the next intent the activity started, or null if the click started none.
        return shadowOf(f.requireActivity()).nextStartedActivity
    }

    @Test
    fun launcherShowsTrendingAndAllGamesRowsEachCardItsOwn() {
        val f = home()
        val rows = rows(f)
        assertEquals(listOf("Trending Games", "All Games"), rows.map { it.headerItem.name })
        // trending: live and important channels, one per name (from the first event by priority), by priority
        assertEquals(listOf("Z", "X"), names(rows[0]))
        // Of the two X channels, B's (priority 4) is kept because B sorts first with event
        // priority 1, ahead of A with 2. Then Z (2) comes before X (4).
        assertEquals(4, (rows[0].adapter.get(1) as Channel).priority)
        // all games: live events that have channels, by priority
        assertEquals(listOf("B", "A"), names(rows[1]))
        // Card titles must also be drawn and shown in the window, not only held by the adapter.
        assertTrue(texts(f.requireActivity().window.decorView).containsAll(listOf("Z", "X", "B", "A")))
        // a card bound after another was created still gets its own text
        val presenter = EventPresenter(f.requireContext())
        val parent = FrameLayout(f.requireContext())
        val first = presenter.onCreateViewHolder(parent)
        // A second holder is created before the first is bound, so the text must go into the first
        // holder's own view.
        presenter.onCreateViewHolder(parent)
        presenter.onBindViewHolder(first, Event("B"))
        assertEquals("B", first.view.findViewById<TextView>(R.id.label_text).text)
    }

    @Test
    fun withoutTrendingChannelsOnlyAllGamesIsBuilt() {
        val f = home()
        val adapter = ArrayObjectAdapter(ListRowPresenter())
        // Q is live but not important, so there is no trending channel and only All Games is
        // expected.
        f.buildRows(listOf(Event("E", live = true, channels = listOf(ch("Q", 1, important = false)))), adapter)
        assertEquals(listOf("All Games"), rows(f).map { it.headerItem.name })
    }

    @Test
    fun clickingAnEventOpensTheRowOfItsLiveChannels() {
        val f = home()
        // Row 1, item 0 is event B, the first entry in All Games.
        val next = click(f, rows(f)[1], 0)
        assertEquals(TvChannelActivity::class.java.name, next.component?.className)
        assertEquals("Event", next.getStringExtra("desti"))
        assertEquals("B", next.getStringExtra("name"))
        // Replays the started intent. B's Off (live false) and Unset (live null) channels are
        // expected to drop out, leaving Z (2) then X (4).
        val channels = start<TvChannelFragment>(TvChannelActivity::class.java, next)
        assertEquals(listOf("Channels"), rows(channels).map { it.headerItem.name })
        assertEquals(listOf("Z", "X"), names(rows(channels)[0]))
        // back on the screen, then the data again: the row still lists each channel once
        val controller = Robolectric.buildActivity(TvChannelActivity::class.java, next).setup().pause().resume()
        // ViewModelProvider on the same activity yields the ViewModel that activity already holds,
        // so this re-sends the model as a fresh load would.
        ViewModelProvider(controller.get())[OneViewModel::class.java].data.value = model
        idle()
        val again = controller.get().supportFragmentManager.fragments.first { it is TvChannelFragment } as BrowseSupportFragment
        assertEquals(listOf("Z", "X"), names(rows(again)[0]))
    }

    @Test
    fun aCategoryRowListsItsLiveChannels() {
        // The name is lower case while the category is Cricket, so the match is expected to ignore
        // case. Dead is not live, and J (1) sorts before K (2).
        val intent = Intent().putExtra("desti", "category").putExtra("name", "cricket").putExtra("data", model)
        val channels = start<TvChannelFragment>(TvChannelActivity::class.java, intent)
        assertEquals(listOf("J", "K"), names(rows(channels)[0]))
    }

    @Test
    fun clickingAChannelPlaysItThroughTheBeforeVideoAd() {
        val f = home()
        // Row 0, item 1 is X from the trending row, a cdn channel. Only its URL path is expected
        // in channel_url_val.
        val cdn = click(f, rows(f)[0], 1)
        assertEquals(PlayerScreen::class.java.name, cdn.component?.className)
        assertEquals("cdn", cdn.getStringExtra("channelType"))
        assertEquals("/live/X/index.m3u8", AppConfig.channel_url_val)

        val intent = Intent().putExtra("desti", "Event").putExtra("name", "B").putExtra("data", model)
        val channels = start<TvChannelFragment>(TvChannelActivity::class.java, intent)
        // An earlier click already stored this same path, so it is cleared to prove that the next
        // click stores it again.
        AppConfig.channel_url_val = ""
        // Item 1 of the Channels row is X. Only the stored path is checked, not the intent.
        click(channels, rows(channels)[0], 1)
        assertEquals("/live/X/index.m3u8", AppConfig.channel_url_val)
        // Item 0 is Z, a flussonic channel, which is expected to carry the full URL and that URL
        // with a token query.
        val play = click(channels, rows(channels)[0], 0)
        assertEquals(PlayerScreen::class.java.name, play.component?.className)
        assertEquals("flussonic", play.getStringExtra("channelType"))
        assertEquals("https://tv.example.net/live/Z/index.m3u8", play.getStringExtra("baseLink"))
        assertTrue(play.getStringExtra("appendLink")!!.startsWith("https://tv.example.net/live/Z/index.m3u8?token="))
        // extra_3 holds the Base64 of secret, which must come back decoded.
        assertEquals("secret", AppConfig.defaultString)
        // The admob ad with a BeforeVideo location is expected to supply the interstitial unit id.
        assertEquals("ca-app-pub-test", AppConfig.admobInterstitial)
    }
}
