package app.nav.args

import android.os.Bundle
import c8.a1_2

/**
 * Every override ignores its input: reads give null and writes store nothing.
 */
object StringNavType : a1_2<String>(false) {
    override fun c(): String {
        return "unknown"
    }

    override fun b(bundle: Bundle, key: String): String? {
        return null
    }

    override fun k(bundle: Bundle, key: String, value: String) {
        // Nothing is stored for this type
    }

    override fun i(value: String): String {
        return "null"
    }
}
