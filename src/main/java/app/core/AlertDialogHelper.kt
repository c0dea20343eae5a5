/*
 * Builds an alert from the given texts and routes its buttons to a DialogCallback, tagging both
 * answers with the caller's key.
 */
package app.core

import android.content.Context
import androidx.appcompat.app.AlertDialog
import callbacks.DialogCallback

/** Shows the app's alerts: the positive button asks for a refresh, the negative one to exit. */
class AlertDialogHelper(private val context: Context) {
    fun showDialog(
        callback: DialogCallback,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        key: String
    ) {
        // The dialog is not cancelable, so back and outside taps are ignored and it closes only
        // through a shown button.
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
        // An empty label leaves its button out.
        if (positiveText.isNotEmpty()) {
            builder.setPositiveButton(positiveText) { _, _ -> callback.onRefreshRequested(key) }
        }
        if (negativeText.isNotEmpty()) {
            builder.setNegativeButton(negativeText) { _, _ -> callback.onExitRequested(key) }
        }
        builder.show()
    }
}
