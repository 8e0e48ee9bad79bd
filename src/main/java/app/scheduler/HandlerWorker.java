package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler.Worker;
import io.reactivex.disposables.Disposable;

/**
 * Worker tied to one Handler; each message it queues carries this worker as token, so dispose
 * removes only its own work.
 */
public final class HandlerWorker extends Worker {
    public final Handler handler;
    public volatile boolean cancelled;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable a(Runnable runnable, long delay, TimeUnit unit) {
        if (unit == null) throw new NullPointerException("unit == null");

        // Once disposed, new work is not queued.
        if (cancelled) {
            return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
        }

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);
        Message message = Message.obtain(handler, scheduled);
        message.obj = this; // Used as token for batch disposal of this worker's runnables.

        // Delay is converted to milliseconds and truncated, e.g. 999 microseconds becomes 0.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Re-check disposed state for removing in case we were racing a call to dispose().
        if (cancelled) {
            handler.removeCallbacks(scheduled);
            return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
        }

        return scheduled;
    }

    @Override
    public final void dispose() {
        cancelled = true;
        handler.removeCallbacksAndMessages(this /* token */);
    }
}
