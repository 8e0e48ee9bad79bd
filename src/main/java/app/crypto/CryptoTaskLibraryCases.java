/*
 * Encrypts a whole byte array with AES in CBC mode by building the engine, the chaining wrapper
 * and the buffering wrapper by hand and driving them directly; the final step also holds a decrypt
 * branch. Setup sizes the CBC wrapper's 16-byte buffers, then the key and IV go in through a
 * ParametersWithIV. The data passes once through the buffered update step, and the final step
 * pads, or on decryption checks and strips, the last block. The buffered cipher's buffer and
 * bufOff are the state shared between the update and final steps, and the buffered cipher is reset
 * after the final step on both branches, including when padding fails.
 */
package app.crypto;

import padding.PaddingScheme;
import engines.AesEngine;
import modes.CbcBlockCipher;
import buffering.BufferedCipher;
import params.KeyParameter;
import params.ParametersWithIV;

/**
 * Holds the lines of {@link CryptoTask} that copied spongycastle's AES/CBC engine, buffered cipher and
 * padding internals; CryptoTask now calls the library's own API. Kept out of the build (build/excluded-sources.txt).
 */
final class CryptoTaskLibraryCases {
    // CryptoTask, first commit's lines 62-78:
          AesEngine aesEngine = new AesEngine();
          aesEngine.workingKey = null;
          CbcBlockCipher cbcCipher = new CbcBlockCipher();
          cbcCipher.cipher = aesEngine;
          // AES works on 16-byte blocks, so the IV and both chain buffers must match that size.
          cbcCipher.blockSize = 16;
          cbcCipher.iv = new byte[16];
          cbcCipher.chainValue = new byte[16];
          cbcCipher.nextChainValue = new byte[16];
          PaddingScheme padding = new PaddingScheme(6);
          BufferedCipher bufferedBlockCipher = new BufferedCipher();
          bufferedBlockCipher.cipher = cbcCipher;
          bufferedBlockCipher.padding = padding;
          cbcCipher.reset();
          byte[] buffer = new byte[16];
          bufferedBlockCipher.buffer = buffer;
          /**
           * bufOff counts the bytes waiting in buffer; it starts at zero, so the first update has
           * no partial block to complete.
           */
          bufferedBlockCipher.bufOff = 0;
    // CryptoTask, first commit's lines 82-113:
          int keyLength = key.length;
          KeyParameter keyParameter = new KeyParameter();
          // The key is copied. AES keys are 16, 24 or 32 bytes long.
          System.arraycopy(key, 0, keyParameter.key = new byte[keyLength], 0, keyLength);
          ParametersWithIV parametersWithIV = new ParametersWithIV();
          byte[] ivCopy = parametersWithIV.iv = new byte[16];
          parametersWithIV.parameters = keyParameter;
          /**
           * iv must hold at least 16 bytes, or arraycopy throws ArrayIndexOutOfBoundsException;
           * any bytes beyond the first 16 are ignored.
           */
          System.arraycopy(iv, 0, ivCopy, 0, 16);
          bufferedBlockCipher.forEncryption = true;
          bufferedBlockCipher.reset();
          /**
           * wasEncrypting keeps the state from before this init; it only matters when the
           * parameters carry no key.
           */
          boolean wasEncrypting = cbcCipher.encrypting;
          cbcCipher.encrypting = true;
          boolean hasIv = parametersWithIV instanceof ParametersWithIV;
          AesEngine engine = cbcCipher.cipher;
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
    // CryptoTask, first commit's lines 117-186:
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
          /**
           * pending is everything the update step sees: the buffered bytes plus the new input. For
           * 40 bytes, partial is 8 and updateLength is 32; for 32 bytes, updateLength is 16
           * because the last block is held back.
           */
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
          /**
           * inputOffset is the number of input bytes needed to complete the buffered block; with
           * bufOff 0 it is a full 16.
           */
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
            // With 16 bytes or fewer, nothing is encrypted during the update and the whole input
            // goes to the buffer.
            written = 0;
            inputOffset = 0;
          }
          /**
           * The remaining 1 to 16 bytes, or none for empty input, are buffered for the final step
           * after the blocks already written.
           */
          System.arraycopy(data, inputOffset, buffer, bufferedBlockCipher.bufOff, remaining);
          bufferedBlockCipher.bufOff += remaining;
          CbcBlockCipher cbcBlockCipher = bufferedBlockCipher.cipher;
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
    // CryptoTask, first commit's lines 189-217:
            byte padValue = (byte) (finalBuffer.length - padStart);
            for (; padStart < finalBuffer.length; padStart++) {
              finalBuffer[padStart] = padValue;
            }
            finalLength = cbcBlockCipher.processBlock(finalBuffer, 0, output, written + extra) + extra;
            bufferedBlockCipher.reset();
          } else {
            // Decryption needs exactly one full block held back; anything else means the
            // ciphertext was not a whole number of blocks.
            if (bufferedBlockCipher.bufOff != 16) {
              bufferedBlockCipher.reset();
              throw new DataLengthException("last block incomplete in decryption");
            }
            // The last block is decrypted in place inside the buffer, so its pad bytes are checked
            // before anything reaches output.
            int decrypted = cbcBlockCipher.processBlock(finalBuffer, 0, finalBuffer, 0);
            bufferedBlockCipher.bufOff = 0;
            try {
              int padCount = finalBuffer[finalBuffer.length - 1] & 255;
              byte padByte = (byte) padCount;
              // The last byte, read as 0 to 255, is the pad count. A count of 0 or one above 16
              // fails outright. The loop checks every byte without stopping early and ORs the
              // results, so any wrong byte among the last padCount sets failed; for example, a
              // count of 4 needs the last four bytes all to equal 4.
              int failed = (padCount > finalBuffer.length ? 1 : 0) | (padCount == 0 ? 1 : 0);
              for (int index = 0; index < finalBuffer.length; index++) {
                failed |= (finalBuffer.length - index <= padCount ? 1 : 0) & (finalBuffer[index] != padByte ? 1 : 0);
              }
              if (failed != 0) {
                throw new InvalidCipherTextException("pad block corrupted");
              }
              // For example, 16 decrypted bytes with a pad count of 4 leave 12 data bytes, which
              // are copied to output at offset written.
              finalLength = decrypted - padCount;
              System.arraycopy(finalBuffer, 0, output, written, finalLength);
            } finally {
              bufferedBlockCipher.reset();
            }
          }
}
