package topics.api

import adservices.SdkVersion
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.RequiresPermission

/** Topics API class.  */
abstract class TopicsProvider {
    /**
     * Returns the Topics.
     *
     * @param getTopicsRequest information for getting topics
     * @return the requested Topics. See [GetTopicsResponse]
     */
    @RequiresPermission(Manifest.permission.ACCESS_ADSERVICES_TOPICS)
    abstract suspend fun fetchTopics(
        getTopicsRequest: GetTopicsRequest
    ): GetTopicsResponse?

    companion object {

        /** Obtain an instance of [TopicsProvider].  */
        @SuppressLint("NewApi", "ClassVerificationFailure")
        @JvmStatic fun create(context: Context): TopicsProvider? {
            // Picks the newest implementation the device's extension level supports.
            return when {
                // Level 5 and above get the class that forwards shouldRecordObservation.
                SdkVersion.sdkLevel() >= 5 -> {
                    ApiLevel5TopicsProvider(context)
                }

                // Level 4 gets the basic provider; below 4 there is no provider and callers get
                // null.
                SdkVersion.sdkLevel() == 4 -> {
                    ApiLevel4TopicsProvider(context)
                }

                else -> null
            }
        }
    }
}
