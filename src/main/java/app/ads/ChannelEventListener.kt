/*
 * A screen implements this to continue after an ad and to react to load results.
 */
package app.ads

/**
 * What AdManager and the interstitial registry (ads.AdsManager) report to the screen that asked
 * for an ad: an interstitial finished (closed, or none to show) and the status of a load
 * ("success" or "failed").
 */
interface ChannelEventListener {
    fun onAdFinished()

    fun onAdLoadStatus(status: String)
}
