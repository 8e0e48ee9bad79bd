/*
 * A Callable that runs one of two byte-array operations, fixed by the constructor that built it.
 * Given a raw key and data, it AES-CBC-encrypts the data; given an RsaKeyPair and ciphertext, it
 * decrypts with the pair's private key using RSA-OAEP. The kind set by each constructor picks the
 * branch in call(), and the fields argument and bytes swap roles between the two kinds.
 */
package app.crypto;

import kotlin.jvm.internal.Intrinsics;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.Callable;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.OutputLengthException;


import org.spongycastle.crypto.engines.AESEngine;

import org.spongycastle.crypto.modes.CBCBlockCipher;

import org.spongycastle.crypto.paddings.PKCS7Padding;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;

import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

public final class CryptoTask implements Callable {
  public final int kind;
  public final Object argument;
  /**
   * Holds the AES key for kind 0 but the ciphertext for kind 1, while argument holds the plaintext
   * or the key pair.
   */
  public final byte[] bytes;

  public CryptoTask(RsaKeyPair keyPair, byte[] data) {
    this.kind = 1;
    this.argument = keyPair;
    this.bytes = data;
  }

  public CryptoTask(byte[] key, byte[] data) {
    this.kind = 0;
    this.bytes = key;
    this.argument = data;
  }

  @Override // java.util.concurrent.Callable
  public final Object call() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidCipherTextException {
    switch (this.kind) {
      case 0:
        {
          // CBC encryption with PKCS#7 padding; the random IV is prepended to the ciphertext.
          byte[] key = this.bytes;
          Intrinsics.checkNotNullParameter(key, "$key");
          byte[] data = (byte[]) this.argument;
          Intrinsics.checkNotNullParameter(data, "$data");
          PaddedBufferedBlockCipher bufferedBlockCipher = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), new PKCS7Padding());
          byte[] iv = new byte[16];
          // A fresh random IV per call makes two encryptions of the same data differ, and the IV
          // is sent in the clear as the first 16 bytes.
          new SecureRandom().nextBytes(iv);
          // AES keys are 16, 24 or 32 bytes long; an IV of any length other than 16 is rejected.
          bufferedBlockCipher.init(true, new ParametersWithIV(new KeyParameter(key), iv));
          // getOutputSize returns the padded length. PKCS#7 always pads, so 20 bytes become 32,
          // and 16 bytes also become 32 because aligned input gains a whole extra block.
          byte[] output = new byte[bufferedBlockCipher.getOutputSize(data.length)];
          int written = bufferedBlockCipher.processBytes(data, 0, data.length, output, 0);
          int finalLength = bufferedBlockCipher.doFinal(output, written);
          int cipherLength = written + finalLength;
          // The layout is the IV followed by the ciphertext, so 16 input bytes give 16 + 32 = 48
          // bytes.
          byte[] result = new byte[cipherLength + 16];
          System.arraycopy(iv, 0, result, 0, 16);
          System.arraycopy(output, 0, result, 16, cipherLength);
          return result;
        }
      default:
        {
          // RSA-OAEP decryption with the private key.
          RsaKeyPair rsaKeyPair = (RsaKeyPair) this.argument;
          Intrinsics.checkNotNullParameter(rsaKeyPair, "this$0");
          byte[] encrypted = this.bytes;
          Intrinsics.checkNotNullParameter(encrypted, "$data");
          Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
          // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or altered ciphertext makes doFinal throw
          // BadPaddingException.
          cipher.init(2, rsaKeyPair.privateKey);
          return cipher.doFinal(encrypted);
        }
    }
  }
}
