/*
 * Two Base64-based decoders: decrypt for the AES-encrypted feed and decode for plain Base64 text.
 */
package app.core

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The channel feed's cipher: the feed is Base64 of a 16-byte IV followed by AES/CBC/PKCS5 cipher
 * text, under the SHA-256 of the key text. extra_1 is Base64 text.
 */
object CryptoUtils {

    fun decrypt(data: String, key: String): String {
        val bytes = Base64.decode(data, Base64.DEFAULT)
        val secret = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The first 16 bytes are the IV and the cipher text starts at offset 16. A 48-byte input
        // leaves 32 bytes to decrypt.
        cipher.init(Cipher.DECRYPT_MODE, secret, IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }

    /**
     * Null in gives null out.
     */
    fun decode(value: String?): String? =
        value?.let { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) }
}
