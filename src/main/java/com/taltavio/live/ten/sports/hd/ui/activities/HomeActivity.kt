/*
 * Gates entry to the main screen behind a chain of checks, then loads configuration from a native
 * library and hands the fetched data model to the next screen. Control runs from onResume through
 * requestConsent, runDeviceChecks, checkEmulator, showEmulatorAlert, checkNotificationPermission,
 * subscribeToFcm and checkRootAndNetwork to initCppProject. That method fills AppConfig from the
 * native string tables, then decodes in "mint" mode and calls setupAds, which fetches data, loads
 * ads and schedules the launch of MainActivity or TvHomeActivity. The chain can stop at any step
 * and waits for a dialog, a card button, a settings round trip or the permission result. State
 * shared across steps is mode, permissionResultReceived, permissionAttempts and the visibility of
 * the binding's cards.
 */
package com.taltavio.live.ten.sports.hd.ui.activities

import android.Manifest
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ads.AdsManager
import ads.ConsentManager
import base.ContextProvider
import base.PrefManager
import callbacks.DialogCallback
import callbacks.FailureCallback
import codec.KeyDecoder
import codec.KeyHandler
import com.taltavio.live.ten.sports.hd.MainActivity
import com.taltavio.live.ten.sports.hd.ui.tv.activities.TvHomeActivity
import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.models.DataModel
import com.getkeepsafe.relinker.ReLinker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.core.AlertDialogHelper
import app.core.AppConfig
import core.DeviceGuard
import core.DnsUtils
import app.core.NetworkUtils
import app.databinding.StatusBinding
import startup.SdkInitializer
import app.viewmodel.OneViewModel
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the view model's listener. onFailure shows a Retry/Exit dialog, and the two
 * DialogCallback methods handle those choices; their key argument is ignored.
 */
class HomeActivity : AppCompatActivity(), FailureCallback, DialogCallback {
    /**
     * Counts requestNotificationPermission calls on API 33 and later. Values 0, 1 and 3 launch the
     * system prompt, 2 opens the app's settings page, and 4 or more stops asking and continues the
     * chain.
     */
    private var permissionAttempts = 0
    private var binding: StatusBinding? = null
    private var prefs: PrefManager? = null
    /**
     * Starts as "mint", so the first decode reads AppConfig.emptyCheck, stores the result in
     * AppConfig.stoneVal and calls setupAds. The data model observer switches it to "goi" and
     * never resets it, so every later decode uses extra_2 and goes to KeyHandler.
     */
    private var mode = "mint"
    /**
     * Created on first access, which is the listener assignment in onCreate.
     */
    private val viewModel: OneViewModel by lazy {
        ViewModelProvider(this).get(OneViewModel::class.java)
    }
    private var consentForm: ConsentManager? = null
    /**
     * Reset in onCreate and set by the permission launcher and by subscribeToFcm. onResume reruns
     * the consent chain only while it is false.
     */
    private var permissionResultReceived = false
    /**
     * Set to the activity in onCreate. ReLinker and the offline retry button read it, so both rely
     * on onCreate having run.
     */
    private var appContext: Context? = null

    override fun onRefreshRequested(key: String) {
        // Asks the view model to fetch again; its data observers registered in setupAds receive
        // the new model.
        viewModel.reload()
    }

    override fun onExitRequested(key: String) {
        // Closes every activity in this task, not just this one.
        finishAffinity()
    }

    /**
     * These are bound to the "cppproject" library loaded in initCppProject. Calling any of them
     * before that load succeeds throws UnsatisfiedLinkError. Each returns one of the string tables
     * that getStringArrayOf numbers 1 to 40.
     */
    private external fun getStringArray1(): Array<String>
    private external fun getStringArray2(): Array<String>
    private external fun getStringArray3(): Array<String>
    private external fun getStringArray4(): Array<String>
    private external fun getStringArray5(): Array<String>
    private external fun getStringArray6(): Array<String>
    private external fun getStringArray7(): Array<String>
    private external fun getStringArray8(): Array<String>
    private external fun getStringArray9(): Array<String>
    private external fun getStringArray10(): Array<String>
    private external fun getStringArray11(): Array<String>
    private external fun getStringArray12(): Array<String>
    private external fun getStringArray13(): Array<String>
    private external fun getStringArray14(): Array<String>
    private external fun getStringArray15(): Array<String>
    private external fun getStringArray16(): Array<String>
    private external fun getStringArray17(): Array<String>
    private external fun getStringArray18(): Array<String>
    private external fun getStringArray19(): Array<String>
    private external fun getStringArray20(): Array<String>
    private external fun getStringArray21(): Array<String>
    private external fun getStringArray22(): Array<String>
    private external fun getStringArray23(): Array<String>
    private external fun getStringArray24(): Array<String>
    private external fun getStringArray25(): Array<String>
    private external fun getStringArray26(): Array<String>
    private external fun getStringArray27(): Array<String>
    private external fun getStringArray28(): Array<String>
    private external fun getStringArray29(): Array<String>
    private external fun getStringArray30(): Array<String>
    private external fun getStringArray31(): Array<String>
    private external fun getStringArray32(): Array<String>
    private external fun getStringArray33(): Array<String>
    private external fun getStringArray34(): Array<String>
    private external fun getStringArray35(): Array<String>
    private external fun getStringArray36(): Array<String>
    private external fun getStringArray37(): Array<String>
    private external fun getStringArray38(): Array<String>
    private external fun getStringArray39(): Array<String>
    private external fun getStringArray40(): Array<String>


    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. Both outcomes set permissionResultReceived, so a later
     * onResume does not restart the consent chain.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                binding?.primaryCard?.visibility = View.GONE
                permissionResultReceived = true
                // A grant continues the chain straight into the topic subscription and the root
                // and network checks.
                subscribeToFcm()
            } else {
                permissionResultReceived = true
                // Storing false means the next subscribeToFcm call attempts the topic
                // subscription. The shown card then offers a retry through secondaryButton or a
                // skip through captionText.
                prefs?.putBoolean("message", false)
                binding?.primaryCard?.visibility = View.VISIBLE
            }
        }

    // Heuristics on Build fields that match common emulators
    object EmulatorCheck : () -> Boolean {
        /**
         * && binds tighter than ||, so the first six tests form a single alternative that needs
         * all of them. The QC_Reference_Phone test counts only when the manufacturer is not
         * Xiaomi, and the generic brand test needs a generic device too. Any one alternative makes
         * the result true; for example, a FINGERPRINT starting with "generic" matches on its own.
         */
        override fun invoke(): Boolean = Build.FINGERPRINT.startsWith(
            "google/sdk_gphone_"
        ) && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith(
            "sdk_gphone_"
        ) && Build.BRAND == "google" && Build.MODEL.startsWith(
            "sdk_gphone_"
        ) || Build.FINGERPRINT.startsWith(
            "generic"
        )
                || Build.FINGERPRINT.startsWith(
            "unknown"
        )
                || Build.MODEL.contains(
            "google_sdk"
        )
                || Build.MODEL.contains(
            "Emulator"
        )
                || Build.MODEL.contains(
            "Android SDK built for x86"
        ) || Build.BOARD == "QC_Reference_Phone" && !"Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
                || Build.MANUFACTURER.contains(
            "Genymotion"
        )
                || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith(
            "generic"
        ) && Build.DEVICE.startsWith(
            "generic"
        )
                || Build.PRODUCT == "google_sdk"
                || Build.FINGERPRINT.contains(
            "generic"
        )
    }

    /**
     * On API 33 and later there are three outcomes. If already granted, it subscribes; if a
     * rationale is due, it shows the card and waits for a button; otherwise it asks the system.
     * Older versions have no runtime notification permission, so they go straight to the
     * subscription.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                subscribeToFcm()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                binding?.primaryCard?.visibility = View.VISIBLE
            } else {
                requestNotificationPermission()
            }
        } else {
            subscribeToFcm()
        }
    }

    private fun runDeviceChecks() {
        // When the activity is finishing or DeviceGuard reports a restriction, the chain stops
        // here without any message.
        if (!isFinishing && !DeviceGuard.isRestricted(this)) {
            // With private DNS on, the chain stops after opening Settings. Because
            // permissionResultReceived is still false, onResume runs the whole chain again when
            // the user comes back.
            if (DnsUtils.isPrivateDnsActive(this)) {
                Toast.makeText(
                    this,
                    "Please turn off private dns,If not found then search dns in setting search",
                    Toast.LENGTH_LONG
                ).show()
                try {
                    // The request code is never read; the restart comes from onResume, not from an
                    // activity result.
                    startActivityForResult(Intent(Settings.ACTION_SETTINGS), 0)
                } catch (e: Exception) {
                    Log.d("Exception", "msg")
                }
            } else {
                checkEmulator()
            }
        }
    }

    private fun checkEmulator() {
        try {
            // lazy wraps the EmulatorCheck object as the initializer, and isEmulator evaluates it
            // once. An exception thrown by the Build checks is logged, and the chain stops.
            showEmulatorAlert(isEmulator(lazy(EmulatorCheck)))
        } catch (e: Exception) {
            Log.d("Exception", "" + e.message)
        }
    }

    private fun isEmulator(check: Lazy<Boolean>): Boolean {
        return check.value
    }

    /**
     * An emulator gets a single-button dialog, and the chain goes no further. Only a non-emulator
     * continues to the notification permission step.
     */
    private fun showEmulatorAlert(emulator: Boolean) {
        if (emulator) {
            AlertDialogHelper(this).showDialog(
                this,
                "Alert!",
                "Please use application on real device",
                "",
                "Ok",
                "baseValue"
            )
        } else {
            checkNotificationPermission()
        }

    }

    // Rebuilds a value from index triples by picking characters out of the native string tables
    private fun processKeyValue(s: String?) {
        // Any exception here is logged and swallowed, for example an index outside a table or a
        // null s outside "mint" mode. In "mint" mode that means setupAds is never called.
        try {
            val decoder = KeyDecoder()

            // Split the key into index arrays
            val (array1, array2, array3) = decoder.split(
                if (mode.equals("mint", ignoreCase = true)) AppConfig.emptyCheck else s!!
            )

            // Get the key to be processed
            val key = decoder.targetIndex()
            // Each entry of array3 is an offset from the previously used table number, starting at
            // the highest table, 40. For example, offsets 3 then 5 select table 37 and then table
            // 32.
            var previousValue = 40

            // Build the string from char arrays
            val builder = StringBuilder()
            for (i in array3.indices) {
                var tableIndex = previousValue - array3[i].toInt()
                // Wraps a result of zero or below back to table 40. For example, previousValue 2
                // with offset 6 gives -4, which becomes 40.
                if (tableIndex <= 0) {
                    tableIndex = 40
                }
                val stringArray = getStringArrayOf(tableIndex)
                val row = array2[i].toInt()
                // Only rows 0 to 9 are used. An entry with any other row is skipped and leaves
                // previousValue unchanged, so the next offset counts from the last table actually
                // used.
                if (row >= 0 && row < 10) {
                    // array2 picks the row inside the table and array1 picks the character inside
                    // that row; both indexes run from zero.
                    val charArr = stringArray?.get(array2[i].toInt())
                        ?.toCharArray()?.get(array1[i].toInt())
                    builder.append(charArr.toString())
                    // Only kept entries move the base for the next offset.
                    previousValue = tableIndex
                }
            }

            // Handle the processed data based on the current mode
            if (mode.equals("mint", ignoreCase = true)) {
                // Store the processed data in AppConfig
                AppConfig.stoneVal = builder.toString()
                // Runs only after a successful "mint" decode, so the data fetch depends on the
                // native tables having loaded and decoded without error.
                setupAds() // Call a method to set up ads
            } else {
                // Pass the decoded value on with the table for the key
                val newCharArray = getStringArrayOf(key)
                // key comes from the decoder. getStringArrayOf returns null when key is outside 1
                // to 40, and that null is passed on as it is.
                KeyHandler().handle(
                    builder.toString(),
                    key,
                    newCharArray
                )
            }

        } catch (e: Exception) {
            // Handle exceptions
            Log.d("Exception", "msg")
        }
    }

    /**
     * Maps 1 to 40 onto the matching native getter and returns null for anything else, so callers
     * use safe calls on the result.
     */
    private fun getStringArrayOf(x: Int): Array<String>? {
        return when (x) {
            1 -> getStringArray1()
            2 -> getStringArray2()
            3 -> getStringArray3()
            4 -> getStringArray4()
            5 -> getStringArray5()
            6 -> getStringArray6()
            7 -> getStringArray7()
            8 -> getStringArray8()
            9 -> getStringArray9()
            10 -> getStringArray10()
            11 -> getStringArray11()
            12 -> getStringArray12()
            13 -> getStringArray13()
            14 -> getStringArray14()
            15 -> getStringArray15()
            16 -> getStringArray16()
            17 -> getStringArray17()
            18 -> getStringArray18()
            19 -> getStringArray19()
            20 -> getStringArray20()
            21 -> getStringArray21()
            22 -> getStringArray22()
            23 -> getStringArray23()
            24 -> getStringArray24()
            25 -> getStringArray25()
            26 -> getStringArray26()
            27 -> getStringArray27()
            28 -> getStringArray28()
            29 -> getStringArray29()
            30 -> getStringArray30()
            31 -> getStringArray31()
            32 -> getStringArray32()
            33 -> getStringArray33()
            34 -> getStringArray34()
            35 -> getStringArray35()
            36 -> getStringArray36()
            37 -> getStringArray37()
            38 -> getStringArray38()
            39 -> getStringArray39()
            40 -> getStringArray40()

            else -> null
        }
    }


    private fun setupAds(
    ) {
        // Starts the fetch before the observers are attached. The observers use this activity as
        // lifecycle owner, so they receive values only while it is started.
        configureAuth()
        viewModel.loading.observe(
            this
        ) { loading: Boolean ->
            binding?.secondaryAnimation?.visibility =
                if (loading) View.VISIBLE else View.GONE
        }
        viewModel.getDataModel().observe(
            this
        ) { model: DataModel ->
            if (model.extra_2 != null && model.extra_2?.isNotEmpty() == true) {
                mode = "goi"
                processKeyValue(model.extra_2)
            }
            if (!model.app_ads.isNullOrEmpty()) {
                // When this returns null, no ad is loaded for any placement, but the provider
                // names are still stored and the next screen still opens.
                val activity = ContextProvider.getContext()
                // Provider names are stored for the three placements before any loading, because
                // the loading rules compare them with each other.
                AppConfig.middleAdProvider =
                    AdsManager.getAdProvider(
                        model.app_ads!!,
                        "Middle"
                    )
                AppConfig.beforeLocationProvider =
                    AdsManager.getAdProvider(
                        model.app_ads!!,
                        "BeforeVideo"
                    )
                AppConfig.locationAfter =
                    AdsManager.getAdProvider(
                        model.app_ads!!,
                        "AfterVideo"
                    )
                // "none" disables a placement, and a "startapp" provider is never loaded from
                // here; both checks ignore case.
                if (!AppConfig.middleAdProvider.equals("none", ignoreCase = true)) {
                    if (activity != null && !AppConfig.middleAdProvider.equals("startapp", ignoreCase = true)) {
                        AdsManager.loadAd(
                            AppConfig.middleAdProvider,
                            "Middle",
                            null, null, null, null,
                            activity,
                            this
                        )
                    }
                }
                if (!AppConfig.beforeLocationProvider.equals("none", ignoreCase = true)) {
                    if (!AppConfig.middleAdProvider.equals("none", ignoreCase = true)) {
                        // BeforeVideo loads only when its provider differs from the Middle
                        // provider. For example, Middle "admob" and BeforeVideo "admob" loads the
                        // provider once, for Middle. The difference test is case-sensitive, unlike
                        // the "none" and "startapp" checks.
                        if (AppConfig.middleAdProvider != AppConfig.beforeLocationProvider && activity != null && !AppConfig.beforeLocationProvider.equals(
                                "startapp", ignoreCase = true
                            )
                        ) {
                            AdsManager.loadAd(
                                AppConfig.beforeLocationProvider,
                                "BeforeVideo",
                                null, null, null, null,
                                activity,
                                this
                            )
                        }
                    } else {
                        // With Middle set to "none", nothing can be shared, so BeforeVideo loads
                        // as long as it is neither "none" nor "startapp" and an activity is
                        // available.
                        if (activity != null && !AppConfig.beforeLocationProvider.equals(
                                "startapp", ignoreCase = true
                            )
                        ) {
                            AdsManager.loadAd(
                                AppConfig.beforeLocationProvider,
                                "BeforeVideo",
                                null, null, null, null,
                                activity,
                                this
                            )
                        }
                    }
                }
                // AfterVideo loads only when its provider differs from every other placement
                // provider that is not "none". For example, Middle "admob", BeforeVideo "none" and
                // AfterVideo "unity" load "unity" for AfterVideo, while AfterVideo "admob" in that
                // case loads nothing.
                if (!AppConfig.locationAfter.equals("none", ignoreCase = true)) {
                    if (!AppConfig.middleAdProvider.equals("none", ignoreCase = true)) {
                        // An AfterVideo provider equal to the Middle provider was already loaded
                        // for Middle, so this branch has no else.
                        if (AppConfig.middleAdProvider != AppConfig.locationAfter) {
                            if (!AppConfig.beforeLocationProvider.equals("none", ignoreCase = true)) {
                                if (AppConfig.beforeLocationProvider != AppConfig.locationAfter && activity != null && !AppConfig.locationAfter.equals(
                                        "startapp", ignoreCase = true
                                    )
                                ) {
                                    AdsManager.loadAd(
                                        AppConfig.locationAfter, "AfterVideo", null, null, null, null, activity, this
                                    )
                                }
                            } else {
                                if (activity != null && !AppConfig.locationAfter.equals("startapp", ignoreCase = true)) {
                                    AdsManager.loadAd(
                                        AppConfig.locationAfter, "AfterVideo", null, null, null, null, activity, this
                                    )
                                }
                            }
                        }
                    } else {
                        if (!AppConfig.beforeLocationProvider.equals("none", ignoreCase = true)) {
                            if (AppConfig.beforeLocationProvider != AppConfig.locationAfter && activity != null && !AppConfig.locationAfter.equals(
                                    "startapp", ignoreCase = true
                                )
                            ) {
                                AdsManager.loadAd(
                                    AppConfig.locationAfter, "AfterVideo", null, null, null, null, activity, this
                                )
                            }
                        } else {
                            if (activity != null && !AppConfig.locationAfter.equals("startapp", ignoreCase = true)) {
                                AdsManager.loadAd(
                                    AppConfig.locationAfter, "AfterVideo", null, null, null, null, activity, this
                                )
                            }
                        }
                    }
                }
            }

            // This runs on every dataModel emission, whether or not ads loaded, and opens
            // MainActivity (TvHomeActivity on a TV) with the model 1.5 s later.
            Handler(
                Looper.getMainLooper()
            ).postDelayed(
                {
                    // Runs 1.5 s after the emission, so the UI mode is read at launch time, not
                    // when the model arrived.
                    val tv = getSystemService(UiModeManager::class.java).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
                    val mainIntent = Intent(
                        this, if (tv) TvHomeActivity::class.java else MainActivity::class.java
                    )
                    // The whole model travels as the "data" extra, so the next screen gets the
                    // same object the observer received.
                    mainIntent.putExtra("data", model)
                    startActivity(mainIntent)
                }, 1500
            )
        }
    }


    /**
     * Returns true if the Superuser package file exists or if running /system/xbin/which su prints
     * at least one line. Any exception, such as that binary being absent, counts as not found.
     */
    private fun isSuBinaryInPath(): Boolean {
        try {
            val file = File("/system/app/Superuser.apk")
            if (file.exists()) {
                return true
            }

            val command = arrayOf("/system/xbin/which", "su")
            val process = Runtime.getRuntime().exec(command)
            try {
                if (BufferedReader(InputStreamReader(process.inputStream)).use { it.readLine() } != null) {
                    return true
                }
            } finally {
                // Destroyed in finally, so the child process is released on both the early return
                // and the no-output path.
                process.destroy()
            }
        } catch (e: Exception) {
        }
        return false
    }


    /**
     * Returns true as soon as any listed path exists; only existence is checked, not whether the
     * file can run.
     */
    private fun hasSuFiles(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        )
        for (path in paths) {
            val file = File(path)
            if (file.exists()) {
                return true
            }
        }
        return false
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
     * final return means it is installed. API 33 and later use the PackageInfoFlags overload,
     * earlier versions the int-flag overload.
     */
    private fun isSuperSuInstalled(): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    "eu.chainfire.supersu",
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                packageManager.getPackageInfo(
                    "eu.chainfire.supersu", PackageManager.GET_ACTIVITIES
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Follows the same lookup as isSuperSuInstalled for a different package name.
     */
    private fun isMagiskInstalled(): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    "com.topjohnwu.magisk",
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                packageManager.getPackageInfo(
                    "com.topjohnwu.magisk", PackageManager.GET_ACTIVITIES
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Runs which on each full path and treats exit code 0 as present. If starting a process
     * throws, the loop stops, and the remaining paths go unchecked with a false result.
     */
    private fun isBusyboxPresent(): Boolean {
        val busyboxPaths =
            arrayOf("/system/bin/busybox", "/system/xbin/busybox", "/sbin/busybox")
        for (path in busyboxPaths) {
            try {
                val command = arrayOf("which", path)
                val process = Runtime.getRuntime().exec(command)
                try {
                    if (process.waitFor() == 0) {
                        return true
                    }
                } finally {
                    process.destroy()
                }
            } catch (e: Exception) {
                break
            }
        }
        return false
    }

    private fun isDeviceRooted(): Boolean {
        // || short-circuits left to right, so the process launches and package lookups run only
        // while the earlier checks return false.
        return hasSuFiles() || isSuBinaryInPath() || isSuperSuInstalled() || isBusyboxPresent() || isMagiskInstalled()
    }

    /**
     * ReLinker loads "cppproject", and all native table getters depend on that load. Failure shows
     * the exit dialog instead of continuing.
     */
    private fun initCppProject() {
        ReLinker.loadLibrary(
            appContext, "cppproject", object : ReLinker.LoadListener {
                override fun success() {
                    // Launched in lifecycleScope on the IO dispatcher, so the table reads happen
                    // off the main thread and stop if the activity is destroyed.
                    lifecycleScope.launch(
                        Dispatchers.IO
                    ) {
                        // tableIndex picks one table, and the other KeyDecoder indexes pick
                        // entries in it for the auth token, the channel base URL and emptyCheck.
                        // configureAuth later moves the first two into other fields.
                        val enc = KeyDecoder()
                        val table = getStringArrayOf(enc.tableIndex())
                        AppConfig.authToken =
                            table?.get(enc.authIndex()).toString()
                        AppConfig.baseUrlChannel =
                            table?.get(enc.channelIndex()).toString()
                        AppConfig.emptyCheck =
                            table?.get(enc.emptyCheckIndex()).toString()
                        // emptyCheck must be assigned before this call, because "mint" mode
                        // decodes it and ignores the argument passed here. It runs on the main
                        // thread, where setupAds registers its observers.
                        withContext(Dispatchers.Main) { processKeyValue("mint") }
                    }
                }

                override fun failure(t: Throwable) {
                    // Moved to the UI thread because the dialog must be shown from the main
                    // thread.
                    runOnUiThread { this@HomeActivity.showExitDialog() }
                }

            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_home
        )

        // Must be set before the retry button or initCppProject can run, since both pass it on.
        appContext = this

        // Initialization

        viewModel.listener = this

        // The loader stays visible through the checks; hideLoader and the offline path turn it
        // off.
        binding?.secondaryAnimation?.visibility = View.VISIBLE

        // System Settings
        permissionResultReceived = false

        // FLAG_SECURE keeps this window out of screenshots, screen recordings and non-secure
        // displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        AppConfig.playerActivityInPip = false

        // The check chain does not start here; it begins in onResume, which always follows
        // onCreate.
        SdkInitializer.initialize(this)
        prefs = PrefManager(
            this
        )

        // Back Press Callback
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(

                true
            ) {
                override fun handleOnBackPressed() {
                    // Leave the app only while the permission card or the offline card is shown
                    binding?.let {
                        // The callback is always enabled, so with both cards hidden a back press
                        // does nothing.
                        if (it.primaryCard?.visibility == View.VISIBLE || it.secondaryCard?.visibility == View.VISIBLE) {
                            finishAffinity()
                        }
                    }
                }
            })

        // UI Interactions
        binding?.let { binding ->
            binding.primaryButton.setOnClickListener {
                // The offline card's retry shows the loader and waits 2 s. Online, it hides the
                // card and restarts from the notification step; offline, it only hides the loader
                // again, leaving the card up.
                binding.secondaryAnimation?.visibility = View.VISIBLE
                if (NetworkUtils.isNetworkAvailable(
                        appContext
                    )
                ) {
                    binding.secondaryCard?.visibility = View.GONE
                    Handler(
                        Looper.getMainLooper()
                    ).postDelayed({ checkNotificationPermission() }, 2000)
                } else {
                    Handler(
                        Looper.getMainLooper()
                    ).postDelayed({ this@HomeActivity.hideLoader() }, 2000)
                }
            }

            binding.secondaryButton.setOnClickListener {
                // Asks again through requestNotificationPermission, so each tap counts toward
                // permissionAttempts.
                binding.primaryCard.visibility = View.GONE
                requestNotificationPermission()
            }

            binding.captionText.setOnClickListener {
                // Skips the notification step and goes straight to the root and network checks.
                binding.primaryCard.visibility = View.GONE
                checkRootAndNetwork()
            }

            binding.footerText.text = "Version: 4.1.4"
        }
    }

    private fun hideLoader() {
        binding?.secondaryAnimation?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the permission callback registered when the activity was built.
        permissionLauncher.unregister()
    }

    override fun onFailure(errorMessage: String) {
        // The key "isInternet" identifies this dialog to AlertDialogHelper. BadTokenException,
        // thrown when the window is no longer valid, is logged instead of crashing.
        if (!isFinishing) {
            try {
                AlertDialogHelper(this).showDialog(
                    this,
                    "Alert",
                    errorMessage,
                    "Retry",
                    "Exit",
                    "isInternet"
                )
            } catch (ex: WindowManager.BadTokenException) {
                Log.d("Exception", "msg")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset app dialogs and shown statuses
        AppConfig.app_update_dialog = false
        // These flags are cleared on every resume, including the return from Settings.
        AppConfig.updateScreenStatus = false
        AppConfig.rateShown = false
        // Gather consent unless a permission result has already arrived
        if (!permissionResultReceived) {
            // The flag is set by the permission launcher and once the chain reaches the FCM
            // subscription, so only a chain stopped before them (private DNS, the emulator alert)
            // runs again.
            requestConsent()
        }
    }


    // Moves the loaded values into the cement fields before fetching data
    private fun configureAuth() {
        // Traced in order: cementType ends up with the token loaded from the native table and
        // cementMainType with the loaded channel URL. authToken, baseUrlChannel, cementData and
        // cementMainData end up holding the literals below. The fetch starts only after these
        // moves. A second call would copy the literals into cementType and cementMainType, so it
        // must follow initCppProject exactly once.
        AppConfig.cementData = AppConfig.authToken
        AppConfig.authToken = "bfhwebfefbhbefjk"
        AppConfig.cementType = AppConfig.cementData
        AppConfig.cementData = "hb87y87y7"
        AppConfig.cementMainData = AppConfig.baseUrlChannel
        AppConfig.baseUrlChannel = "https://play.google.com/store/apps"
        AppConfig.cementMainType = AppConfig.cementMainData
        AppConfig.cementMainData = "https://play.google.com/store/apps/details"
        viewModel.fetchApiData()
    }

    private fun requestConsent() {
        // A stored consent flag skips the form and goes straight to the device checks.
        if (prefs?.getBoolean("Consent") == true) {
            runDeviceChecks()
        } else {
            consentForm = ConsentManager.getInstance(this)
            consentForm?.gatherConsent(
                this
            ) { e ->
                e?.let {
                    prefs?.putBoolean("Consent", true)
                    runDeviceChecks()
                    Log.d("UmpDataCollected", "ump" + it.message)
                    return@gatherConsent
                }
                if (consentForm != null && consentForm?.canRequestAds() == true) {
                    prefs?.putBoolean("Consent", true)
                    Log.d("UmpDataCollected", "yes")
                    runDeviceChecks()
                } else {
                    runDeviceChecks()
                    Log.d("UmpDataCollected", "yes")
                }
            }
            if (consentForm != null) {
                consentForm!!.canRequestAds()
            }
        }
    }


    private fun requestNotificationPermission() {
        // Below API 33 this does nothing, and permissionAttempts is not incremented.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionAttempts > 3) {
                // Give up asking after repeated attempts
                binding?.primaryCard?.visibility = View.GONE
                checkRootAndNetwork()
            } else if (permissionAttempts == 2) {
                // Redirect to settings for user action
                binding?.primaryCard?.visibility = View.GONE
                // Opens this app's own details page, where notifications can be switched on by
                // hand.
                val settingsIntent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                settingsIntent.data = Uri.fromParts("package", packageName, null)
                startActivity(settingsIntent)
            } else {
                // Request notification permission
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            // Incremented after every branch, including the give-up branch.
            permissionAttempts++
        }
    }

    private fun startInit() {
        initCppProject()
    }

    private fun checkRootAndNetwork() {
        // A rooted device gets a one-button dialog, and the chain stops there.
        if (!isDeviceRooted()) {
            // Check network connectivity
            if (NetworkUtils.isNetworkAvailable(this)) {
                startInit()  // Start initialization if network is available
            } else {
                // Offline shows the retry card and hides the loader; the card's primaryButton
                // restarts from the notification step.
                binding?.secondaryAnimation?.visibility = View.GONE
                binding?.secondaryCard?.visibility = View.VISIBLE
            }
        } else {
            AlertDialogHelper(this).showDialog(
                this, "Alert!", "You can't use this app on rooted device", "", "Ok", "baseValue"
            )
        }

    }


    private fun showExitDialog() {
        if (!isFinishing) {
            try {
                // The only action is "Exit", with the key "eventValue".
                AlertDialogHelper(this).showDialog(
                    this, "title", getString(R.string.load_error), "", "Exit", "eventValue"
                )
            } catch (ex: WindowManager.BadTokenException) {
                Log.d("Exception", "msg")
            }
        }
    }

    private fun subscribeToFcm() {
        // Setting the flag here means any later resume skips the consent chain, whichever path led
        // to this call.
        permissionResultReceived = true
        // Subscribes only when "message" reads false. The completion listener runs on success and
        // on failure alike, so both flags are stored either way. The next step runs at once in
        // both branches, without waiting for the subscription.
        if (prefs?.getBoolean("message") == false) {
            FirebaseMessaging.getInstance()
                .subscribeToTopic("event")
                .addOnCompleteListener(
                    OnCompleteListener { task: Task<Void?> ->
                        if (task.isComplete) {
                            prefs?.putBoolean("message", true)
                            prefs?.putBoolean("notificationSub", true)
                        }
                    }
                )
            checkRootAndNetwork()
        } else {
            checkRootAndNetwork()
        }
    }
}
