/*
 * Creates, at class load, the one HandlerScheduler bound to the main looper.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    public static final HandlerScheduler mainThread = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
