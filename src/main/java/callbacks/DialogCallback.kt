/*
 * Implemented by a screen that shows AlertDialogHelper dialogs.
 */
package callbacks

/** The two answers of an AlertDialogHelper dialog; key names the dialog that asked. */
interface DialogCallback {
    fun onRefreshRequested(key: String)
    fun onExitRequested(key: String)
}
