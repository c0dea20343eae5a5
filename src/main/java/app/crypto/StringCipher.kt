/*
 * A thin wrapper whose decrypt returns an empty string where CryptoUtils.decode gives null.
 */
package app.crypto

import app.core.CryptoUtils

/** Decodes the feed's extra_3 (Base64 text) into the stream token secret. */
class StringCipher {
    fun decrypt(value: String?): String = CryptoUtils.decode(value).orEmpty()
}
