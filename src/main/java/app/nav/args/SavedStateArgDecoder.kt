package app.nav.args

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType

/**
 * [NavArgDecoder] implementation for [SavedStateHandle]. The type of each key in
 * the handle must be provided with the [typeMap].
 */
class SavedStateArgDecoder(
    private val handle: SavedStateHandle,
    private val typeMap: Map<String, NavType<*>>
) : NavArgDecoder() {
    override fun hasKey(key: String) = key in handle

    override fun decodeValue(key: String): Any? {
        // Wraps the stored value in a one-entry Bundle under the same key, so navType.get can read
        // it by key.
        val bundle = bundleOf(key to handle[key])
        // A key missing from typeMap throws IllegalStateException.
        val navType = typeMap[key] ?: error(
            "Failed to find type for $key when decoding $handle"
        )
        return navType[bundle, key]
    }
}
