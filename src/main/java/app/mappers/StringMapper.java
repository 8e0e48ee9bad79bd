/*
 * A shared one-argument Kotlin function that turns a byte array into Base64 text. The NO_WRAP flag
 * keeps the result on a single line with no line breaks.
 */
package app.mappers;

import android.util.Base64;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Encrypted bytes as the text sent to the server: Base64 without line breaks (as CipherManager
 * sends its encrypted data).
 */
public final class StringMapper extends Lambda implements Function1 {
    public static final StringMapper instance = new StringMapper();

    public StringMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object bytes) {
        // The argument must be a byte[]; any other type throws ClassCastException.
        return Base64.encodeToString((byte[]) bytes, Base64.NO_WRAP);
    }
}
