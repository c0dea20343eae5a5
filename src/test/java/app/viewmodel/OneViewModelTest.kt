/*
 * Runs the view model's feed fetch against a local ChannelServer over a temporary copy of the feed
 * file, checking the decrypted events, the values read from the feed, the IP and the user link,
 * and the failure reports for a server error, an unreadable payload and no network.
 */
package app.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import app.core.AppConfig
import callbacks.FailureCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import host.awaitMainLooper
import server.ChannelServer
import java.io.File

/** The feed fetch against the channel server stand-in, started in-process. */
@RunWith(RobolectricTestRunner::class)
class OneViewModelTest {
    private val feed = File.createTempFile("feed", ".json")
    private lateinit var server: ChannelServer
    private lateinit var viewModel: OneViewModel
    private val failures = mutableListOf<String>()

    @Before
    fun setUp() {
        // A copy lets tests delete or rewrite the feed without touching the file in stubs.
        File("stubs/server/feed.json").copyTo(feed, overwrite = true)
        server = ChannelServer(feed.toPath(), "feed-key", 0)
        AppConfig.cementMainType = server.baseUrl()
        AppConfig.baseUrlDemo = server.baseUrl()
        AppConfig.baseUrlChannel = "https://play.google.com/store/apps"
        // The same key the server was given, so the app can decrypt what it serves.
        AppConfig.stoneVal = "feed-key"
        // Set to a known value so the wait below can see the fetch replace it.
        AppConfig.userIp = "userIp"
        viewModel = OneViewModel(RuntimeEnvironment.getApplication())
        viewModel.listener = object : FailureCallback {
            override fun onFailure(errorMessage: String) {
                failures.add(errorMessage)
            }
        }
    }

    @After
    fun tearDown() {
        server.stop()
        feed.delete()
    }

    @Test
    fun fetchDecryptsFeedReadsExtra1AndGetsIpAndUserLink() {
        viewModel.fetchApiData()
        // Waits until the feed, the end of loading and a new IP have all arrived.
        awaitMainLooper("the feed, the user link and the IP") { viewModel.data.value != null && viewModel.loading.value == false && AppConfig.userIp != "userIp" }
        assertEquals(listOf("Cricket", "Football", "Tennis", "Hockey", "Golf"), viewModel.data.value!!.events!!.map { it.name })
        assertEquals("user42", AppConfig.myUserCheck1)
        assertEquals("secretpass", AppConfig.passphraseVal)
        assertEquals("127.0.0.1", AppConfig.userIp)
        assertEquals(emptyList<String>(), failures)

        AppConfig.channel_url_val = "/live/cricket/index.m3u8"
        viewModel.getDemoData()
        awaitMainLooper("the user link") { viewModel.userLinkReady.value == true }
        // The link joins the base URL, stream, the channel path and token=passphrase: base +
        // stream/live/cricket/index.m3u8?token=secretpass.
        assertEquals(server.baseUrl() + "stream/live/cricket/index.m3u8?token=secretpass", AppConfig.userLink)
    }

    @Test
    fun fetchErrorsReportFailure() {
        // HTTP error: the server cannot read its feed
        feed.delete()
        viewModel.fetchApiData()
        awaitMainLooper("the end of loading") { viewModel.loading.value == false }
        assertEquals(true, viewModel.apiFailed.value)
        assertEquals(listOf("Something went wrong,Please retry."), failures)

        // a payload that is no feed
        feed.writeText("[1, 2]")
        // Reset so this step's result is not carried over from the server error above.
        viewModel.apiFailed.value = false
        viewModel.fetchApiData()
        awaitMainLooper("the end of loading") { viewModel.loading.value == false }
        // A payload that is no feed reports a failure but leaves apiFailed false and data null.
        assertEquals(false, viewModel.apiFailed.value)
        assertNull(viewModel.data.value)
        assertEquals("Something is wrong with response", failures.last())

        // no network
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        viewModel.fetchApiData()
        // Checked with no wait, so the offline result is set during the fetchApiData call itself.
        assertEquals(false, viewModel.connected.value)
        assertEquals(false, viewModel.loading.value)
        assertTrue(failures.last().startsWith("Internet connection lost!"))
    }
}
