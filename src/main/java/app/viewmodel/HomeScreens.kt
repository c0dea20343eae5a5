/*
 * Called from a home activity's onCreate. It seeds the shared view model, installs a failure
 * listener and two observers tied to the activity's lifecycle, and wires the retry button.
 */
package app.viewmodel

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import callbacks.FailureCallback
import com.taltavio.live.ten.sports.hd.R
import com.taltavio.live.ten.sports.hd.models.DataModel

/**
 * Joins a home screen (MainActivity, TvHomeActivity) to the OneViewModel its fragments share:
 * publishes the feed HomeActivity hands on as "data", shows the view model's failures (its
 * listener's message, a lost connection, a failed fetch) in messageView with the retry action,
 * and has that action hide both and fetch again.
 */
fun OneViewModel.joinHomeScreen(activity: ComponentActivity, messageView: TextView?, actionButton: View?) {
    fun showMessage(message: CharSequence?) {
        // A null message hides both the text and the action, and any message shows both, so the
        // retry button appears together with an error.
        val visibility = if (message != null) View.VISIBLE else View.GONE
        message?.let { messageView?.text = it }
        messageView?.visibility = visibility
        actionButton?.visibility = visibility
    }

    // The data is seeded only when the view model has none, so a recreated activity keeps what the
    // view model already holds instead of reading the intent again.
    if (data.value == null) {
        @Suppress("DEPRECATION")
        (activity.intent.getSerializableExtra("data") as DataModel?)?.let { data.value = it }
    }
    listener = object : FailureCallback {
        override fun onFailure(errorMessage: String) = showMessage(errorMessage)
    }
    // Only losing the connection shows a message. Regaining it hides nothing until retry is
    // pressed.
    connected.observe(activity) { connected ->
        if (!connected) showMessage(activity.getString(R.string.no_connection))
    }
    apiFailed.observe(activity) { failed ->
        if (failed) showMessage(activity.getString(R.string.fetch_failed))
    }
    actionButton?.setOnClickListener {
        showMessage(null)
        reload()
    }
}
