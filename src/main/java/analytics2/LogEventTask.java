/*
 * A Runnable that logs one named event and its Bundle of parameters when it runs. Any error goes
 * to Crash and does not propagate out of run.
 */
package analytics2;

import android.content.Context;
import android.os.Bundle;

import crashguard.Crash;
import sdk.AppExecutors;

import java.util.HashSet;

public final class LogEventTask implements Runnable {

    /**
     * Only compared with zero in run, so any nonzero value takes the first branch.
     */
    public final int mode;
    public final String eventName;
    public final Bundle parameters;

    // Both modes log the event the same way.
    @Override
    public final void run() {
        if(mode != 0) {
            // While Crash reports this task disabled, run does nothing.
            if (!Crash.isDisabled(this)) {
                try {
                    HashSet set = AppExecutors.flags;
                    com.bumptech.glide.c_2.q();
                    // The logger is an o1.m_2 built on the shared application context with a null
                    // second argument, and its d call gets the stored name and parameters
                    // unchanged.
                    Context context = AppExecutors.appContext;
                    (new o1.m_2(context, (String) null)).d(eventName, parameters);
                } catch (Throwable error) {
                    // Any Throwable, including one from the logging call, goes to Crash.handle
                    // with this task as the source, and run then returns normally.
                    Crash.handle(error, this);
                }
            }

        } else {
            if (!Crash.isDisabled(this)) {
                try {
                    HashSet set = AppExecutors.flags;
                    com.bumptech.glide.c_2.q();
                    Context context = AppExecutors.appContext;
                    (new o1.m_2(context, (String) null)).d(eventName, parameters);
                } catch (Throwable error) {
                    Crash.handle(error, this);
                }
            }
        }
    }

    /**
     * Stores the arguments as given with no null checks, so a null name or bundle reaches the
     * logger when the task runs.
     */
    public LogEventTask(final String eventName, final Bundle parameters, final int mode)
    {
        this.mode = mode;
        this.eventName = eventName;
        this.parameters = parameters;
    }
}
