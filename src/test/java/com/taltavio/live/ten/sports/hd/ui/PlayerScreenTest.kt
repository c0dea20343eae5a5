/*
 * Runs PlayerScreen under Robolectric against a local HttpServer and checks how each channel type
 * becomes a media item, how failed streams retry or fall back, and the swipe, lock, aspect,
 * quality, cast and ad controls. serve starts the server before each test and records each
 * request's headers and URI in two lists filled in the same order, so index i in one matches index
 * i in the other. It also sets the ad providers to "none" and clears the fallback URL, so a test
 * loads ads or falls back only when it opts in. start builds the intent from the navigation
 * action's own arguments and keeps the controller. stop walks that controller through pause, stop
 * and destroy before shutting the server down.
 */
package com.taltavio.live.ten.sports.hd.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.recyclerview.widget.RecyclerView
import app.core.AppConfig
import app.player.sheet.PlayerBottomSheet
import com.google.android.gms.cast.framework.CastContext
import com.sun.net.httpserver.HttpServer
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.taltavio.live.ten.sports.hd.MainActivity
import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.models.DataModel
import navigation.ActionChannelToPlayerDirections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSensor
import host.awaitMainLooper
import server.ChannelServer
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.MessageDigest
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    private lateinit var http: HttpServer
    /**
     * The server's handler thread adds to these lists while the test thread reads them, hence the
     * synchronized wrappers.
     */
    private val requests = Collections.synchronizedList(ArrayList<com.sun.net.httpserver.Headers>())
    private val paths = Collections.synchronizedList(ArrayList<String>())
    private var controller: ActivityController<PlayerScreen>? = null

    private val playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n#EXT-X-ENDLIST\n"
    private val mpd = """<?xml version="1.0"?><MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static"
        mediaPresentationDuration="PT2S" minBufferTime="PT1S" profiles="urn:mpeg:dash:profile:isoff-on-demand:2011">
        <Period><AdaptationSet mimeType="video/mp4"><Representation id="1" bandwidth="1000" width="640"
        height="360" codecs="avc1.42c01e"><BaseURL>v.mp4</BaseURL><SegmentBase indexRange="0-10"/>
        </Representation></AdaptationSet></Period></MPD>"""

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port; url reads the chosen one back through
        // http.address.
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The root context receives every path, so one handler answers all requests.
        http.createContext("/") { ex ->
            requests.add(ex.requestHeaders)
            paths.add(ex.requestURI.toString())
            val path = ex.requestURI.path
            val body = when {
                // Anything under /gone/ answers 404 whatever its extension, which lets a test
                // force a load error for any stream type.
                path.startsWith("/gone/") -> null
                path.endsWith(".m3u8") -> playlist
                path.endsWith(".mpd") -> mpd
                else -> null
            }
            // A length of -1 sends the 404 with no body.
            if (body == null) ex.sendResponseHeaders(404, -1) else {
                val bytes = body.toByteArray()
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            // Closing the exchange ends the response and frees the connection.
            ex.close()
        }
        http.start()
        AppConfig.location2TopProvider = "none"
        AppConfig.location2BottomProvider = "none"
        AppConfig.location2TopPermanentProvider = "none"
        AppConfig.locationAfter = "none"
        AppConfig.fallbackStreamUrl = ""
    }

    @After
    fun stop() {
        // The null-aware chain skips teardown for tests that never built a screen or already
        // closed it and cleared controller.
        controller?.pause()?.stop()?.destroy()
        http.stop(0)
    }

    private fun url(path: String) = "http://127.0.0.1:${http.address.port}$path"

    /** Starts the screen with the extras the navigation graph's action hands on. */
    private fun start(base: String?, append: String?, type: String): PlayerScreen {
        // The generated directions class builds the same Bundle a navigation action passes on, so
        // the extra keys match what PlayerScreen reads.
        val args = ActionChannelToPlayerDirections.actionChannelToPlayer(base, append, type, 0L).arguments
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerScreen::class.java).putExtras(args)
        controller = Robolectric.buildActivity(PlayerScreen::class.java, intent).setup()
        return controller!!.get()
    }

    @Test
    fun flussonicLinkIsPreparedFromTheServer() {
        val link = url("/live/chan/index.m3u8")
        val screen = start(url("/live/chan/index.m3u8"), link, "flussonic")
        // A flussonic link that loads is played exactly as given.
        assertEquals(link, screen.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        awaitMainLooper("the playlist request") { paths.contains("/live/chan/index.m3u8") }
        // Once the playlist has been requested the player has left STATE_IDLE, which shows that
        // prepare ran.
        assertNotEquals(androidx.media3.common.Player.STATE_IDLE, screen.player!!.playbackState)
    }

    @Test
    fun flussonicErrorRetriesWithATokenSignedWithTheFeedSecret() {
        // The channel tap stores the feed's decoded extra_3 ("tokensecret") as the stream secret.
        val base = url("/gone/chan/index.m3u8")
        // One event with one channel puts both at position 0 in their lists, which is the row the
        // loop below taps.
        val feed = """{"live": true, "extra_3": "dG9rZW5zZWNyZXQ=", "app_ads": [], "events": [{"name": "E",
            "live": true, "priority": 1, "channels": [{"name": "C", "url": "$base", "channel_type": "flussonic",
            "live": true, "priority": 1}]}]}"""
        // Turning off the ads at these two points lets the taps go straight through to the player
        // intent.
        AppConfig.middleAdProvider = "none"
        AppConfig.beforeLocationProvider = "none"
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra("data", Gson().fromJson(feed, DataModel::class.java))).setup().get()
        // Idling before each tap lets the list submitted by the previous step bind its rows.
        for (id in listOf(R.id.channel_list, R.id.item_list)) {
            shadowOf(Looper.getMainLooper()).idle()
            home.findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // The intent MainActivity queued is used unchanged, so the screen gets exactly the extras
        // a real tap sends.
        controller = Robolectric.buildActivity(PlayerScreen::class.java, shadowOf(home).nextStartedActivity).setup()
        val screen = controller!!.get()
        val first = screen.player
        // The base link answers 404, so the first player fails and a new player is built for the
        // retry; the change of identity marks that point.
        awaitMainLooper("the retry's new player") { screen.player !== first }
        assertTrue(screen.streamUrl!!.startsWith("$base?token="))
        // The token has the form hash-expires-now, split on its two dashes.
        val (hash, expires, now) = screen.streamUrl!!.substringAfter("?token=").split("-")
        // The expiry lies 77 seconds after the start time in every token.
        assertEquals(77L, expires.toLong() - now.toLong())
        // The expected hash is SHA-1 over now, a fixed middle text and expires joined together,
        // written as lowercase hex with two digits per byte.
        val signed = MessageDigest.getInstance("SHA-1").digest("${now}uachanlutokensecret$expires".toByteArray())
        assertEquals(signed.joinToString("") { "%02x".format(it) }, hash)
    }

    @Test
    fun dashRequestCarriesUserAgentForwardedForAndClearKey() {
        AppConfig.USER_AGENT = "ExoPlayer-Drm-Test"
        AppConfig.xForwardedKey = "10.1.2.3"
        // All three are set before start because the assertions expect them on the very first
        // manifest request.
        AppConfig.clearKeyKey = "00112233445566778899aabbccddeeff:0f1e2d3c4b5a69788796a5b4c3d2e1f0"
        val screen = start(url("/d/manifest.mpd"), url("/d/manifest.mpd"), "dash")
        awaitMainLooper("the manifest request") { paths.contains("/d/manifest.mpd") }
        // The same index in paths and requests gives this request's headers.
        val headers = requests[paths.indexOf("/d/manifest.mpd")]
        assertEquals("ExoPlayer-Drm-Test", headers.getFirst("User-Agent"))
        assertEquals("10.1.2.3", headers.getFirst("X-Forwarded-For"))
        val item = screen.player!!.currentMediaItem!!.localConfiguration!!
        assertEquals(MimeTypes.APPLICATION_MPD, item.mimeType)
        // The MIME type and DRM scheme come from the media item the screen built, not from the
        // network.
        assertEquals(C.CLEARKEY_UUID, item.drmConfiguration!!.scheme)
    }

    @Test
    fun aFailedStreamOtherThanFlussonicPlaysTheFallback() {
        // The fallback also lies under /gone/ and fails as well; the test checks only that it was
        // chosen.
        val fallback = url("/gone/fallback.m3u8")
        AppConfig.fallbackStreamUrl = fallback
        val screen = start(url("/gone/p24.m3u8"), url("/gone/p24.m3u8"), "p24")
        // The p24 stream fails, so the screen switches both the player's URI and streamUrl to
        // AppConfig.fallbackStreamUrl.
        awaitMainLooper("the fallback") { screen.player?.currentMediaItem?.localConfiguration?.uri?.toString() == fallback }
        assertEquals(fallback, screen.streamUrl)
    }

    @Test
    fun cdnPlaysTheUserLinkFetchedFromTheServer() {
        val feed = Files.createTempFile("feed", ".json")
        val channels = ChannelServer(feed, "0123456789abcdef", 0)
        try {
            AppConfig.baseUrlDemo = channels.baseUrl()
            AppConfig.channel_url_val = "/chan/index.m3u8"
            AppConfig.passphraseVal = "pass"
            // For cdn the two link arguments do not become the URL; it is fetched from the server,
            // built from baseUrlDemo, channel_url_val and passphraseVal as asserted below.
            val screen = start("baseLink", "linkAppend", "cdn")
            // The player exists only after that fetch returns, so its presence is the signal to
            // wait for.
            awaitMainLooper("the user link") { screen.player != null }
            assertEquals(channels.baseUrl() + "stream/chan/index.m3u8?token=pass",
                screen.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        } finally {
            channels.stop()
        }
    }

    private fun drag(view: View, fromY: Float, toY: Float, steps: Int) {
        // All events share the down time t, and each later event is stamped one millisecond after
        // the previous, so gesture code sees them in order.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, fromY, 0))
        // The slider shown on down is laid out before the finger moves on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        for (i in 1..steps) {
            // Linear steps from start to end: from 100 to 60 in 40 steps, move 20 lands at y = 80.
            val y = fromY + (toY - fromY) * i / steps
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10f, y, 0))
        }
        // The up event lands at toY, one millisecond after the last move; with 0 steps the drag is
        // a bare down and up.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + steps + 1, MotionEvent.ACTION_UP, 10f, toY, 0))
    }

    @Test
    fun swipesSetVolumeAndBrightness() {
        val screen = start(url("/a.m3u8"), url("/a.m3u8"), "flussonic")
        val binding = screen.binding!!
        // The music stream's volume is read through the system service to check what the slider
        // wrote on release.
        val audio = screen.getSystemService(AudioManager::class.java)
        // After 15 moves each move sets the level one pixel past the finger's last place, as a
        // share of the 150 px slider: up to y = 60 gives (150 - 60) / 150 = 60 %, 9 of 15 on release.
        drag(binding.rightClickLayout, 100f, 60f, 40)
        assertEquals(60, binding.volumeSlider.progress)
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The slider shown on down is hidden again on release.
        assertEquals(View.GONE, binding.volumeSlider.visibility)
        // Brightness reads the swipe area's height: y = 140 on 293 px gives 52 %, a full swipe 100 %.
        drag(binding.leftClickLayout, 100f, 140f, 40)
        val area = binding.leftClickLayout.measuredHeight
        // The expected value is computed from the measured height: with 293 px, (293 − 140) / 293
        // × 100 = 52.2, truncated to 52, gives 0.52.
        assertEquals(((area - 140f) / area * 100).toInt() / 100f, screen.window.attributes.screenBrightness, 0.001f)
        // Neither a brightness swipe nor one past the area's top moves the volume's own level.
        drag(binding.leftClickLayout, 10f, 0f, 40)
        assertEquals(1f, screen.window.attributes.screenBrightness)
        drag(binding.leftClickLayout, 10f, -30f, 40)
        // A drag with no moves must leave the volume at 9.
        drag(binding.rightClickLayout, 100f, 100f, 0)
        assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        drag(binding.rightClickLayout, 100f, 85f, 15)
        assertEquals(59, binding.volumeSlider.progress)
    }

    @Test
    fun lockHidesControlsAndHoldsOrientationUntilTapped() {
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        // An accelerometer is added before start so the screen has a sensor to register its
        // orientation listener on.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val screen = start(url("/a.m3u8"), url("/a.m3u8"), "flussonic")
        assertEquals(1, sensors.listeners.size)
        screen.findViewById<View>(R.id.lock_mode).performClick()
        assertEquals(View.VISIBLE, screen.lockAffectView!!.visibility)
        assertEquals(View.GONE, screen.binding!!.rightClickLayout.visibility)
        // SCREEN_ORIENTATION_LOCKED holds the orientation the screen is in when the lock is
        // tapped.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, screen.requestedOrientation)
        screen.lockAffectView!!.performClick()
        assertEquals(View.GONE, screen.lockAffectView!!.visibility)
        assertEquals(View.VISIBLE, screen.binding!!.rightClickLayout.visibility)
        // the closed screen no longer follows the orientation sensor
        controller!!.pause().stop().destroy()
        controller = null
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun aspectModeCyclesFillFitStretchOriginal() {
        val screen = start(url("/a.m3u8"), url("/a.m3u8"), "flussonic")
        val icon = screen.findViewById<View>(R.id.full_screen_icon)
        val label = screen.findViewById<TextView>(R.id.chnaged_text)
        val seen = (1..4).map {
            // Each of the four taps records the label, the PlayerView resize mode and the screen's
            // own aspectMode.
            icon.performClick()
            "${label.text}:${screen.binding!!.playerView.resizeMode}:${screen.aspectMode}"
        }
        // In Media3's AspectRatioFrameLayout, 0 is RESIZE_MODE_FIT, 3 is FILL and 4 is ZOOM, so
        // both Fit and Original use FIT and differ only in aspectMode.
        assertEquals(listOf("Fill:3:2", "Fit:0:3", "Stretch:4:4", "Original:0:1"), seen)
        // The player's scaling mode stays crop-to-fit through all four modes.
        assertEquals(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING, screen.player!!.videoScalingMode)
    }

    @Test
    fun qualitySheetSelectsATrackOrAuto() {
        val screen = start(url("/a.m3u8"), url("/a.m3u8"), "flussonic")
        // Builds a video TrackGroup with one H.264 format for each height given.
        fun video(vararg heights: Int) = TrackGroup(*heights.map {
            Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setHeight(it).build() }.toTypedArray())
        val group = video(360, 720)
        // A second video group whose 1080 track must not become a row.
        val second = Tracks.Group(video(1080), false, intArrayOf(4), booleanArrayOf(false))
        // 4 is C.FORMAT_HANDLED for each track; the first group's 360 track is marked selected.
        screen.onTracksChanged(Tracks(listOf(Tracks.Group(group, false, intArrayOf(4, 4), booleanArrayOf(true, false)), second)))
        // the rows are the first video group's tracks, so each row's index lies in its group
        assertEquals(listOf(null, 360, 720), AppConfig.dataFormats.map { it.videoFormat?.height })
        // Row 0 has no format and stands for automatic choice, followed by one row for each track
        // of the first group.
        AppConfig.formatPositionClick = 0
        screen.findViewById<View>(R.id.quality_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("quality") as PlayerBottomSheet
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerListView)
        assertEquals(3, list.adapter!!.itemCount)
        // Row 1 is the 360 track, index 0 of its group, so the override holds index 0.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val selector = screen.player!!.trackSelector as DefaultTrackSelector
        assertEquals(0, selector.parameters.overrides[group]!!.trackIndices.single())
        screen.findViewById<View>(R.id.quality_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = screen.supportFragmentManager.findFragmentByTag("quality") as PlayerBottomSheet
        again.requireView().findViewById<RecyclerView>(R.id.recyclerListView)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the first row, the automatic one, clears every override.
        assertTrue(selector.parameters.overrides.isEmpty())
    }

    @Test
    fun castButtonStartsASessionThatPlaysTheStream() {
        val link = url("/a.m3u8")
        val screen = start(link, link, "flussonic")
        val menu = shadowOf(screen).optionsMenu
        // shown on the toolbar itself, not in its overflow
        assertTrue((menu.findItem(R.id.media_route_menu_item) as androidx.appcompat.view.menu.MenuItemImpl).requiresActionButton())
        // requiresActionButton is true only for an item shown directly on the bar; performing the
        // item's action starts a cast session.
        menu.performIdentifierAction(R.id.media_route_menu_item, 0)
        val session = CastContext.getSharedInstance(screen).sessionManager.currentCastSession!!
        assertEquals(link, session.remoteMediaClient!!.mediaInfo!!.contentId)
        assertTrue(session.remoteMediaClient!!.isPlaying)
        // back on the screen while casting, the stream goes on on the cast device
        controller!!.pause().resume()
        // Pausing and resuming must not end the session or stop remote playback.
        assertEquals(session, CastContext.getSharedInstance(screen).sessionManager.currentCastSession)
        assertTrue(session.remoteMediaClient!!.isPlaying)
        // The session is ended because CastContext is a shared instance and would otherwise carry
        // it into other tests.
        CastContext.getSharedInstance(screen).sessionManager.endCurrentSession(true)
    }

    @Test
    fun bannersLoadAboveAndBelowAndBackShowsTheAfterVideoAd() {
        AppConfig.location2TopProvider = "admob"
        AppConfig.location2BottomProvider = "admob"
        AppConfig.locationAfter = "admob"
        val screen = start(url("/a.m3u8"), url("/a.m3u8"), "flussonic")
        shadowOf(Looper.getMainLooper()).idle()
        // Each banner is added as the first child of its container, above and below the player.
        assertTrue(screen.binding!!.centerPanel.getChildAt(0) is com.google.android.gms.ads.AdView)
        assertTrue(screen.binding!!.seekLayout.getChildAt(0) is com.google.android.gms.ads.AdView)
        // The after-video ad is loaded first so the back press has one to show before the screen
        // finishes.
        ads.AdsManager.loadAd("admob", "AfterVideo", null, null, null, null, screen, screen)
        shadowOf(Looper.getMainLooper()).idle()
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        // Finishing after that ad leaves the global videoFinish flag set.
        assertTrue(AppConfig.videoFinish)
    }
}
