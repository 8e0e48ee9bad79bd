/*
 * Multi-purpose Runnable whose mode selects the work and how the four untyped fields are cast.
 * Modes 0 to 3 drive the measurement service connection. Modes 0 and 3 queue a ServiceQueryTask,
 * mode 1 checks service availability and either replies with empty bytes or queues a mode 2 task,
 * and mode 2 asks the service to bundle an event and always hands the resulting bytes to a
 * callback. Mode 4 closes a menu and opens a sub-menu, mode 5 signals a timeout once, and any
 * other mode runs an event prediction model.
 */
package app.tasks;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzp;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import base.Component;
import callbacks.BannerSubscriber;
import crash.CrashGuard;
import disposables.CancelGroup;
import errors.ErrorMessages;
import helpers.AppInfo;
import menu.ActionItem;
import menu.ActionMenu;
import menu.MenuEntry;
import menu.MenuPopup;
import models.ModelRunner;
import models.ModelTask;
import observers.CompletionObserver;
import operators.TimeoutOperator;
import settings.SdkSettings;
import suggestions.DiffUtilHelper;
import suggestions.EventPredictor;
import suggestions.PredictionCache;

public final class GenericTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object name;
    public final Object event;

    /**
     * Arguments map by position to target, payload, name and event; what each holds depends on
     * mode.
     */
    public GenericTask(Object arg1, Object arg2, Object arg3, Object arg4, int mode) {
        this.mode = mode;
        this.target = arg1;
        this.payload = arg2;
        this.name = arg3;
        this.event = arg4;
    }

    /**
     * Always mode 1. Unlike the positional constructor, this one stores the event in event and the
     * app id in name.
     */
    public GenericTask(AppMeasurementDynamiteService dynamiteService, K_2 k2, zzat event, String appId) {
        mode = 1;
        this.target = dynamiteService;
        this.payload = k2;
        this.event = event;
        this.name = appId;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                MeasurementConnection connection = ((PromotionsProvider) dispatcher.provider).getConnection();
                connection.verifyThread();
                connection.verifyState();
                zzp appInfo = connection.buildAppInfo(false);
                // payload is the AtomicReference handed to the query task, with name and event as
                // its two string arguments.
                connection.runOnService(new ServiceQueryTask(connection, (AtomicReference) this.payload, (String) this.name, (String) this.event, appInfo));
                break;
            }
            case 1: {
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.target;
                MeasurementConnection connection = dynamiteService.a.getConnection();
                connection.verifyThread();
                connection.verifyState();
                PromotionsProvider provider = (PromotionsProvider) connection.provider;
                Component component = provider.eventUtils;
                PromotionsProvider.checkInitialized(component);
                Context context = ((PromotionsProvider) component.provider).context;
                // A nonzero status takes the fallback branch below; zero hands the event to the
                // service.
                int status = com.google.android.gms.common.e_2.b.b(context, 12451000);
                K_2 payload = (K_2) this.payload;
                if (status != 0) {
                    HandshakeManager manager = provider.logger;
                    PromotionsProvider.checkActive(manager);
                    manager.info.logMessage("Not bundling data. Service unavailable or out of date");
                    EventUtils utils = provider.eventUtils;
                    PromotionsProvider.checkInitialized(utils);
                    // The caller's K_2 still gets a reply here, an empty array, whereas the mode 2
                    // failure paths send null.
                    utils.sendBytes(payload, new byte[0]);
                } else {
                    // Fields are repacked for mode 2: the connection becomes target, the zzat
                    // moves to payload, the app id stays in name, and the K_2 moves to event.
                    connection.runOnService(new GenericTask(connection, (zzat) this.event, (String) this.name, payload, 2));
                }
                break;
            }
            case 2: {
                // As repacked by mode 1, event holds the reply target and payload holds the event
                // to bundle.
                K_2 callback = (K_2) this.event;
                MeasurementConnection connection = (MeasurementConnection) this.target;
                byte[] bytes = null;

                try {
                    MeasurementServiceInterface service = connection.service;
                    if (service == null) {
                        HandshakeManager manager = ((PromotionsProvider) connection.provider).logger;
                        PromotionsProvider.checkActive(manager);
                        manager.warning.logMessage("Discarding data. Failed to send event to service to bundle");
                        // This return still runs the finally block, so the callback receives null
                        // bytes.
                        return;
                    }
                    bytes = service.bundleEvent((zzat) this.payload, (String) this.name);
                    connection.onServiceUsed();
                } catch (RemoteException remoteException) {
                    HandshakeManager manager = ((PromotionsProvider) connection.provider).logger;
                    PromotionsProvider.checkActive(manager);
                    manager.warning.log(remoteException, "Failed to send event to the service to bundle");
                } finally {
                    // The caller always gets a reply, empty when bundling failed
                    EventUtils utils = ((PromotionsProvider) connection.provider).eventUtils;
                    PromotionsProvider.checkInitialized(utils);
                    utils.sendBytes(callback, bytes);
                }
                return;
            }
            case 3: {
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.target;
                PromotionsProvider provider = dynamiteService.a;
                MeasurementConnection connection = provider.getConnection();
                connection.verifyThread();
                connection.verifyState();
                zzp appInfo = connection.buildAppInfo(false);
                // Same query as mode 0, but the K_2 payload is passed in place of an
                // AtomicReference, after the two strings and the app info.
                connection.runOnService(new ServiceQueryTask(connection, (String) this.name, (String) this.event, appInfo, (K_2) this.payload));
                break;
            }
            case 4: {
                MenuEntry menuType = (MenuEntry) this.payload;
                // A null MenuEntry skips the close step, but the sub-menu check below still runs.
                if (menuType != null) {
                    BannerSubscriber subscriber = (BannerSubscriber) this.target;
                    ((MenuPopup) subscriber.popup).ignoreCloseEvents = true;
                    menuType.menu.close(false);
                    ((MenuPopup) subscriber.popup).ignoreCloseEvents = false;
                }

                ActionItem subMenu = (ActionItem) this.name;
                if (subMenu.isEnabled() && subMenu.hasSubMenu()) {
                    ActionMenu itemManager = (ActionMenu) this.event;
                    // Acts only on an enabled item that has a sub-menu, passing null as the second
                    // argument and 4 as the flag.
                    itemManager.performItemAction(subMenu, null, 4);
                }
                break;
            }
            case 5:
                // compareAndSet lets only the first run cancel and report. A later run, or one
                // after another party has set the flag, does nothing.
                if (((AtomicBoolean) this.payload).compareAndSet(false, true)) {
                    ((CancelGroup) this.name).cancel();
                    TimeoutOperator fetcher = (TimeoutOperator) this.target;
                    long timeout = 7000L;
                    fetcher.getClass();
                    // The message reports the fixed 7000 in the operator's own time unit, for
                    // example 7000 with MILLISECONDS.
                    TimeoutException exception = new TimeoutException(ErrorMessages.timeoutMessage(timeout, (TimeUnit) fetcher.unit));
                    CompletionObserver callback = (CompletionObserver) this.event;
                    callback.onError(exception);
                }
                break;
            default: {
                String eventText = (String) this.name;
                // A task already marked failing is skipped entirely. Failures below are recorded
                // either against this task or separately against EventPredictor.
                if (!CrashGuard.isFailing(this)) {
                    try {
                        HashSet behaviors = SdkSettings.behaviors;
                        com.bumptech.glide.c_2.q();
                        String pathID = AppInfo.getIdentifier(SdkSettings.appContext).toLowerCase();
                        // Features come from the lower-cased app identifier and the JSON payload.
                        // A null result skips prediction, but the text is still built first.
                        float[] features = DiffUtilHelper.extractFeatures(pathID, (JSONObject) this.payload);
                        EventPredictor predictor = (EventPredictor) this.target;
                        String screenName = null;
                        if (!CrashGuard.isFailing(EventPredictor.class)) {
                            try {
                                screenName = predictor.screenName;
                            } catch (Throwable throwable) {
                                CrashGuard.recordFailure(throwable, EventPredictor.class);
                            }
                        }
                        String text = DiffUtilHelper.buildText(eventText, screenName, pathID);
                        if (features != null) {
                            // The model gets one row, a single feature vector with a single text,
                            // so only element 0 of the result is read.
                            String[] predictedEvent = ModelRunner.predict(ModelTask.MTML_APP_EVENT_PREDICTION, new float[][]{features}, new String[]{text});
                            if (predictedEvent != null) {
                                String prediction = predictedEvent[0];
                                // Every prediction, including "other", is cached under the key in
                                // event; only labels other than "other" are saved with their text
                                // and features.
                                PredictionCache.put((String) this.event, prediction);
                                if (!prediction.equals("other") && !CrashGuard.isFailing(EventPredictor.class)) {
                                    try {
                                        EventPredictor.savePrediction(prediction, eventText, features);
                                    } catch (Throwable throwable) {
                                        CrashGuard.recordFailure(throwable, EventPredictor.class);
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                    } catch (Throwable throwable) {
                        CrashGuard.recordFailure(throwable, this);
                    }
                }
                break;
            }
        }

    }
}
