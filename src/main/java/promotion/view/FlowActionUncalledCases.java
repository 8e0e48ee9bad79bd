/*
 * Runs one of several unrelated one-argument actions, chosen by id. Each action works on the two
 * objects captured when the lambda was built and on the value passed to invoke. Cases 0, 8, 17 and
 * 26 start a request, navigate or store a value, and return Unit. Cases 4, 13, 21 and 25 build and
 * return a view holder or an Rx stream, which is not subscribed here. The cases share no state.
 * Cases 0 and 26 add their subscription to the owning view model's compositeDisposable, so
 * disposing that composite stops them.
 */
package promotion.view;

import kotlin.Unit;
import app.ui.base.BindingViewHolder;
import android.content.SharedPreferences;
import android.text.Editable;
import androidx.lifecycle.MutableLiveData;
import bindings.BindingHost;
import bindings.BindingItem;
import bindings.BindingItemAction;
import consumers.CallbackConsumer;
import app.ui.binding.BannerFormBindingBase;
import app.ui.binding.BasePinBinding;
import events.StateEvent;
import frota.FrotaPaymentCallback;
import app.fenrotor.frota.FrotaPinCallback;
import app.frota.FrotaPinViewModel;
import home.HomeItemViewHolder;
import home.MenuDestination;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import loading.LoadingEndAction;
import loading.LoadingStartAction;
import io.reactivex.Single;
import app.mapper.PumpMapper;
import menu.MenuEntry;
import menu.MenuItem;
import navigation.Navigator;
import preferences.AppPreferences;
import prio.app.domain.models.Filter;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.Pump;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationBrand;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity;
import prio.app.presentation.view.views.PinView;
import fenroTor.FenroTorViewModel;
import promocode.PromocodeAddCallback;
import promocode.PromocodeAddViewModel;
import pumps.PumpSelectionViewModel;
import refresh.RefreshLambda;
import app.payment2.AuthFunction;
import util.wrappers.FunctionAdapter;
import app.payment2.FenroTorTransactionRepository;
import repository.StatusFunction;
import session.SessionCrypto;
import state.ScreenState;
import storage.PreferencesExtensions;
import streams.ConsumerLambda;
import sync.SyncFunction;
import transactions.StatusLambda;
import verification.VerificationCode;
import views.ViewExtensions;

/**
 * Holds the cases of {@link FlowAction} that nothing in the app calls, kept out of the build: the
 * add-code screen's submit (id 0), a binding row holder maker (id 4; its one caller, the payment
 * sheet, passes a payment data source and view model and wants a payment method adapter, which
 * FlowAction's own case 4 now builds), a home menu tap (id 8), the session code check (id 13),
 * storing the selected payment method (id 17), the data refresh (id 21), the transaction status
 * check (id 25), and the fleet PIN payment (id 26). Each names classes the app doesn't have (such as
 * promocode.PromocodeAddViewModel, bindings.BindingHost, home.HomeItemViewHolder, session.SessionCrypto).
 */
final class FlowActionUncalledCases extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case run by invoke. An id with no case falls through to the final return of Unit
     * without touching first or second.
     */
    public final int id;
    /**
     * Its type depends on id; for example, for id 8 it is the HomeItemViewHolder and second is the
     * MenuEntry. A value of the wrong type fails with ClassCastException at the case's cast.
     */
    public final Object first;
    public final Object second;

    FlowActionUncalledCases(int id, Object first, Object second) {
        // The arity of 1 matches Function1.invoke, which receives the single value argument.
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
            // Returned by every case that acts only through side effects.
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (id) {
                case 0:
                    {
                        // The code is read from the input field when the action runs, not when the
                        // lambda was built.
                        Editable text = ((BannerFormBindingBase) first).codeInput.getText();
                        if (text != null) {
                            String code = text.toString();
                            if (code != null) {
                                PromocodeAddViewModel viewModel = (PromocodeAddViewModel) ((PromocodeAddActivity) second).getViewModel();
                                // No request is made when the text is null or kotlin.text.StringsKt.isBlank(code) is
                                // true; either way the branch returns unit.
                                if (!kotlin.text.StringsKt.isBlank(code)) {
                                    // The add request goes through the view model's withProgress.
                                    // observeOn makes the success and error callbacks run on the
                                    // Android main thread.
                                    Single request = viewModel.withProgress(viewModel.promotionsRepository.addPromocode(code).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
                                    // PromocodeAddCallback variant 1 handles success and variant 2
                                    // handles the error. Each is adapted by the CallbackConsumer
                                    // with the same number.
                                    PromocodeAddCallback onSuccess = new PromocodeAddCallback(viewModel, 1);
                                    CallbackConsumer successConsumer = new CallbackConsumer(1, onSuccess);
                                    PromocodeAddCallback onError = new PromocodeAddCallback(viewModel, 2);
                                    CallbackConsumer errorConsumer = new CallbackConsumer(2, onError);
                                    // ConsumerSingleObserver sends the success value to the first
                                    // consumer and the error to the second. It is also a
                                    // Disposable, which is why it can be added to
                                    // compositeDisposable below.
                                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer);
                                    // Subscribing starts the request at once. Adding the observer
                                    // afterwards lets a dispose of the view model's composite
                                    // cancel the request and suppress its callbacks.
                                    request.subscribe(observer);
                                    io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                                    // The observer added to compositeDisposable is the same object
                                    // passed to h.
                                    compositeDisposable.add(observer);
                                }
                            }
                        }
                        return unit;
                    }
                case 4:
                    {
                        // value is the row's ViewDataBinding, which the holder wraps.
                        androidx.databinding.ViewDataBinding binding = (androidx.databinding.ViewDataBinding) value;
                        // The host's getHostLifecycleOwner returns a MutableLiveData here, and it
                        // is passed to the holder unchanged.
                        MutableLiveData lifecycleOwner = ((BindingHost) first).getHostLifecycleOwner();
                        BindingItem item = (BindingItem) second;
                        BindingItemAction action = new BindingItemAction(item, 0);
                        // The holder uses the host's lifecycle owner and BindingItemAction variant
                        // 0 for item.
                        return new BindingViewHolder(binding, lifecycleOwner, action);
                    }
                case 8:
                    {
                        Navigator navigator = ((HomeItemViewHolder) first).navigator;
                        MenuItem item = ((MenuEntry) second).item;
                        // The destination gets the entry's item and null as its second argument.
                        navigator.navigate(new MenuDestination(item, null));
                        return unit;
                    }
                case 13:
                    {
                        // value is the symmetric key; it feeds both the u1.a_2.a request and
                        // AuthFunction variant 2 together with the verification code.
                        byte[] symmetricKey = (byte[]) value;
                        VerificationCode verificationCode = (VerificationCode) second;
                        String code = verificationCode.getCode();
                        SessionCrypto session = (SessionCrypto) first;
                        // The request is built from the session, the code text and the key. The
                        // full VerificationCode object is kept for AuthFunction below.
                        io.reactivex.Single request = u1.a_2.a(session, code, symmetricKey);
                        AuthFunction function = new AuthFunction(session, symmetricKey, verificationCode, 2);
                        FunctionAdapter adapter = new FunctionAdapter(7, function);
                        // SingleMap applies the adapter to the request's single success value, and
                        // an error passes through unmapped. It is returned without being
                        // subscribed.
                        return new io.reactivex.internal.operators.single.SingleMap(request, adapter);
                    }
                case 17:
                    {
                        // The preferences are reached through the repository, so this case writes
                        // to the same store the repository reads from.
                        AppPreferences preferences = ((FenroTorTransactionRepository) first).preferences;
                        PaymentMethod method = (PaymentMethod) second;
                        String key = preferences.selectedPaymentMethodKey;
                        // Only the selected-method key is overwritten; the default method is left
                        // as it is.
                        PreferencesExtensions.putObject((SharedPreferences) preferences.sharedPreferences, key, method);
                        return unit;
                    }
                case 21:
                    {
                        // value is the freshness flag computed by the caller.
                        Boolean isDataFresh = (Boolean) value;
                        io.reactivex.Observable result;
                        // Fresh data gives io.reactivex.Observable.empty() and refresh is never wrapped; stale data
                        // combines source with the sync built around refresh.
                        if (isDataFresh) {
                            result = io.reactivex.Observable.empty();
                        } else {
                            io.reactivex.Completable refresh = (io.reactivex.Completable) second;
                            RefreshLambda refreshLambda = new RefreshLambda(7, refresh);
                            SyncFunction syncFunction = new SyncFunction(8, refreshLambda);
                            // first is the source Single. Neither it nor refresh is subscribed
                            // here.
                            Single source = (Single) first;
                            result = new A5.q_2(5, source, syncFunction);
                        }
                        return result;
                    }
                case 25:
                    {
                        // value is the status answer being checked.
                        PrioServiceStatus status = (PrioServiceStatus) value;
                        Single result;
                        // A PUMP_AUTHORIZED status is paired with false at once, without comparing
                        // transaction ids.
                        if (status.getStatusCode() == TransactionStatusCode.PUMP_AUTHORIZED) {
                            Boolean isCurrentTransaction = Boolean.FALSE;
                            result = Single.just(new kotlin.Pair(status, isCurrentTransaction));
                        } else {
                            // The local id is a boxed Integer and may be null. It is compared
                            // through intValue, so equal numbers match even when they are
                            // different Integer objects.
                            Integer transactionId = ((FenroTorTransaction) first).getTransactionId();
                            int statusTransactionId = status.getTransactionId();
                            // A null local transaction id or a different one triggers a fresh
                            // status request with true; only a matching id pairs the status with
                            // TRUE.
                            if (transactionId == null || transactionId.intValue() != statusTransactionId) {
                                // For example, local id 42 and status id 43 request the status of
                                // 43, the id taken from the status and not the local one.
                                // StatusLambda variant 10 then maps that answer into the Single
                                // returned.
                                io.reactivex.Single statusRequest = ((FenroTorViewModel) second).transactionRepository.getTransactionStatus(status.getTransactionId(), true);
                                StatusLambda statusLambda = new StatusLambda(10);
                                // SingleFlatMap subscribes to the Single that StatusLambda returns
                                // once statusRequest succeeds. An error from either one ends the
                                // result with that error.
                                result = new io.reactivex.internal.operators.single.SingleFlatMap(statusRequest, statusLambda);
                            } else {
                                Boolean isCurrentTransaction = Boolean.TRUE;
                                result = Single.just(new kotlin.Pair(status, isCurrentTransaction));
                            }
                        }
                        return result;
                    }
                case 26:
                    {
                        // value is the PIN entered on the screen.
                        String pin = (String) value;
                        PinView pinView = ((BasePinBinding) first).pinView;
                        // The keyboard is hidden before the payment request is built.
                        ViewExtensions.hideKeyboard(pinView);
                        FrotaPinViewModel viewModel = (FrotaPinViewModel) ((PrioFrotaPaymentPinStep1Activity) second).viewModel;
                        // Every payment field comes from the stored frota transaction; the pin
                        // passed in is the only new input.
                        FenroTorTransaction.Frota frota = viewModel.frotaRepository.preferences.getFrotaTransaction();
                        // Each checkNotNull throws NullPointerException when the stored
                        // transaction or that field is missing, so authorizePayment is never
                        // called with a null argument.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(frota);
                        String gasodataId = frota.getGasodataId();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(gasodataId);
                        Integer litersQuantity = frota.getLitersQuantity();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(litersQuantity);
                        // Unboxing litersQuantity into an int throws NullPointerException when it
                        // is null.
                        int liters = litersQuantity;
                        PaymentMethod paymentMethod = frota.getPaymentMethod();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(paymentMethod);
                        String fuelId = frota.getFuelId();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(fuelId);
                        // The arguments go in this order: gasodataId, liters, paymentMethod, the
                        // new pin, fuelId.
                        io.reactivex.Single payment = viewModel.frotaRepository.authorizePayment(gasodataId, liters, paymentMethod, pin, fuelId);
                        com.jakewharton.rxrelay2.BehaviorRelay loadingRelay = viewModel.loadingRelay;
                        LoadingStartAction startAction = new LoadingStartAction(loadingRelay, 0);
                        c.a_2 startConsumer = new c.a_2(startAction);
                        // The payment is wrapped with LoadingStartAction and then
                        // LoadingEndAction, both on loadingRelay, before handleErrors is applied.
                        io.reactivex.Single withStart = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(payment, startConsumer);
                        // SingleDoFinally runs endAction after success, after error or on dispose.
                        // The loading state that startConsumer raised at subscription is therefore
                        // lowered in every outcome.
                        LoadingEndAction endAction = new LoadingEndAction(loadingRelay, 0);
                        io.reactivex.Flowable paymentStream = viewModel.handleErrors(new io.reactivex.internal.operators.single.SingleDoFinally(withStart, endAction)).k();
                        FrotaPinCallback onStatus = new FrotaPinCallback(viewModel, 0);
                        // Each item is flat-mapped through ConsumerLambda variant 3, which wraps
                        // FrotaPinCallback variant 0.
                        io.reactivex.Flowable withStatus = paymentStream.flatMap(new ConsumerLambda(3, onStatus));
                        // StatusFunction 24 and then 25 are applied in this order, through E_2
                        // variants 0 and 1.
                        StatusFunction firstFunction = new StatusFunction(24);
                        io.reactivex.Flowable firstStage = withStatus.map(firstFunction);
                        StatusFunction secondFunction = new StatusFunction(25);
                        // With a predicate, takeUntil passes each mapped item on and completes
                        // right after the first item for which secondFunction returns true; that
                        // item is still delivered.
                        io.reactivex.Flowable secondStage = firstStage.takeUntil(secondFunction);
                        FrotaPinCallback onComplete = new FrotaPinCallback(viewModel, 1);
                        // observeOn moves both the result consumer and the error consumer onto the
                        // Android main thread.
                        io.reactivex.Flowable onMainThread = secondStage.flatMapSingle(new ConsumerLambda(4, onComplete)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                        FrotaPaymentCallback onResult = new FrotaPaymentCallback(viewModel, pin);
                        ConsumerLambda resultConsumer = new ConsumerLambda(5, onResult);
                        FrotaPinCallback onError = new FrotaPinCallback(viewModel, 2);
                        // The resulting disposable joins the view model's compositeDisposable, and
                        // pin is also handed to FrotaPaymentCallback.
                        io.reactivex.disposables.Disposable disposable = onMainThread.subscribe(resultConsumer, new ConsumerLambda(6, onError));
                        io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                        compositeDisposable.add(disposable);
                        return unit;
                    }
            }
            // Reached only for ids that match no case.
            return unit;
    }
}
