/*
 * Checks whether the active network uses private DNS.
 */
package core

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

object DnsUtils {
    /** True when the active network resolves names through private DNS (API 28 and later). */
    @JvmStatic
    fun isPrivateDnsActive(context: Context): Boolean {
        // Below API 28 the check is unavailable and the answer is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network or missing link properties gives false.
        return cm.getLinkProperties(cm.activeNetwork)?.isPrivateDnsActive == true
    }
}
