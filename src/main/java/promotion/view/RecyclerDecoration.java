/*
 * One class implements several callback interfaces, and what first and second hold depends on the
 * callback in use. accept handles a web page load (kind 2), an email-confirmation prompt (kind 6)
 * and otherwise a station update. apply builds an account-deletion request (kind 1) or otherwise a
 * station-detail request. onItemClick starts a coroutine for a tapped item, subscribe bridges a
 * flow to an Observable, and onCameraIdle saves a map's camera position. Each method casts first
 * and second to the types it expects, so objects of other types throw ClassCastException.
 */
package promotion.view;

import app.consumption.PasswordFormViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.nif.FunctionDispatcher;

import app.payment.request.DeleteAccountRequest;

import services.StationsService;
import services.UserService;

import app.ui.binding.WebViewBaseBinding;

import app.payment2.CallbackAdapter;
import app.payment2.PromptCallback;
import app.payment2.StationRepository;
import app.payment2.UserAvatarUpdater;
import app.payment2.UserRepository;

import android.util.Pair;

import app.station.StationRemote;

import app.auth.EmailConfirmationViewModel;

import java.util.Date;
import java.util.List;

import app.ui.base.OnItemClickListener;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;

import app.items.ItemModel;

import network.ResponseHandler;

import app.events.MessagePresenter;

import prio.app.domain.models.SessionHandshakeData;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.payments.PaymentWebActivity;

import app.receipts.ConsumptionsViewModel;
import app.receipts.ItemClickCoroutine;

import resources.ResourcesProvider;

import retrofit2.Response;

import app.map2.StationDetailPresenter;

import app.map.BaseObservableViewModel;

public final class RecyclerDecoration implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, OnItemClickListener, ObservableOnSubscribe, com.google.android.gms.maps.GoogleMap.OnCameraIdleListener {
    /**
     * kind is read only by accept, apply and onCameraIdle; onItemClick and subscribe ignore it.
     */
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
    public void accept(Object o) {
        Object obj1 = first;
        Object obj2 = second;
        switch (this.kind) {
            case 2:
                {
                    Pair pair = (Pair) o;
                    int i = PaymentWebActivity.DEFAULT_CODE;
                    PaymentWebActivity paymentWebActivity = (PaymentWebActivity) obj1;
                    paymentWebActivity.getClass();
                    // The allowed host from the pair's second element is set on the activity
                    // before the pair's first element is loaded as a URL into the web view of the
                    // binding held in second.
                    paymentWebActivity.allowedHost = (String) pair.second;
                    ((WebViewBaseBinding) obj2).webView.loadUrl((String) pair.first);
                    return;
                }
            case 6:
                {
                    Boolean confirmed = (Boolean) o;
                    BaseObservableViewModel viewModel = (EmailConfirmationViewModel) obj1;
                    viewModel.getClass();
                    // The confirmation flag picks the message resource, and the title is another
                    // resource with that message formatted into it.
                    int messageId = confirmed.booleanValue() ? 2131886283 : 2131886281;
                    ResourcesProvider resources = viewModel.resourceProvider;
                    String message = resources.getString(messageId);
                    String title = resources.getFormattedString(2131886280, message);
                    // The prompt callback receives the view model, the flag and the String held in
                    // second.
                    PromptCallback promptCallback = new PromptCallback(viewModel, confirmed, (String) obj2, 1);
                    viewModel.uiObservables.showPrompt(title, message, promptCallback);
                    return;
                }
            default:
                {
                    // second holds a station fixed at construction and the emitted item is the
                    // incoming station; both go to applyStationUpdate together with the presenter
                    // in first.
                    Station station = (Station) obj2;
                    Station station1 = (Station) o;
                    StationDetailPresenter.applyStationUpdate((StationDetailPresenter) obj1, station, station1);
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
                    // The email is read from the repository's current user each time apply runs.
                    // Together with the emitted password and the session id and code from the
                    // handshake in second, it forms the request.
                    String email = userRepository.getCurrentUser().getEmail();
                    SessionHandshakeData handshake = (SessionHandshakeData) this.second;
                    String sessionId = handshake.getSessionId();
                    String encryptedCode = handshake.getEncryptedCode();
                    // Each check throws if its value is null, so no request is built with a
                    // missing field.
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(password, "password");
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    Intrinsics.checkNotNullParameter(encryptedCode, "code");
                    DeleteAccountRequest request = new DeleteAccountRequest(email, password, sessionId, encryptedCode);
                    UserService service = userRepository.service;
                    service.getClass();
                    Single<Response<Boolean>> response = service.api.deleteLocalAccount(request);
                    response.getClass();
                    // The chain maps the raw response through ResponseHandler and then
                    // FunctionDispatcher(12), and on success runs the UserAvatarUpdater wrapped in
                    // CallbackAdapter(18); apply returns the chain without subscribing to it.
                    Single handled = response.map(new ResponseHandler(0, service));
                    FunctionDispatcher dispatcher = new FunctionDispatcher(12);
                    io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleMap(handled, dispatcher);
                    UserAvatarUpdater updater = new UserAvatarUpdater(userRepository, 0);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(18, updater);
                    return new io.reactivex.internal.operators.single.SingleDoOnSuccess(mapped, callbackAdapter);
                }
            // Kinds other than 1 (kind 5 in the app) ask for a station's detail.
            case 5:
            default:
                {
                    // The emitted list is only null-checked, so the request depends only on the
                    // station id in second and the current time.
                    List list = (List) task;
                    StationRepository stationRepository = (StationRepository) this.first;
                    Intrinsics.checkNotNullParameter(stationRepository, "this$0");
                    String id = (String) this.second;
                    Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
                    Date date = new Date();
                    // The date is taken when apply runs and is formatted with the repository's
                    // server date format, then sent with the id to the detail endpoint.
                    String format = stationRepository.serverDateFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    StationsService service = stationRepository.service;
                    service.getClass();
                    Single<Response<StationRemote>> response = service.stationsApi.detail(id, format);
                    response.getClass();
                    Single handled = response.map(new ResponseHandler(0, service));
                    FunctionDispatcher dispatcher = new FunctionDispatcher(12);
                    return new io.reactivex.internal.operators.single.SingleMap(handled, dispatcher);
                }
        }
    }

    @Override
    public void onItemClick(Object item) {
        ItemModel menuItem = (ItemModel) item;
        ConsumptionsViewModel viewModel = (ConsumptionsViewModel) this.first;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MessagePresenter uiObservables = (MessagePresenter) this.second;
        Intrinsics.checkNotNullParameter(uiObservables, "$uiObservables");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The coroutine is launched in the view model's scope with default start, so onItemClick
        // returns at once and the work is cancelled along with that scope.
        ItemClickCoroutine block = new ItemClickCoroutine(viewModel, uiObservables, menuItem, null);
        kotlinx.coroutines.BuildersKt.launch(viewModel.viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Kind 15: emits what the flow in second yields, collected on the dispatcher in first, as
     * kotlinx-coroutines-rx2's asObservable does; disposing the emitter cancels the collection.
     */
    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        io.reactivex.Observable<Object> source = kotlinx.coroutines.rx2.RxConvertKt.asObservable((kotlinx.coroutines.flow.Flow<Object>) this.second, (kotlin.coroutines.CoroutineContext) this.first);
        // tryOnError drops an error that arrives after the emitter is disposed, instead of passing
        // it to the global RxJava error handler.
        emitter.setDisposable(source.subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete));
    }

    /**
     * Kinds 10 (a BaseMapActivity) and 11 (a MapScreen): when the camera settles on the map in
     * second, its position is saved, so the screen's next start places the camera there.
     */
    @Override
    public void onCameraIdle() {
        com.google.android.gms.maps.GoogleMap map = (com.google.android.gms.maps.GoogleMap) this.second;
        // Any kind other than 10 is treated as a MapScreen, so first must then be one or the cast
        // throws.
        app.payment2.CameraPositionStore store = this.kind == 10
                ? ((app.presentation.tour2.BaseMapActivity) this.first).mapManager
                : ((app.presentation.tour2.MapScreen) this.first).mapController;
        store.saveCameraPosition(map.getCameraPosition());
    }
}
