package app.scheduler;

import android.os.Handler;

import io.reactivex.disposables.Disposable;

public final class ScheduledRunnable implements Runnable, Disposable {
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
        // Throwables go to R2.d_2.l rather than escaping to the looper.
        try {
            runnable.run();
        } catch (Throwable t) {
            R2.d_2.l(t);
        }
    }
}
