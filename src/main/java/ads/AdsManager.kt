/*
 * Keeps one AdManager per lowercased provider name and passes their events on to the screen that
 * last set itself as listener. loadAd builds a new AdManager for the provider and starts its load,
 * replacing any earlier one under the same key. showAd then shows through that stored instance, so
 * a provider must be loaded before it can show anything.
 */
package ads

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ads.AdManager
import app.ads.ChannelEventListener
import com.startapp.sdk.ads.banner.Banner
import com.taltavio.live.ten.sports.hd.models.AppAd

/**
 * The interstitial registry.
 * HomeActivity picks the provider of each location and preloads the Middle, BeforeVideo and
 * AfterVideo interstitials here, one AdManager per provider. A screen sets itself as the
 * listener and calls showAd before it navigates: the provider's loaded ad is shown and the
 * screen continues in onAdFinished, at once when nothing was loaded for that provider.
 */
object AdsManager : ChannelEventListener {
    /**
     * One screen listens at a time. A later setListener replaces the earlier one, and events that
     * arrive with no listener set are dropped.
     */
    private var listener: ChannelEventListener? = null
    /**
     * Keys are lowercased, so "AdMob" and "admob" share one entry.
     */
    private val adManagers = HashMap<String, AdManager>()

    /** The provider for the location ("none" when no enabled entry names it); its ids go to AppConfig. */
    fun getAdProvider(appAds: List<AppAd>, location: String): String =
        AdManager(null, null, this).selectProviderForLocation(appAds, location)

    fun loadAd(provider: String, location: String, admobContainer: LinearLayout?, facebookContainer: LinearLayout?,
               unityContainer: RelativeLayout?, startAppBanner: Banner?, context: Context, activity: Activity) {
        // This registry is the new AdManager's listener, so its events come back through
        // onAdFinished and onAdLoadStatus below.
        val adManager = AdManager(context, activity, this)
        adManagers[provider.lowercase()] = adManager
        adManager.loadAdFromProvider(provider, location, admobContainer, facebookContainer, unityContainer, startAppBanner)
    }

    fun setListener(listener: ChannelEventListener) {
        this.listener = listener
    }

    fun showAd(provider: String, activity: Activity, context: Context) {
        adManagers[provider.lowercase()]?.showAdForProvider(provider) ?: onAdFinished()
    }

    override fun onAdFinished() {
        listener?.onAdFinished()
    }

    override fun onAdLoadStatus(status: String) {
        listener?.onAdLoadStatus(status)
    }
}
