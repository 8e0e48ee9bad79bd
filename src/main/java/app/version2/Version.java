/*
 * A BinaryVersion built from a list of integers, with CURRENT set to 1.0.7.
 */
package app.version2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

import java.util.Arrays;

public final class Version extends BinaryVersion {
    public static final Version CURRENT;

    public Version(int... numbers) {
        super(copyChecked(numbers));
    }

    // Runs the parameter check before the superclass constructor receives the copy.
    private static int[] copyChecked(int[] numbers) {
        Intrinsics.checkNotNullParameter(numbers, "numbers");
        // The copy keeps later changes to the caller's array out of the stored numbers.
        return Arrays.copyOf(numbers, numbers.length);
    }

    static {
        Version version = new Version(1, 0, 7);
        CURRENT = version;
        new Version();
    }
}
