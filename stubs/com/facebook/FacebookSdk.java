// Stand-in for com.facebook.FacebookSdk (Facebook SDK, a host these machines lack). The SDK starts itself with
// the app, so it counts as initialised; its executor runs the SDK's background work on daemon threads.
package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FacebookSdk");
        thread.setDaemon(true);
        return thread;
    });

    private FacebookSdk() {
    }

    /**
     * Fixed true, whereas the real isInitialized stays false until sdkInitialize has run.
     */
    public static boolean isInitialized() {
        return true;
    }

    public static Executor getExecutor() {
        return executor;
    }
}
