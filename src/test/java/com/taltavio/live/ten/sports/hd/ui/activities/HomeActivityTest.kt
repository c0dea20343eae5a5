/*
 * Runs HomeActivity's start checks under Robolectric and follows each branch to where it ends. The
 * checks cover the notification permission, consent, emulator and root detection, and
 * connectivity. A path that passes every check ends at the load_error dialog from the native
 * library load. awaitDialog polls for that dialog because the load reports back from another
 * thread. The flags PrefManager stores show which steps ran.
 */
package com.taltavio.live.ten.sports.hd.ui.activities

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import base.PrefManager
import com.taltavio.live.ten.sports.hd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Granting POST_NOTIFICATIONS up front makes the permission step pass without a prompt.
     */
    private fun grantNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private fun setOnline(online: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Installs a Wi-Fi network info whose state is CONNECTED or DISCONNECTED to match the
        // flag.
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                if (online) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
            )
        )
    }

    /** The native library load reports back from ReLinker's thread; idle until a dialog shows. */
    private fun awaitDialog(): Dialog? {
        // Up to 100 rounds, each 100 ms of looper time and 30 ms of real sleep, so about 3 s of
        // wall time before giving up with null.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Only a dialog that is showing counts; the first one found returns at once.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { return it }
            // The real sleep gives the loading thread time to post its result.
            Thread.sleep(30)
        }
        return null
    }

    private fun message(dialog: Dialog) =
        dialog.findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun startRunsTheChecksAndEndsAtTheNativeLoadError() {
        grantNotifications()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller.get()
        val dialog = awaitDialog() as AlertDialog
        assertEquals(app.getString(R.string.load_error), message(dialog))
        // Consent is stored once gathered, and the granted permission subscribed the FCM topic.
        val prefs = PrefManager(app)
        // All three flags true show consent, the step that sets "message" and the topic
        // subscription all ran before the load.
        assertTrue(prefs.getBoolean("Consent"))
        assertTrue(prefs.getBoolean("message"))
        assertTrue(prefs.getBoolean("notificationSub"))
        // back on this screen, the checks do not run again (offline they would show the card)
        setOnline(false)
        controller.pause().resume()
        // Offline, a rerun of the checks would show secondary_card, so its staying hidden proves
        // they did not run on resume.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.secondary_card).visibility)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's negative button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emulatorGetsOnlyTheAlert() {
        grantNotifications()
        // A generic sdk build fingerprint makes the emulator check fire.
        ShadowBuild.setFingerprint("generic/sdk/generic:15/AP/1:userdebug/test-keys")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals("Please use application on real device", message(awaitDialog()!!))
        // "message" stays false, so the flow stopped at the alert before that step.
        assertFalse(PrefManager(app).getBoolean("message"))
    }

    @Test
    fun rootedDeviceGetsTheRootAlert() {
        grantNotifications()
        // Installing a package with this name is enough for the root check to fire.
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply { packageName = "com.topjohnwu.magisk" })
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals("You can't use this app on rooted device", message(awaitDialog()!!))
    }

    @Test
    fun offlineShowsTheCardAndRetryGoesOnOnceOnline() {
        grantNotifications()
        setOnline(false)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val card = activity.findViewById<View>(R.id.secondary_card)
        assertEquals(View.VISIBLE, card.visibility)
        assertNull(ShadowDialog.getLatestDialog())
        setOnline(true)
        activity.findViewById<View>(R.id.primary_button).performClick()
        assertEquals(View.GONE, card.visibility)
        assertEquals(app.getString(R.string.load_error), message(awaitDialog()!!))
    }

    @Test
    fun deniedPermissionShowsTheCardWhoseCaptionSkips() {
        // No grant here, so the activity requests POST_NOTIFICATIONS itself.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0])
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val card = activity.findViewById<View>(R.id.primary_card)
        assertEquals(View.VISIBLE, card.visibility)
        // The caption skips the permission and goes on to the load.
        activity.findViewById<View>(R.id.caption_text).performClick()
        // Tapping the caption hides the card and goes on to the load.
        assertEquals(View.GONE, card.visibility)
        assertEquals(app.getString(R.string.load_error), message(awaitDialog()!!))
    }

    @Test
    fun storedConsentSkipsTheConsentForm() {
        grantNotifications()
        PrefManager(app).putBoolean("Consent", true)
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(app.getString(R.string.load_error), message(awaitDialog()!!))
        // With consent already stored the form is never gathered in this run, so the consent
        // information still cannot request ads.
        assertFalse(com.google.android.ump.UserMessagingPlatform.getConsentInformation(app).canRequestAds())
    }
}
