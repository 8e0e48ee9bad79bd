/*
 * Runs the cases of a delayed action chosen by a type: recreating an activity, dispatching the
 * process-wide pause and stop events, and handing deferred work to a task executor. The recreate
 * case reads cached reflection handles from AppComponent. Around the relaunch it registers an
 * activity lifecycle callback object on the application and posts two runnables to one handler,
 * one before the call and one after it.
 */
package app.compat;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import androidx.activity.ComponentDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.lang.reflect.Method;
import app.dispatch.DispatchRunnable;
import app.checks.Intrinsics;
import app.executor.TaskExecutor;
import app.tasks.DeferredTask;
import app.views.ViewUtils;
import app.work.WorkScheduler;

/**
 * Holds the branches of {@link DelayedAction} that copied library internals (ActivityCompat.recreate,
 * invalidateOptionsMenu, Dialog.onBackPressed, the ProcessLifecycleOwner and WorkManager runnables), which those
 * libraries run themselves. Kept out of the build (build/excluded-sources.txt).
 */
final class DelayedActionLibraryCases {
    // DelayedAction, first commit's lines 76-76:
                // A finishing activity is left alone.
    // DelayedAction, first commit's lines 78-129:
                    int i = Build.VERSION.SDK_INT;
                    // From API 28 on, recreate() is used directly.
                    if (i >= 28) {
                        Class activityThreadClass = AppComponent.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class activityThreadClass = AppComponent.activityThreadClass;
                        // API 26 and 27 relaunch through the main thread object instead of recreate()
                        boolean relaunch = i == 26 || i == 27;
                        Method relaunchMethod = AppComponent.relaunchMethod;
                        // The reflective path needs the relaunch method on API 26 and 27, plus at
                        // least one of the stop methods. Otherwise it falls through to a plain
                        // recreate.
                        if ((!relaunch || relaunchMethod != null) && (AppComponent.performStopLegacyMethod != null || AppComponent.performStopMethod != null)) {
                            // Example: API 25 with a stop method cached enters this block with
                            // relaunch false, so after the setup it calls recreate() in the inner
                            // else. API 27 with no relaunch method skips the block entirely.
                            try {
                                // The token and main thread are read reflectively. If either is
                                // null, the code skips to the plain recreate below.
                                Object token = AppComponent.tokenField.get(activity);
                                // Both fields are read before anything is registered, so a null
                                // token or main thread goes back to the plain recreate with no
                                // callbacks registered and nothing posted.
                                if (token != null) {
                                    Object mainThread = AppComponent.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        ActivityMembersFactory activityMembersFactory = new ActivityMembersFactory(activity);
                                        // Registered on the application, the factory receives the
                                        // lifecycle callbacks of every activity, not only this
                                        // one, for as long as it stays registered.
                                        application.registerActivityLifecycleCallbacks(activityMembersFactory);
                                        // Both runnables are posted to this one handler, so they
                                        // run in the order they were posted.
                                        Handler handler = AppComponent.mainHandler;
                                        handler.post(new DispatchRunnable(6, activityMembersFactory, token, false));
                                        try {
                                            // relaunch is true only on API 26 and 27, where the
                                            // check above already required relaunchMethod to be
                                            // non-null, so the invoke below never runs on a null
                                            // method.
                                            if (relaunch) {
                                                // Arguments are positional and must match the
                                                // reflected signature in count and order. A mismatch
                                                // throws, is caught below, and ends in a plain
                                                // recreate.
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                // Pre-28 levels other than 26 and 27 get the same
                                                // registration and posted runnables around an
                                                // ordinary recreate().
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so this runnable is queued even
                                            // when the relaunch throws.
                                            handler.post(new DispatchRunnable(7, application, activityMembersFactory, false));
                                        }
                                        // Returning here keeps the fallback recreate below from
                                        // running a second time.
                                        return;
                                    }
                                }
                            } catch (Throwable th) {
                                // any reflection failure falls back to a plain recreate
                            }
                        }
                        // When the relaunch invoke itself threw, the callbacks are already
                        // registered and both runnables posted, and recreate() still runs here.
                        activity.recreate();
                    }
    // DelayedAction, first commit's lines 138-138:
                ((ComponentActivity) target).invalidateMenu();
    // DelayedAction, first commit's lines 142-165:
                ComponentDialog.onBackPressedDispatcher$lambda$1((ComponentDialog) target);
                return;
            }
            case 4: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                // Throws at once on a null owner, before any counter is read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP is sent only when
                // none is started and pause has already gone out, so stop never comes before
                // pause.
                if (owner.resumedCounter == 0) {
                    // pauseSent is set before the event is handled, so observers called during
                    // ON_PAUSE already read it as true.
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // Example: resumed 0 and started 0 send ON_PAUSE and then ON_STOP in one run.
                // Resumed 1 and started 0 send ON_STOP only if an earlier run already sent the
                // pause.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            }
            /**
             * Case 5 wraps the scheduler in a new DeferredTask of kind 2 and submits it to the
             * scheduler's own task executor.
             */
            case 5: {
                WorkScheduler workScheduler = (WorkScheduler) target;
                // getClass() throws NullPointerException on a null target before the executor
                // field is read.
                workScheduler.getClass();
                ((TaskExecutor) workScheduler.taskExecutor).execute(new DeferredTask(2, workScheduler));
}
