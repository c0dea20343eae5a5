/*
 * Checks how the provider for an ad location is picked from the feed's entries and how the winning
 * entry's key lands in AppConfig.
 */
package app.ads

import app.core.AppConfig
import com.taltavio.live.ten.sports.hd.models.AdLocation
import com.taltavio.live.ten.sports.hd.models.AppAd
import org.junit.Assert.assertEquals
import org.junit.Test

class AdManagerTest {
    private val listener = object : ChannelEventListener {
        override fun onAdFinished() {}
        override fun onAdLoadStatus(status: String) {}
    }
    /**
     * Selection runs here with both leading constructor arguments null.
     */
    private val adManager = AdManager(null, null, listener)

    /**
     * Builds one entry with any number of locations, each wrapped as an AdLocation.
     */
    private fun ad(provider: String, key: String, enable: Boolean, vararg locations: String) =
        AppAd(provider, key, enable, locations.map { AdLocation(it) })

    @Test
    fun enabledEntryForTheLocationGivesItsProviderAndStoresItsKey() {
        val ads = listOf(
            ad("AdMob", "admob-inter", true, "Middle"),
            ad("facebook", "fb-banner", true, "location1"),
            ad("chartboost", " app-id & app-sig ", true, "BeforeVideo"),
        )
        // Location match ignores case and the provider comes back lower-cased: "AdMob" listed for
        // "Middle" answers "admob" for "middle".
        assertEquals("admob", adManager.selectProviderForLocation(ads, "middle"))
        assertEquals("admob-inter", AppConfig.admobInterstitial)
        assertEquals("facebook", adManager.selectProviderForLocation(ads, "Location1"))
        assertEquals("fb-banner", AppConfig.fbPlacementIdBanner)
        assertEquals("chartboost", adManager.selectProviderForLocation(ads, "BeforeVideo"))
        // The key " app-id & app-sig " is split at & and each half trimmed, giving app-id and
        // app-sig.
        assertEquals("app-id", AppConfig.chartBoostAppID)
        assertEquals("app-sig", AppConfig.chartBoostAppSig)
    }

    @Test
    fun theLastEnabledMatchWins() {
        val ads = listOf(ad("admob", "a", true, "native"), ad("facebook", "f", true, "native"))
        // Both entries are enabled for native; the later one in the list decides, and its key is
        // stored.
        assertEquals("facebook", adManager.selectProviderForLocation(ads, "native"))
        assertEquals("f", AppConfig.nativeFacebook)
    }

    @Test
    fun disabledNoneOrUnknownGiveNone() {
        // A disabled entry, a provider literally named none, and a location no entry lists all
        // give none.
        assertEquals("none", adManager.selectProviderForLocation(listOf(ad("unity", "u", false, "Middle")), "Middle"))
        assertEquals("none", adManager.selectProviderForLocation(listOf(ad("none", "n", true, "Middle")), "Middle"))
        assertEquals("none", adManager.selectProviderForLocation(listOf(ad("unity", "u", true, "Middle")), "Sidebar"))
    }
}
