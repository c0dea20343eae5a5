/*
 * Picks an ad network for each placement from a list of AppAd entries, then loads and shows
 * banners, native ads and interstitials through AdMob, Audience Network, Unity Ads, Chartboost and
 * StartApp. selectProviderForLocation chooses the provider and copies its keys into AppConfig,
 * where the loaders read them. loadAdFromProvider starts that network's SDK once, guarded by flags
 * in AppConfig, and then loadProviderAd routes by location name to a banner, native or
 * interstitial loader. Loaded interstitials are kept in fields until showAdForProvider displays
 * them. Load results reach the ChannelEventListener as onAdLoadStatus("success"/"failed"), and the
 * end or absence of an interstitial reaches it as onAdFinished.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.core.AppConfig
import app.databinding.NativeAdBinding

import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.models.AdLocation
import com.taltavio.live.ten.sports.hd.models.AppAd
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.chartboost.sdk.events.CacheError
import com.chartboost.sdk.events.CacheEvent
import com.chartboost.sdk.events.ClickError
import com.chartboost.sdk.events.ClickEvent
import com.chartboost.sdk.events.DismissEvent
import com.chartboost.sdk.events.ImpressionEvent
import com.chartboost.sdk.events.ShowError
import com.chartboost.sdk.events.ShowEvent
import com.chartboost.sdk.events.StartError
import com.chartboost.sdk.privacy.model.CCPA
import com.chartboost.sdk.privacy.model.COPPA
import com.chartboost.sdk.privacy.model.GDPR
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

import app.logging.Logger

/**
 * The context feeds SDK initialisation and view creation. The activity is what the Unity banners,
 * the StartApp banner and the full-screen shows receive. Both are nullable and are passed on
 * unchecked.
 */
class AdManager(private val context: Context?, private val activity: Activity?, private val adManagerListener: ChannelEventListener) {

    private val logger: Logger = Logger()
    /**
     * Binding for the layout most recently inflated by bindFacebookNativeAd; every bind replaces
     * it.
     */
    private var nativeBinding: NativeAdBinding? = null
    /**
     * Assigned on each top or bottom Unity banner load, so only the newest banner for each
     * position is held.
     */
    private var unityBottomBanner: BannerView? = null
    private var unityTopBanner: BannerView? = null
    /**
     * The interstitial placement is shared by loadUnityInterstitial and showUnityInterstitial, so
     * the ad that is shown comes from the placement that was loaded.
     */
    private var unityBannerPlacement = "Banner_Android"
    private var unityInterstitialPlacement: String = "Interstitial_Android"
    /**
     * Null until loadChartboostInterstitial runs. showChartboostInterstitial reads it and treats
     * null the same as an ad that is not cached.
     */
    private var chartboostInterstitial: Interstitial? = null
    /**
     * Target view for the AdMob native requested by bindAdmobNativeInList. Only one view is held,
     * so each bind replaces the previous target.
     */
    private var admobNativeView: NativeAdView? = null
    private var facebookNativeLayout: NativeAdLayout? = null
    private var facebookNativeAd: NativeAd? = null
    private val logTag = "AdManagerClass"

    /**
     * Interstitials are held here between load and show, and each load call replaces the previous
     * object.
     */
    private var startAppAd: com.startapp.sdk.adsbase.StartAppAd? = null
    private var facebookInterstitial: InterstitialAd? = null
    /**
     * Set to null on a failed load and on dismissal, so showAdmobInterstitial never shows the same
     * ad twice.
     */
    private var admobInterstitial: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    private var admobNativeAd: com.google.android.gms.ads.nativead.NativeAd? = null

    /**
     * Returned by selectProviderForLocation. It is "none" when no enabled entry matches the
     * location.
     */
    private var selectedProvider = ""
    /**
     * Last key parsed for each location group. The loaders do not read these fields; they read the
     * copies parseAdConfig writes into AppConfig.
     */
    private var bannerAdId = ""
    private var interstitialAdId = ""
    private var nativeAdId = ""

    // --- Admob Native Ad Stuff ---

    fun replaceAdmobNativeAd(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        // Destroys the previous ad before keeping the new one, so this instance holds at most one
        // AdMob native ad.
        admobNativeAd?.destroy()
        admobNativeAd = nativeAd
    }

    fun storeSharedNativeAd(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
        // Works the same way for the app-wide slot in AppConfig, which every AdManager instance
        // reads and replaces.
        AppConfig.currentNativeAd?.destroy()
        AppConfig.currentNativeAd = nativeAd
    }

    /**
     * Draws an already loaded Facebook native ad into the given NativeAdLayout. It inflates the
     * item layout, fills the text fields and registers the clickable views with the ad.
     */
    fun bindFacebookNativeAd(fbNativeAd: NativeAd, nativeAdLayout: NativeAdLayout) {
        // Detaches the ad from any views it was registered to earlier, so it can be registered
        // again to the newly inflated view below.
        fbNativeAd.unregisterView()
        facebookNativeLayout = nativeAdLayout
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching and then added explicitly. This makes adView the root of the
        // inflated layout, which is what DataBindingUtil.bind and registerViewForInteraction need.
        val adView = inflater.inflate(R.layout.fb_native_ad_layout, facebookNativeLayout, false)
        facebookNativeLayout?.addView(adView)
        nativeBinding = DataBindingUtil.bind(adView)
        val adOptionsView = AdOptionsView(context, fbNativeAd, facebookNativeLayout)
        // Cleared first so repeated binds keep a single options view at the front. (containerLayout
        // is the layout's root: clearing it would drop the ad's own views.)
        nativeBinding?.actionsLayout?.removeAllViews()
        nativeBinding?.actionsLayout?.addView(adOptionsView, 0)
        // The fields are filled as follows: sponsor gets the advertiser name, title gets the body
        // text, body gets the social context, and social gets the sponsored label.
        nativeBinding?.sponsorText?.text = fbNativeAd.getAdvertiserName()
        nativeBinding?.titleText?.text = fbNativeAd.getAdBodyText()
        nativeBinding?.bodyText?.text = fbNativeAd.getAdSocialContext()
        // INVISIBLE keeps the button's space, so the layout does not shift when an ad has no call
        // to action.
        if(fbNativeAd.hasCallToAction()){
            nativeBinding?.ctaButton?.visibility = View.VISIBLE
        } else {
            nativeBinding?.ctaButton?.visibility = View.INVISIBLE
        }
        nativeBinding?.ctaButton?.text = fbNativeAd.getAdCallToAction()
        nativeBinding?.socialText?.text = fbNativeAd.sponsoredTranslation
        // Only the sponsor text and the call-to-action button are clickable; the icon and media
        // views go to the SDK as separate arguments.
        val clickableViews :MutableList<View> = ArrayList<View>()
        nativeBinding?.sponsorText?.let { clickableViews.add(it) }
        nativeBinding?.ctaButton?.let { clickableViews.add(it) }
        fbNativeAd.registerViewForInteraction(adView, nativeBinding?.iconView , nativeBinding?.mediaView , clickableViews)
    }


    // --- Ad Loader Stuff ---

    private fun loadProviderAd(location: String, provider: String, admobContainer: LinearLayout?, facebookContainer: LinearLayout?,
                       unityContainer: RelativeLayout?, startAppBanner: Banner?) {
        // Routes one location to the matching loader. The four banner location names are compared
        // ignoring case.
        if (location.equals("Location1", true)
            || location.equals("Location2Top", true)
            || location.equals("Location2Bottom", true)
            || location.equals("Location2TopPermanent", true)
        ) {
            if (provider.equals("admob" , true)) {
                loadAdmobBanner(admobContainer)
            } else if (provider.equals("facebook" , true)) {
                loadFacebookBanner(context, facebookContainer)
            } else if (provider.equals("unity" , true)) {
                // Location1 loads no Unity banner. Location2Top and Location2TopPermanent both
                // load into the top banner.
                if (location.equals("Location2Top", true)) {
                    loadUnityTopBanner(unityContainer)
                }
                if (location.equals("Location2TopPermanent", true)) {
                    loadUnityTopBanner(unityContainer)
                }
                if (location.equals("Location2Bottom", true)) {
                    loadUnityBottomBanner(unityContainer)
                }
            } else if (provider.equals("startapp" , true)) {
                loadStartAppBanner(startAppBanner)
            }
        } else if (location == "native") {
            if (provider.equals("admob" , true)) {
                loadAdmobNative()
            } else if (provider.equals("facebook" , true)) {
                loadFacebookNative()
            }
        } else {
            // The interstitial loaders only fetch the ad, and showAdForProvider displays it later.
            // StartApp is the exception, because it shows as soon as the ad arrives.
            if (provider.equals("admob" , true)) {
                loadAdmobInterstitial()
            } else if (provider.equals("unity" , true)) {
                loadUnityInterstitial()
            } else if (provider.equals("chartboost" , true)) {
                loadChartboostInterstitial()
            } else if (provider.equals("facebook" , true)) {
                loadFacebookInterstitial()
            } else if (provider.equals("startapp" , true)) {
                loadStartAppInterstitial()
            }
        }
    }

    /**
     * The provider is normally the string returned by selectProviderForLocation. "none" or any
     * unknown name loads nothing and calls no listener. Each provider uses only its own container,
     * and only on the banner path.
     */
    fun loadAdFromProvider(provider: String, adLocation: String, admobContainer: LinearLayout?,
                           facebookContainer: LinearLayout?, unityContainer: RelativeLayout?, startAppBanner: Banner?) {
        if (provider.equals("admob", true)) {
            loadAdmobAd(adLocation, admobContainer, facebookContainer, unityContainer, startAppBanner)
        } else if (provider.equals("facebook", true)) {
            loadFacebookAd(adLocation, admobContainer, facebookContainer, unityContainer, startAppBanner)
        } else if (provider.equals("unity", true)) {
            loadUnityAd(adLocation, admobContainer, facebookContainer, unityContainer, startAppBanner)
        } else if (provider.equals("chartboost", true)) {
            loadChartboostAd(adLocation, admobContainer, facebookContainer, unityContainer, startAppBanner)
        } else if (provider.equals("startapp", true)) {
            loadStartAppAd(adLocation, admobContainer, facebookContainer, unityContainer, startAppBanner)
        }
    }

    /**
     * Clears the container first, so repeated loads keep a single AdView in it. The unit id is
     * read from AppConfig when the method is called.
     */
    private fun loadAdmobBanner(container: LinearLayout?) {
        container?.removeAllViews()
        val adView = AdView(context)
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER)
        adView.setAdUnitId(AppConfig.admobBannerId)
        container?.addView(adView)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                // A failure hides the whole container. A successful load leaves visibility
                // unchanged.
                container?.visibility = View.GONE
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }
        })
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun loadAdmobInterstitial() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The result arrives asynchronously. It is stored in admobInterstitial and reported to the
        // listener as the strings "success" or "failed".
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            context, AppConfig.admobInterstitial, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    logger.log(logTag, "admobProvider : ${interstitialAd.responseInfo}")
                    admobInterstitial = interstitialAd
                    getListener().onAdLoadStatus("success")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    logger.log(logTag, "admobProvider : ${adError.message}")
                    // Cleared so that a later showAdmobInterstitial reports onAdFinished instead
                    // of showing an older ad.
                    admobInterstitial = null
                    getListener().onAdLoadStatus("failed")
                }
            })
    }

    /**
     * Requests one AdMob native ad for the given NativeAdView. The forNativeAd callback stores the
     * ad in admobNativeAd, and onAdLoaded draws the stored ad into the stored view.
     */
    fun bindAdmobNativeInList(view_holder: RecyclerView.ViewHolder, nativeAdView: NativeAdView, container: ConstraintLayout?) {
        admobNativeView = nativeAdView
        val admobNativeBuilder = AdLoader.Builder(context , AppConfig.nativeAdmob )
        // replaceAdmobNativeAd destroys whichever ad this instance held before, including one
        // already drawn into an earlier bound view.
        admobNativeBuilder.forNativeAd { nativeAd -> replaceAdmobNativeAd(nativeAd) }
        // Video assets of the native ad start muted.
        val opt = VideoOptions.Builder().setStartMuted(true).build()
        val adConfig = NativeAdOptions.Builder().setVideoOptions(opt).build()
        admobNativeBuilder.withNativeAdOptions(adConfig)
        val adLoader = admobNativeBuilder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                logger.log(logTag, "Admob Native $p0")
                // A failure hides both the ad view and its optional container.
                nativeAdView.visibility = View.GONE
                container?.visibility = View.GONE
            }

            override fun onAdLoaded() {
                // The fields are read when the callback runs, so if another bind happened in
                // between, the newest view and the newest ad are the ones used.
                showLoadedNativeAd(this@AdManager)
            }

            fun showLoadedNativeAd(adManager: AdManager) {
                populateLoadedNativeAd(adManager)
            }

            // Fills the stored native view with the stored native ad when both exist
            fun populateLoadedNativeAd(adManager: AdManager) {
                adManager.admobNativeView?.let { view->
                    adManager.admobNativeAd?.let { nativeAd-> adManager.populateAdmobNativeView(nativeAd, view) }
                }
            }
        }).build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Loads a native ad into the shared AppConfig slot through storeSharedNativeAd. No view is
     * touched here and the listener is never called.
     */
    private fun loadAdmobNative() {
        val admobNativeBuilder = AdLoader.Builder(context , AppConfig.nativeAdmob )
        admobNativeBuilder.forNativeAd { nativeAd -> storeSharedNativeAd(nativeAd) }
        val opt = VideoOptions.Builder().setStartMuted(true).build()
        val adConfig = NativeAdOptions.Builder().setVideoOptions(opt).build()
        admobNativeBuilder.withNativeAdOptions(adConfig)
        val adLoader = admobNativeBuilder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                Log.d("adfailed", "fail" + p0.toString())
            }

            override fun onAdLoaded() {
            }
        }).build()
        val adRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }

    /**
     * Builds a new Chartboost interstitial on every call, named "location", and cache() starts
     * fetching it.
     */
    private fun loadChartboostInterstitial() {
        chartboostInterstitial = Interstitial("location", object : InterstitialCallback {
            override fun onImpressionRecorded(impressionEvent: ImpressionEvent) {}

            override fun onAdRequestedToShow(showEvent: ShowEvent) {}

            override fun onAdShown(showEvent: ShowEvent, showError: ShowError?) {}

            // Both the click and the dismiss callbacks report finished.
            override fun onAdClicked(clickEvent: ClickEvent, clickError: ClickError?) {
                getListener().onAdFinished()
            }

            override fun onAdDismiss(dismissEvent: DismissEvent) {
                getListener().onAdFinished()
            }

            // Reports "success" without inspecting cacheError. showChartboostInterstitial checks
            // isCached, so an ad that failed to cache still ends in onAdFinished.
            override fun onAdLoaded(cacheEvent: CacheEvent, cacheError: CacheError?) {
                getListener().onAdLoadStatus("success")
            }
        })
        chartboostInterstitial!!.cache()
    }

    /**
     * Builds a new 50-high banner on each call and clears the container before adding it. Errors
     * are only logged, and the container stays visible.
     */
    private fun loadFacebookBanner(context: Context?, container: LinearLayout?) {
        val adView = com.facebook.ads.AdView(context, AppConfig.fbPlacementIdBanner, AdSize.BANNER_HEIGHT_50)
        container?.removeAllViews()
        container?.addView(adView)

        val adListener: com.facebook.ads.AdListener = object : com.facebook.ads.AdListener {
            override fun onError(ad: com.facebook.ads.Ad?, adError: AdError) {
                logger.log(logTag, "facebookProvider banner ${adError.errorMessage}")
            }

            override fun onAdLoaded(ad: com.facebook.ads.Ad?) {}

            override fun onAdClicked(ad: com.facebook.ads.Ad?) {}

            override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {}
        }
        val loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build()
        adView.loadAd(loadAdConfig)
    }

    private fun loadFacebookInterstitial() {
        // Each load replaces the held interstitial. Only a failure reports a load status, and
        // showFacebookInterstitial relies on isAdLoaded instead.
        facebookInterstitial = InterstitialAd(context, AppConfig.fbPlacementIdInterstitial)
        val loadAdConfig = facebookInterstitial!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: com.facebook.ads.Ad?) {}
            override fun onError(ad: com.facebook.ads.Ad?, e: AdError?) {
                getListener().onAdLoadStatus("failed")
                logger.log("facebookInter", "facebook not${e?.errorMessage}")
            }
            override fun onAdLoaded(ad: com.facebook.ads.Ad?) {}
            override fun onAdClicked(ad: com.facebook.ads.Ad?) {
                getListener().onAdFinished()
            }

            override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {}
            override fun onInterstitialDismissed(ad: com.facebook.ads.Ad?) {
                getListener().onAdFinished()
            }
        }).build()
        facebookInterstitial!!.loadAd(loadAdConfig)
    }

    /**
     * Loads a NativeAd the caller created. The only reaction here is hiding the layout on error;
     * nothing is drawn when the load succeeds.
     */
    fun loadFacebookNativeInLayout(fbNativeAd: NativeAd, nativeAdLayout: NativeAdLayout, layout: ConstraintLayout?){
        val adListener: NativeAdListener = object : NativeAdListener {
            override fun onAdClicked(ad: com.facebook.ads.Ad) {}
            override fun onError(ad: com.facebook.ads.Ad?, e: AdError) {
                layout?.visibility = View.GONE
            }

            override fun onAdLoaded(ad: com.facebook.ads.Ad) {}
            override fun onLoggingImpression(ad: com.facebook.ads.Ad) {}
            override fun onMediaDownloaded(ad: com.facebook.ads.Ad) {}
        }
        val loadAdConfig =  fbNativeAd.buildLoadAdConfig()
            .withAdListener(adListener)
            .build()
        fbNativeAd.loadAd(loadAdConfig)
    }


    /**
     * Errors are ignored. AppConfig.currentNativeAdFacebook changes only on a successful load, so
     * a failure leaves the previous ad in place.
     */
    private  fun loadFacebookNative() {
        facebookNativeAd = NativeAd(context, AppConfig.nativeFacebook)
        val adListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: com.facebook.ads.Ad) {}
            override fun onError(ad: com.facebook.ads.Ad?, adError: AdError) {}
            // Kept in the shared AppConfig slot, as loadAdmobNative does, for the channel list.
            override fun onAdLoaded(ad: com.facebook.ads.Ad) {
                AppConfig.currentNativeAdFacebook = facebookNativeAd
            }
            override fun onAdClicked(ad: com.facebook.ads.Ad) {}
            override fun onLoggingImpression(ad: com.facebook.ads.Ad) {}
        }
        val loadAdConfig = facebookNativeAd?.buildLoadAdConfig()?.withAdListener(adListener)?.build()
        facebookNativeAd?.loadAd(loadAdConfig)
    }

    /**
     * Creates a new StartAppAd for each load. The ad is shown the moment it is received; a failed
     * load is silent and reports nothing to the listener.
     */
    private fun loadStartAppInterstitial() {
        startAppAd = com.startapp.sdk.adsbase.StartAppAd(context)
        startAppAd!!.loadAd(object  : com.startapp.sdk.adsbase.adlisteners.AdEventListener{
            override fun onReceiveAd(p0: com.startapp.sdk.adsbase.Ad) {
                showStartAppInterstitial()
            }
            override fun onFailedToReceiveAd(p0: com.startapp.sdk.adsbase.Ad?) {}
        } )
    }

    /**
     * Needs an initialised Unity SDK, which loadUnityAd ensures before routing here. A successful
     * load reports nothing; a failure reports "failed".
     */
    private fun loadUnityInterstitial() {
        val loadListener = object : IUnityAdsLoadListener {
            override fun onUnityAdsAdLoaded(placementId: String) {}
            override fun onUnityAdsFailedToLoad(
                placementId: String,
                error: UnityAds.UnityAdsLoadError,
                message: String
            ) {
                logger.log(logTag, "unityLoaded")
                getListener().onAdLoadStatus("failed")
            }

        }
        UnityAds.load(unityInterstitialPlacement, loadListener)
    }

    // --- Ad loader methods --//

    fun populateAdmobNativeView(nativeAd: com.google.android.gms.ads.nativead.NativeAd, adView: NativeAdView) {
        // Registers each asset view by id before filling it, and calls setNativeAd last so the SDK
        // receives a view whose assets are already in place. Any exception, such as a missing or
        // differently typed child view, is logged, and the view stays visible with whatever was
        // filled up to that point.
        try {
            adView.setVisibility(View.VISIBLE)
            adView.setCallToActionView(adView.findViewById(R.id.callToAction))
            adView.setIconView(adView.findViewById(R.id.icon))
            adView.setStarRatingView(adView.findViewById(R.id.starRating))
            adView.setStoreView(adView.findViewById(R.id.store))
            adView.setHeadlineView(adView.findViewById(R.id.headline))
            adView.setAdvertiserView(adView.findViewById(R.id.advertiser))
            (adView.getHeadlineView() as TextView).text = nativeAd.headline
            // A missing optional asset is made INVISIBLE so it keeps its space. The icon is the
            // exception: it is set to GONE and collapses.
            if (nativeAd.callToAction == null) {
                adView.getCallToActionView()?.visibility = View.INVISIBLE
            } else {
                adView.getCallToActionView()?.visibility = View.VISIBLE
                (adView.getCallToActionView() as Button).text = nativeAd.callToAction
            }
            if (nativeAd.icon == null) {
                adView.getIconView()?.visibility = View.GONE
            } else {
                (adView.getIconView() as ImageView).setImageDrawable(
                    nativeAd.icon?.drawable
                )
                adView.getIconView()?.visibility = View.VISIBLE
            }
            if (nativeAd.store == null) {
                adView.getStoreView()?.visibility = View.INVISIBLE
            } else {
                adView.getStoreView()?.visibility = View.VISIBLE
                (adView.getStoreView() as TextView).text = nativeAd.store
            }
            if (nativeAd.starRating == null) {
                adView.getStarRatingView()?.visibility = View.INVISIBLE
            } else {
                (adView.getStarRatingView() as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.getStarRatingView()?.visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.getAdvertiserView()?.visibility = View.INVISIBLE
            } else {
                (adView.getAdvertiserView() as TextView).text = nativeAd.advertiser
                adView.getAdvertiserView()?.visibility = View.VISIBLE
            }
            adView.setNativeAd(nativeAd)
        } catch (e: Exception) {
            logger.log(logTag, "Admob native view $e")
        }
    }

    /**
     * A new Banner is built here only to fetch an ad. Its callbacks act on the banner view passed
     * in, making it visible and showing it on receipt, or hiding it on failure.
     */
    private fun loadStartAppBanner(banner: Banner?) {
        val startAppBanner = Banner(activity, object : BannerListener {
            override fun onReceiveAd(view: View?) {
                banner?.visibility = View.VISIBLE
                banner?.showBanner()
            }

            override fun onFailedToReceiveAd(view: View?) {
                banner?.visibility = View.GONE
            }

            override fun onImpression(view: View?) {}
            override fun onClick(view: View?) {}
        })
        startAppBanner.loadAd()
    }

    /**
     * A 320x50 banner for the top position. The container is emptied at the start, and the banner
     * view is added only once it has loaded. A failure is logged and leaves the container empty.
     */
    private fun loadUnityTopBanner(container: RelativeLayout?) {
        container?.removeAllViews()
        unityTopBanner = BannerView(activity, unityBannerPlacement, UnityBannerSize(320, 50))
        val bannerListener: BannerView.IListener = object : BannerView.IListener {
            override fun onBannerLoaded(bannerAdView: BannerView) {
                addBannerToLayout(container, bannerAdView)
            }
            override fun onBannerClick(bannerAdView: BannerView) {}
            override fun onBannerFailedToLoad(bannerAdView: BannerView, errorInfo: BannerErrorInfo) {
                logger.log(logTag, "unityFailed  ${errorInfo.errorMessage}")
            }

            override fun onBannerLeftApplication(bannerAdView: BannerView) {}
            override fun onBannerShown(bannerAdView: BannerView?) {}
        }
        unityTopBanner?.setListener(bannerListener)
        unityTopBanner?.load()
    }

    /**
     * Same as the top banner, but with its own field, so a top banner and a bottom banner can be
     * held at the same time.
     */
    private fun loadUnityBottomBanner(container: RelativeLayout?) {
        container?.removeAllViews()
        unityBottomBanner = BannerView(activity, unityBannerPlacement, UnityBannerSize(320, 50))
        val bannerListener: BannerView.IListener = object : BannerView.IListener {
            override fun onBannerLoaded(bannerAdView: BannerView) {
                addBannerToLayout(container, bannerAdView)
            }
            override fun onBannerClick(bannerAdView: BannerView) {}
            override fun onBannerFailedToLoad(bannerAdView: BannerView, errorInfo: BannerErrorInfo) {
                logger.log(logTag, "unityFailed  ${errorInfo.errorMessage}")
            }

            override fun onBannerLeftApplication(bannerAdView: BannerView) {}
            override fun onBannerShown(bannerAdView: BannerView?) {}
        }
        unityBottomBanner?.setListener(bannerListener)
        unityBottomBanner?.load()
    }


    /**
     * Attaches the callback before showing. When no ad is loaded, the safe call skips the callback
     * and the caller gets onAdFinished straight away.
     */
    fun showAdmobInterstitial() {
        admobInterstitial?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdClicked() {}
            override fun onAdDismissedFullScreenContent() {
                // Cleared on dismissal, so every showing needs a fresh loadAdmobInterstitial.
                admobInterstitial = null
                getListener().onAdFinished()
            }

            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                // A failure to show also reports finished, but keeps the reference.
                getListener().onAdFinished()
            }

            override fun onAdImpression() {}
            override fun onAdShowedFullScreenContent() {}
        })
        if (admobInterstitial != null) {
            admobInterstitial!!.show(activity)
        } else {
            adManagerListener.onAdFinished()
            logger.log(logTag, "admob interstitial not loaded successfully")
        }
    }

    /**
     * Dispatches to the show method of the named provider. "none" or an unknown name shows nothing
     * and reports nothing.
     */
    fun showAdForProvider(adProviderShow: String) {
        if (adProviderShow.equals("admob", true)) {
            showAdmobInterstitial()
        } else if (adProviderShow.equals("unity", true)) {
            showUnityInterstitial()
        } else if (adProviderShow.equals("chartboost", true)) {
            showChartboostInterstitial()
        } else if (adProviderShow.equals("facebook", true)) {
            showFacebookInterstitial()
        } else if (adProviderShow.equals("startapp", true)) {
            showStartAppInterstitial()
        }
    }

    /**
     * Called from the Unity load callbacks, after the container was cleared when the load started.
     * A null container drops the banner.
     */
    private fun addBannerToLayout(container: RelativeLayout?, bannerView: BannerView) {
        container?.addView(bannerView)
    }

    // --- Ad Show Methods -------------------------------------


    private fun showChartboostInterstitial() {
        // Copied into a local so the var field can be smart-cast and checked once.
        val cb = chartboostInterstitial
        if (cb != null && cb.isCached) {
            cb.show()
        } else {
            adManagerListener.onAdFinished()
        }
    }
    private fun showFacebookInterstitial() {
        // There are three outcomes: no object gives onAdFinished, an object that is not loaded
        // gives onAdFinished, and a loaded ad is shown.
        facebookInterstitial?.let {mInterstitialAd->
            if (mInterstitialAd.isAdLoaded) {
                try {
                    mInterstitialAd.show()
                } catch (exception: Throwable) {
                    // If show throws, the exception is logged and onAdFinished is not called.
                    logger.log(logTag, "Exception" + exception.message)
                }
            } else {
                adManagerListener.onAdFinished()
            }
        } ?: adManagerListener.onAdFinished()
    }

    /**
     * Does nothing if no StartApp ad was created. The display listener reports nothing to the
     * ChannelEventListener.
     */
    private fun showStartAppInterstitial() {
        startAppAd?.showAd(object : com.startapp.sdk.adsbase.adlisteners.AdDisplayListener{
            override fun adHidden(p0: com.startapp.sdk.adsbase.Ad) {}
            override fun adDisplayed(p0: com.startapp.sdk.adsbase.Ad) {}
            override fun adClicked(p0: com.startapp.sdk.adsbase.Ad) {}
            override fun adNotDisplayed(p0: com.startapp.sdk.adsbase.Ad) {}
        })
    }



    /**
     * Shows without checking load state; an ad that is not ready arrives as onUnityAdsShowFailure.
     * Both a show failure and a completion in any state report onAdFinished.
     */
    private fun showUnityInterstitial() {
        val showListener: IUnityAdsShowListener = object : IUnityAdsShowListener {
            override fun onUnityAdsShowFailure(
                placementId: String,
                error: UnityAds.UnityAdsShowError,
                message: String
            ) {
                getListener().onAdFinished()
            }

            override fun onUnityAdsShowStart(placementId: String) {}
            override fun onUnityAdsShowClick(placementId: String) {}
            override fun onUnityAdsShowComplete(
                placementId: String,
                state: UnityAds.UnityAdsShowCompletionState
            ) {
                getListener().onAdFinished()
            }
        }
        UnityAds.show(
            activity,
            unityInterstitialPlacement,
            UnityAdsShowOptions(),
            showListener
        )
    }

    // --- Select Ad Method ---

    private fun loadStartAppAd(location: String, admobContainer: LinearLayout?, facebookContainer: LinearLayout?,
                               unityContainer: RelativeLayout?, startAppBanner: Banner?) {
        // The StartApp SDK is initialised once per process through AppConfig.isStartAppSdkInit.
        // Initialisation runs synchronously, so the load follows straight after it.
        if (AppConfig.isStartAppSdkInit) {
            loadProviderAd(location, "startapp", admobContainer, facebookContainer, unityContainer, startAppBanner)
        } else {
            try {
                Log.d("StartAppId", "value${AppConfig.startAppId}")
                // A null or empty id skips both initialisation and the load, and nothing is
                // reported to the listener.
                if (AppConfig.startAppId != null && AppConfig.startAppId?.length !=0) {
                    StartAppSDK.init(context, AppConfig.startAppId , false)
                    StartAppAd.disableSplash() // not show splash ad
                    AppConfig.isStartAppSdkInit = true
                    loadProviderAd(location, "startapp", admobContainer, facebookContainer, unityContainer, startAppBanner)
                }
            } catch (e: Exception) {
                logger.log(logTag, "StartAppError${e.message}")
            }
        }
    }

    /**
     * Unity initialisation is asynchronous, and the flag is set only inside its callback. Calls
     * made before it completes each start another initialize, and each of them loads from its own
     * callback.
     */
    private fun loadUnityAd(location: String, admobContainer: LinearLayout?, facebookContainer: LinearLayout?, unityContainer: RelativeLayout?, startAppBanner: Banner?) {
        if (AppConfig.isUnitySdkInit) {
            loadProviderAd(location, "unity", admobContainer, facebookContainer, unityContainer, startAppBanner)
        } else {
            // The third argument is the SDK's test-mode flag, passed as true.
            UnityAds.initialize(context, AppConfig.unityGameID, true, object : IUnityAdsInitializationListener {
                    override fun onInitializationComplete() {
                        if (UnityAds.isInitialized()) {
                            Log.d("unityInterstitial", "unity pass")
                            AppConfig.isUnitySdkInit = true
                            logger.log(logTag, "unitySdkInitialized")
                            loadProviderAd(location, "unity", admobContainer, facebookContainer, unityContainer, startAppBanner)
                        }
                    }

                    override fun onInitializationFailed(
                        error: UnityAds.UnityAdsInitializationError?,
                        message: String?
                    ) {
                        Log.d("unityInterstitial", "unity fail")
                        // On failure the flag stays false, so the next call retries
                        // initialisation. The listener is not told.
                        AppConfig.isUnitySdkInit = false
                        logger.log(logTag, "unityFailed$error")
                    }
                })
        }

    }

    private fun loadAdmobAd(location: String, admobContainer: LinearLayout?, facebookContainer: LinearLayout?,
                            unityContainer: RelativeLayout?, startAppBanner: Banner?) {
        if (AppConfig.isInitAdmobSdk) {
            loadProviderAd(location, "admob", admobContainer, facebookContainer, unityContainer, startAppBanner)
        } else {
            // The flag is set inside the initialisation callback, before the load runs.
            MobileAds.initialize(context) { initializationStatus ->
                AppConfig.isInitAdmobSdk = true
                loadProviderAd(location, "admob", admobContainer, facebookContainer, unityContainer, startAppBanner)
                logger.log(logTag, "admobProvider${initializationStatus.getAdapterStatusMap()}")
            }
        }
    }

    private fun loadChartboostAd(location: String, admobContainer: LinearLayout?, facebookContainer: LinearLayout?,
                                 unityContainer: RelativeLayout?, startAppBanner: Banner?) {
        if (AppConfig.isChartboostSdkInit) {
            loadProviderAd(location, "chartboost", admobContainer, facebookContainer, unityContainer, startAppBanner)
        } else {
            // These fixed consent values are added before every attempt to start the SDK.
            Chartboost.addDataUseConsent(
                context, GDPR(GDPR.GDPR_CONSENT.BEHAVIORAL)
            )
            Chartboost.addDataUseConsent(
                context, CCPA(CCPA.CCPA_CONSENT.OPT_IN_SALE)
            )
            Chartboost.addDataUseConsent(
                context, COPPA(true)
            )
            Chartboost.startWithAppId(
                context, AppConfig.chartBoostAppID, AppConfig.chartBoostAppSig
            ) { startError: StartError? ->
                if (startError == null) {
                    AppConfig.isChartboostSdkInit = true
                    loadProviderAd(location, "chartboost", admobContainer, facebookContainer,
                        unityContainer, startAppBanner)
                }
            }
        }
    }

    /**
     * Copies one entry's key into the AppConfig field that the provider's loader reads, grouped by
     * location kind. Location names are matched ignoring case, and a null location writes nothing.
     */
    private fun parseAdConfig(location: String?, key: String?, provider: String) {
        if (location.equals("Middle", true) ||
            location.equals("BeforeVideo", true) ||
            location.equals("AfterVideo", true)
        ) {
            // toString on a null key gives the text "null", and that text is what gets stored.
            interstitialAdId = key.toString()
            if (provider.equals("chartboost", true)) {
                // Chartboost keys hold the app id and the app signature separated by "&"
                if (interstitialAdId.contains("&")) {
                    val parts = interstitialAdId.split("&")
                    AppConfig.chartBoostAppID = parts.get(0).trim()
                    AppConfig.chartBoostAppSig = parts.get(1).trim()
                }
            } else if (provider.equals("admob", true)) {
                AppConfig.admobInterstitial = interstitialAdId
            } else if (provider.equals("facebook", true)) {
                AppConfig.fbPlacementIdInterstitial = interstitialAdId
            } else if (provider.equals("unity", true)) {
                // Unity and StartApp keys are app-level ids that both the interstitial and the
                // banner branch write, so the location parsed last decides them.
                AppConfig.unityGameID = interstitialAdId
            } else if (provider.equals("startapp", true)) {
                AppConfig.startAppId = interstitialAdId
            }
        } else if (location.equals("native", true)){
            nativeAdId = key.toString()
            if (provider.equals("admob", true)) {
                    AppConfig.nativeAdmob = nativeAdId
            } else if (provider.equals("facebook", true)) {
                AppConfig.nativeFacebook = nativeAdId
            }
        } else if (location.equals("Location1", true) ||
            location.equals("Location2Top", true) ||
            location.equals("Location2Bottom", true) ||
            location.equals("Location2TopPermanent", true)
        ) {
            bannerAdId = key.toString()
            if (provider.equals("admob", true)) {
                AppConfig.admobBannerId = bannerAdId
            } else if (provider.equals("facebook", true)) {
                AppConfig.fbPlacementIdBanner = bannerAdId
            } else if (provider.equals("startapp", true)) {
                AppConfig.startAppId = bannerAdId
            } else if (provider.equals("unity", true) ) {
                AppConfig.unityGameID = bannerAdId
            }
        }
    }

    /**
     * Scans every enabled entry, and each matching location overwrites selectedProvider and runs
     * parseAdConfig. So the last match in list order wins, while keys from earlier matches stay in
     * AppConfig. For example, enabled admob and unity entries both listing "Middle" return
     * "unity", and both admobInterstitial and unityGameID are set.
     */
    fun selectProviderForLocation(list: List<AppAd>, location: String): String {
        selectedProvider = "none"
        for (appAd in list) {
            // enable is nullable, and a null value counts as disabled.
            if (appAd.enable == true) {
                if (appAd.ad_locations != null && appAd.ad_locations!!.isNotEmpty()) {
                    val adLocations: List<AdLocation> = appAd.ad_locations!!
                    for (adLocation in adLocations) {
                        // parseAdConfig receives the entry's own title with its stored case, not
                        // the requested location. A matching entry with an unknown provider keeps
                        // the previous selection.
                        if (adLocation.title.equals(location, true)) {
                            if (appAd.ad_provider.equals("admob", true)) {
                                selectedProvider = "admob"
                                parseAdConfig(adLocation.title, appAd.ad_key, selectedProvider )
                            } else if (appAd.ad_provider.equals("facebook", true)) {
                                selectedProvider = "facebook"
                                parseAdConfig(adLocation.title, appAd.ad_key, selectedProvider)
                            } else if (appAd.ad_provider.equals("unity", true)) {
                                selectedProvider = "unity"
                                parseAdConfig(adLocation.title, appAd.ad_key, selectedProvider)
                            } else if (appAd.ad_provider.equals("chartboost", true)) {
                                selectedProvider = "chartboost"
                                parseAdConfig(adLocation.title, appAd.ad_key, selectedProvider)
                            } else if (appAd.ad_provider.equals("startapp", true)) {
                                selectedProvider = "startapp"
                                parseAdConfig(adLocation.title, appAd.ad_key, selectedProvider)
                            }
                        }
                    }
                }
            }
        }

        return selectedProvider
    }

    /**
     * Initialises Audience Network once through AppConfig.isInitFacebookSdk. A successful result
     * sets the flag and loads; a failure resets it and reports nothing.
     */
    private fun loadFacebookAd(location: String, admobContainer: LinearLayout?, facebookContainer: LinearLayout?,
                               unityContainer: RelativeLayout?, startAppBanner: Banner?) {
        if (AppConfig.isInitFacebookSdk) {
            loadProviderAd(location, "facebook", admobContainer, facebookContainer, unityContainer, startAppBanner)
        } else {
            AudienceNetworkAds.buildInitSettings(context).withInitListener { result: AudienceNetworkAds.InitResult ->
                    if (result.isSuccess) {
                        AppConfig.isInitFacebookSdk = true
                        loadProviderAd(location, "facebook", admobContainer, facebookContainer,
                            unityContainer, startAppBanner)
                    } else {
                        AppConfig.isInitFacebookSdk = false
                    }
                }.initialize()
        }

    }

    /**
     * Returns the constructor listener. The SDK callbacks reach it through this method, while the
     * show paths call adManagerListener directly, and both are the same object.
     */
    fun getListener(): ChannelEventListener {
        return adManagerListener
    }
}
