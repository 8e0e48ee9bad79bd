/*
 * Bundles a session's state: a cipher manager, the symmetric key it shares, a session id, and a
 * code with its encrypted form. The two helper methods hand their input and the stored key to the
 * cipher manager and return its Single unchanged. Equality and hashing are written by hand because
 * the key is a ByteArray.
 */
package prio.app.domain.models

import app.crypto.CipherManager
import io.reactivex.Single
data class SessionHandshakeData(
    val cryptoManager: CipherManager,
    val sharedKey: ByteArray,
    val sessionId: String,
    val code: String,
    val encryptedCode: String
) {
    /**
     * Encrypts raw bytes with sharedKey, so callers never handle the key themselves.
     */
    fun cipherDataWithSymmetricKey(data: ByteArray): Single<ByteArray> {
        return cryptoManager.encryptData(data, sharedKey)
    }

    /**
     * Same as cipherDataWithSymmetricKey, but for text.
     */
    fun cipherTextWithSymmetricKey(text: String): Single<String> {
        return cryptoManager.encryptText(text, sharedKey)
    }

    // The shared key is compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SessionHandshakeData

        if (cryptoManager != other.cryptoManager) return false
        if (!sharedKey.contentEquals(other.sharedKey)) return false
        if (sessionId != other.sessionId) return false
        if (code != other.code) return false
        if (encryptedCode != other.encryptedCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode for the key, so two instances that are equal under equals also hash
        // alike.
        var result = cryptoManager.hashCode()
        result = 31 * result + sharedKey.contentHashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + encryptedCode.hashCode()
        return result
    }
}
