package promotion.view;

import A5.c0_2;

import app.consumption.PasswordFormViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.nif.FunctionDispatcher;

import app.payment.request.DeleteAccountRequest;

import F3.q_2;

import services.StationService;
import services.UserService;

import app.ui.binding.WebViewBaseBinding;

import app.payment2.CallbackAdapter;
import app.payment2.PromptCallback;
import app.payment2.StationRepository;
import app.payment2.UserAvatarUpdater;
import app.payment2.UserRepository;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Pair;

import com.google.firebase.FirebaseCommonRegistrar;

import dto.StationDetailDto;

import app.auth.EmailConfirmationViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import app.ui.base.OnItemClickListener;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import menu.ItemModel;

import network.ResponseHandler;

import app.events.MessagePresenter;

import prio.app.domain.models.SessionHandshakeData;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.payments.PaymentWebActivity;

import app.receipts.ConsumptionsViewModel;
import app.receipts.ItemClickCoroutine;

import resources.ResourcesProvider;

import retrofit2.Response;

import app.fenrotor.StationsViewModel;

import kotlinx.coroutines.Dispatchers;
import u7.G_2;
import u7.f0_2;
import u7.l0;
import u7.p0;
import u7.q0_2;
import kotlinx.coroutines.CoroutineStart;

import app.map.BaseObservableViewModel;

/**
 * One class stands behind many callback interfaces. Each method casts first and second to the
 * types it needs, and accept and apply also branch on kind, so a mismatched pairing fails with
 * ClassCastException.
 */
public final class RecyclerDecoration implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, e4.a_2, d2.g_2, n2.a_2, m2.f_2, F3.e_2, OnItemClickListener, G_2, ObservableOnSubscribe, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener {
    public final int kind;
    public final Object first;
    public final Object second;

    // The map callbacks (kinds 10 and 11) read first as the screen that hosts the map and second
    // as the map.
    public final Object host;
    public final Object argument;

    public RecyclerDecoration(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.host = first;
        this.argument = second;
    }

    @Override
    public Object a(q_2 container) {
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
                    int i = Build.VERSION.SDK_INT;
                    // The checks run in order and the first match wins: tv, watch, auto (API 23+),
                    // embedded (API 26+). If none matches, the result is an empty string.
                    component = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : i >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                    break;
                }
            default:
                {
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    // A null installer package name gives an empty string.
                    component = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                    break;
                }
        }
        return new m4.a_2((String) first, component);
    }

    @Override
    public void accept(Object o) {
        Object obj1 = first;
        Object obj2 = second;
        switch (this.kind) {
            case 2:
                {
                    Pair pair = (Pair) o;
                    int i = PaymentWebActivity.DEFAULT_CODE;
                    PaymentWebActivity paymentWebActivity = (PaymentWebActivity) obj1;
                    // getClass() throws NullPointerException if the activity is null.
                    paymentWebActivity.getClass();
                    // allowedHost is assigned before loadUrl, so it is already set when the page
                    // starts loading.
                    paymentWebActivity.allowedHost = (String) pair.second;
                    ((WebViewBaseBinding) obj2).webView.loadUrl((String) pair.first);
                    return;
                }
            case 6:
                {
                    Boolean confirmed = (Boolean) o;
                    BaseObservableViewModel viewModel = (EmailConfirmationViewModel) obj1;
                    viewModel.getClass();
                    // A null flag throws when unboxed. Otherwise the confirmation result picks the
                    // message id.
                    int messageId = confirmed.booleanValue() ? 2131886283 : 2131886281;
                    ResourcesProvider resources = viewModel.resources;
                    String message = resources.getString(messageId);
                    String title = resources.getFormattedString(2131886280, message);
                    PromptCallback promptCallback = new PromptCallback(viewModel, confirmed, (String) obj2, 1);
                    viewModel.uiObservables.showPrompt(title, message, promptCallback);
                    return;
                }
            default:
                {
                    // Any kind other than 2 and 6 is handled as a station update.
                    Station station = (Station) obj2;
                    Station station1 = (Station) o;
                    StationsViewModel.updateStation((StationsViewModel) obj1, station, station1);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object task) {
        switch (this.kind) {
            case 1:
                {
                    String password = (String) task;
                    UserRepository userRepository = ((PasswordFormViewModel) this.first).userRepository;
                    // getCurrentUser() must return a user here, or this line throws
                    // NullPointerException.
                    String email = userRepository.getCurrentUser().getEmail();
                    SessionHandshakeData handshake = (SessionHandshakeData) this.second;
                    String sessionId = handshake.getSessionId();
                    String encryptedCode = handshake.getEncryptedCode();
                    // All four request fields must be non-null, and the first null throws before
                    // any request is made.
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(password, "password");
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    Intrinsics.checkNotNullParameter(encryptedCode, "code");
                    DeleteAccountRequest request = new DeleteAccountRequest(email, password, sessionId, encryptedCode);
                    UserService service = userRepository.service;
                    service.getClass();
                    Single<Response<Boolean>> response = service.api.deleteLocalAccount(request);
                    response.getClass();
                    Single handled = response.map(new ResponseHandler(0, service));
                    FunctionDispatcher dispatcher = new FunctionDispatcher(12);
                    io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleMap(handled, dispatcher);
                    UserAvatarUpdater updater = new UserAvatarUpdater(userRepository, 0);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(18, updater);
                    return new io.reactivex.internal.operators.single.SingleDoOnSuccess(mapped, callbackAdapter);
                }
            case 5:
                {
                    List list = (List) task;
                    StationRepository stationRepository = (StationRepository) this.first;
                    Intrinsics.checkNotNullParameter(stationRepository, "this$0");
                    String id = (String) this.second;
                    // The incoming list is only null-checked. The detail request depends only on
                    // id and the current time.
                    Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
                    Date date = new Date();
                    // The date is formatted with the repository's serverDateFormat at the moment
                    // of the call.
                    String format = stationRepository.serverDateFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    StationService service = stationRepository.service;
                    service.getClass();
                    Single<Response<StationDetailDto>> response = service.api.detail(id, format);
                    response.getClass();
                    Single handled = response.map(new ResponseHandler(0, service));
                    FunctionDispatcher dispatcher = new FunctionDispatcher(12);
                    return new io.reactivex.internal.operators.single.SingleMap(handled, dispatcher);
                }
            default:
                {
                    SQLiteDatabase database = (SQLiteDatabase) task;
                    m2.h_2 store = (m2.h_2) this.first;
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
                        if (i < list.size() - 1) {
                            builder.append(',');
                        }
                    }
                    StringBuilder selection = builder.append(')');
                    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                            selection.toString(), null, null, null, null);
                    try {
                        while (cursor.moveToNext()) {
                            long eventId = cursor.getLong(0);
                            // Map keys are boxed longs, so the later containsKey and get calls
                            // with event.a find them.
                            Set set = (Set) map.get(eventId);
                            if (set == null) {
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

    @Override
    public void onItemClick(Object item) {
        ItemModel menuItem = (ItemModel) item;
        ConsumptionsViewModel viewModel = (ConsumptionsViewModel) this.first;
        // first must be a ConsumptionsViewModel and second its MessagePresenter. Both are checked
        // before the coroutine block is built.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MessagePresenter uiObservables = (MessagePresenter) this.second;
        Intrinsics.checkNotNullParameter(uiObservables, "$uiObservables");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        ItemClickCoroutine block = new ItemClickCoroutine(viewModel, uiObservables, menuItem, null);
        kotlinx.coroutines.BuildersKt.launch(viewModel.viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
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
        if (start.isLazy()) {
            coroutine = new f0_2(newContext, block);
        } else {
            coroutine = new l0(newContext, true);
        }
        start.invoke(block, coroutine, coroutine);
        z7.e_2 cancellable = new z7.e_2(coroutine);
        io.reactivex.internal.disposables.DisposableHelper.set(emitter, new io.reactivex.disposables.Disposable(1, cancellable));
    }

    @Override
    public Object execute() {
        m2.h_2 store = (m2.h_2) ((l2.h_2) this.first).c;
        store.getClass();
        // Kind 8 is neither 1 nor 5, so apply on this instance runs the default branch that reads
        // events with their metadata.
        return (Iterable) store.e(new RecyclerDecoration(8, store, (g2.b_2) this.second));
    }

    /**
     * Kinds 10 (a BaseMapActivity) and 11 (a MapScreen): when the camera settles on the map in
     * second, its position is saved, so the screen's next start places the camera there.
     */
    @Override
    public void onCameraIdle() {
        com.google.android.gms.maps.GoogleMap map = (com.google.android.gms.maps.GoogleMap) this.second;
        app.payment2.CameraPositionStore store = this.kind == 10
                ? ((app.presentation.tour2.BaseMapActivity) this.first).mapManager
                : ((app.presentation.tour2.MapScreen) this.first).mapController;
        store.saveCameraPosition(map.getCameraPosition());
    }
}
