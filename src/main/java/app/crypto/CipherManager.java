/*
 * Wraps each CryptoTask in Single.fromCallable, so the work runs only when the Single is
 * subscribed and any exception reaches the subscriber as an error; the untyped result is then cast
 * to byte[].
 */
package app.crypto;

import android.util.Base64;

import io.reactivex.Single;

import java.nio.charset.StandardCharsets;

/**
 * Encrypts outgoing data with a session's symmetric key (AES-CBC, the random IV first); text comes
 * back as Base64.
 */
public final class CipherManager {

  public final Single<byte[]> encryptData(byte[] data, byte[] key) {
    return Single.fromCallable(new CryptoTask(key, data)).map(result -> (byte[]) result);
  }

  public final Single<String> encryptText(String text, byte[] key) {
    // UTF-8 fixes the byte form of the text, and NO_WRAP keeps the Base64 output on a single line
    // with no line breaks.
    return encryptData(text.getBytes(StandardCharsets.UTF_8), key).map(bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP));
  }

  /** Opens bytes that the server encrypted with the public key of keyPair. */
  public final Single<byte[]> decryptWithPrivateKey(RsaKeyPair keyPair, byte[] data) {
    return Single.fromCallable(new CryptoTask(keyPair, data)).map(result -> (byte[]) result);
  }
}
