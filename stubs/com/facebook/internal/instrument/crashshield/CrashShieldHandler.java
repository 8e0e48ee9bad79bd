// Stand-in for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield), a host
// library these machines lack. Only the two members the app calls: an object that has thrown inside a
// shielded block is remembered, and is reported as crashing from then on.
package com.facebook.internal.instrument.crashshield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShieldHandler {
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        synchronized (crashingObjects) {
            return crashingObjects.contains(o);
        }
    }

    /**
     * The throwable is ignored in this stub, unlike the SDK's handler, which also reports it.
     */
    public static void handleThrowable(Throwable e, Object o) {
        if (o == null) {
            return;
        }
        synchronized (crashingObjects) {
            crashingObjects.add(o);
        }
    }
}
