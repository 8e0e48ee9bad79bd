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
}
