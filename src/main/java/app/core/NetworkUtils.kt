/*
 * Reports connectivity from the active network. A null context or a missing service counts as
 * offline.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** True while the active network is connected. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
