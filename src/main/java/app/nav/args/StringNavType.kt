/*
 * Defines a non-nullable string NavType that writes nothing to a Bundle, reads back null for every
 * key, and parses any input to "null".
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavType

object StringNavType : NavType<String>(false) {
    override val name: String
        get() = "unknown"

    override fun get(bundle: Bundle, key: String): String? {
        return null
    }

    override fun put(bundle: Bundle, key: String, value: String) {
        // Nothing is stored for this type
    }

    override fun parseValue(value: String): String {
        return "null"
    }
}
