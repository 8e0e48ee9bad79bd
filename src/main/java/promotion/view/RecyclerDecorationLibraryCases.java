/*
 * Implements several callback interfaces on one object, whose methods each read first and second
 * as a different pair of types. One path computes a string from the Context and pairs it with
 * first. Another reads the events of one context from an SQLite database, then loads their
 * metadata in a second query and rebuilds each event that has some. execute starts that read by
 * handing a new RecyclerDecoration to the store. The remaining methods forward a listener to two
 * objects, complete a TaskCompletionSource, remove a queued callback, or launch a coroutine tied
 * to an Rx emitter.
 */
package promotion.view;

import A5.c0_2;
import app.nif.FunctionDispatcher;
import F3.q_2;

import app.payment2.PromptCallback;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import com.google.firebase.FirebaseCommonRegistrar;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Set;
import kotlinx.coroutines.Dispatchers;
import u7.G_2;
import u7.f0_2;
import u7.l0;
import u7.p0;
import u7.q0_2;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds the parts of {@link RecyclerDecoration} that copy library internals, which nothing in the app
 * calls, kept out of the build: a Firebase component registrar's factory ({@code a}), the Google
 * datatransport event store's read of events with their metadata (the default branch of
 * {@code apply}, and {@code execute}), Play services tasks' completion ({@code c}, {@code d}) and
 * kotlinx-coroutines' handler disposal and flow-to-Observable bridge ({@code dispose},
 * {@code subscribe}; the app's kind 15 reaches the real library's asObservable instead).
 */
final class RecyclerDecorationLibraryCases implements e4.a_2, d2.g_2, n2.a_2, m2.f_2, F3.e_2, G_2 {
    /**
     * kind is read only by apply, whose switch has only a default branch, so every kind performs
     * the event read.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    RecyclerDecorationLibraryCases(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a(q_2 container) {
        // Every branch below needs the Context.
        Context context = (Context) container.a(Context.class);
        String component;
        // The component string depends on second's dispatchId, while first is passed along
        // unchanged as a String.
        switch (((FunctionDispatcher) second).dispatchId) {
            case 1:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // A missing ApplicationInfo gives an empty string.
                    component = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                    break;
                }
            case 2:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // minSdkVersion exists on ApplicationInfo only from API 24, so older devices
                    // get an empty string.
                    component = applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion) : "";
                    break;
                }
            case 3:
                {
                    // The SDK level is read once and reused by the automotive and embedded checks.
                    int i = Build.VERSION.SDK_INT;
                    // The checks run in order and the first match wins: tv, watch, auto (API 23+),
                    // embedded (API 26+). If none matches, the result is an empty string.
                    component = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                    break;
                }
            // Covers every dispatchId other than 1, 2 and 3.
            default:
                {
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    // A null installer package name gives an empty string.
                    component = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                    break;
                }
        }
        // first is cast to String only here, after the component has been computed. A non-String
        // first throws ClassCastException at this point.
        return new m4.a_2((String) first, component);
    }

    @Override
    public Object apply(Object task) {
        switch (this.kind) {
            default:
                {
                    SQLiteDatabase database = (SQLiteDatabase) task;
                    m2.h_2 store = (m2.h_2) this.first;
                    // Calling getClass on a null store throws NullPointerException before any
                    // query runs.
                    store.getClass();
                    ArrayList list = new ArrayList<>();
                    g2.b_2 eventContext = (g2.b_2) this.second;
                    // Without a context id no events are read and the list stays empty.
                    Long contextId = m2.h_2.c(database, eventContext);
                    if (contextId != null) {
                        // The row count is capped by store.q.b, which is passed as the query's
                        // limit string.
                        Cursor cursor = database.query("events",
                                new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                                "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null,
                                null, String.valueOf(store.q.b));
                        // rowReader is given the same list that the metadata step and the return
                        // use.
                        m2.f_2 rowReader = new PromptCallback(store, list, eventContext, 4);
                        try {
                            // close runs in finally, so the cursor is released even if reading
                            // throws.
                            rowReader.apply(cursor);
                        } finally {
                            cursor.close();
                        }
                    }
                    // Load the metadata of all read events and attach it to them
                    HashMap map = new HashMap<>();
                    // Builds a comma-separated list of event ids, e.g. ids 3 and 7 give "event_id
                    // IN (3,7)".
                    StringBuilder builder = new StringBuilder("event_id IN (");
                    for (int i = 0; i < list.size(); i++) {
                        builder.append(((m2.b_2) list.get(i)).a);
                        // A comma goes between ids but not after the last one.
                        if (i < list.size() - 1) {
                            builder.append(',');
                        }
                    }
                    StringBuilder selection = builder.append(')');
                    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                            selection.toString(), null, null, null, null);
                    try {
                        while (cursor.moveToNext()) {
                            // The indexes follow the projection: 0 is event_id, 1 is name, 2 is
                            // value.
                            long eventId = cursor.getLong(0);
                            // Map keys are boxed longs, so the later containsKey and get calls
                            // with event.a find them.
                            Set set = (Set) map.get(eventId);
                            if (set == null) {
                                // A set is created the first time an event id appears, and later
                                // rows for that id are added to it.
                                set = new HashSet<>();
                                map.put(eventId, set);
                            }
                            set.add(new m2.g_2(cursor.getString(1), cursor.getString(2)));
                        }
                    } finally {
                        cursor.close();
                    }
                    ListIterator iterator = list.listIterator();
                    while (iterator.hasNext()) {
                        m2.b_2 event = (m2.b_2) iterator.next();
                        // Events without metadata are left exactly as they were read.
                        if (!map.containsKey(event.a)) {
                            continue;
                        }
                        H7.h_2 eventBuilder = event.c.c();
                        long eventId = event.a;
                        // All metadata of the event is added before the builder is finished.
                        for (m2.g_2 metadata : (Set<m2.g_2>) map.get(eventId)) {
                            eventBuilder.a(metadata.a, metadata.b);
                        }
                        g2.a_2 built = eventBuilder.d();
                        // set replaces the event in place, keeping the list's order and size.
                        iterator.set(new m2.b_2(eventId, event.b, built));
                    }
                    return list;
                }
        }
    }

    /**
     * The listener is registered on first, then on second.
     */
    @Override
    public void c(e4.b_2 listener) {
        ((e4.a_2) this.first).c(listener);
        ((e4.a_2) this.second).c(listener);
    }

    /**
     * Exactly one completion call runs: c for a non-null exception, otherwise d with second.
     */
    @Override
    public void d(Exception exception) {
        com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.first;
        if (exception != null) {
            completionSource.c(exception);
        } else {
            completionSource.d((K3.a_2) this.second);
        }
    }

    /**
     * Removes second from the callbacks queued on first.p.
     */
    @Override
    public void dispose() {
        ((v7.c_2) this.first).p.removeCallbacks((p0) this.second);
    }

    // Collects the flow in a coroutine and cancels it when the emitter is disposed
    public void subscribe(c0_2 emitter) {
        q0_2 dispatcher = Dispatchers.b;
        dispatcher.getClass();
        // plus merges the dispatcher's context with first, so the coroutine runs in both.
        kotlin.coroutines.CoroutineContext context = dispatcher.plus((v7.c_2) this.first);
        CoroutineStart start = CoroutineStart.ATOMIC;
        z7.f_2 block = new z7.f_2((kotlinx.coroutines.flow.Flow) this.second, emitter, null);
        kotlin.coroutines.CoroutineContext newContext = u7.y_2.d(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, context, true);
        kotlinx.coroutines.scheduling.DefaultScheduler defaultDispatcher = Dispatchers.getDefault();
        // Dispatchers.getDefault() is added only when newContext has no element under kotlin.coroutines.ContinuationInterceptor.Key and is not already
        // Dispatchers.getDefault().
        if (newContext != defaultDispatcher && newContext.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
            newContext = newContext.r(defaultDispatcher);
        }
        l0 coroutine;
        // CoroutineStart.ATOMIC is not lazy, so this always takes the else branch and builds an
        // l0.
        if (start.isLazy()) {
            coroutine = new f0_2(newContext, block);
        } else {
            coroutine = new l0(newContext, true);
        }
        // ATOMIC starts the block at once, and it cannot be cancelled before it begins to run.
        start.invoke(block, coroutine, coroutine);
        z7.e_2 cancellable = new z7.e_2(coroutine);
        // The emitter's disposable is built around cancellable, which wraps the coroutine.
        io.reactivex.internal.disposables.DisposableHelper.set(emitter, new io.reactivex.disposables.Disposable(1, cancellable));
    }

    @Override
    public Object execute() {
        // first's c is cast to the event store, so first must hold an m2.h_2 there.
        m2.h_2 store = (m2.h_2) ((l2.h_2) this.first).c;
        store.getClass();
        // Kind 8 is neither 1 nor 5, so apply on this instance runs the default branch that reads
        // events with their metadata.
        return (Iterable) store.e(new RecyclerDecoration(8, store, (g2.b_2) this.second));
    }
}
