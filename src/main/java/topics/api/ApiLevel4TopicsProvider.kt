/*
 * Topics provider for ad-services extension level 4 that hands the system TopicsManager to
 * BaseTopicsProvider and overrides nothing itself.
 */
package topics.api

import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.RequiresExtension
import androidx.annotation.RestrictTo

@SuppressLint("NewApi", "ClassVerificationFailure")
@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresExtension(version = 4, extension = 1_000_000)
class ApiLevel4TopicsProvider(
    context: Context
) : BaseTopicsProvider(context.getSystemService(

    TopicsManager::class.java
)
)
