/*
 * joinHomeScreen sets this on OneViewModel as its listener.
 */
package callbacks

/** Told when loading the app's data fails, with the message to show. */
interface FailureCallback {
    fun onFailure(errorMessage: String)
}
