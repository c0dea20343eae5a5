/*
 * One-method callback that receives navigation directions for the host to follow.
 */
package listeners

import androidx.navigation.NavDirections

/** Takes the directions a list row asks for. */
interface StreamNavigator {
    fun navigate(directions: NavDirections)
}
