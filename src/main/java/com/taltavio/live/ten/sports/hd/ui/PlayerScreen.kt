package com.taltavio.live.ten.sports.hd.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import ads.AdsManager
import app.ads.AdManager
import app.ads.ChannelEventListener
import app.core.AppConfig
import app.core.UrlUtils
import app.player.sheet.PlayerBottomSheet
import app.viewmodel.OneViewModel
import com.taltavio.live.ten.sports.hd.R
import app.databinding.PlayerBinding
import com.taltavio.live.ten.sports.hd.models.FormatData
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import java.util.Objects

class PlayerScreen : AppCompatActivity(), Player.Listener, ChannelEventListener,
    SessionManagerListener<CastSession> {
    internal var player: ExoPlayer? = null

    private var castMenuItem: MenuItem? = null
    private var decorView: View? = null
    internal var fullScreenIcon: ImageView? = null
    private var lockModeButton: ImageView? = null
    internal var lockAffectView: View? = null
    internal var layoutRight: View? = null
    private var seekBar: SeekBar? = null
    private var playPauseButton: ImageButton? = null

    // Last touch positions and pointers of the volume and brightness areas
    private var volumeTouchY = 0f
    private var brightnessTouchY = 0f
    /**
     * -1 means no pointer is being tracked.
     */
    private var volumePointerId = MotionEvent.INVALID_POINTER_ID
    private var brightnessPointerId = MotionEvent.INVALID_POINTER_ID

    // Volume Controll
    private var currentVolume = 0
    private var audioManager: AudioManager? = null
    private var maxVolume = 0
    private var volumeLevel = 0

    internal var streamUrl: String? = null
    private var baseUrl: String? = null

    private var castContext: CastContext? = null
    private var castSession: CastSession? = null
    private var castListener: CastSessionHandler? = null
    private var channelType: String? = null

    /**
     * It starts at 1 and returns to 1 whenever the resize mode goes back to its default.
     */
    internal var aspectMode = 1
    /**
     * With 1, playHlsStream plays on this device; with 2, it acts only on the cast session's
     * remote client.
     */
    private var castRequestState = 0
    /**
     * 2 means the next session start or resume sends the stream to the cast device; 1 means it has
     * already been sent.
     */
    private var castState = 0

    internal var changedText: TextView? = null
    private val resourceCache = Any()
    /**
     * This counts move events since the last down and is shared by the volume and brightness
     * areas.
     */
    private var touchCount = 0

    val viewModel: OneViewModel by lazy {
        ViewModelProvider(this).get(OneViewModel::class.java)
    }

    internal var binding: PlayerBinding? = null
    private var adLoaded = false
    private var activity: PlayerScreen? = null

    private var adManager: AdManager? = null

    var initialized = true

    private var toolbar: Toolbar? = null
    private var pendingState = 0
    private var orientationListener: OrientationListener? = null
    /** Set when the screen turned automatic brightness off; onDestroy turns it back on. */
    private var brightnessModeChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_player_screen
        )
        // activity must be set before the ads and player code below, which use it as context.
        activity = this

        decorView = window?.decorView
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Initialize volume based on the current system volume
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        this.audioManager = audioManager
        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        maxVolume = this.audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (maxVolume < 100) {
            // Volume level as a percentage of the maximum stream volume
            volumeLevel = ((streamVolume.toFloat() / maxVolume) * 100).toInt()
            // Posting to the view defers the task until the view is attached, after onCreate
            // returns.
            binding?.rightClickLayout?.post(VolumeInitRunnable(this))
        }

        /**
         * touchBar initialization
         */
        try {
            val curBrightnessMode =
                Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
            val currentBrightness =
                Settings.System.getInt(
                    getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS,
                    -1
                )
            // Leaving automatic brightness writes a system setting, which needs write-settings
            // permission. A refusal throws, lands in the catch below, and leaves brightnessTouchY
            // at 0.
            if (curBrightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(
                    getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
                )
                brightnessModeChanged = true
            }
            // A missing brightness setting returns the default -1. That and zero are both skipped,
            // so the Y stays at 0.
            if (currentBrightness > 0) {
                val areaHeight: Int? = binding?.leftClickLayout?.measuredHeight
                // The starting Y sits at the brightness share of the area height, measured from
                // the bottom. Brightness 50 on a 400 px area gives offset 200 and Y 200.
                val ratio = currentBrightness / 100.0
                val heightValue: Double? = areaHeight?.toDouble()
                val offset = ratio * heightValue!!
                brightnessTouchY = (areaHeight!! - offset).toFloat()
            }
        } catch (ignored: Exception) {
        }

        /*
            Here set custom Layout to player to handled lock button etc
         */

        fullScreenIcon = binding?.playerView?.findViewById<ImageView?>(R.id.full_screen_icon)
        changedText = binding?.playerView?.findViewById<TextView?>(R.id.chnaged_text)
        lockModeButton = binding?.playerView?.findViewById<ImageView?>(R.id.lock_mode)
        lockAffectView = binding?.playerView?.findViewById<View?>(R.id.lock_affect)
        layoutRight = binding?.playerView?.findViewById<View?>(R.id.layout_right)
        seekBar = binding?.playerView?.findViewById<SeekBar?>(R.id.seekprogress)
        playPauseButton = binding?.playerView?.findViewById<ImageButton?>(R.id.exo_play_pause)

        val toolbarView = binding!!.toolbar
        toolbar = toolbarView
        toolbarView.title = ""
        setSupportActionBar(toolbar)

        try {
            orientationListener = OrientationListener(this).also { it.enable() }
        } catch (e: Exception) {
            Objects.requireNonNull(resourceCache)
        }

        adManager = activity?.let { AdManager(it, it, this) }

        // The Location2 banners come from the providers the channel list chose for them.
        loadAdsForLocation("Location2Top", AppConfig.location2TopProvider)
        loadAdsForLocation("Location2TopPermanent", AppConfig.location2TopPermanentProvider)
        loadAdsForLocation("Location2Bottom", AppConfig.location2BottomProvider)

        /**
         * Cast video support
         */
        castRequestState = 1
        try {
            castContext = CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            Log.d("Exceptionnnn", "" + e.message)
        }
        if (castListener == null) {
            castListener = CastSessionHandler(this)
        }

        castContext?.sessionManager?.addSessionManagerListener(this)

        lockModeButton?.setOnClickListener(LockModeClickListener(this, 0))
        fullScreenIcon?.setOnClickListener(FullScreenClickListener(this))
        // The quality sheet lists the video tracks of the stream now playing.
        binding?.playerView?.findViewById<View?>(R.id.quality_button)?.setOnClickListener {
            player?.let { PlayerBottomSheet(it, AppConfig.dataFormats.size).show(supportFragmentManager, "quality") }
        }

        // Vertical drag on the volume area changes the stream volume
        binding?.rightClickLayout?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // The percent is the share of the slider height below the touch. Height 400 and
                // touch Y 100 give 300 / 400 = 75. A touch above the top or below the bottom gives
                // a value outside 0..100, which is ignored.
                fun applyVolumeFromTouch() {
                    val remaining: Float? =
                        binding?.volumeSlider?.let { it.measuredHeight - volumeTouchY }
                    val ratio: Float? = if (remaining != null) {
                        val sliderHeight: Int? = binding?.volumeSlider?.measuredHeight
                        remaining / sliderHeight!!
                    } else null
                    val percent: Int? = ratio?.times(100)?.toInt()
                    if (percent != null && percent >= 0 && percent <= 100) {
                        binding?.volumeSlider?.setProgress(percent)
                        currentVolume = percent
                        val value = currentVolume
                        // Zero percent still updates the slider and currentVolume but leaves the
                        // icon unchanged.
                        if (value > 0 && value <= 100) {
                            val max = maxVolume
                            // Integer arithmetic sets the icon bands. With max 15, max / 3 * 100 /
                            // max is 5 * 100 / 15 = 33, and max * 2 / 3 * 100 / max is 1000 / 15 =
                            // 66. With max 16 the first band ends at 500 / 16 = 31, so the bands
                            // shift with the device's stream range.
                            val icon = if (value < max / 3 * 100 / max) {
                                R.drawable.ic_baseline_volume_mute
                            } else if (value < max * 2 / 3 * 100 / max) {
                                R.drawable.ic_baseline_volume_medium
                            } else {
                                R.drawable.ic_baseline_volume_up
                            }
                            binding?.coverImage?.setImageDrawable(
                                ContextCompat.getDrawable(this@PlayerScreen, icon)
                            )
                        }
                    }
                }

                try {
                    binding?.rightClickLayout?.performClick()
                    binding?.volumeSlider?.setMax(100)
                    val action: Int? = event?.actionMasked
                    // Down shows the slider at the last applied level and records the first
                    // pointer, whose Y all later moves follow.
                    if (action != null && action == MotionEvent.ACTION_DOWN) {
                        touchCount = 0
                        binding?.volumeSlider?.visibility = View.VISIBLE
                        binding?.volumeSlider?.setProgress(volumeLevel)
                        binding?.coverImage?.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@PlayerScreen,
                                R.drawable.ic_baseline_volume_mute
                            )
                        )
                        binding?.infoLayout?.visibility = View.VISIBLE
                        volumePointerId = event!!.getPointerId(0)
                        return true
                    }
                    // Any action other than down, move or up, such as cancel, is not consumed
                    // here.
                    if (action == null || action != MotionEvent.ACTION_MOVE) {
                        if (action != null && action == MotionEvent.ACTION_UP) {
                            // The stream volume is written only on release, so the system volume
                            // stays put while dragging.
                            touchCount = 0
                            volumePointerId = MotionEvent.INVALID_POINTER_ID
                            val percent = currentVolume
                            // The percent is scaled back to a stream index and truncated, so 60
                            // percent of a maximum of 15 gives 9.
                            val index = (percent / 100.0f * maxVolume).toInt()
                            volumeLevel = percent
                            // Flag 4 is AudioManager.FLAG_PLAY_SOUND. FLAG_SHOW_UI is not
                            // requested, so no system volume panel is asked for.
                            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, index, AudioManager.FLAG_PLAY_SOUND)
                            binding?.infoLayout?.visibility = View.GONE
                            binding?.volumeSlider?.visibility = View.GONE
                            return true
                        }
                        return false
                    }
                    // Ignore the first moves of a drag
                    if (++touchCount < 15) {
                        return true
                    }
                    val y = event!!.y
                    val lastY = volumeTouchY
                    // Each accepted move shifts the stored Y by one pixel toward the finger and
                    // applies that, whatever the real distance moved. The real pointer Y is stored
                    // below, so the next move compares against it.
                    if (lastY > 0.0) {
                        if (y != lastY) {
                            if (y > lastY) {
                                volumeTouchY = lastY + 1.0f
                                applyVolumeFromTouch()
                            } else if (y < lastY && lastY > 0.0f) {
                                volumeTouchY = lastY - 1.0f
                                applyVolumeFromTouch()
                            }
                        }
                    } else {
                        // A stored Y of zero or less, as before the first move, becomes 0.1 so
                        // later moves have a positive reference.
                        volumeTouchY = 0.1f
                    }
                } catch (e: Exception) {
                    return false
                }
                try {
                    // If the pointer id is no longer in the event, findPointerIndex returns -1,
                    // getX throws, and the previous Y is kept.
                    val pointerIndex = event!!.findPointerIndex(volumePointerId)
                    event.getX(pointerIndex)
                    volumeTouchY = event.getY(pointerIndex)
                } catch (e: Exception) {
                }
                return true
            }
        })

        // Vertical drag on the brightness area changes the window brightness
        binding?.leftClickLayout?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                fun applyBrightnessFromTouch() {
                    val remaining: Float? =
                        binding?.leftClickLayout?.let { it.measuredHeight - brightnessTouchY }
                    val ratio: Float? = if (remaining != null) {
                        val areaHeight: Int? = binding?.leftClickLayout?.measuredHeight
                        remaining / areaHeight!!
                    } else null
                    val percent: Int? = ratio?.times(100)?.toInt()
                    if (percent != null && percent >= 0 && percent <= 100) {
                        binding?.brightnessSlider?.setProgress(percent)
                        val value = percent
                        if (value > 0 && value <= 100) {
                            // The brightness icon bands are fixed at 33 and 66 percent.
                            val icon = if (value < 33) {
                                R.drawable.brightnesslow
                            } else if (value < 66) {
                                R.drawable.brightnessmid
                            } else {
                                R.drawable.brightnessfull
                            }
                            binding?.coverImage?.setImageDrawable(
                                ContextCompat.getDrawable(this@PlayerScreen, icon)
                            )
                        }
                        setBrightness(this@PlayerScreen, value * 255 / 100.0)
                    }
                }

                try {
                    binding?.leftClickLayout?.performClick()
                    binding?.brightnessSlider?.setMax(100)
                    val action: Int? = event?.action
                    if (action != null && action == MotionEvent.ACTION_DOWN) {
                        touchCount = 0
                        binding?.brightnessSlider?.visibility = View.VISIBLE
                        binding?.coverImage?.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@PlayerScreen,
                                R.drawable.brightnesslow
                            )
                        )
                        binding?.infoLayout?.visibility = View.VISIBLE
                        brightnessPointerId = event!!.getPointerId(0)
                        return true
                    }
                    if (action != null && action == MotionEvent.ACTION_MOVE) {
                        // Ignore the first moves of a drag
                        if (++touchCount >= 15) {
                            if (brightnessTouchY > 0.0) {
                                val y = event!!.y
                                val lastY = brightnessTouchY
                                if (y != lastY) {
                                    if (y > lastY) {
                                        brightnessTouchY = lastY + 1.0f
                                        applyBrightnessFromTouch()
                                    } else if (y < lastY && lastY > 0.0) {
                                        brightnessTouchY = lastY - 1.0f
                                        applyBrightnessFromTouch()
                                    }
                                }
                            } else {
                                brightnessTouchY = 0.1f
                            }
                        }
                        try {
                            // If the pointer id is not found, getX throws, the error is logged,
                            // and the previous Y is kept.
                            val pointerIndex = event!!.findPointerIndex(brightnessPointerId)
                            event.getX(pointerIndex)
                            brightnessTouchY = event.getY(pointerIndex)
                        } catch (e: Exception) {
                            Log.d("Exception", "" + e.message)
                        }
                        return true
                    }
                    // Release only hides the slider, since brightness was already applied during
                    // the drag.
                    if (action != null && action == MotionEvent.ACTION_UP) {
                        touchCount = 0
                        brightnessPointerId = MotionEvent.INVALID_POINTER_ID
                        binding?.brightnessSlider?.visibility = View.GONE
                        binding?.infoLayout?.visibility = View.GONE
                        return true
                    }
                } catch (e: Exception) {
                    Log.d("Exception", "" + e.message)
                }
                // Cancel and any other action are not consumed.
                return false
            }
        })

        if (intent != null) {
            // The navigation graph's activity destination hands its arguments on as extras.
            baseUrl = intent.getStringExtra("baseLink")
            streamUrl = intent.getStringExtra("appendLink")
            // toString turns a missing extra into the text "null", which takes the fetch path.
            // Flussonic and p24 links carry their token and play directly; dash plays its
            // manifest; cdn fetches the user link first.
            channelType = intent.getStringExtra("channelType").toString()
            if (channelType.equals("Flussonic", ignoreCase = true) || channelType.equals("p24", ignoreCase = true)
                || channelType.equals("dash", ignoreCase = true)
            ) {
                playHlsStream(streamUrl)
            } else {
                binding?.loadingBar?.visibility = View.VISIBLE
                viewModel.getDemoData()
                viewModel.userLinkReady.observe(this, StreamObserver(this))
            }
        }
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        resetCastState()
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        loadMediaToCast(session)
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        loadMediaToCast(session)
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        resetCastState()
    }

    override fun onSessionStarting(session: CastSession) {
    }

    override fun onSessionEnding(session: CastSession) {
        resetCastState()
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> Log.d("Player_position", "idle")
            Player.STATE_BUFFERING -> Log.d("Player_position", "buffer")
            Player.STATE_READY -> Log.d("Player_position", "ready")
            Player.STATE_ENDED -> Log.d("Player_position", "ready")
        }
    }

    /**
     * The quality sheet offers Auto, then each track of the stream's first video group (the
     * sheet takes a row's position less one as the track index in the row's group).
     */
    override fun onTracksChanged(tracks: Tracks) {
        val formats = ArrayList<FormatData>()
        formats.add(FormatData(null, null))
        tracks.groups.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }?.let { group ->
            for (i in 0 until group.length) formats.add(FormatData(group.getTrackFormat(i), group))
        }
        AppConfig.dataFormats = formats
    }

    /**
     * Statuses other than success and failed leave adLoaded unchanged.
     */
    override fun onAdLoadStatus(status: String) {
        if (status == "success") {
            adLoaded = true
        } else if (status == "failed") {
            adLoaded = false
        }
    }

    fun buildMediaInfo(): MediaInfo? {
        val url = streamUrl
        val mediaInfo: MediaInfo?
        if (url != null) {
            // Buffered stream type with HLS content
            mediaInfo = MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("application/x-mpegURL")
                .build()
        } else {
            mediaInfo = null
        }
        return mediaInfo
    }

    fun setupSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val decorView = getWindow().decorView
        val windowInsetsController = WindowInsetsControllerCompat(getWindow(), decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Loads the current stream on the cast device when a cast session starts or resumes
     * @param session
     */
    fun loadMediaToCast(session: CastSession?) {
        castSession = session
        val state = castState
        // Media is sent only while castState is 2. The state then becomes 1, so a later start or
        // resume sends nothing until resetCastState or playHlsStream sets 2 again. In any other
        // state only the menu is refreshed.
        if (state == 2) {
            if (state != 1) {
                if (session != null) {
                    val remoteMediaClient = session.remoteMediaClient
                    if (remoteMediaClient != null) {
                        val callback = RemoteClientCallback(this, remoteMediaClient)
                        remoteMediaClient.registerCallback(callback)

                        // When streamUrl is null no load request is sent, though castState still
                        // moves to 1.
                        val mediaInfo = buildMediaInfo()
                        val requestData = MediaLoadRequestData.Builder()
                            .setMediaInfo(mediaInfo)
                            .setAutoplay(true)
                            .build()
                        if (buildMediaInfo() != null) {
                            remoteMediaClient.load(requestData)
                        }
                    }
                }
                castState = 1
            }
            return
        }
        invalidateOptionsMenu()
    }

    /**
     * This runs when a session fails or ends. The next session start sends the stream again, and
     * the next playHlsStream plays locally.
     */
    fun resetCastState() {
        castState = 2
        castRequestState = 1
        invalidateOptionsMenu()
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        resetCastState()
    }

    /**
     * Any label other than Fill, Fit or Stretch resets the resize mode to 0 and aspectMode to 1.
     * The three named labels advance aspectMode by one. The label text is shown even when there is
     * no player view.
     */
    fun applyAspectMode(label: String, autoHide: Int) {
        if (binding?.playerView != null) {
            layoutRight?.visibility = View.VISIBLE
            val fadeIn: Animation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.fade_in
            )
            fullScreenIcon?.startAnimation(fadeIn)

            // Resize modes follow AspectRatioFrameLayout: 0 is fit, 3 is fill, 4 is zoom.
            when (label) {
                "Fill" -> {
                    binding?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
                    player?.let {
                        it.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                    }
                    aspectMode++
                }
                "Fit" -> {
                    binding?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    aspectMode++
                }
                "Stretch" -> {
                    binding?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                    player?.let {
                        it.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    }
                    aspectMode++
                }
                else -> {
                    binding?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    aspectMode = 1
                }
            }

            Handler(Looper.getMainLooper()).postDelayed(AspectModeRunnable(this, autoHide), 500L)
        }

        changedText?.visibility = View.VISIBLE
        changedText?.text = label
        Handler(Looper.getMainLooper()).postDelayed({ changedText?.visibility = View.GONE }, 2000L)
    }

    /**
     * A fresh player and source are built on every call, replacing the player field. Dash
     * channels get a dash source with their clear key, user agent and forwarded-for header; the
     * others get an HLS source.
     */
    fun playHlsStream(hlsUrl: String?) {
        binding?.loadingBar?.visibility = View.GONE

        val bandwidthMeter = DefaultBandwidthMeter.Builder(this).build()
        val trackSelector = DefaultTrackSelector(this)
        player = null
        val loadControl = DefaultLoadControl()

        /**
         * Set the player object by creating new
         */
        val screen = activity
        val newPlayer: ExoPlayer? = if (screen != null) {
            ExoPlayer.Builder(screen)
                .setBandwidthMeter(bandwidthMeter)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build()
        } else null
        // activity is set in onCreate, so a call before that throws here.
        player = newPlayer!!

        binding?.playerView?.setPlayer(newPlayer)
        binding?.playerView?.keepScreenOn = true

        // hlsUrl must be non-null. Without a URL there is no media item, and this throws.
        val hlsUri: Uri = Uri.parse(hlsUrl!!)
        val mediaSource: MediaSource = if (channelType.equals("dash", ignoreCase = true)) {
            val httpFactory = DefaultHttpDataSource.Factory().setUserAgent(AppConfig.USER_AGENT)
            if (AppConfig.xForwardedKey.isNotEmpty()) {
                httpFactory.setDefaultRequestProperties(mapOf("X-Forwarded-For" to AppConfig.xForwardedKey))
            }
            val factory = DashMediaSource.Factory(DefaultDataSource.Factory(this, httpFactory))
            val item = MediaItem.Builder().setUri(hlsUri).setMimeType(MimeTypes.APPLICATION_MPD)
            if (AppConfig.clearKeyKey.isNotEmpty()) {
                val drmSessionManager = DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .build(LocalMediaDrmCallback(clearKeyJson(AppConfig.clearKeyKey).toByteArray()))
                factory.setDrmSessionManagerProvider { drmSessionManager }
                item.setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.CLEARKEY_UUID).build())
            }
            factory.createMediaSource(item.build())
        } else {
            val dataSourceFactory = DefaultDataSource.Factory(this)
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.Builder().setUri(hlsUri).setMimeType(MimeTypes.APPLICATION_M3U8).build()
            )
        }

        val mergedSource = MergingMediaSource(mediaSource)
        // Check the orientation
        val orientation = resources.configuration.orientation

        // Both orientations start in resize mode 0. Landscape also restores the fullscreen icon
        // and restarts the aspect cycle at 1.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            fullScreenIcon?.setImageDrawable(
                ContextCompat.getDrawable(this@PlayerScreen, R.drawable.ic_full_screen)
            )
            aspectMode = 1
        }
        when (castRequestState) {
            1 -> {
                if (castSession != null && castSession!!.remoteMediaClient != null) {
                    castSession?.remoteMediaClient?.stop()
                    castContext?.sessionManager?.endCurrentSession(true)
                }

                // Setting castState to 2 lets the next cast session start send this stream.
                castState = 2

                if (player != null) {
                    player!!.addListener(this)
                    player?.let { exoPlayer ->
                        // Replace the playlist with the merged source
                        exoPlayer.setMediaSources(listOf<MediaSource>(mergedSource))
                    }
                    player?.prepare()
                    binding?.playerView?.requestFocus()
                    player?.playWhenReady = true
                }
            }
            2 -> {
                castSession?.remoteMediaClient?.play()
                castState = 1
            }
        }

        val currentBinding = binding
        // The listeners are attached after every player build. A new touch listener replaces the
        // previous one.
        if (currentBinding?.playerView != null) {
            currentBinding.playerView?.setOnTouchListener(PlayerTouchListener(this))
            binding?.playerView?.setControllerVisibilityListener(ControllerVisibilityHandler(this))
        }
    }

    /**
     * Loads the banner configured for a Location2 place into that place's containers.
     */
    fun loadAdsForLocation(point: String, provider: String) {
        if (point.equals("Location2Top", ignoreCase = true)) {
            adManager?.loadAdFromProvider(provider, point, binding?.centerPanel, binding?.centerPanel,
                binding?.leftOverlay, binding?.topBanner)
        } else if (point.equals("Location2TopPermanent", ignoreCase = true)) {
            adManager?.loadAdFromProvider(provider, point, binding?.centerPanel, binding?.centerPanel,
                binding?.adLayout, null)
        } else if (point.equals("Location2Bottom", ignoreCase = true)) {
            adManager?.loadAdFromProvider(provider, point, binding?.seekLayout, binding?.seekLayout,
                binding?.rightOverlay, binding?.bottomBanner)
        }
    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {
    }

    override fun onAdFinished() {
        finish()
    }

    public override fun onBackPressed() {

        if (player != null) {
            player?.playWhenReady = false
            player?.stop()
            player?.release()
        } else {
            Log.d("PlayerBack", "no")
        }
        // The registry shows the AfterVideo interstitial preloaded at the start; the screen closes
        // from onAdFinished once it is dismissed, or at once when none was loaded.
        AppConfig.videoFinish = true
        AdsManager.setListener(this)
        AdsManager.showAd(AppConfig.locationAfter, this, this)
    }

    /**
     * This runs only for configuration changes the activity declares it handles; otherwise the
     * activity is recreated and onCreate runs again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (binding?.playerView != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                fullScreenIcon?.visibility = View.GONE
                binding?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // While the lock overlay is shown, the fullscreen icon stays hidden, and the
                // resize mode and aspectMode are left as they are.
                if (lockAffectView?.visibility == View.VISIBLE) {
                    fullScreenIcon?.visibility = View.GONE
                } else {
                    // Show the fullscreen icon
                    fullScreenIcon?.visibility = View.VISIBLE

                    binding?.playerView?.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)

                    // Change fullscreen icon resource
                    val img = activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_full_screen) }
                    fullScreenIcon!!.setImageDrawable(img)

                    // Update the aspect mode variable
                    aspectMode = 1
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu, menu)
        castMenuItem = CastButtonFactory.setUpMediaRouteButton(applicationContext, menu, R.id.media_route_menu_item)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationListener?.disable()
        if (brightnessModeChanged) {
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
        }
        player?.release()
        castContext?.sessionManager?.removeSessionManagerListener(this)
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false // Pauses playback
    }

    override fun onResume() {
        super.onResume()
        setupSystemBars()

        // Check if there's an active cast session
        if (castSession != null) {
            castContext?.sessionManager?.addSessionManagerListener(this) // Add session manager listener

            if (castSession?.isConnected == true) {
                player?.let {
                    it.playWhenReady = false // Pause playback locally
                    player?.release() // Release the player resources
                }
                // The stream goes on on the cast device: playHlsStream acts on its remote client.
                castRequestState = 2
                playHlsStream(streamUrl)
            } else {
                castRequestState = 1
            }
        } else {
            // Start playback locally if there's no cast session
            player?.playWhenReady = true
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setupSystemBars()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        try {
            if (player != null) {
                player?.playWhenReady = false
                player?.stop()
                player?.release()
            }
            // Only Flussonic streams are retried, with a freshly signed URL.
            if (channelType.equals("Flussonic", ignoreCase = true)) {
                // The token is appended to baseUrl, not to the previous streamUrl, so repeated
                // errors never stack tokens.
                streamUrl = "$baseUrl${UrlUtils.linkSuffix(baseUrl.orEmpty())}"

                playHlsStream(streamUrl)

            } else {
                // Other sources play the fallback stream once. With none set, or when the fallback
                // itself fails, the progress bar goes again.
                binding?.loadingBar?.visibility = View.VISIBLE
                if (AppConfig.fallbackStreamUrl.isEmpty() || streamUrl == AppConfig.fallbackStreamUrl) {
                    binding?.loadingBar?.visibility = View.GONE
                } else {
                    streamUrl = AppConfig.fallbackStreamUrl
                    playHlsStream(streamUrl)
                }
            }
        } catch (e: Exception) {
            // This only rethrows, so any failure while retrying leaves this callback as an
            // exception.
            throw e
        }
    }

    /** Plays the user link once the view model has fetched it. */
    class StreamObserver(private val screen: PlayerScreen) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) {
                screen.streamUrl = AppConfig.userLink
                screen.playHlsStream(AppConfig.userLink)
            }
        }
    }

    /** Places the volume touch point at the current volume's share of the area, from the bottom. */
    class VolumeInitRunnable(private val screen: PlayerScreen) : Runnable {
        override fun run() {
            val height = screen.binding?.rightClickLayout?.measuredHeight ?: return
            screen.volumeTouchY = (height - screen.volumeLevel / 100.0 * height).toFloat()
        }
    }

    /** Lets the sensor turn the screen unless the lock is on. */
    class OrientationListener(private val screen: PlayerScreen) : OrientationEventListener(screen) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation != ORIENTATION_UNKNOWN && screen.lockAffectView?.visibility != View.VISIBLE) {
                screen.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }

    /** Mode 0 locks the screen (controls hidden, orientation held); mode 1, a tap on the lock overlay, unlocks it. */
    class LockModeClickListener(private val screen: PlayerScreen, private val mode: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            val lock = mode == 0
            screen.lockAffectView?.visibility = if (lock) View.VISIBLE else View.GONE
            screen.layoutRight?.visibility = if (lock) View.GONE else View.VISIBLE
            screen.fullScreenIcon?.visibility = if (lock) View.GONE else View.VISIBLE
            screen.binding?.leftClickLayout?.visibility = if (lock) View.GONE else View.VISIBLE
            screen.binding?.rightClickLayout?.visibility = if (lock) View.GONE else View.VISIBLE
            screen.requestedOrientation =
                if (lock) ActivityInfo.SCREEN_ORIENTATION_LOCKED else ActivityInfo.SCREEN_ORIENTATION_SENSOR
            if (lock) screen.lockAffectView?.setOnClickListener(LockModeClickListener(screen, 1))
        }
    }

    /** Each tap moves to the next aspect mode: Fill, Fit, Stretch, then back to Original. */
    class FullScreenClickListener(private val screen: PlayerScreen) : View.OnClickListener {
        override fun onClick(v: View?) {
            screen.applyAspectMode(aspectLabel(screen.aspectMode), 1)
        }
    }

    /** Hides the right-hand controls again after an aspect change when asked to. */
    class AspectModeRunnable(private val screen: PlayerScreen, private val autoHide: Int) : Runnable {
        override fun run() {
            if (autoHide == 1) screen.layoutRight?.visibility = View.GONE
        }
    }

    /** A tap on the video shows or hides the controls; while locked only the lock overlay shows. */
    class PlayerTouchListener(private val screen: PlayerScreen) : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            val view = v as? PlayerView ?: return false
            if (event?.action == MotionEvent.ACTION_UP) {
                view.performClick()
                if (view.isControllerFullyVisible) view.hideController() else view.showController()
            }
            return true
        }
    }

    /** The toolbar and the system bars follow the controls. */
    class ControllerVisibilityHandler(private val screen: PlayerScreen) : PlayerView.ControllerVisibilityListener {
        override fun onVisibilityChanged(visibility: Int) {
            screen.toolbar?.visibility = visibility
            if (visibility != View.VISIBLE) screen.setupSystemBars()
        }
    }

    /** Once the cast device reports the loaded stream, local playback stops. */
    class RemoteClientCallback(private val screen: PlayerScreen, private val client: RemoteMediaClient) :
        RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            if (client.mediaInfo != null) {
                screen.player?.playWhenReady = false
                client.unregisterCallback(this)
            }
        }
    }

    /**
     * The screen's cast session handler. Nothing registers it: the screen itself is the session
     * manager's listener, so it hands on no events.
     */
    class CastSessionHandler(private val screen: PlayerScreen)

    companion object {
        const val initialPosition: Int = 0

        /** The label of the aspect mode a tap moves to from the given mode. */
        @JvmStatic
        fun aspectLabel(aspectMode: Int): String = when (aspectMode) {
            1 -> "Fill"
            2 -> "Fit"
            3 -> "Stretch"
            else -> "Original"
        }

        /**
         * The clear key license of a dash channel, "kid:key" in hex, as the JSON web key set that
         * the clear key DRM reads.
         */
        @JvmStatic
        fun clearKeyJson(clearKey: String): String {
            fun b64(hex: String): String {
                val bytes = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
                return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            }
            val (kid, key) = clearKey.trim().split(":")
            return "{\"keys\":[{\"kty\":\"oct\",\"k\":\"${b64(key)}\",\"kid\":\"${b64(kid)}\"}],\"type\":\"temporary\"}"
        }

        // Sets the window brightness from a value on a 0 to 255 scale
        @JvmStatic
        fun setBrightness(screen: PlayerScreen, brightness: Double) {
            val attributes = screen.window.attributes
            // screenBrightness takes 0..1 and affects only this window. 128 becomes about 0.50,
            // and 255 becomes 1.
            attributes.screenBrightness = brightness.toFloat() / 255.0f
            screen.window.attributes = attributes
        }
    }
}
