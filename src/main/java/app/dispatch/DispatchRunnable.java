/*
 * Packs many small deferred actions into one Runnable: each instance holds an integer kind and a
 * target object, and run() switches on kind, casts target to the type that branch expects, and
 * performs that action. A caller can therefore post a single object to a handler, executor or
 * view. The kind and the target's type must match, or run() fails with a ClassCastException. Two
 * branches, the task-worker loop and the auto-scroll frame, hand this same instance back to an
 * executor or the view, so one object can run many times. Kinds outside 0 to 28 reach a default
 * that fails a pending result with a timeout.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.RequestManager;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import actionbar.CallbackWrapper;
import actionbar.ToolbarMenuHost;
import actions.ScheduledAction;
import autoscroll.AutoScrollController;
import autoscroll.ListScrollCompat;
import autoscroll.RampScroller;
import callbacks.DeferredCall;
import common.Require;
import config.AppConfig;
import config.ConfigLoader;
import dialogs.DialogHost;
import drawable.StateDrawable;
import events.EventBatch;
import events.EventProcessor;
import gating.FeatureGate;
import gating.FeatureQuery;
import jobs.PendingJob;
import logging.TaskLog;
import maps.MapController;
import measurement.ActivityTracker;
import app.tasks.AppMeasurement;
import measurement.BackgroundEvent;
import measurement.DataValidator;
import measurement.EngagementTimer;
import measurement.EventLogger;
import measurement.EventSender;
import measurement.Flags;
import measurement.LongPref;
import measurement.MeasurementPrefs;
import measurement.MeasurementSource;
import measurement.QueueComponent;
import app.tasks.ResultSender;
import measurement.ScreenTracker;
import measurement.UploadComponent;
import measurement.UploadConfig;
import measurement.UploadCoordinator;
import measurement.UploadPrefs;
import measurement.UploadScheduler;
import measurement.UploadStore;
import menu.MenuModel;
import presenter.DialogPresenter;
import references.TrackedReference;
import results.Outcome;
import results.ResultListener;
import results.ResultPublisher;
import safety.CrashShield;
import startup.StartupOptions;
import state.StateController;
import app.wrapper.FocusCallback;
import support.TaskBackend;
import taskrunner.ScheduledTask;
import taskrunner.TaskQueue;
import taskrunner.TaskScheduler;
import tasks.CancelListener;
import tasks.CancellationNotifier;
import tasks.PendingResult;
import viewsupport.ViewAnimations;
import viewsupport.ViewRegistry;
import widget.DropDownList;

/**
 * Runs one of several deferred actions on {@code target}, chosen by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and any other value
     * reaches the timeout default.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. Its runtime type must be the one that branch casts to.
     */
    public final Object target;

    /**
     * General constructor: the caller supplies any kind together with a target of the matching
     * type.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 8, so run() asks the scheduler's coordinator to process uploads.
     */
    public DispatchRunnable(UploadScheduler target, boolean flag) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Fixes kind 10, the one-time setup of the upload coordinator's components on its worker
     * thread.
     */
    public DispatchRunnable(UploadCoordinator target, StartupOptions options) {
        this.kind = 10;
        this.target = target;
    }

    @Override public void run() {
        // Every branch ends in return or break, so no case falls through into the next one.
        switch (kind) {
            case 0: {
                CompletionNotifier notifier = (CompletionNotifier) target;
                // Completion is signalled first. The finally disposes the subscription even if
                // onComplete throws, and the return inside try still runs the finally before
                // leaving.
                try {
                    notifier.observer.onComplete();
                    return;
                } finally {
                    notifier.disposable.dispose();
                }
            }
            case 1: {
                ((DisposableHolder) target).disposable.dispose();
                return;
            }
            case 2: {
                // Worker loop: takes tasks one after another until the scheduler has none.
                // awaitNextTask is called under the scheduler's lock, while the task itself runs
                // outside that lock.
                while (true) {
                    ScheduledTask task;
                    synchronized ((TaskScheduler) target) {
                        task = ((TaskScheduler) target).awaitNextTask();
                    }
                    // A null task ends this worker's loop.
                    if (task == null) {
                        return;
                    }
                    TaskQueue queue = task.queue;
                    // Timing is captured only when FINE logging is on. Otherwise startNanos stays
                    // -1 and is never read, because every use of it is guarded by loggable.
                    boolean loggable = TaskScheduler.LOGGER.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        TaskBackend backend = queue.scheduler.backend;
                        startNanos = System.nanoTime();
                        TaskLog.log(task, queue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskScheduler.runTask((TaskScheduler) target, task);
                    } catch (Throwable e) {
                        // Hand the loop to a fresh worker before the failure propagates.
                        try {
                            ((ThreadPoolExecutor) ((TaskScheduler) target).backend.executor).execute(this);
                            // Rethrows the original throwable only after the replacement worker
                            // has been submitted. The finally still logs the failed duration
                            // first; for example, a start at 1,000 ns and a failure at 5,001,000
                            // ns passes 5,000,000 ns to formatDuration.
                            throw e;
                        } finally {
                            if (loggable) {
                                TaskBackend backend = queue.scheduler.backend;
                                TaskLog.log(task, queue, "failed a run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    // Reached only after a normal run. The loop then fetches the next task.
                    if (loggable) {
                        TaskBackend backend = queue.scheduler.backend;
                        TaskLog.log(task, queue, "finished run in ".concat(TaskLog.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            }
            case 3: {
                // Crash guard: the work is skipped if this object is already marked as crashing,
                // and any throwable is handed to CrashShield instead of escaping run().
                if (!CrashShield.isObjectCrashing(this)) {
                    try {
                        FeatureQuery query = (FeatureQuery) target;
                        // Reports to the query's callback whether its feature is enabled.
                        query.callback.onCompleted(FeatureGate.isEnabled(query.feature));
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(th, this);
                    }
                }
                return;
            }
            // Sets the config's thread-local flag to true for the thread that runs this, not for
            // the thread that posted it.
            case 4: {
                ((ThreadLocal<Boolean>) ((AppConfig) target).flag).set(Boolean.TRUE);
                break;
            }
            case 5: {
                DialogPresenter dp = (DialogPresenter) target;
                while (true) {
                    try {
                        // remove() blocks until a tracked reference is enqueued; this loop runs
                        // until interrupted, so it needs a dedicated thread.
                        dp.release((TrackedReference) ((ReferenceQueue) dp.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and stops this reference-cleanup loop.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 6: {
                AutoScrollController controller = (AutoScrollController) target;
                // One animation frame. Nothing happens once animating is false; otherwise the
                // frame posts itself again at the end, so it repeats every frame.
                if (controller.animating) {
                    RampScroller scroller = controller.scroller;
                    // First frame after a start resets the ramp clock. A stopTime of -1 means no
                    // stop has been requested yet, and deltaTime is set so the first delta is
                    // measured from now.
                    if (controller.needsReset) {
                        controller.needsReset = false;
                        long time = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = time;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = time;
                        scroller.stopValue = 0.5f;
                    }
                    // Ends the animation when a requested stop's ramp-down has fully elapsed, or
                    // when the controller no longer wants to animate. For example, stopTime 1000
                    // with rampDownDuration 500 stops the first frame after time 1500.
                    if ((scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !controller.shouldAnimate()) {
                        controller.animating = false;
                        return;
                    }
                    View view = controller.target;
                    // Happens once per scroll: an ACTION_CANCEL event (action 3) is sent to the
                    // view so that it drops its current gesture before the list is scrolled
                    // programmatically.
                    if (controller.needsCancel) {
                        controller.needsCancel = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    // deltaTime is 0 only if the scroller was never started.
                    if (scroller.deltaTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    } else {
                        long time2 = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(time2);
                        // rampFactor = 4v − 4v², which is 0 at v=0 and v=1 and peaks at 1 when
                        // v=0.5. For example, v=0.25 gives 1 − 0.25 = 0.75.
                        float rampFactor = 4.0f * value + (-4.0f * value * value);
                        long elapsed = time2 - scroller.deltaTime;
                        scroller.deltaTime = time2;
                        // Pixels to scroll this frame are factor × elapsed ms × velocity,
                        // truncated toward zero. For example, 0.75 × 16 ms × 2.0 gives 24.
                        int delta = (int) (rampFactor * ((float) elapsed) * scroller.velocityY);
                        ListScrollCompat.scrollListBy(controller.listTarget, delta);
                        WeakHashMap viewMap = ViewRegistry.viewMap;
                        // Posts this same runnable again for the next animation frame, continuing
                        // until the stop check above ends it.
                        ViewAnimations.postOnAnimation(view, this);
                    }
                }
                break;
            }
            case 7: {
                ((StateController) target).setState(0);
                return;
            }
            case 8: {
                ((UploadScheduler) target).coordinator.processUploads();
                break;
            }
            case 9: {
                // Records the app moving to the background on the measurement worker thread. It
                // logs the change, sets the in-background pref, and sends an "_ab" event whose
                // bundle may carry the engagement time.
                BackgroundEvent event = (BackgroundEvent) target;
                MapController controller = event.controller;
                ((ActivityTracker) controller.tracker).checkOnWorkerThread();
                ActivityTracker tracker = (ActivityTracker) controller.tracker;
                EventLogger logger = ((AppMeasurement) tracker.host).logger;
                AppMeasurement.checkLogger(logger);
                logger.debug.log("Application going to the background");
                AppMeasurement measurement = (AppMeasurement) tracker.host;
                MeasurementPrefs prefs = measurement.prefs;
                AppMeasurement.checkPrefs(prefs);
                prefs.inBackground.set(true);
                Bundle bundle = new Bundle();
                if (!measurement.config.isEngagementDisabled()) {
                    EngagementTimer timer = tracker.engagement;
                    // Cancels the engagement timer's pending task before this final interval is
                    // recorded.
                    timer.pendingTask.cancel();
                    boolean trackEngagement = measurement.config.isEnabled(null, Flags.ENGAGEMENT_TRACKING);
                    long time = event.time;
                    if (trackEngagement) {
                        long previousTime = timer.lastTime;
                        timer.lastTime = time;
                        // "_et" is the time since the timer's last mark. For example, lastTime
                        // 10,000 and event time 25,000 give 15,000, and lastTime then moves to
                        // 25,000.
                        bundle.putLong("_et", time - previousTime);
                        ScreenTracker screens = measurement.screens;
                        AppMeasurement.checkComponent(screens);
                        // Adds the current screen to the same bundle that carries "_et".
                        ResultSender.addScreen(screens.getCurrentScreen(true), bundle, true);
                    }
                    // Updates the timer whether or not engagement tracking is on, passing the flag
                    // through.
                    timer.update(time, false, trackEngagement);
                }
                EventSender sender = measurement.sender;
                AppMeasurement.checkComponent(sender);
                // Logs the event with origin "auto" and name "_ab". Its timestamp is eventTime, a
                // separate field from the time used for engagement above.
                sender.logEvent(event.eventTime, bundle, "auto", "_ab");
                break;
            }
            case 10: {
                UploadCoordinator coordinator = (UploadCoordinator) target;
                // Must run on the coordinator's worker thread. Each component is built,
                // initialized and installed in turn before the coordinator is marked initialized.
                coordinator.getWorker().checkOnWorkerThread();
                coordinator.focusCallback = new FocusCallback(coordinator);
                UploadStore store = new UploadStore(coordinator);
                store.initialize();
                coordinator.store = store;
                UploadConfig config = coordinator.getUploadConfig();
                MeasurementSource source = coordinator.source;
                // Checks that the source is present before it is copied into the upload config.
                Require.notNull(source);
                config.source = source;
                UploadPrefs uploadPrefs = new UploadPrefs(coordinator);
                uploadPrefs.initialize();
                coordinator.prefs = uploadPrefs;
                DataValidator validator = new DataValidator(coordinator);
                validator.initialize();
                coordinator.validator = validator;
                UploadComponent uploadComponent = new UploadComponent(coordinator, 1);
                uploadComponent.initialize();
                coordinator.uploadComponent = uploadComponent;
                QueueComponent queueComponent = new QueueComponent(coordinator);
                queueComponent.initialize();
                coordinator.queueComponent = queueComponent;
                coordinator.scheduler = new UploadScheduler(coordinator);
                // A mismatch between the registered and initialized component counts is only
                // logged. Setup still continues and marks the coordinator initialized.
                if (coordinator.registeredComponents != coordinator.initializedComponents) {
                    coordinator.getLogger().error.logWithArgs(coordinator.registeredComponents, coordinator.initializedComponents, "Not all upload components initialized");
                }
                // Set before prepare(). The store below is used only after requireReady accepts
                // it.
                coordinator.initialized = true;
                coordinator.getWorker().checkOnWorkerThread();
                UploadStore readyStore = coordinator.store;
                UploadCoordinator.requireReady(readyStore);
                readyStore.prepare();
                // Stores the first-initialization time only if none has been stored yet (value 0),
                // so later runs keep the earlier value.
                if (coordinator.prefs.initTime.get() == 0) {
                    LongPref initTime = coordinator.prefs.initTime;
                    initTime.set(System.currentTimeMillis());
                }
                // Starts the first upload pass once every component is in place.
                coordinator.processUploads();
                break;
            }
            case 11: {
                ((PendingJob) target).execute();
                return;
            }
            case 12: {
                CancellationNotifier notifier = (CancellationNotifier) target;
                // The listener is read and called while the notifier's lock is held, so it cannot
                // be swapped during the callback. A null listener means there is nothing to
                // notify.
                synchronized (notifier.lock) {
                    CancelListener listener = (CancelListener) notifier.listener;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                }
                return;
            }
            case 13: {
                try {
                    ComponentActivity.access$001((ComponentActivity) target);
                } catch (IllegalStateException e) {
                    // Swallows an IllegalStateException only when its message is exactly the
                    // after-onSaveInstanceState one. Any other IllegalStateException is rethrown.
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                }
                break;
            }
            case 14: {
                // Deferred rebind: clears the pending flag so a new rebind can be scheduled,
                // drains collected weak listeners, and then rebinds only if the root view is
                // attached.
                ViewDataBinding binding = (ViewDataBinding) target;
                synchronized (this) {
                    binding.mPendingRebind = false;
                }
                while (true) {
                    // poll() does not block. Each collected WeakListener is unregistered until the
                    // queue is empty.
                    Reference poll = ViewDataBinding.sReferenceQueue.poll();
                    if (poll == null) {
                        break;
                    }
                    if (poll instanceof WeakListener) {
                        ((WeakListener) poll).unregister();
                    }
                }
                // A detached root defers the rebind. The reattach listener is removed first and
                // then added, so repeated runs do not register it twice.
                if (!binding.mRoot.isAttachedToWindow()) {
                    View root = binding.mRoot;
                    View.OnAttachStateChangeListener listener = ViewDataBinding.ROOT_REATTACHED_LISTENER;
                    root.removeOnAttachStateChangeListener(listener);
                    binding.mRoot.addOnAttachStateChangeListener(listener);
                    return;
                }
                binding.executePendingBindings();
                return;
            }
            case 15: {
                Object obj;
                LiveData liveData = (LiveData) target;
                // Takes the pending value and resets it to NOT_SET under the data lock, then sets
                // it outside the lock. Only the latest posted value is delivered.
                synchronized (((LiveData) target).mDataLock) {
                    obj = ((LiveData) target).mPendingData;
                    ((LiveData) target).mPendingData = LiveData.NOT_SET;
                }
                liveData.setValue(obj);
                break;
            }
            case 16: {
                FragmentStateAdapter adapter = (FragmentStateAdapter) target;
                // Ends the adapter's grace period before collecting fragments, so gcFragments runs
                // with the flag already cleared.
                adapter.mIsInGracePeriod = false;
                adapter.gcFragments();
                break;
            }
            case 17: {
                DialogHost host = (DialogHost) target;
                host.dismiss(false, false);
                break;
            }
            case 18: {
                RequestManager manager = (RequestManager) target;
                // Registers the manager as a listener on its own lifecycle.
                manager.lifecycle.addListener(manager);
                return;
            }
            case 19: {
                ToolbarMenuHost host = (ToolbarMenuHost) target;
                Menu menu = host.getMenu();
                MenuModel model;
                // When the menu is a MenuModel, change dispatch is paused while the menu is
                // rebuilt. The finally resumes dispatch even if menu creation throws.
                if (menu instanceof MenuModel) {
                    model = (MenuModel) menu;
                } else {
                    model = null;
                }
                if (model != null) {
                    model.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    CallbackWrapper callback = host.windowCallback;
                    // If the wrapped callback declines to create the panel menu, or preparing it
                    // returns false, the menu is cleared again so no partial items remain.
                    // Short-circuiting means onPreparePanel runs only after creation succeeds.
                    if (!callback.wrapped.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (model != null) {
                        model.startDispatchingChanges();
                    }
                }
                return;
            }
            // Refreshes the drawable's state before requesting a redraw, so the redraw uses the
            // new state.
            case 20: {
                ((StateDrawable) target).updateState(true);
                ((StateDrawable) target).invalidateSelf();
                break;
            }
            case 21: {
                DropDownList list = (DropDownList) target;
                // Clears the hover resolver before drawable state is recomputed.
                list.hoverResolver = null;
                list.drawableStateChanged();
                break;
            }
            case 22: {
                ((Toolbar) target).v();
                break;
            }
            case 23: {
                // Same crash guard as the feature-query branch, here around the scheduled action.
                if (!CrashShield.isObjectCrashing(this)) {
                    try {
                        ((ScheduledAction) target).perform();
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(th, this);
                    }
                }
                return;
            }
            case 24: {
                ((DeferredCall) target).invoke();
                break;
            }
            case 25: {
                // Same crash guard, here around processing the event batch.
                if (!CrashShield.isObjectCrashing(this)) {
                    try {
                        EventProcessor.process((EventBatch) target);
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(th, this);
                    }
                }
                return;
            }
            case 26: {
                ((ViewPager) target).setScrollState(0);
                ((ViewPager) target).populate();
                break;
            }
            case 27: {
                if (!CrashShield.isObjectCrashing(this)) {
                    try {
                        ConfigLoader loader = (ConfigLoader) target;
                        // Two nested guards. The inner one is keyed on ConfigLoader.class, so a
                        // refresh failure is recorded against the loader class rather than against
                        // this runnable, and the outer guard covers anything else.
                        if (!CrashShield.isObjectCrashing(ConfigLoader.class)) {
                            try {
                                loader.refresh();
                            } catch (Throwable th) {
                                CrashShield.handleThrowable(th, ConfigLoader.class);
                            }
                        }
                    } catch (Throwable th2) {
                        CrashShield.handleThrowable(th2, this);
                    }
                }
                return;
            }
            case 28: {
                // Nothing is published while no result has been set.
                if (((ResultPublisher) target).result == null) {
                    return;
                }
                Outcome outcome = ((ResultPublisher) target).result;
                Object value = outcome.value;
                // A non-null value means success. A null value means the outcome carries an error,
                // which is passed to notifyFailure.
                if (value != null) {
                    ResultPublisher publisher = (ResultPublisher) target;
                    synchronized (publisher) {
                        // Listeners are iterated over a copy, so a listener that changes the list
                        // during onResult does not disturb this loop. The publisher's lock is held
                        // throughout.
                        for (Iterator iterator = new ArrayList<>(publisher.listeners).iterator(); iterator.hasNext();) {
                            ResultListener listener = (ResultListener) iterator.next();
                            listener.onResult(value);
                        }
                    }
                } else {
                    ResultPublisher.notifyFailure((ResultPublisher) target, outcome.error);
                }
                return;
            }
            default: {
                // Any kind not listed is treated as a timed-out pending result and failed with an
                // IOException. The warning is logged only when this call is the one that failed
                // it, not when the result had already finished.
                IOException timeout = new IOException("TIMEOUT");
                if (((PendingResult) target).tryFail(timeout)) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
        }
    }
}
