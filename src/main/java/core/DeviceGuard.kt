/*
 * Reports whether the active network carries VPN transport.
 */
package core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object DeviceGuard {
    /** A device whose traffic goes through a VPN is restricted: the start goes no further. */
    @JvmStatic
    fun isRestricted(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no capabilities counts as unrestricted, so an offline device
        // returns false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
