package app.presentation.util;

import android.util.Pair;

import java.io.Serializable;

/**
 * Lets an Android Pair be passed where Serializable is required; its two values must themselves be
 * serializable to survive serialization.
 */
public final class SerializablePair extends Pair implements Serializable {
    public static final int DEFAULT_FLAGS = 0;

    public SerializablePair(Object obj, Object obj2) {
        super(obj, obj2);
    }

    /** Pair itself is not serializable, so the two values are written in its place and read back as a pair. */
    private Object writeReplace() {
        return new Values(first, second);
    }

    private static final class Values implements Serializable {
        private final Object first;
        private final Object second;

        Values(Object first, Object second) {
            this.first = first;
            this.second = second;
        }

        private Object readResolve() {
            return new SerializablePair(first, second);
        }
    }
}
