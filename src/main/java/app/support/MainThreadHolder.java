/*
 * Holds a shared ThreadPool in a static instance created at class load; the main Looper passed in
 * is discarded, so only the executor is kept.
 */
package app.support;

import w2.ThreadPool;

import android.os.Looper;

public final class MainThreadHolder {

    public final ThreadPool executor;

    public static final MainThreadHolder mainInstance;

    static {
        mainInstance = new MainThreadHolder(new ThreadPool(), Looper.getMainLooper());
    }

    public MainThreadHolder(ThreadPool extr, Looper unused) {
        this.executor = extr;
    }
}
