/*
 * A Kotlin one-argument function that Base64-encodes a byte array, with one shared instance kept
 * in encoder.
 */
package app.crypto;

import android.util.Base64;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Base64Encoder extends Lambda implements Function1 {
    public static final Base64Encoder encoder;

    static {
        Base64Encoder base64Encoder = new Base64Encoder(1);
        encoder = base64Encoder;
    }

    public Base64Encoder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object input) {
        byte[] bytes = (byte[]) input;
        Intrinsics.checkNotNullParameter(bytes, "it");
        // Flag 0 is Base64.DEFAULT, so the output is wrapped at 76 characters and ends with a
        // newline; a null input fails the check above first.
        return Base64.encodeToString(bytes, 0);
    }
}
