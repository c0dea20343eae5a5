/*
 * Starts the default Firebase app for the given context; call it before any Firebase use.
 */
package startup

import android.content.Context
import com.google.firebase.FirebaseApp

/** Brings up the SDKs the start needs before it uses them: Firebase, for the FCM topic. */
object SdkInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
