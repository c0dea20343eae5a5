/*
 * Subclasses answer whether a key exists and return its raw value, which may be null.
 */
package app.nav.args

/**
 * Source of navigation argument values by key, as [SavedStateArgDecoder] reads them from a
 * SavedStateHandle.
 */
abstract class NavArgDecoder {
    abstract fun hasKey(key: String): Boolean

    abstract fun decodeValue(key: String): Any?
}
