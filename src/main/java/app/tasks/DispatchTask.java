/*
 * Runnable whose mode picks one of two deferred calls on the target. Mode 0 records an event on an
 * EventDispatcher, and any other mode builds a screen_view bundle and has a UserManager track a
 * screen change. The three untyped arguments are cast per mode, so the creator must pass matching
 * types.
 */
package app.tasks;

import android.os.Bundle;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final TaskOwner target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final long time;

    public DispatchTask(TaskOwner owner, Object arg1, Object arg2, Object arg3, long time, int mode) {
        this.mode = mode;
        this.target = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                Object result = arg3;
                long time = this.time;
                // In mode 0, arg1 and arg2 must be strings and arg3 is passed through as-is after
                // the time.
                dispatcher.recordEvent(time, result, (String) arg1, (String) arg2);
                break;
            }
            default: {
                Bundle eventProperties = (Bundle) arg1;
                // Screen name and class are removed from the caller's own bundle before it becomes
                // the screen_view params. The screen's identity travels instead as the current and
                // previous ScreenInfo arguments.
                eventProperties.remove("screen_name");
                eventProperties.remove("screen_class");
                UserManager userManager = (UserManager) target;
                PromotionsProvider provider = (PromotionsProvider) userManager.provider;
                EventUtils bundleBuilder = provider.eventUtils;
                PromotionsProvider.checkInitialized(bundleBuilder);
                Bundle screenBundle = bundleBuilder.createEventBundle(null, "screen_view", eventProperties, null, false);
                ScreenInfo currentScreen = (ScreenInfo) arg2;
                ScreenInfo previousScreen = (ScreenInfo) arg3;
                long time = this.time;
                userManager.trackScreen(currentScreen, previousScreen, time, true, screenBundle);
                break;
            }
        }

    }
}
