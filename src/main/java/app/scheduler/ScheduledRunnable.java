package app.scheduler;

import android.os.Handler;

import p5.b_2;

public final class ScheduledRunnable implements Runnable, b_2 {
    public final Handler handler;
    public final Runnable runnable;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    /**
     * Removes only a post still pending; a run already started continues.
     */
    @Override
    public final void dispose() {
        handler.removeCallbacks(this);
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
