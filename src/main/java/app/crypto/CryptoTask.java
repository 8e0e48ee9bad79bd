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

import padding.PaddingScheme;

import org.spongycastle.crypto.engines.AESEngine;

import org.spongycastle.crypto.modes.CBCBlockCipher;

import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;

import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/**
 * Kind 0 AES-CBC encrypts the data in argument with the key in bytes. Every other kind
 * RSA-decrypts bytes with the private key in argument. The two constructors swap which field holds
 * the key.
 */
public final class CryptoTask implements Callable {
  public final int kind;
  public final Object argument;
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
          AESEngine aesEngine = new AESEngine();
          aesEngine.workingKey = null;
          CBCBlockCipher cbcCipher = new CBCBlockCipher();
          cbcCipher.cipher = aesEngine;
          // AES works on 16-byte blocks, so the IV and both chain buffers must match that size.
          cbcCipher.blockSize = 16;
          cbcCipher.iv = new byte[16];
          cbcCipher.chainValue = new byte[16];
          cbcCipher.nextChainValue = new byte[16];
          PaddingScheme padding = new PaddingScheme(6);
          PaddedBufferedBlockCipher bufferedBlockCipher = new PaddedBufferedBlockCipher();
          bufferedBlockCipher.cipher = cbcCipher;
          bufferedBlockCipher.padding = padding;
          cbcCipher.reset();
          byte[] buffer = new byte[16];
          bufferedBlockCipher.buffer = buffer;
          bufferedBlockCipher.bufOff = 0;
          byte[] iv = new byte[16];
          // A fresh random IV per call makes equal plaintexts under one key encrypt differently.
          new SecureRandom().nextBytes(iv);
          int keyLength = key.length;
          KeyParameter keyParameter = new KeyParameter();
          // The key is copied. AES keys are 16, 24 or 32 bytes long.
          System.arraycopy(key, 0, keyParameter.key = new byte[keyLength], 0, keyLength);
          ParametersWithIV parametersWithIV = new ParametersWithIV();
          byte[] ivCopy = parametersWithIV.iv = new byte[16];
          parametersWithIV.parameters = keyParameter;
          System.arraycopy(iv, 0, ivCopy, 0, 16);
          bufferedBlockCipher.forEncryption = true;
          bufferedBlockCipher.reset();
          boolean wasEncrypting = cbcCipher.encrypting;
          cbcCipher.encrypting = true;
          boolean hasIv = parametersWithIV instanceof ParametersWithIV;
          AESEngine engine = cbcCipher.cipher;
          if (hasIv) {
            byte[] paramIv = parametersWithIV.iv;
            // Rejects an IV of any length other than 16.
            if (paramIv.length != cbcCipher.blockSize) {
              throw new IllegalArgumentException("initialisation vector must be the same length as block size");
            }
            System.arraycopy(paramIv, 0, cbcCipher.iv, 0, paramIv.length);
            cbcCipher.resetIv();
            KeyParameter keyParameter2 = parametersWithIV.parameters;
            if (keyParameter2 != null) {
              engine.init(keyParameter2);
            } else if (!wasEncrypting) {
              throw new IllegalArgumentException("cannot change encrypting state without providing key.");
            }
          } else {
            cbcCipher.resetIv();
            engine.init(parametersWithIV);
          }
          // Output size is the input rounded up to the next multiple of 16, plus a whole block
          // when already aligned. For example, 20 bytes give 32, 32 give 48, and empty input gives
          // 16.
          int outputLength = data.length + bufferedBlockCipher.bufOff;
          int leftover = outputLength % 16;
          if (leftover == 0) {
            if (bufferedBlockCipher.forEncryption) {
              outputLength += 16;
            }
          } else {
            outputLength = outputLength - leftover + 16;
          }
          byte[] output = new byte[outputLength];
          int remaining = data.length;
          if (remaining < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
          }
          cbcCipher.reset();
          int pending = bufferedBlockCipher.bufOff + remaining;
          int partial = pending % 16;
          int updateLength;
          if (partial == 0) {
            // The last full block is held back, so aligned input leaves one block buffered.
            // updateLength is what processing before the final step writes.
            updateLength = Math.max(0, pending - 16);
          } else {
            updateLength = pending - partial;
          }
          if (updateLength > 0 && updateLength > outputLength) {
            throw new OutputLengthException("output buffer too short");
          }
          int bufOff = bufferedBlockCipher.bufOff;
          int inputOffset = 16 - bufOff;
          int written;
          // The buffered block is completed first, then whole blocks are encrypted while more than
          // 16 bytes remain, leaving 1 to 16 bytes buffered. For example, 40 bytes give two blocks
          // now and 8 bytes buffered.
          if (remaining > inputOffset) {
            System.arraycopy(data, 0, buffer, bufOff, inputOffset);
            written = cbcCipher.processBlock(buffer, 0, output, 0);
            bufferedBlockCipher.bufOff = 0;
            remaining -= inputOffset;
            while (remaining > 16) {
              written += cbcCipher.processBlock(data, inputOffset, output, written);
              remaining -= 16;
              inputOffset += 16;
            }
          } else {
            written = 0;
            inputOffset = 0;
          }
          System.arraycopy(data, inputOffset, buffer, bufferedBlockCipher.bufOff, remaining);
          bufferedBlockCipher.bufOff += remaining;
          CBCBlockCipher cbcBlockCipher = bufferedBlockCipher.cipher;
          cbcBlockCipher.reset();
          boolean forEncryption = bufferedBlockCipher.forEncryption;
          byte[] finalBuffer = bufferedBlockCipher.buffer;
          int finalLength;
          if (forEncryption) {
            int extra;
            // A full buffered block is encrypted first, and padding then takes a whole extra block
            // of value 16. This needs 32 bytes of room.
            if (bufferedBlockCipher.bufOff == 16) {
              if (32 + written > outputLength) {
                bufferedBlockCipher.reset();
                throw new OutputLengthException("output buffer too short");
              }
              extra = cbcBlockCipher.processBlock(finalBuffer, 0, output, written);
              bufferedBlockCipher.bufOff = 0;
            } else {
              extra = 0;
            }
            int padStart = bufferedBlockCipher.bufOff;
            // PKCS#7 fills every padding byte with the pad length. For example, 5 buffered bytes
            // get 11 bytes of value 11.
            byte padValue = (byte) (finalBuffer.length - padStart);
            for (; padStart < finalBuffer.length; padStart++) {
              finalBuffer[padStart] = padValue;
            }
            finalLength = cbcBlockCipher.processBlock(finalBuffer, 0, output, written + extra) + extra;
            bufferedBlockCipher.reset();
          } else {
            if (bufferedBlockCipher.bufOff != 16) {
              bufferedBlockCipher.reset();
              throw new DataLengthException("last block incomplete in decryption");
            }
            int decrypted = cbcBlockCipher.processBlock(finalBuffer, 0, finalBuffer, 0);
            bufferedBlockCipher.bufOff = 0;
            try {
              int padCount = finalBuffer[finalBuffer.length - 1] & 255;
              byte padByte = (byte) padCount;
              int failed = (padCount > finalBuffer.length ? 1 : 0) | (padCount == 0 ? 1 : 0);
              for (int index = 0; index < finalBuffer.length; index++) {
                failed |= (finalBuffer.length - index <= padCount ? 1 : 0) & (finalBuffer[index] != padByte ? 1 : 0);
              }
              if (failed != 0) {
                throw new InvalidCipherTextException("pad block corrupted");
              }
              finalLength = decrypted - padCount;
              System.arraycopy(finalBuffer, 0, output, written, finalLength);
            } finally {
              bufferedBlockCipher.reset();
            }
          }
          // The result is the 16-byte IV followed by the ciphertext, so 20 plaintext bytes give 48
          // bytes.
          int cipherLength = written + finalLength;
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
          // Mode 2 is decrypt, using OAEP with SHA-1 and MGF1. The ciphertext must use the same
          // padding and the matching public key.
          Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
          cipher.init(2, rsaKeyPair.privateKey);
          return cipher.doFinal(encrypted);
        }
    }
  }
}
