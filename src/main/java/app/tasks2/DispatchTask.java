/*
 * Runs one of many small deferred jobs, picked by an integer type and fed two untyped slots,
 * target and argument. Each job casts those slots to the types it expects. Callers build a task
 * with a type and the two objects and hand it to an executor or handler, and run then dispatches
 * through a switch. The jobs cover: completing a pending result from a Callable; queueing,
 * flushing and persisting app events; reporting which kits are present; indexing timers and
 * digest-checked requests; messenger IPC connection and timeouts; Google API connection and
 * sign-in results; observer delivery; and detaching text watchers. Many jobs skip themselves when
 * Crash.isCrashing reports true, and hand any Throwable to Crash.handle instead of letting it
 * leave run.
 */
package app.tasks2;

import usecase.UseCaseProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import checks.NullChecks;
import app.facebook.ViewBindingAdapter;
import text.Encodings;
import app.support.ConnectionBase;
import app.ui.listener.TextWatcherAdapter;
import analytics2.AppConfig;
import analytics2.IndexingTask;

import com.facebook.AccessToken;
import com.google.android.gms.cloudmessaging.zzp;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zau;
import com.google.android.gms.signin.internal.zak;
import com.google.firebase.messaging.FirebaseMessaging;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import connection.ArgumentChecks;
import connection.ConnectionConstants;
import connection.ConnectionClient;
import connection.ClientBroker;
import connection.AccountAccessor;
import connection.AccountAccessorProxy;
import messaging.MessengerIpcClient;
import messaging.ConnectionRunnable;
import messaging.MessengerRequest;
import binders.MessengerBinder;
import appevents.AccessTokenAppIdPair;
import appevents.AppEventSettings;
import appevents.AppEvent;
import appevents.FlushTask;
import appevents.AppEventQueue;
import appevents.NifLookup;
import appevents.FlushBehavior;
import appevents.AppEventsLogger;
import appevents.FlushReason;
import appevents.SessionEventsState;
import sdk.BatchCallback;
import sdk.AppExecutors;
import sdk.BatchCallbackPair;
import sdk.FacebookWorkBatch;
import sdk.AppEventRecord;
import sdk.ApiRequest;
import safety.Crash;
import emitters.EventSource;
import registry.ListenerRegistry;
import calls.ApiCallHandler;
import app.mainthread.HandlerExecutor;
import signin.ApiClientEntry;
import signin.ClientConnection;
import signin.SignInCoordinator;
import customevents.CustomEventLogger;
import customevents.EventType;
import observers.ObserverSubscriber;
import textfield.TextWatcherHolder;
import textfield.AutoCompleteState;
import textfield.AutoCompleteWatcher;
import textfield.PopupController;
import textfield.TextFieldController;
import watchers.EditTextWatcher;
import metrics.TextMetricsHelper;
import session.SessionTracker;
import collect.ListHelper;
import com.bumptech.glide.c_2;

/**
 * Instances never change after construction. The type must match what the two slots hold, because
 * a mismatch only shows up as a ClassCastException inside run. Cases wrapped in Crash.handle
 * absorb that exception, while the unwrapped cases let it propagate to the caller of run.
 */
public final class DispatchTask implements Runnable {
    /**
     * Picks the switch branch in run. Values 0 to 22 have their own jobs, and any other value,
     * including negatives, falls through to the default text-metrics job.
     */
    public final int type;

    // The flag only selects this overload, which takes the argument before the target.
    public DispatchTask(int type, Object argument, Object target, boolean reversed) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Takes target first and argument second, the opposite order to the four-argument overload, so
     * callers must order the two objects according to the constructor they call.
     */
    public DispatchTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The main object each job acts on, such as a View, Context, client, pending result or string
     * key; its real type depends entirely on type.
     */
    public final Object target;
    /**
     * The secondary input for the job, such as a Callable, callback, config, registry or
     * subscriber; like target, it is cast according to type.
     */
    public final Object argument;

    public void run() {
        // Holds the flush Runnable that case 4 reads from the queue before scheduling it; case 4
        // also resets it to null on entry.
        FlushTask todo = null;
        switch (this.type) {
            case 0:
                // Case 0 runs the Callable in argument and stores either its value or its failure
                // on the target mapping; exactly one of setResult or setException is reached.
                NavigationTargetMapping3 ntm = ((NavigationTargetMapping3)target);
                try {
                    ntm.setResult(((Callable)argument).call());
                } catch (Exception exception) {
                    ntm.setException(exception);
                    return;
                } catch(Throwable t) {
                    // Throwables that are not Exceptions, such as Errors, are wrapped in a
                    // RuntimeException before being stored, so the mapping still receives a
                    // failure rather than the throwable escaping run.
                    ntm.setException(new RuntimeException(t));
                    return;
                }

                break;
            // Case 1 applies the layout params in argument to the view in target; as with any
            // Android view change, this has to run on the thread that owns the view.
            case 1:
                ((View)target).setLayoutParams((ViewGroup.LayoutParams)argument);
                break;
            case 2:
                // Case 2 passes whatever the messaging instance's a() call returns to onSuccess;
                // any Exception thrown by that call or by onSuccess itself is routed to onFailure
                // instead.
                BannerLoadAction bannerloadaction = (BannerLoadAction) this.argument;
                FirebaseMessaging firebasemessaging = (FirebaseMessaging)this.target;
                try {
                    bannerloadaction.onSuccess(firebasemessaging.a());
                } catch(Exception e) {
                    bannerloadaction.onFailure(e);
                }
                break;
            case 3:
                // Case 3 reports a finished batch in two stages. First, each per-request callback
                // receives its paired record. Then every batch-level callback receives the whole
                // batch.
                FacebookWorkBatch facebookWorkBatch = (FacebookWorkBatch) this.argument;
                if (Crash.isCrashing(this)) {
                    return;
                }

                try {
                    for (Pair pair : (ArrayList<Pair>)target) {
                        BatchCallbackPair batchCallbackPair2 = (BatchCallbackPair)pair.first;
                        Object second = pair.second;
                        // A null pair.second fails this check, and the Throwable goes to
                        // Crash.handle. The remaining pairs and all batch callbacks are then
                        // skipped.
                        NullChecks.checkExpressionNotNull(second, "pair.second");
                        batchCallbackPair2.onCompleted((AppEventRecord) second);

                    }
                    // Batch-level callbacks run only after every per-pair callback has returned
                    // without throwing.
                    for (BatchCallback batchCallback2 : (ArrayList<BatchCallback>) facebookWorkBatch.callbacks) {
                        batchCallback2.onBatchCompleted(facebookWorkBatch);
                    }
                } catch (Throwable e) {
                    Crash.handle(e, this);
                }
                break;
            case 4:
                // Case 4 adds one event to its session state and then either flushes at once or
                // makes sure a delayed flush is pending. flag supplies the threshold of zero used
                // while the queue class is flagged as crashing.
                byte flag = 0;
                todo = null;
                if (Crash.isCrashing(this)) {
                    return;
                }

                try {
                    UseCaseProvider ucp = AppEventQueue.getProvider();
                    AccessTokenAppIdPair aia = (AccessTokenAppIdPair)target;
                    AppEvent ae = (AppEvent)argument;
                    // Locking the provider keeps the state lookup and addEvent together, relative
                    // to any other code that synchronizes on the same provider.
                    synchronized (ucp) {
                        NullChecks.checkParameterNotNull(aia, "accessTokenAppIdPair");
                        SessionEventsState set_events = ucp.getState(aia);
                        // A pair with no state drops the event here. The count-based flush
                        // decision below still runs either way.
                        if (set_events != null) {
                            set_events.addEvent(ae);
                        }
                    }
                    ScheduledThreadPoolExecutor executor = AppEventsLogger.backgroundExecutor;
                    // Below the threshold (or with explicit flushing) a delayed flush is scheduled instead.
                    if (AppEventSettings.getFlushBehavior() == FlushBehavior.EXPLICIT_ONLY || AppEventQueue.getProvider().getEventCount() <= (Crash.isCrashing(AppEventQueue.class) ? flag : 100)) {
                        ScheduledFuture future = null;
                        if (!Crash.isCrashing(AppEventQueue.class)) {
                            try {
                                future = AppEventQueue.scheduledFlush;
                            } catch (Throwable t2) {
                                Crash.handle(t2, AppEventQueue.class);
                            }
                        }
                        // An existing scheduled flush is left in place, so events arriving within
                        // its window share one delayed flush instead of each starting its own.
                        if (future == null) {
                            UseCaseProvider ucp2 = AppEventQueue.provider;
                            ScheduledExecutorService executor2 = null;
                            if (!Crash.isCrashing(AppEventQueue.class)) {
                                try {
                                    executor2 = AppEventQueue.executor;
                                } catch (Throwable t) {
                                    Crash.handle(t, AppEventQueue.class);
                                }
                            }
                            UseCaseProvider ucp3 = AppEventQueue.provider;
                            // Delay, in seconds, before the scheduled flush task runs.
                            long i = 15;
                            if (!Crash.isCrashing(AppEventQueue.class)) {
                                try {
                                    todo = AppEventQueue.flushTask;
                                } catch (Throwable t) {
                                    Crash.handle(t, AppEventQueue.class);
                                }
                            }
                            // The returned future is written back to scheduledFlush, and that is
                            // the value the null check above reads to avoid scheduling a second
                            // flush.
                            ScheduledFuture event = executor2.schedule(todo, i, TimeUnit.SECONDS);
                            if (!Crash.isCrashing(AppEventQueue.class)) {
                                try {
                                    AppEventQueue.scheduledFlush = (ScheduledFuture)event;
                                } catch (Throwable t3) {
                                    Crash.handle(t3, AppEventQueue.class);
                                }
                            }

                        }
                    } else {
                        // Above the limit, the queue is flushed right away and no delayed flush is
                        // arranged by this task.
                        AppEventQueue.flush(FlushReason.EVENT_THRESHOLD);
                    }
                } catch (Throwable t4) {
                    Crash.handle(t4, this);
                }

                break;
            case 5:
                if (Crash.isCrashing(this)) {
                    return;
                }

                try {
                    // Case 5 hands one key pair and its session state to persistEvents; any
                    // failure is passed to Crash.handle with this task.
                    NifLookup.persistEvents((AccessTokenAppIdPair)target, (SessionEventsState) argument);
                } catch (Throwable t8) {
                    Crash.handle(t8, this);
                }

                break;
            case 6:
                if (Crash.isCrashing(this)) {
                    return;
                }

                try {
                    // Case 6 probes which optional kits are on the classpath and marks each one
                    // found in the bundle. It logs an initialize event only when the resulting set
                    // differs from the one stored earlier.
                    Bundle bundle = new Bundle();
                    String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share",
                            "com.facebook.places.Places", "com.facebook.messenger.Messenger",
                            "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing",
                            "com.facebook.gamingservices.GamingServices", "com.facebook.all.All",
                            "com.android.billingclient.api.BillingClient",
                            "com.android.vending.billing.IInAppBillingService"};
                    // keys runs parallel to classNames, so entry n of one belongs to entry n of
                    // the other. Both arrays must keep eleven entries to match the loop bound
                    // below.
                    String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included",
                            "places_lib_included", "messenger_lib_included", "applinks_lib_included",
                            "marketing_lib_included", "gamingservices_lib_included", "all_lib_included",
                            "billing_client_lib_included", "billing_service_lib_included"};
                    // One bit per kit found on the classpath.
                    int bitmask = 0;
                    for (int index = 0; index < 11; index++) {
                        String className = classNames[index];
                        String key = keys[index];
                        try {
                            // Class.forName throws ClassNotFoundException for an absent kit. That
                            // leaves the kit's key out of the bundle and its bit clear.
                            Class.forName(className);
                            bundle.putInt(key, 1);
                            // Example: if only Core (index 0) and Share (index 2) load, bitmask is
                            // 1 + 4 = 5; the billing service at index 10 would add 1024.
                            bitmask |= 1 << index;
                        } catch (ClassNotFoundException ignored) {}
                    }
                    SharedPreferences sharedPreferences = ((Context)target).getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences", 0);
                    // A missing preference reads as 0, so finding no kits on a fresh install logs
                    // nothing. The new mask is saved before logging, so a failed log is not
                    // retried on the next run with the same kits.
                    if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                        sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                        AppEventsLogger logger = (AppEventsLogger) argument;
                        if (!Crash.isCrashing(logger)) {
                            try {
                                logger.logEvent("fb_sdk_initialize", null, bundle, true, SessionTracker.currentSession());
                            } catch (Throwable t8) {
                                Crash.handle(t8, logger);
                            }

                        }
                    }
                } catch (Throwable t8) {
                    Crash.handle(t8, this);
                }

                break;
            case 7:
                if (Crash.isCrashing(this)) {
                    return;
                }

                try {
                    // Case 7 attaches the watcher in argument only when the target view is an
                    // EditText; views of any other kind are ignored.
                    View view2 = (View)target;
                    if (view2 instanceof EditText) {
                        EditTextWatcher editTextWatcher = (EditTextWatcher) argument;
                        if (!Crash.isCrashing(EditTextWatcher.class)) {
                            try {
                                editTextWatcher.watch(view2);
                            } catch (Throwable t11) {
                                Crash.handle(t11, EditTextWatcher.class);
                            }

                        }
                    }
                } catch (Throwable t10) {
                    Crash.handle(t10, this);
                }

                break;
            case 8:
                // Case 8 restarts indexing. It cancels the old timer, clears the stored digest,
                // and starts a fresh timer that runs the IndexingTask in target.
                AppConfig appConfig = ((AppConfig)argument);
                if (Crash.isCrashing(this)) {
                    return;
                }

                try {
                    try {
                        // Cancelling first keeps the old and new timers from both running the task
                        // after a restart.
                        if (AppConfig.getTimer(appConfig) != null) {
                            AppConfig.getTimer(appConfig).cancel();
                        }
                        if (!Crash.isCrashing(AppConfig.class)) {
                            try {
                                // With previousDigest cleared, the next comparison in case 9
                                // cannot match, so the first request after a restart is not
                                // skipped as a duplicate.
                                appConfig.previousDigest = null;
                            } catch (Throwable t13) {
                                Crash.handle(t13, AppConfig.class);
                            }

                        }

                        Timer timer2 = new Timer();
                        if (!Crash.isCrashing(AppConfig.class)) {
                            try {
                                appConfig.timer = timer2;
                            } catch (Throwable t14) {
                                Crash.handle(t14, AppConfig.class);
                            }

                        }
                        // A delay of 0 and a period of 1000 ms give a first run immediately and
                        // then one run per second at a fixed rate.
                        AppConfig.getTimer(appConfig).scheduleAtFixedRate(((IndexingTask)target), 0, 1000);
                    } catch (Exception exception2) {
                        // Exceptions from cancelling or scheduling are only logged under the
                        // config's tag and end the job; only throwables that are not Exceptions
                        // reach Crash.handle.
                        Log.e(AppConfig.getTag(), "Error scheduling indexing job", exception2);
                    }
                } catch (Throwable t12) {
                    Crash.handle(t12, this);
                }


                break;
            case 9:
                if (Crash.isCrashing(this)) {
                    return;
                }

                try {
                    // Case 9 hashes the string key with MD5 and sends a request for it, unless the
                    // hex digest equals the one already stored on the config in argument.
                    String key = (String)target;
                    NullChecks.checkParameterNotNull(key, "key");
                    // Bytes are taken in the Encodings.DEFAULT charset, so the digest depends on
                    // that encoding as well as on the text.
                    byte[] bytes = key.getBytes(Encodings.DEFAULT);
                    NullChecks.checkExpressionNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
                    String messageDigest = null;
                    try {
                        MessageDigest messageDigest2 = MessageDigest.getInstance("MD5");
                        NullChecks.checkExpressionNotNull(messageDigest2, "hash");
                        messageDigest2.update(bytes);
                        byte[] digest = messageDigest2.digest();
                        StringBuilder stringbuilder = new StringBuilder();
                        int i = 0;

                        while (true) {
                            int i2 = digest.length;
                            if (i >= i2) break;
                            // Each byte becomes two lowercase hex digits, high nibble first, so a
                            // 16-byte MD5 yields 32 characters. Example: byte -1 gives (-1 >> 4) &
                            // 0xF = 15 and -1 & 0xF = 15, written "ff", and byte 10 gives "0a".
                            // Masking after the shift removes the sign extension of negative
                            // bytes.
                            int value = digest[i];
                            stringbuilder.append(Integer.toHexString(value >> 4 & 0xF));
                            stringbuilder.append(Integer.toHexString(value & 0xF));
                            ++i;
                        }
                        messageDigest = stringbuilder.toString();
                        NullChecks.checkExpressionNotNull(messageDigest, "builder.toString()");
                    } catch (NoSuchAlgorithmException algorithmException) {
                        // Without MD5 the request goes out with no digest.
                    }

                    Date date = AccessToken.y;
                    AccessToken accessToken = ViewBindingAdapter.getCurrentAccessToken();
                    // With no digest there is nothing to compare, so the request goes out without
                    // a duplicate check.
                    if (messageDigest != null) {
                        String targetStr = null;
                        AppConfig appConfig3 = (AppConfig)argument;
                        if (!Crash.isCrashing(AppConfig.class)) {
                            try {
                                targetStr = (String) appConfig3.previousDigest;
                            } catch (Throwable t16) {
                                Crash.handle(t16, AppConfig.class);
                                // If reading the stored digest throws, it is treated as absent,
                                // which lets the request proceed.
                                targetStr = null;
                            }

                        }
                        // A matching digest means this exact key was the last one sent, so the
                        // task ends without building a request.
                        if (messageDigest.equals(targetStr)) {
                            return;
                        }
                    }
                    HashSet hashSet = AppExecutors.behaviors;
                    c_2.q();
                    String target3 = (String)target;
                    // The request is built from the key, the current access token and the default
                    // config, and sendRequest receives the new digest alongside it.
                    ApiRequest graphRequest2 = AppConfig.buildRequest(target3, accessToken, AppExecutors.defaultConfig);
                    ((AppConfig)argument).sendRequest(graphRequest2, messageDigest);
                } catch (Throwable t15) {
                    Crash.handle(t15, this);
                }


                break;
            case 10:
                if (!Crash.isCrashing(this)) {
                    try {
                        // Case 10 notifies the registry's listeners about the event source in
                        // target.
                        ListenerRegistry listenerRegistry2 = (ListenerRegistry)argument;
                        Set set2 = null;
                        if (!Crash.isCrashing(ListenerRegistry.class)) {
                            try {
                                set2 = listenerRegistry2.listeners;
                            } catch (Throwable t) {
                                Crash.handle(t, ListenerRegistry.class);
                            }
                        }
                        // The listeners are copied into a new list first, so notification iterates
                        // a snapshot of the set taken at this point.
                        ArrayList listeners = new ArrayList(set2);
                        EventSource eventSource = (EventSource)target;
                        if (!Crash.isCrashing(ListenerRegistry.class)) {
                            try {
                                listenerRegistry2.notifyListeners(listeners, eventSource);
                            } catch (Throwable t) {
                                Crash.handle(t, ListenerRegistry.class);
                            }
                        }
                    } catch(Throwable t2) {
                        Crash.handle(t2, this);
                    }
                }

                break;
            case 11:
                // Case 11 handles a service connection for the IPC client while holding the
                // client's monitor, so its state changes do not interleave with other code
                // synchronized on the same client.
                MessengerIpcClient messengerIpcClient = (MessengerIpcClient)target;
                IBinder binder = (IBinder)argument;

                synchronized(messengerIpcClient) {
                    if (binder != null) {
                        try {
                            // Wrapping the binder can throw RemoteException. In that case the
                            // client is disconnected with that message and its state is left
                            // unchanged.
                            messengerIpcClient.messenger = new MessengerBinder(binder);
                        } catch (RemoteException remoteException) {
                            messengerIpcClient.disconnect(remoteException.getMessage());
                            return;
                        }
                        // state is set to 2 before the follow-up ConnectionRunnable is queued on
                        // the owner's executor, so that runnable runs after the new state is in
                        // place.
                        messengerIpcClient.state = 2;
                        ((ScheduledExecutorService)messengerIpcClient.owner.executor).execute(new ConnectionRunnable((MessengerIpcClient)target, 1));
                        return;
                    }
                    // A null binder also ends in disconnect, with a fixed reason string.
                    messengerIpcClient.disconnect("Null service connection");
                }

                break;
            case 12:
                MessengerIpcClient messengerIpcClient2 = (MessengerIpcClient)target;
                // Case 12 times out one request id. If the request is no longer in
                // pendingRequests, nothing happens.
                int messengerRequest3 = ((MessengerRequest)argument).requestId;
                synchronized(messengerIpcClient2) {
                    MessengerRequest messengerRequest2 = (MessengerRequest)messengerIpcClient2.pendingRequests.get(messengerRequest3);
                    if (messengerRequest2 != null) {
                        // 31 is only the initial capacity; StringBuilder grows if the id makes the
                        // message longer.
                        StringBuilder stringbuilder = new StringBuilder(31);
                        stringbuilder.append("Timing out request: ");
                        stringbuilder.append(messengerRequest3);
                        Log.w("MessengerIpcClient", stringbuilder.toString());
                        // The request is removed before it is completed with an error, so later
                        // lookups by this id no longer find it.
                        messengerIpcClient2.pendingRequests.remove(messengerRequest3);
                        messengerRequest2.completeWithError(new zzp("Timed out waiting for response"));
                        // stopIfIdle runs after the removal, so it sees the pending map without
                        // this request.
                        messengerIpcClient2.stopIfIdle();
                    }
                }

                break;
            // Case 13 runs the call handler on the handler executor given in argument.
            case 13:
                ((ApiCallHandler)target).runOn((HandlerExecutor)argument);
                break;
            case 14:
                // Case 14 applies a connection result to the API entry registered under the
                // connection's key; if no entry is found, the result is dropped.
                ClientConnection clientConnection = (ClientConnection)argument;
                ApiClientEntry api = (ApiClientEntry)clientConnection.manager.clients.get(clientConnection.apiKey);
                if (api != null) {

                    ConnectionResult connectionResult2 = (ConnectionResult)target;
                    // Zero in the result's o field takes the connected path; any other value is
                    // passed to handleFailure unchanged.
                    boolean connectionResult = connectionResult2.o == 0;
                    if (!connectionResult) {
                        api.handleFailure(connectionResult2, null);
                    } else {
                        clientConnection.connected = true;
                        ConnectionBase connectionBase = clientConnection.client;
                        // Clients that need no sign-in request their service immediately. They use
                        // the broker's scopes only when it requires an account, and an empty set
                        // otherwise.
                        if (!connectionBase.requiresSignIn()) {
                            Set set = Collections.emptySet();
                            try {
                                if (((ClientBroker)connectionBase).requiresAccount()) {
                                    set = ((ClientBroker)connectionBase).scopes;
                                }
                                ((ConnectionClient)connectionBase).requestService(null, set);
                            } catch (SecurityException exception) {
                                // A SecurityException while requesting the service aborts the
                                // client and reports a new ConnectionResult with code 10 to the
                                // entry.
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", exception);
                                ((ConnectionClient)connectionBase).abort("Failed to get service from broker.");
                                api.handleFailure(new ConnectionResult(10), null);
                            }
                        } else if (clientConnection.connected) {
                            AccountAccessor accountAccessor = clientConnection.accountAccessor;
                            if (accountAccessor != null) {
                                Set set2 = clientConnection.scopes;
                                ((ConnectionClient)connectionBase).requestService(accountAccessor, set2);
                            }
                        }
                    }
                }

                break;
            case 15:
                // Case 15 handles a finished sign-in. On each of its three outcomes it disconnects
                // the sign-in client afterwards.
                SignInCoordinator signInCoordinator2 = (SignInCoordinator)argument;
                zak zak4 = (zak)target;
                ConnectionResult connectionResult3 = zak4.o;
                // Both the outer result and the nested account result must have o equal to 0. The
                // nested result is read only after checkNotNull confirms its holder is present.
                if (connectionResult3.o == 0) {
                    zau zau2 = zak4.p;
                    ArgumentChecks.checkNotNull(zau2);

                    ConnectionResult connectionResult4 = zau2.p;
                    // Sign-in passed but resolving the account failed: this is logged with a stack
                    // trace, reported to the connection as a sign-in failure, and the client is
                    // disconnected.
                    if (connectionResult4.o != 0) {
                        StringBuilder stringbuilder = new StringBuilder("Sign-in succeeded with resolve account failure: ");
                        stringbuilder.append(connectionResult4.toString());
                        Log.wtf("SignInCoordinator", stringbuilder.toString(), new Exception());
                        signInCoordinator2.connection.onSignInFailed(connectionResult4);
                        ((ConnectionClient)signInCoordinator2.client).disconnect();
                        return;
                    } else {
                        ClientConnection connection = signInCoordinator2.connection;
                        IBinder sub_binder = zau2.o;
                        AccountAccessor accountAccessor = null;
                        if (sub_binder != null) {
                            int i = ConnectionConstants.CODE;
                            // A binder living in this process returns its local interface
                            // directly; otherwise a proxy is built around the binder using the
                            // same descriptor string.
                            IInterface iInterface = sub_binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (iInterface instanceof AccountAccessor) {
                                accountAccessor = (AccountAccessor) iInterface;
                            } else {
                                accountAccessor = new AccountAccessorProxy(sub_binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }

                        Set set;
                        // Both an accessor and scopes are required. They are stored on the
                        // connection so that case 14 can use them once the connection is up.
                        if (accountAccessor != null && (set = signInCoordinator2.scopes) != null) {
                            connection.accountAccessor = accountAccessor;
                            connection.scopes = set;
                            // If the connection is already up, the service is requested right
                            // away; otherwise the stored accessor waits for case 14.
                            if (connection.connected) {
                                ((ConnectionClient)connection.client).requestService(accountAccessor, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            // A missing accessor or missing scopes are reported as a sign-in
                            // failure with ConnectionResult code 4.
                            connection.onSignInFailed(new ConnectionResult(4));
                        }
                    }
                    ((ConnectionClient) signInCoordinator2.client).disconnect();
                } else {
                    signInCoordinator2.connection.onSignInFailed(connectionResult3);
                    ((ConnectionClient)signInCoordinator2.client).disconnect();
                }

                break;
            case 16:
                if (!Crash.isCrashing(this)) {
                    try {
                        // Case 16 sends a single custom app event, wrapped as a one-element list,
                        // for the application id in target.
                        String applicationId = (String)target;
                        List list = ListHelper.of((AppEvent)argument);
                        if (!Crash.isCrashing(CustomEventLogger.class)) {
                            try {
                                NullChecks.checkParameterNotNull(applicationId, "applicationId");
                                CustomEventLogger.sender.log(EventType.CUSTOM_APP_EVENTS, applicationId, list);
                            } catch (Throwable t6) {
                                Crash.handle(t6, CustomEventLogger.class);
                            }

                        }
                    } catch (Throwable t5) {
                        Crash.handle(t5, this);
                    }

                }
                break;
            case 17:
                // Case 17 delivers target as an error and disposes the subscription whether or not
                // onError throws; an exception from onError is rethrown after disposal.
                ObserverSubscriber observerSubscriber = (ObserverSubscriber)argument;
                try {
                    observerSubscriber.observer.onError((Throwable) target);
                    observerSubscriber.disposable.dispose();
                } catch(Throwable t5) {
                    observerSubscriber.disposable.dispose();
                    throw t5;
                }

                break;
            case 18:
                ObserverSubscriber observerSubscriber2 = (ObserverSubscriber)argument;
                // Case 18 forwards target as the next value. Unlike case 17, it leaves the
                // subscription undisposed.
                observerSubscriber2.observer.onNext(target);

                break;
            case 19:
                // Cases 19, 21 and 22 each detach a watcher from a text field. Each reads that
                // watcher from a different delegate type held by the TextWatcherHolder.
                EditText editText = (EditText)target;
                TextWatcherHolder textWatcherHolder2 = (TextWatcherHolder) argument;

                TextWatcherAdapter textWatcherAdapter = ((AutoCompleteState)textWatcherHolder2.delegate).editTextWatcher;
                editText.removeTextChangedListener(textWatcherAdapter);

                break;
            case 20:
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView)target;

                // Case 20 reads whether the dropdown is showing and passes it to
                // updatePopupShowing before assigning popupShowing, so during that call the field
                // still holds the previous value.
                boolean popupShowing = autoCompleteTextView.isPopupShowing();

                AutoCompleteWatcher autoCompleteWatcher2  = (AutoCompleteWatcher) argument;
                ((PopupController)autoCompleteWatcher2.popupController).updatePopupShowing(popupShowing);

                ((PopupController)autoCompleteWatcher2.popupController).popupShowing = popupShowing;

                break;
            case 21:
                AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView)target;

                TextWatcherHolder textWatcherHolder = (TextWatcherHolder) argument;

                AutoCompleteWatcher autoCompleteWatcher = ((PopupController)textWatcherHolder.delegate).dropdownWatcher;

                autoCompleteTextView2.removeTextChangedListener(autoCompleteWatcher);

                break;
            case 22:
                EditText editText2 = (EditText)target;
                TextWatcherHolder textWatcherHolder3 = (TextWatcherHolder) argument;

                AutoCompleteWatcher autoCompleteWatcher3 = ((TextFieldController)textWatcherHolder3.delegate).fieldWatcher;
                editText2.removeTextChangedListener(autoCompleteWatcher3);

                break;
            // Any type outside 0 to 22 lands here. It passes the two strings and an empty float
            // array to TextMetricsHelper.process, with the same crash guards as the other wrapped
            // cases.
            default:
                if (!Crash.isCrashing(this)) {
                    try {
                        String left = (String)target;
                        String right = (String)argument;
                        if (!Crash.isCrashing(TextMetricsHelper.class)) {
                            try {
                                TextMetricsHelper.process(left, right, new float[]{});
                            } catch (Throwable t17) {
                                Crash.handle(t17, TextMetricsHelper.class);
                            }

                        }
                    } catch (Throwable t17) {
                        Crash.handle(t17, this);
                    }
                }

        }
    }
}
