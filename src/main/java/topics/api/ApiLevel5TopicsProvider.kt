/*
 * Topics provider for ad-services extension level 5 and above, chosen by TopicsProvider.create at
 * that level; it wraps the system TopicsManager and maps the library's request onto the platform
 * request.
 */
package topics.api

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.RequiresExtension
import androidx.annotation.RestrictTo

@SuppressLint("NewApi", "ClassVerificationFailure")
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresExtension(version = 5, extension = 1_000_000)
class ApiLevel5TopicsProvider(
    context: Context
) : BaseTopicsProvider(context.getSystemService(TopicsManager::class.java)) {

    /**
     * Copies the SDK name and whether to record the observation into a platform request builder.
     */
    override fun convertRequest(getTopicsRequest: GetTopicsRequest): android.adservices.topics.GetTopicsRequest {
        val builder = android.adservices.topics.GetTopicsRequest.Builder()
            .setAdsSdkName(getTopicsRequest.adsSdkName)
            .setShouldRecordObservation(getTopicsRequest.shouldRecordObservation)
          return builder.build()

    }
}
