/*
 * Wraps the UMP consent information in a process-wide singleton. getInstance builds it from the
 * first context given, gatherConsent refreshes the status and shows a form when needed, and
 * canRequestAds answers afterward.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Gathers the user's ad consent through the User Messaging Platform, once per app. */
class ConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /** Updates the consent information, shows the form if one is required, then tells listener. */
    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        // Both outcomes end in one listener call. Success passes the form's error, or null without
        // one, and a failed update passes the request error without showing a form.
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    listener.consentGatheringComplete(formError)
                }
            },
            { requestError -> listener.consentGatheringComplete(requestError) }
        )
    }

    companion object {
        @Volatile
        private var instance: ConsentManager? = null

        @JvmStatic
        fun getInstance(context: Context): ConsentManager =
            instance ?: synchronized(this) {
                instance ?: ConsentManager(context).also { instance = it }
            }
    }
}
