/*
 * Abstract holder whose static initializer creates a set backed by a WeakHashMap.
 */
package app.support;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSets {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
