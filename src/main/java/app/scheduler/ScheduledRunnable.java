/*
 * Wraps one task posted to a Handler so that it can be cancelled as an RxJava Disposable, and
 * reports anything the task throws.
 */
package app.scheduler;

import android.os.Handler;

import io.reactivex.disposables.Disposable;

public final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;
    public volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        // Removal drops the task only while its message is still pending; a run already under way
        // is not stopped, and disposed is set either way.
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void run() {
        // Throwables go to RxJavaPlugins.onError rather than escaping to the looper.
        try {
            runnable.run();
        } catch (Throwable t) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
        }
    }
}
