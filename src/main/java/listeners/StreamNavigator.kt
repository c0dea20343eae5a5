package listeners

import androidx.navigation.NavDirections

/** Takes the directions a list row asks for (app.navigation and app.callback name it too). */
interface StreamNavigator {
    fun navigate(directions: NavDirections)
}
