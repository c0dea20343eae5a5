/*
 * Boolean flags in the private "app_prefs" file. putBoolean writes with apply, so the disk write
 * happens in the background.
 */
package base

import android.content.Context
import android.content.SharedPreferences

/** The app's stored flags; a flag never written reads false. */
class PrefManager(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
