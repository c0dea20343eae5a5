/*
 * Stores the Application in a static field during onCreate. getContext returns null before that
 * runs.
 */
package base

import android.app.Application
import android.content.Context

/** The application object: hands its context to code that has none of its own. */
class ContextProvider : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun getContext(): Context? = context
    }
}
