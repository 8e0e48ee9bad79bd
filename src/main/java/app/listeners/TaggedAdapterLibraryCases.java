package app.listeners;

import app.bytes.ByteSequence;
import app.bytes.RopeNode;
import app.callbacks.StateHook;
import app.client.ClientProvider;
import app.compat.CouponPurchaseCommand;
import app.component.AppComponent;
import app.coroutines.Continuation;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.dispatch.DispatchInfo;
import app.drawable.DrawableWrapper;
import app.functions.ActionConsumer;
import app.functions.Function;
import app.holders.RepositoryHolder;
import app.hooks.AdapterHook;
import app.internal.Preconditions;
import app.lang.Unit;
import app.logging.LogChannel;
import app.tasks.AppMeasurement;
import app.measurement.EventDispatcher;
import app.measurement.EventStore;
import app.measurement.FeatureFlags;
import app.tasks.ServiceLogger;
import app.measurement.SessionManager;
import app.measurement.SessionState;
import app.navigation.NavState;
import app.navigation.RouteKey;
import app.operators.ZipOperator;
import app.options.Mode;
import app.options.OptionsBuilder;
import app.options.RouteHandler;
import app.pager.FragmentRef;
import app.pager.ListenerSet;
import app.payment2.FlowMapper;
import app.pending.PendingTask;
import app.providers.ProviderHolder;
import app.repository.RepositoryProvider;
import app.results.ReactiveAdapter;
import app.results.ResultSink;
import app.rx.EventObserver;
import app.rx.StreamSource;
import app.screen.ContentWrapper;
import app.screen.ScreenComponent;
import app.settings.Settings;
import app.station.ConnectionConfig;
import app.station.StationConverter;
import app.stepper.Stepper;
import app.strings.HashHelper;
import app.tasks.TaskController;
import app.tasks.TaskListener;
import app.textbinding.TextBindingAdapter;
import app.throttle.Throttle;
import app.wrapper.WrappedDelegate;
import androidx.lifecycle.O_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T2_2;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.c_2;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;

/**
 * Holds the branches of {@link TaggedAdapter} that copied library internals (window insets, Glide readers
 * and transcoders, Firebase measurement, Kotlin metadata visitors, content-info builders, Rx zips, coroutine flows,
 * session and upload queues), which nothing in the app calls. Kept out of the build (build/excluded-sources.txt).
 */
final class TaggedAdapterLibraryCases {
    // TaggedAdapter, first commit's lines 99-101:
 * Multi-purpose adapter: one class implements many callback interfaces, and the field kind decides
 * which cast of payload each callback uses. Calling a callback that does not match the kind set at
 * construction fails with a ClassCastException on payload.
    // TaggedAdapter, first commit's lines 103-104:
public final class TaggedAdapter implements ActionConsumer, Function, ResultSink, ScreenComponent, AdapterHook, InverseBindingListener, ChangeHook, Flow, TaskListener, StateHook, ListenerSet, Stepper {
    public static TaggedAdapter instance;
    // TaggedAdapter, first commit's lines 108-113:
    @Override
    public final void accept(Object notification) {
        Throwable throwable = (Throwable) notification;
        ((EventObserver) this.payload).onError(throwable);
    }
    // TaggedAdapter, first commit's lines 124-124:
                registerFormViewModel.model.value = text;
    // TaggedAdapter, first commit's lines 131-131:
                loginFormViewModel.loginModel.value = text2;
    // TaggedAdapter, first commit's lines 152-201:
    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 2:
                List list = (List) value;
                int bufferSize = StreamSource.bufferSize();
                return StreamSource.zipIterable(list, (Function) this.payload, false, bufferSize);
            default:
                // The zipper receives the value wrapped in a one-element array. A null result is
                // rejected, because reactive streams forbid null items.
                Object result = ((Function) ((ZipOperator) this.payload).zipper).apply(new Object[]{value});
                Preconditions.requireNonNull(result, "The zipper returned a null value");
                return result;
        }
    }
    @Override
    public final ContentWrapper build() {
        return new ContentWrapper(new WrappedDelegate(((ContentInfo.Builder) this.payload).build()));
    }
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = ((c_2) this.payload).collect(new FlowMapper(collector, 0), continuation);
        // The suspension marker is passed up so the caller suspends. Any other completion is
        // reported as Unit.
        return result == coroutineSingletons ? result : Unit.INSTANCE;
    }
    @Override
    public final Object createState() {
        ProviderHolder providerHolder = (ProviderHolder) this.payload;
        return new ConnectionConfig((com.google.android.gms.common.g_2) providerHolder.apiSource, (ClientProvider) providerHolder.clientSource);
    }
    @Override
    public final ResultSink getDelegate(NavState navState, RouteKey next) {
        return null;
    }
    @Override
    public final void onCanceled() {
        ((TaskController) this.payload).task.cancel();
    }
    @Override
    public final void onReset() {
    }
    // TaggedAdapter, first commit's lines 208-208:
        O_2 liveData;
    // TaggedAdapter, first commit's lines 212-212:
                String text = TextBindingAdapter.getText(suffixInputBinding.amountInput);
    // TaggedAdapter, first commit's lines 215-215:
                    liveData.j(text);
    // TaggedAdapter, first commit's lines 221-221:
                String text2 = TextBindingAdapter.getText(inputFormBinding2.suffixInput);
    // TaggedAdapter, first commit's lines 224-224:
                    liveData.j(text2);
    // TaggedAdapter, first commit's lines 230-230:
                String text3 = TextBindingAdapter.getText(suffixInputBinding2.inputEditText);
    // TaggedAdapter, first commit's lines 233-233:
                    liveData.j(text3);
    // TaggedAdapter, first commit's lines 236-348:
                return;
        }
    }
    @Override
    public final ReactiveAdapter resolve(RouteKey routeKey) {
        String key = routeKey.asString();
        if ("d1".equals(key)) {
            return new RouteHandler(this, 0);
        }
        if ("d2".equals(key)) {
            return new RouteHandler(this, 1);
        }
        return null;
    }
    /**
     * A value whose type does not match its key is ignored silently, as is any unknown key.
     */
    @Override
    public final void applyOption(RouteKey routeKey, Object value) {
        String key = routeKey.asString();
        OptionsBuilder optionsBuilder = (OptionsBuilder) this.payload;
        if ("k".equals(key)) {
            if (value instanceof Integer) {
                optionsBuilder.mode = Mode.getById(((Integer) value).intValue());
                return;
            }
            return;
        }
        if ("mv".equals(key)) {
            if (value instanceof int[]) {
                optionsBuilder.intValues = (int[]) value;
                return;
            }
            return;
        }
        if ("xs".equals(key)) {
            if (value instanceof String) {
                optionsBuilder.stringValue = (String) value;
                return;
            }
            return;
        }
        if ("xi".equals(key)) {
            if (value instanceof Integer) {
                optionsBuilder.intValue = (Integer) value;
                return;
            }
            return;
        }
        if ("pn".equals(key) && (value instanceof String)) {
            optionsBuilder.getClass();
        }
    }
    @Override
    public final void onEnter(RouteKey routeKey, NavState navState, RouteKey next) {
    }
    @Override
    public final void onExit(RouteKey routeKey, DispatchInfo dispatchInfo) {
    }
    @Override
    public final StationConverter transform(StationConverter stationConverter, AppComponent options) {
        // A null input passes through as null instead of being wrapped.
        if (stationConverter == null) {
            return null;
        }
        return new DrawableWrapper((Resources) this.payload, stationConverter);
    }
    @Override
    public final String toString() {
        switch (this.kind) {
            case 27:
                return super.toString() + "{fragment=" + ((FragmentRef) this.payload) + "}";
            default:
                return super.toString();
        }
    }
    public TaggedAdapter(ClipData clipData, int flags) {
        this.kind = 8;
        this.payload = CouponPurchaseCommand.create(clipData, flags);
    }
    /**
     * Kinds 20, 21 and 28 get a fresh stack, a 500 ms throttle and a map. Every other kind gets
     * default settings.
     */
    public TaggedAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                this.payload = new Stack();
                return;
            case 21:
                this.payload = new Throttle(500L);
                return;
            case 28:
                this.payload = new HashMap();
                return;
            default:
                Settings settings = new Settings();
                settings.enabled = true;
                settings.persistent = false;
                settings.label = null;
                // The constructor runs for its seeding side effect. The object itself is
                // discarded.
                new SafeSecureRandom();
                this.payload = settings;
    // TaggedAdapter, first commit's lines 365-367:
    @Override
    public void setExtras(Bundle bundle) {
        CouponPurchaseCommand.applyExtras((ContentInfo.Builder) this.payload, bundle);
    // TaggedAdapter, first commit's lines 369-627:
    @Override
    public void setFlags(int flags) {
        CouponPurchaseCommand.setFlags((ContentInfo.Builder) this.payload, flags);
    }
    @Override
    public void setLinkUri(Uri uri) {
        CouponPurchaseCommand.setLinkUri((ContentInfo.Builder) this.payload, uri);
    }
    /**
     * A session is restarted here only if it has expired and the process importance is 100, which
     * is ActivityManager's foreground value. The expired flag is set even when no session starts.
     */
    public void checkForeground() {
        SessionManager sessionManager = (SessionManager) this.payload;
        sessionManager.ensureInitialized();
        AppMeasurement appMeasurement = (AppMeasurement) sessionManager.measurement;
        SessionState sessionState = appMeasurement.sessionState;
        AppMeasurement.checkSessionState(sessionState);
        appMeasurement.clock.getClass();
        if (sessionState.isSessionExpired(System.currentTimeMillis())) {
            SessionState sessionState2 = appMeasurement.sessionState;
            AppMeasurement.checkSessionState(sessionState2);
            sessionState2.sessionFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                ServiceLogger serviceLogger = appMeasurement.logger;
                AppMeasurement.checkLogger(serviceLogger);
                serviceLogger.foregroundLogger.logMessage("Detected application was in foreground");
                appMeasurement.clock.getClass();
                startSession(System.currentTimeMillis(), false);
            }
        }
    }
    // Picks the log channel for the given level and flags, then logs with as many arguments as supplied.
    public void logEvent(int level, String message, List args, boolean primaryFlag, boolean secondaryFlag) {
        LogChannel logChannel;
        int index = level - 1;
        EventDispatcher eventDispatcher = (EventDispatcher) this.payload;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        ServiceLogger serviceLogger = ((AppMeasurement) eventDispatcher.measurement).logger;
                        AppMeasurement.checkLogger(serviceLogger);
                        logChannel = serviceLogger.restartLogger;
                    } else if (primaryFlag) {
                        ServiceLogger serviceLogger = ((AppMeasurement) eventDispatcher.measurement).logger;
                        AppMeasurement.checkLogger(serviceLogger);
                        logChannel = serviceLogger.eventLogger;
                    } else if (!secondaryFlag) {
                        ServiceLogger serviceLogger = ((AppMeasurement) eventDispatcher.measurement).logger;
                        AppMeasurement.checkLogger(serviceLogger);
                        logChannel = serviceLogger.fallbackLogger;
                    } else {
                        ServiceLogger serviceLogger = ((AppMeasurement) eventDispatcher.measurement).logger;
                        AppMeasurement.checkLogger(serviceLogger);
                        logChannel = serviceLogger.secondaryLogger;
                    }
                } else {
                    ServiceLogger serviceLogger = ((AppMeasurement) eventDispatcher.measurement).logger;
                    AppMeasurement.checkLogger(serviceLogger);
                    logChannel = serviceLogger.foregroundLogger;
                }
            } else if (primaryFlag) {
                ServiceLogger serviceLogger = ((AppMeasurement) eventDispatcher.measurement).logger;
                AppMeasurement.checkLogger(serviceLogger);
                logChannel = serviceLogger.startLogger;
            } else if (!secondaryFlag) {
                ServiceLogger serviceLogger = ((AppMeasurement) eventDispatcher.measurement).logger;
                AppMeasurement.checkLogger(serviceLogger);
                logChannel = serviceLogger.resumeLogger;
            } else {
                ServiceLogger serviceLogger = ((AppMeasurement) eventDispatcher.measurement).logger;
                AppMeasurement.checkLogger(serviceLogger);
                logChannel = serviceLogger.primaryLogger;
            }
        } else {
            ServiceLogger serviceLogger = ((AppMeasurement) eventDispatcher.measurement).logger;
            AppMeasurement.checkLogger(serviceLogger);
            logChannel = serviceLogger.defaultLogger;
        }
        // Only one to three arguments are passed through. An empty list, or one with more than
        // three entries, logs just the message and drops the arguments.
        int size = args.size();
        if (size == 1) {
            logChannel.logValue(args.get(0), message);
            return;
        }
        if (size == 2) {
            logChannel.logPair(args.get(0), args.get(1), message);
            return;
        }
        if (size != 3) {
            logChannel.logMessage(message);
        } else {
            // The triple form takes the message first, unlike logValue and logPair, which take it
            // last.
            logChannel.logTriple(message, args.get(0), args.get(1), args.get(2));
        }
    }
    // Walks the rope, merging balanced pieces onto the stack by their depth lengths.
    public void pushNode(ByteSequence node) {
        if (node.isBalanced()) {
            int size = node.size();
            int[] depthLengths = RopeNode.depthLengths;
            // A miss in binarySearch returns -(insertionPoint)-1, so depth becomes the index of
            // the largest table length not above size. For example, a size that falls between
            // table entries 3 and 5 gives depth equal to the index of 3.
            int depth = Arrays.binarySearch(depthLengths, size);
            if (depth < 0) {
                depth = (-(depth + 1)) - 1;
            }
            // depth + 1 must stay inside the table, so this needs a size below the last entry of
            // depthLengths.
            int limit = depthLengths[depth + 1];
            Stack stack = (Stack) this.payload;
            // A node is pushed as is when nothing on the stack is short enough to need merging.
            if (stack.isEmpty() || ((ByteSequence) stack.peek()).size() >= limit) {
                stack.push(node);
                return;
            }
            int smallerLimit = depthLengths[depth];
            ByteSequence merged = (ByteSequence) stack.pop();
            // Smaller pieces below the top are folded in front of it, with the older piece on the
            // left, so byte order is kept.
            while (!stack.isEmpty() && ((ByteSequence) stack.peek()).size() < smallerLimit) {
                merged = new RopeNode((ByteSequence) stack.pop(), merged);
            }
            RopeNode rope = new RopeNode(merged, node);
            // The merged rope keeps absorbing shorter entries below it until the stack again holds
            // lengths that grow from top to bottom.
            while (!stack.isEmpty()) {
                int[] lengths = RopeNode.depthLengths;
                int ropeDepth = Arrays.binarySearch(lengths, rope.totalLength);
                if (ropeDepth < 0) {
                    ropeDepth = (-(ropeDepth + 1)) - 1;
                }
                int ropeLimit = lengths[ropeDepth + 1];
                if (((ByteSequence) stack.peek()).size() >= ropeLimit) {
                    break;
                } else {
                    rope = new RopeNode((ByteSequence) stack.pop(), rope);
                }
            }
            stack.push(rope);
            return;
        }
        if (!(node instanceof RopeNode)) {
            String valueOf = String.valueOf(node.getClass());
            throw new IllegalArgumentException(HashHelper.appendAll(new StringBuilder(valueOf.length() + 49), "Has a new type of ByteString been created? Found ", valueOf));
        }
        RopeNode ropeNode = (RopeNode) node;
        // Left is pushed before right so bytes reach the stack in sequence order.
        pushNode(ropeNode.left);
        pushNode(ropeNode.right);
    }
    /**
     * Queued tasks run once, in insertion order, after the holder is set so they can see it. The
     * queue is then cleared so none of them runs again.
     */
    public void reset(RepositoryHolder holder) {
        RepositoryProvider repositoryProvider = (RepositoryProvider) this.payload;
        repositoryProvider.holder = holder;
        Iterator it = ((LinkedList) repositoryProvider.pendingTasks).iterator();
        while (it.hasNext()) {
            ((PendingTask) it.next()).execute();
        }
        ((LinkedList) repositoryProvider.pendingTasks).clear();
        repositoryProvider.pendingState = null;
    }
    /**
     * This does nothing when measurement is disabled. Otherwise it records _sid as the timestamp
     * in whole seconds, for example 1700000123456 ms gives 1700000123, then clears the expired
     * flag and logs the _s event.
     */
    public void startSession(long timestamp, boolean markBackground) {
        SessionManager sessionManager = (SessionManager) this.payload;
        sessionManager.ensureInitialized();
        AppMeasurement appMeasurement = (AppMeasurement) sessionManager.measurement;
        if (!appMeasurement.isEnabled()) {
            return;
        }
        SessionState sessionState = appMeasurement.sessionState;
        AppMeasurement.checkSessionState(sessionState);
        sessionState.startTimer.set(timestamp);
        appMeasurement.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ServiceLogger serviceLogger = appMeasurement.logger;
        AppMeasurement.checkLogger(serviceLogger);
        serviceLogger.foregroundLogger.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
        Long valueOf = Long.valueOf(timestamp / 1000);
        EventStore eventStore = appMeasurement.eventStore;
        AppMeasurement.checkEventStore(eventStore);
        eventStore.recordEvent(timestamp, valueOf, "auto", "_sid");
        SessionState sessionState2 = appMeasurement.sessionState;
        AppMeasurement.checkSessionState(sessionState2);
        sessionState2.sessionFlag.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", valueOf.longValue());
        // _aib is added only when the background attribution flag is on and the caller asked for
        // it.
        if (appMeasurement.config.getBoolean(null, FeatureFlags.BACKGROUND_ATTRIBUTION) && markBackground) {
            bundle.putLong("_aib", 1L);
        }
        EventStore eventStore2 = appMeasurement.eventStore;
        AppMeasurement.checkEventStore(eventStore2);
        eventStore2.recordBundle(timestamp, bundle, "auto", "_s");
        ((T2_2) S2_2.o.n.zza()).getClass();
        if (appMeasurement.config.getBoolean(null, FeatureFlags.SESSION_REFERRER)) {
            SessionState sessionState3 = appMeasurement.sessionState;
            AppMeasurement.checkSessionState(sessionState3);
            String str = sessionState3.referrer.get();
            // The referrer event is skipped when the stored referrer is null or empty.
            if (!TextUtils.isEmpty(str)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", str);
                EventStore eventStore3 = appMeasurement.eventStore;
                AppMeasurement.checkEventStore(eventStore3);
                eventStore3.recordBundle(timestamp, bundle2, "auto", "_ssr");
            }
        }
    }
    /**
     * Marking the session expired before the timer update matters: startTimer is overwritten next,
     * so checking afterward would compare against the new time.
     */
    public void startSessionIfNeeded(long timestamp, boolean markBackground) {
        SessionManager sessionManager = (SessionManager) this.payload;
        sessionManager.ensureInitialized();
        sessionManager.refreshSession();
        AppMeasurement appMeasurement = (AppMeasurement) sessionManager.measurement;
        SessionState sessionState = appMeasurement.sessionState;
        AppMeasurement.checkSessionState(sessionState);
        if (sessionState.isSessionExpired(timestamp)) {
            SessionState sessionState2 = appMeasurement.sessionState;
            AppMeasurement.checkSessionState(sessionState2);
            sessionState2.sessionFlag.set(true);
        }
        SessionState sessionState3 = appMeasurement.sessionState;
        AppMeasurement.checkSessionState(sessionState3);
        sessionState3.startTimer.set(timestamp);
        SessionState sessionState4 = appMeasurement.sessionState;
        AppMeasurement.checkSessionState(sessionState4);
        // The flag may also have been left set by an earlier check, so a session can start even
        // when it did not expire just now.
        if (sessionState4.sessionFlag.get()) {
            startSession(timestamp, markBackground);
        }
    }
}
}
