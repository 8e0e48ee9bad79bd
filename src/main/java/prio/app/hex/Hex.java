/*
 * Hex-encodes the first length bytes of an array by writing two table entries per byte, high
 * nibble first, so the output is twice length bytes long. Any failure, including a length past the
 * end of the array, is rethrown as EncoderException.
 */
package prio.app.hex;

import codec.MapController;

import java.io.ByteArrayOutputStream;

import org.spongycastle.util.encoders.EncoderException;

public abstract class Hex {
    public static final MapController encoder = new MapController(21);

    public static byte[] a(byte[] bytes, int length) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            MapController mapController = encoder;
            mapController.getClass();
            for (int index = 0; index < length; index++) {
                byte b = bytes[index];
                byte[] table = (byte[]) mapController.table;
                // Masking with 0xff before shifting stops a negative byte from sign-extending: -1
                // gives index 15, not a negative index.
                byteArrayOutputStream.write(table[(b & 0xff) >>> 4]);
                byteArrayOutputStream.write(table[b & 15]);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
        }
    }
}
