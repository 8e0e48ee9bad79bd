/*
 * Base for work posted to the main looper after a delay. scheduleDelayed records the post time and
 * queues postTask on one static handler shared by every instance, and cancel clears both.
 */
package app.tasks;

import android.os.Handler;

import checks.Checks;
import handlers.MainHandler;
import runnables.CallbackRunnable;

public abstract class DelayedTask {
    public static volatile MainHandler mainHandler;
    public final AppController appController;
    public final CallbackRunnable postTask;
    /**
     * Zero means nothing is pending; otherwise it holds the wall-clock millis of the last
     * scheduleDelayed call with a non-negative delay.
     */
    public volatile long scheduledAt;

    public DelayedTask(AppController controller) {
        Checks.notNull(controller);
        appController = controller;
        postTask = new CallbackRunnable(15, this, controller);
    }

    public final void cancel() {
        scheduledAt = 0L;
        getHandler().removeCallbacks(postTask);
    }

    public final void scheduleDelayed(long delay) {
        // Cancelling first keeps at most one pending post of postTask, and a negative delay
        // therefore only cancels.
        cancel();
        if (delay >= 0L) {
            appController.getClock().getClass();
            scheduledAt = System.currentTimeMillis();
            if (!getHandler().postDelayed(postTask, delay) ) {
                appController.getLogger().warning.log(delay, "Failed to schedule delayed post. time");
            }
        }
    }

    public abstract void onTick();

    // Lazily creates the handler shared by all delayed tasks
    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        MainHandler handler;
        synchronized (DelayedTask.class) {
            // Checked again under the class lock so two threads racing past the first check create
            // only one handler.
            if (mainHandler == null) {
                mainHandler = new MainHandler(appController.getContext().getMainLooper());
            }
            handler = mainHandler;
        }
        return handler;
    }
}
