package app.scheduler;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler.Worker;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Each call gives a new worker, so disposing one leaves other workers' messages queued.
     */
    @Override
    public final Worker a() {
        return new HandlerWorker(handler);
    }

    @Override
    public final Disposable d(Runnable runnable, long delay, TimeUnit unit) {
        if (unit == null) throw new NullPointerException("unit == null");

        // No token is set, so this work can be cancelled only through the returned handle.
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);
        Message message = Message.obtain(handler, scheduled);
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }
}
