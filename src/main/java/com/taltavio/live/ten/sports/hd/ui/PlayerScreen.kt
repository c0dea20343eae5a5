package com.taltavio.live.ten.sports.hd.ui

import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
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
import androidx.core.view.j0
import androidx.core.view.l0
import androidx.core.view.m0
import androidx.core.view.n0
import androidx.core.view.o0
import androidx.core.view.p0
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.taltavio.live.ten.sports.hd.ChartboostStateObserver
import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.UnityStateObserver
import com.taltavio.live.ten.sports.hd.adsdata.AdManager
import com.taltavio.live.ten.sports.hd.databinding.ActivityExoTestPlayerBinding
import com.taltavio.live.ten.sports.hd.models.AdLocation
import com.taltavio.live.ten.sports.hd.models.AppAd
import com.taltavio.live.ten.sports.hd.util.AdCallback
import com.taltavio.live.ten.sports.hd.util.AppConfig
import com.taltavio.live.ten.sports.hd.viewmodel.PlayerViewModel
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.exoplayer2.a1
import com.google.android.exoplayer2.d1
import com.google.android.exoplayer2.i0
import com.google.android.exoplayer2.k1
import com.google.android.exoplayer2.p1
import com.google.android.exoplayer2.q0
import com.google.android.exoplayer2.s1
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.u1
import com.google.android.exoplayer2.util.f0
import com.google.android.exoplayer2.x0
import com.google.android.gms.cast.MediaInfo
import com.google.common.collect.d0
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects

class PlayerScreen : AppCompatActivity(), s1.c, AdCallback,
    com.google.android.gms.cast.framework.k<com.google.android.gms.cast.framework.d>,
    IUnityAdsInitializationListener {
    private var player: i0? = null

    private var castMenuItem: MenuItem? = null
    private var decorView: View? = null
    private var fullScreenIcon: ImageView? = null
    private var lockModeButton: ImageView? = null
    private var lockAffectView: View? = null
    private var layoutRight: View? = null
    private var seekBar: SeekBar? = null
    private var playPauseButton: ImageButton? = null

    // Last touch positions and pointers of the volume and brightness areas
    private var volumeTouchY = 0f
    private var brightnessTouchY = 0f
    /**
     * -1 means no pointer is being tracked.
     */
    private var volumePointerId = -1
    private var brightnessPointerId = -1

    // Volume Controll
    private var currentVolume = 0
    private var audioManager: AudioManager? = null
    private var maxVolume = 0
    private var volumeLevel = 0

    private var streamUrl: String? = null
    private var baseUrl: String? = null

    private var castContext: com.google.android.gms.cast.framework.b? = null
    private var castSession: com.google.android.gms.cast.framework.d? = null
    private var castListener: CastSessionHandler? = null
    private var source: String? = null

    /**
     * It starts at 1 and returns to 1 whenever the resize mode goes back to its default.
     */
    private var aspectMode = 1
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

    private var changedText: TextView? = null
    private val resourceCache = androidx.appcompat.resources.d()
    /**
     * This counts move events since the last down and is shared by the volume and brightness
     * areas.
     */
    private var touchCount = 0

    val viewModel: PlayerViewModel by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    private var binding: ActivityExoTestPlayerBinding? = null
    private var adLoaded = false
    private var activity: PlayerScreen? = null

    private var adManager: AdManager? = null

    private var topBannerView: BannerView? = null
    private var bottomBannerView: BannerView? = null

    // Facebook Ad initilization
    private var topAdView: AdView? = null
    private var bottomAdView: AdView? = null
    private var topAdLoadConfig: AdView.AdViewLoadConfig? = null
    private var bottomAdLoadConfig: AdView.AdViewLoadConfig? = null

    var initialized = true
    private var bannerPlacementId = "Banner_Android"

    private var toolbar: Toolbar? = null
    private var pendingState = 0
    private var appAds: List<AppAd>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_exo_test_player
        ) as ActivityExoTestPlayerBinding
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
        val ssi = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        maxVolume = this.audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        if (maxVolume < 100) {
            // Volume level as a percentage of the maximum stream volume
            volumeLevel = ((ssi.toFloat() / maxVolume) * 100).toInt()
            // Posting to the view defers the task until the view is attached, after onCreate
            // returns.
            binding?.volumeTouchArea?.post(VolumeInitRunnable(this))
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
            }
            // A missing brightness setting returns the default -1. That and zero are both skipped,
            // so the Y stays at 0.
            if (currentBrightness > 0) {
                val areaHeight: Int? = binding?.brightnessTouchArea?.measuredHeight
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

        val toolbarView = findViewById<View>(R.id.my_toolbar) as Toolbar
        toolbar = toolbarView
        toolbarView.title = ""
        setSupportActionBar(toolbar)

        try {
            OrientationListener(this).enable()
        } catch (e: Exception) {
            Objects.requireNonNull(resourceCache)
        }

        binding?.topAdmobBanner?.setAdListener(TopAdmobAdListener())
        binding?.bottomAdmobBanner?.setAdListener(BottomAdmobAdListener())

        // Facebook banner Ad Initialization
        val size = AdSize.BANNER_HEIGHT_50
        topAdView =
            AdView(
                activity,
                "YOUR_FACEBOOK_PLACEMENT_ID",
                size
            )
        bottomAdView =
            AdView(
                activity,
                "YOUR_FACEBOOK_PLACEMENT_ID",
                size
            )
        binding?.topAdContainer?.addView(topAdView)
        binding?.bottomAdContainer?.addView(bottomAdView)

        val topAdListener = TopFacebookAdListener()
        val bottomAdListener = BottomFacebookAdListener()

        // Load ads into the AdView.
        topAdLoadConfig = topAdView!!.buildLoadAdConfig().withAdListener(topAdListener).build()
        bottomAdLoadConfig =
            bottomAdView!!.buildLoadAdConfig().withAdListener(bottomAdListener).build()

        adManager = activity?.let { AdManager(it, this, this) }

        // The network name picks which interstitial is loaded, and onBackPressed matches the same
        // names to show it. Any other value loads nothing here.
        if (AppConfig.adNetwork.equals("admob", ignoreCase = true)) {
            activity?.let { adManager?.loadAdmobAd(it) }
        } else if (AppConfig.adNetwork.equals("facebook", ignoreCase = true)) {
            if (activity != null) {
                AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")
                adManager?.loadFacebookAd(activity!!)
            }

        } else if (AppConfig.adNetwork.equals("chartboost", ignoreCase = true)) {
            viewModel.chartboostInitialized.d(this, ChartboostStateObserver(this, 1))

        } else if (AppConfig.adNetwork.equals("unity", ignoreCase = true)) {
            viewModel.unityInitialized.d(this, UnityStateObserver(this, 1))
        }

        viewModel.appAds.d(this, AdsObserver(this))
        /**
         * Cast video support
         */
        castRequestState = 1
        try {
            castContext = com.google.android.gms.cast.framework.b.c(this)
        } catch (e: Exception) {
            Log.d("Exceptionnnn", "" + e.message)
        }
        if (castListener == null) {
            castListener = CastSessionHandler(this)
        }

        castContext?.b()?.a(this)

        lockModeButton?.setOnClickListener(LockModeClickListener(this, 0))
        fullScreenIcon?.setOnClickListener(FullScreenClickListener(this))

        // Vertical drag on the volume area changes the stream volume
        binding?.volumeTouchArea?.setOnTouchListener(object : View.OnTouchListener {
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
                            binding?.controlIcon?.setImageDrawable(
                                ContextCompat.getDrawable(activity as PlayerScreen, icon)
                            )
                        }
                    }
                }

                try {
                    binding?.volumeTouchArea?.performClick()
                    binding?.volumeSlider?.setMax(100)
                    val action: Int? = event?.actionMasked
                    // Down shows the slider at the last applied level and records the first
                    // pointer, whose Y all later moves follow.
                    if (action != null && action == MotionEvent.ACTION_DOWN) {
                        touchCount = 0
                        binding?.volumeSlider?.visibility = View.VISIBLE
                        binding?.volumeSlider?.setProgress(volumeLevel)
                        binding?.controlIcon?.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity as PlayerScreen,
                                R.drawable.ic_baseline_volume_mute
                            )
                        )
                        binding?.indicatorLayout?.visibility = View.VISIBLE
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
                            volumePointerId = -1
                            val percent = currentVolume
                            // The percent is scaled back to a stream index and truncated, so 60
                            // percent of a maximum of 15 gives 9.
                            val index = (percent / 100.0f * maxVolume).toInt()
                            volumeLevel = percent
                            // Flag 4 is AudioManager.FLAG_PLAY_SOUND. FLAG_SHOW_UI is not
                            // requested, so no system volume panel is asked for.
                            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, index, 4)
                            binding?.indicatorLayout?.visibility = View.GONE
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
        binding?.brightnessTouchArea?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                fun applyBrightnessFromTouch() {
                    val remaining: Float? =
                        binding?.brightnessTouchArea?.let { it.measuredHeight - brightnessTouchY }
                    val ratio: Float? = if (remaining != null) {
                        val areaHeight: Int? = binding?.brightnessTouchArea?.measuredHeight
                        remaining / areaHeight!!
                    } else null
                    val percent: Int? = ratio?.times(100)?.toInt()
                    if (percent != null && percent >= 0 && percent <= 100) {
                        binding?.brightnessSlider?.setProgress(percent)
                        currentVolume = percent
                        val value = currentVolume
                        if (value > 0 && value <= 100) {
                            // The brightness icon bands are fixed at 33 and 66 percent.
                            val icon = if (value < 33) {
                                R.drawable.brightnesslow
                            } else if (value < 66) {
                                R.drawable.brightnessmid
                            } else {
                                R.drawable.brightnessfull
                            }
                            binding?.controlIcon?.setImageDrawable(
                                ContextCompat.getDrawable(activity as PlayerScreen, icon)
                            )
                        }
                        setBrightness(this@PlayerScreen, currentVolume.toDouble())
                    }
                }

                try {
                    binding?.brightnessTouchArea?.performClick()
                    binding?.brightnessSlider?.setMax(100)
                    val action: Int? = event?.action
                    if (action != null && action == MotionEvent.ACTION_DOWN) {
                        touchCount = 0
                        binding?.brightnessSlider?.visibility = View.VISIBLE
                        binding?.controlIcon?.setImageDrawable(
                            ContextCompat.getDrawable(
                                activity as PlayerScreen,
                                R.drawable.brightnesslow
                            )
                        )
                        binding?.indicatorLayout?.visibility = View.VISIBLE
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
                                volumeTouchY = 0.1f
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
                        brightnessPointerId = -1
                        binding?.brightnessSlider?.visibility = View.GONE
                        binding?.indicatorLayout?.visibility = View.GONE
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
            baseUrl = intent.getStringExtra("base")
            streamUrl = intent.getStringExtra("link")
            // toString turns a missing extra into the text "null", which takes the fetch path.
            // Only Flussonic, in any case, plays the link directly.
            source = intent.getStringExtra("fromWhich").toString()
            if (source.equals("Flussonic", ignoreCase = true)) {
                playHlsStream(streamUrl)
            } else {
                binding?.progressBar?.visibility = View.VISIBLE
                viewModel.fetchStream()
                viewModel.streamResponse.d(this, StreamObserver(this))
            }
        }
    }

    override fun G0(session: com.google.android.gms.cast.framework.d, error: Int) {
        resetCastState()
    }

    override fun K0(session: com.google.android.gms.cast.framework.d, wasSuspended: Boolean) {
        loadMediaToCast(session)
    }

    override fun L0(session: com.google.android.gms.cast.framework.d, error: Int) {
        resetCastState()
    }

    override fun N0(session: com.google.android.gms.cast.framework.d) {
    }

    override fun O0(session: com.google.android.gms.cast.framework.d) {
        resetCastState()
    }

    override fun U(session: com.google.android.gms.cast.framework.d, sessionId: String) {
    }

    override fun X(playbackState: Int) {
        when (playbackState) {
            1 -> Log.d("Player_position", "idle")
            2 -> Log.d("Player_position", "buffer")
            3 -> Log.d("Player_position", "ready")
            4 -> Log.d("Player_position", "ready")
        }
    }

    /**
     * Statuses other than success and failed leave adLoaded unchanged.
     */
    override fun onAdStatus(status: String?) {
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
            mediaInfo = MediaInfo(
                url, -1, null, null, -1L, null, null, null, null, null, null, null, -1L,
                null, null, null, null
            )
            // Buffered stream type with HLS content
            mediaInfo.B = 1
            mediaInfo.C = "application/x-mpegURL"
        } else {
            mediaInfo = null
        }
        return mediaInfo
    }

    fun setupSystemBars() {
        val window = window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            j0.a(window, false)
        } else {
            @Suppress("DEPRECATION")
            androidx.core.view.i0.a(window, false)
        }
        val decorView = getWindow().decorView
        val currentWindow = getWindow()
        val windowInsetsController: p0 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            o0(currentWindow)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            n0(currentWindow, decorView)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            m0(currentWindow, decorView)
        } else {
            l0(currentWindow, decorView)
        }
        windowInsetsController.e()
        windowInsetsController.i()
    }

    /**
     * Loads the current stream on the cast device when a cast session starts or resumes
     * @param session
     */
    fun loadMediaToCast(session: com.google.android.gms.cast.framework.d?) {
        castSession = session
        val state = castState
        // Media is sent only while castState is 2. The state then becomes 1, so a later start or
        // resume sends nothing until resetCastState or playHlsStream sets 2 again. In any other
        // state only the menu is refreshed.
        if (state == 2) {
            if (state != 1) {
                if (session != null) {
                    val remoteMediaClient = session.l()
                    if (remoteMediaClient != null) {
                        val callback = RemoteClientCallback(this, remoteMediaClient)
                        com.google.android.gms.common.internal.p.d("Must be called from the main thread.")
                        remoteMediaClient.h.add(callback)

                        // When streamUrl is null no load request is sent, though castState still
                        // moves to 1.
                        val mediaInfo = buildMediaInfo()
                        val requestData = com.google.android.gms.cast.j(
                            mediaInfo, null, true, -1L, 1.0,
                            null, null, null, null, null, null, 0L
                        )
                        if (buildMediaInfo() != null) {
                            com.google.android.gms.common.internal.p.d("Must be called from the main thread.")
                            if (!remoteMediaClient.D()) {
                                com.google.android.gms.cast.framework.media.h.x()
                            } else {
                                com.google.android.gms.cast.framework.media.h.E(
                                    com.google.android.gms.cast.framework.media.s(remoteMediaClient, requestData)
                                )
                            }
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

    override fun h0(session: com.google.android.gms.cast.framework.d, error: Int) {
        resetCastState()
    }

    /**
     * Any label other than Fill, Fit or Stretch resets the resize mode to 0 and aspectMode to 1.
     * The three named labels advance aspectMode by one. The label text is shown even when there is
     * no player view.
     */
    fun applyAspectMode(chk: String, automaticAfter2Sec: Int) {
        if (binding?.playerView != null) {
            layoutRight?.visibility = View.VISIBLE
            val fadeIn: Animation = AnimationUtils.loadAnimation(
                applicationContext,
                R.anim.fade_in
            )
            fullScreenIcon?.startAnimation(fadeIn)

            // Resize modes follow AspectRatioFrameLayout: 0 is fit, 3 is fill, 4 is zoom.
            when (chk) {
                "Fill" -> {
                    binding?.playerView?.setResizeMode(3)
                    player?.let {
                        it.w0()
                        it.W = 1
                        it.m0(2, 4, 1)
                    }
                    aspectMode++
                }
                "Fit" -> {
                    binding?.playerView?.setResizeMode(3)
                    aspectMode++
                }
                "Stretch" -> {
                    binding?.playerView?.setResizeMode(4)
                    player?.let {
                        it.w0()
                        it.W = 2
                        it.m0(2, 4, 2)
                    }
                    aspectMode++
                }
                else -> {
                    binding?.playerView?.setResizeMode(0)
                    aspectMode = 1
                }
            }

            Handler(Looper.getMainLooper()).postDelayed(AspectModeRunnable(this, automaticAfter2Sec), 500L)
        }

        changedText?.visibility = View.VISIBLE
        changedText?.text = chk
        Handler(Looper.getMainLooper()).postDelayed(androidx.mediarouter.media.o(this, 1), 2000L)
    }

    /**
     * A fresh player and HLS source are built on every call, replacing the player field.
     */
    fun playHlsStream(hlsUrl: String?) {
        binding?.progressBar?.visibility = View.GONE

        val meterBuilder = com.google.android.exoplayer2.upstream.p.b(this)
        val bandwidthMeter = com.google.android.exoplayer2.upstream.p(
            meterBuilder.a,
            meterBuilder.b,
            meterBuilder.c,
            meterBuilder.d,
            meterBuilder.e,
            null
        )
        val trackSelector = com.google.android.exoplayer2.trackselection.j(this)
        player = null
        val loadControl = com.google.android.exoplayer2.j()

        /**
         * Set the player object by creating new
         */
        val screen = activity
        val newPlayer: i0? = if (screen != null) {
            val playerBuilder = com.google.android.exoplayer2.x(screen)
            com.google.android.exoplayer2.util.a.d(!playerBuilder.s)
            playerBuilder.g = com.google.android.exoplayer2.w(bandwidthMeter)
            com.google.android.exoplayer2.util.a.d(!playerBuilder.s)
            playerBuilder.e = com.google.android.exoplayer2.v(trackSelector)
            com.google.android.exoplayer2.util.a.d(!playerBuilder.s)
            playerBuilder.f = com.google.android.exoplayer2.u(loadControl)
            com.google.android.exoplayer2.util.a.d(!playerBuilder.s)
            playerBuilder.s = true
            i0(playerBuilder)
        } else null
        // activity is set in onCreate, so a call before that throws here.
        player = newPlayer!!

        binding?.playerView?.setPlayer(newPlayer)
        binding?.playerView?.keepScreenOn = true

        val dataSourceFactory = com.google.android.exoplayer2.upstream.q.a(this)
        val clippingBuilder = a1.b.a()
        val streamKeys = Collections.emptyList<com.google.android.exoplayer2.offline.c>()
        val liveBuilder = a1.e.a()
        val requestMetadata = a1.h.C
        val hlsUri: Uri? = if (hlsUrl == null) null else Uri.parse(hlsUrl)
        val localConfiguration: a1.g? = if (hlsUri != null) a1.g(
            hlsUri,
            "application/x-mpegURL",
            streamKeys,
            d0.E
        ) else null
        val mediaItem = a1(
            "",
            a1.c(clippingBuilder),
            localConfiguration,
            a1.e(liveBuilder),
            d1.g0,
            requestMetadata,
            null
        )

        val mediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
        // hlsUrl must be non-null. Without a URL there is no local configuration, and this throws.
        val configuration = localConfiguration!!
        var playlistParserFactory: com.google.android.exoplayer2.source.hls.playlist.j = mediaSourceFactory.c
        val keys = configuration.d
        if (!keys.isEmpty()) {
            playlistParserFactory =
                com.google.android.exoplayer2.source.hls.playlist.d(playlistParserFactory, keys)
        }
        val hlsDataSourceFactory = mediaSourceFactory.a
        val extractorFactory = mediaSourceFactory.b
        val compositeLoaderFactory = mediaSourceFactory.e
        val drmProvider = mediaSourceFactory.f
        Objects.requireNonNull(drmProvider)
        val drmConfiguration = configuration.c
        if (drmConfiguration != null && f0.a >= 18) {
            synchronized(drmProvider.a) {
                if (f0.a(drmConfiguration, drmProvider.b)) {
                    throw NullPointerException()
                }
                drmProvider.b = drmConfiguration
                HashMap<Any, Any>()
                HashMap<Any, Any>()
                throw NullPointerException()
            }
        }
        val loadErrorPolicy = mediaSourceFactory.g
        val playlistTrackerFactory = mediaSourceFactory.d
        Objects.requireNonNull(playlistTrackerFactory)
        val playlistTracker = com.google.android.exoplayer2.source.hls.playlist.b(
            mediaSourceFactory.a,
            loadErrorPolicy,
            playlistParserFactory
        )
        val hlsMediaSource = HlsMediaSource(
            mediaItem,
            hlsDataSourceFactory,
            extractorFactory,
            compositeLoaderFactory,
            loadErrorPolicy,
            playlistTracker,
            mediaSourceFactory.j,
            mediaSourceFactory.h,
            mediaSourceFactory.i
        )

        val mergedSource = com.google.android.exoplayer2.source.h(
            *arrayOf<com.google.android.exoplayer2.source.q>(hlsMediaSource)
        )
        // Check the orientation
        val orientation = resources.configuration.orientation

        // Both orientations start in resize mode 0. Landscape also restores the fullscreen icon
        // and restarts the aspect cycle at 1.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding?.playerView?.setResizeMode(0)
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding?.playerView?.setResizeMode(0)
            fullScreenIcon?.setImageDrawable(
                ContextCompat.getDrawable(activity as PlayerScreen, R.drawable.ic_full_screen)
            )
            aspectMode = 1
        }
        when (castRequestState) {
            1 -> {
                if (castSession != null && castSession!!.l() != null) {
                    castSession?.l()?.let { remoteMediaClient ->
                        com.google.android.gms.common.internal.p.d("Must be called from the main thread.")
                        if (!remoteMediaClient.D()) {
                            com.google.android.gms.cast.framework.media.h.x()
                        } else {
                            com.google.android.gms.cast.framework.media.h.E(
                                com.google.android.gms.cast.framework.media.u(remoteMediaClient)
                            )
                        }
                    }
                    castContext?.b()?.b(true)
                }

                // Setting castState to 2 lets the next cast session start send this stream.
                castState = 2

                if (player != null) {
                    player!!.v(this)
                    player?.let { exoPlayer ->
                        // Replace the playlist with the merged source
                        exoPlayer.w0()
                        val sources = Collections.singletonList(mergedSource)
                        exoPlayer.w0()
                        exoPlayer.w0()
                        exoPlayer.b0()
                        exoPlayer.getCurrentPosition()
                        exoPlayer.H++
                        if (!exoPlayer.o.isEmpty()) {
                            exoPlayer.k0(exoPlayer.o.size)
                        }
                        val holders = ArrayList<k1.c>()
                        for (index in 0 until sources.size) {
                            val mediaSource = sources[index]
                            val holder = k1.c(mediaSource, exoPlayer.p)
                            holders.add(holder)
                            exoPlayer.o.add(index + 0, i0.d(holder.b, holder.a.o))
                        }
                        exoPlayer.M = exoPlayer.M.e(0, holders.size)
                        val timeline = u1(exoPlayer.o, exoPlayer.M)
                        if (!timeline.q() && -1 >= timeline.E) {
                            throw x0()
                        }
                        val firstWindowIndex = timeline.a(exoPlayer.G)
                        val playbackInfo = exoPlayer.f0(
                            exoPlayer.j0,
                            timeline,
                            exoPlayer.g0(timeline, firstWindowIndex, -9223372036854775807L)
                        )
                        val currentState = playbackInfo.e
                        var playbackState = 2
                        if (firstWindowIndex != -1 && currentState != 1) {
                            if (timeline.q() || firstWindowIndex >= timeline.E) {
                                playbackState = 4
                            }
                        } else {
                            playbackState = currentState
                        }
                        val newPlaybackInfo = playbackInfo.f(playbackState)
                        val internalPlayer: q0 = exoPlayer.k
                        val startPositionUs = f0.I(-9223372036854775807L)
                        (internalPlayer.H.j(
                            17,
                            q0.a(holders, exoPlayer.M, firstWindowIndex, startPositionUs, null)
                        ) as com.google.android.exoplayer2.util.a0.b).b()
                        exoPlayer.u0(
                            newPlaybackInfo,
                            0,
                            1,
                            false,
                            !exoPlayer.j0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.j0.a.q(),
                            4,
                            exoPlayer.a0(newPlaybackInfo),
                            -1
                        )
                    }
                    player?.S()
                    binding?.playerView?.requestFocus()
                    player?.o0(true)
                }
            }
            2 -> {
                castSession?.l()?.q()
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
     * This loads a 320 x 50 Unity banner for "top", or for the bottom on any other position. A new
     * bottom BannerView is created on every call.
     */
    fun loadBanner(position: String) {
        bottomBannerView = BannerView(this, bannerPlacementId, UnityBannerSize(320, 50))

        // Set the listener for banner events
        val bannerListener: BannerView.IListener = object : BannerView.IListener {
            override fun onBannerLoaded(bannerAdView: BannerView) {
                if (position.equals("top", ignoreCase = true)) {
                    // The container is cleared first so repeated loads do not stack banners.
                    binding?.topUnityBannerContainer?.removeAllViews()
                    binding?.topUnityBannerContainer?.addView(topBannerView)
                } else {
                    binding?.bottomUnityBannerContainer?.removeAllViews()
                    binding?.bottomUnityBannerContainer?.addView(bottomBannerView)
                }
            }

            override fun onBannerClick(bannerAdView: BannerView) {
            }

            override fun onBannerFailedToLoad(bannerAdView: BannerView, errorInfo: BannerErrorInfo) {
            }

            override fun onBannerLeftApplication(bannerAdView: BannerView) {
            }
        }

        // Load the appropriate banner based on position
        if (position.equals("top", ignoreCase = true)) {
            topBannerView = BannerView(this, bannerPlacementId, UnityBannerSize(320, 50))
            topBannerView?.setListener(bannerListener)
            topBannerView?.load()
        } else {
            bottomBannerView?.setListener(bannerListener)
            bottomBannerView?.load()
        }
    }

    /**
     * Loads the banner ads configured for the given location
     * @param point
     * @param appAds
     */
    fun loadAdsForLocation(point: String, appAds: List<AppAd>) {
        if (appAds.isEmpty()) return

        for (adData in appAds) {
            // Only enabled ads with a non-empty location list count. An entry that matches several
            // locations loads once per match.
            if (adData.enable == true && adData.ad_locations != null && !adData.ad_locations!!.isEmpty()) {
                val adLocations: List<AdLocation> = adData.ad_locations!!

                for (adLocation in adLocations) {
                    // A location with a null title throws here.
                    if (adLocation.title?.equals(point, ignoreCase = true)!!) {

                        // Admob, facebook and unity match in any case; Chartboost matches only as
                        // written and loads nothing.
                        if (adData.ad_provider.equals("Admob", ignoreCase = true)) {

                            // Only location2top and location2bottom load anything; other matching
                            // points do nothing.
                            if (point.equals("location2top", ignoreCase = true)) {
                                binding?.topAdmobBanner?.a(
                                    com.google.android.gms.ads.e(
                                        com.google.android.gms.ads.e.a()
                                    )
                                )

                            } else if (point.equals("location2bottom", ignoreCase = true)) {
                                binding?.bottomAdmobBanner?.a(
                                    com.google.android.gms.ads.e(
                                        com.google.android.gms.ads.e.a()
                                    )
                                )
                            }
                        } else if (adData.ad_provider == "Chartboost") {

                        } else if (adData.ad_provider.equals("facebook", ignoreCase = true)) {

                            if (point.equals("location2top", ignoreCase = true)) {
                                topAdView?.loadAd(topAdLoadConfig)

                            } else if (point.equals("location2bottom", ignoreCase = true)) {
                                bottomAdView?.loadAd(bottomAdLoadConfig)

                            }
                        } else if (adData.ad_provider.equals("unity", ignoreCase = true)) {

                            if (point.equals("location2top", ignoreCase = true)) {
                                viewModel.unityInitialized.d(this, TopUnityBannerObserver(this))

                            } else if (point.equals("location2bottom", ignoreCase = true)) {
                                viewModel.unityInitialized.d(this, BottomUnityBannerObserver(this))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun n(session: com.google.android.gms.cast.framework.d, reason: Int) {
    }

    override fun onAdClosed() {
        finish()
    }

    public override fun onBackPressed() {

        if (player != null) {
            player?.o0(false)
            player?.q0()
            player?.j0()
        } else {
            Log.d("PlayerBack", "no")
        }
        // With an ad loaded, the screen closes only from onAdClosed once the ad is dismissed. A
        // network name that matches none of the four leaves it open.
        if (adLoaded) {
            val adModule = AppConfig.adNetwork
            if (adModule.equals("admob", ignoreCase = true)) {
                adManager?.showAdmobAd()
            } else if (adModule.equals("facebook", ignoreCase = true)) {
                adManager?.showFacebookAd()
            } else if (adModule.equals("chartboost", ignoreCase = true)) {
                adManager?.showChartboostAd(this)
            } else if (adModule.equals("unity", ignoreCase = true)) {
                adManager?.showUnityAd()
            }
        } else {
            finish()
        }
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
                binding?.playerView?.setResizeMode(0)
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // While the lock overlay is shown, the fullscreen icon stays hidden, and the
                // resize mode and aspectMode are left as they are.
                if (lockAffectView?.visibility == View.VISIBLE) {
                    fullScreenIcon?.visibility = View.GONE
                } else {
                    // Show the fullscreen icon
                    fullScreenIcon?.visibility = View.VISIBLE

                    binding?.playerView?.setResizeMode(com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL)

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
        castMenuItem = com.google.android.gms.cast.framework.a.a(applicationContext, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.j0()
        topAdView?.removeAllViews()
        bottomAdView?.removeAllViews()
    }

    /**
     * The view model is told only when UnityAds confirms initialization. On failure nothing is
     * reported, so observers of unityInitialized are not notified.
     */
    override fun onInitializationComplete() {
        if (UnityAds.isInitialized()) {
            viewModel.unityInitialized.i(true)
            Log.d("Sdkinitialize", "sdkcompletedfully")
        }
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {

    }

    fun initUnityAds() {
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, this)
    }

    override fun onPause() {
        super.onPause()
        player?.o0(false) // Pauses playback
    }

    override fun onResume() {
        super.onResume()
        setupSystemBars()

        // Check if there's an active cast session
        if (castSession != null) {
            castContext?.b()?.a(this) // Add session manager listener

            if (castSession?.c() == true) {
                player?.let {
                    it.o0(false) // Pause playback locally
                    player?.j0() // Release the player resources
                }
                playHlsStream(streamUrl)
            } else {
                castRequestState = 1
            }
        } else {
            // Start playback locally if there's no cast session
            player?.o0(true)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setupSystemBars()
        }
    }

    override fun t(error: p1) {
        try {
            if (player != null) {
                player?.o0(false)
                player?.q0()
                player?.j0()
            }
            // Only Flussonic streams are retried, with a freshly signed URL.
            if (source.equals("Flussonic", ignoreCase = true)) {
                // The stream name is the second to last path segment of the base url
                val parts = baseUrl?.split("/")
                val streamName = if (parts != null) parts[parts.size - 2] else null

                val now = System.currentTimeMillis() / 1000
                // The token lasts 77 seconds, counted in Unix seconds. With now = 1700 the expiry
                // is 1777, and the suffix reads ?token=<hash>-1777-1700.
                val expires = 77 + now

                // The hash input order is fixed: now, "ua", the stream name, "lu", the token key,
                // the token secret, then the expiry. Any change in order or separators gives a
                // different hash.
                val hash = AppConfig.hash("$now" + "ua" + streamName + "lu" + AppConfig.tokenKey + AppConfig.tokenSecret + expires)

                val token = "?token=$hash-$expires-$now"
                // The token is appended to baseUrl, not to the previous streamUrl, so repeated
                // errors never stack tokens.
                streamUrl = "$baseUrl$token"

                playHlsStream(streamUrl)

            } else {
                // Other sources only show the progress bar and switch streamUrl to the fallback
                // here.
                binding?.progressBar?.visibility = View.VISIBLE
                streamUrl = AppConfig.fallbackStreamUrl
            }
        } catch (e: Exception) {
            // This only rethrows, so any failure while retrying leaves this callback as an
            // exception.
            throw e
        }
    }

    companion object {
        const val initialPosition: Int = 0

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
