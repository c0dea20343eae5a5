/*
 * A single object that holds configuration, screen state and ad settings as plain vars, read and
 * written by any screen without locking. Strings start empty, ad providers start as "none" until
 * start-up fills them, and the click positions start at -1. hash writes each of the 20 SHA-1
 * digest bytes as two lowercase hex digits, giving 40 characters, with a byte of 10 written as
 * "0a". UrlUtils puts that hash into stream tokens.
 */
package app.core

import androidx.navigation.NavDirections
import com.taltavio.live.ten.sports.hd.models.FormatData
import java.security.MessageDigest

/** The app's run-time settings and state, shared by its screens. */
object AppConfig {
    // values the start loads from the native tables and moves on in HomeActivity.configureAuth
    var authToken = ""
    var baseUrlChannel = ""
    var baseUrlDemo = ""
    var emptyCheck = ""
    var stoneVal = ""
    var cementData = ""
    var cementType = ""
    var cementMainData = ""
    var cementMainType = ""

    // user link and stream settings
    var channel_url_val = ""
    var userLink = ""
    var userIp = "userIp"
    var myUserCheck1 = ""
    var passphraseVal = ""
    var defaultString = ""
    var USER_AGENT = ""
    var clearKeyKey = ""
    var xForwardedKey = ""
    var fallbackStreamUrl = ""
    var dataFormats: List<FormatData> = emptyList()

    // screen state
    var app_update_dialog = false
    var updateScreenStatus = false
    var rateShown = false
    var playerActivityInPip = false
    var videoFinish = false
    var navDirections: NavDirections? = null
    /**
     * -1 means no row has been clicked yet, and 0 is the first row.
     */
    var positionClick = -1
    var formatPositionClick = -1
    var previousClick = -1
    var formatPreviousClick = -1

    // ads: provider per location, ids per network, SDK state
    var middleAdProvider = "none"
    var beforeLocationProvider = "none"
    var locationAfter = "none"
    var location2TopProvider = "none"
    var location2TopPermanentProvider = "none"
    var location2BottomProvider = "none"
    var nativeAdProviderName = "none"
    var adNetwork = "none"
    var admobBannerId = ""
    var admobInterstitial = ""
    var nativeAdmob = ""
    var fbPlacementIdBanner = ""
    var fbPlacementIdInterstitial = ""
    var nativeFacebook = ""
    var unityGameID = ""
    var chartBoostAppID = ""
    var chartBoostAppSig = ""
    /**
     * Unlike the other ids this one is nullable, so an unset StartApp id reads null rather than
     * empty.
     */
    var startAppId: String? = null
    var isInitAdmobSdk = false
    var isInitFacebookSdk = false
    var isUnitySdkInit = false
    var isChartboostSdkInit = false
    var isStartAppSdkInit = false
    var currentNativeAd: com.google.android.gms.ads.nativead.NativeAd? = null
    var currentNativeAdFacebook: com.facebook.ads.NativeAd? = null

    /** Hex SHA-1 of the input: the signature of a Flussonic stream token. */
    fun hash(input: String): String =
        MessageDigest.getInstance("SHA-1").digest(input.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
