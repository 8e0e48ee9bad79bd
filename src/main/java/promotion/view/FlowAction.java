package promotion.view;

import okhttp3.ResponseBody;

import kotlin.Unit;

import app.ui.base.BindingViewHolder;

import android.content.SharedPreferences;
import android.text.Editable;

import androidx.lifecycle.MutableLiveData;

import api.PrioApi;

import auth.AuthFunctionAdapter;

import bindings.BindingHost;
import bindings.BindingItem;
import bindings.BindingItemAction;

import consumers.CallbackConsumer;

import app.coupons.CouponViewHolder;

import app.ui.binding.BannerFormBindingBase;
import app.ui.binding.BasePinBinding;

import dialogs.ConfirmDialogViewModel;

import events.StateEvent;

import frota.FrotaPaymentCallback;
import app.fenrotor.frota.FrotaPinCallback;
import app.frota.FrotaPinViewModel;

import fuels.FuelSelectionViewModel;

import geo.GeoPoint;

import home.HomeItemViewHolder;
import home.MenuDestination;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

import loading.LoadingEndAction;
import loading.LoadingStartAction;

import logging.Logger;

import io.reactivex.Single;

import app.mapper.PumpMapper;

import menu.MenuEntry;
import menu.MenuItem;

import navigation.Navigator;

import preferences.AppPreferences;

import prio.app.domain.models.Coupon;
import prio.app.domain.models.Filter;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.Pump;
import prio.app.domain.models.SessionHandshakeData;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationBrand;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.domain.models.User;
import prio.app.presentation.model.auth.AccountModel;
import prio.app.presentation.model.auth.LoginModel;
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
import app.payment2.LoginManager;
import app.payment2.NifRepository;
import app.payment2.PaymentMethodRepository;
import app.payment2.PaymentRepository;
import app.payment2.FenroTorTransactionRepository;
import repository.StatusFunction;
import app.payment2.UserRepository;

import requests.CardPinRequest;

import session.SessionCrypto;

import state.ScreenState;

import storage.PreferencesExtensions;

import streams.ConsumerLambda;

import sync.SyncFunction;

import transactions.StatusLambda;

import androidx.lifecycle.MediatorLiveData;

import usecase.StationUseCase;

import verification.VerificationCode;

import views.ViewExtensions;

/**
 * Single-argument function whose behaviour is selected by {@code id}; {@code first} and
 * {@code second} hold the values captured for that behaviour.
 */
public final class FlowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * id picks the branch in invoke. first and second are cast to that branch's types, so a
     * mismatched pair throws ClassCastException only when invoke runs.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public FlowAction(int id, Object first, Object second) {
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Any Throwable, checked or not, leaves through sneakyThrow unchanged, including IOException
     * from branch 6.
     */
    @Override
    public final Object invoke(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (id) {
                case 0:
                    {
                        Editable text = ((BannerFormBindingBase) first).codeInput.getText();
                        if (text != null) {
                            String code = text.toString();
                            if (code != null) {
                                PromocodeAddViewModel viewModel = (PromocodeAddViewModel) ((PromocodeAddActivity) second).getViewModel();
                                // No request is made when the text is null or kotlin.text.StringsKt.isBlank(code) is
                                // true; either way the branch returns unit.
                                if (!kotlin.text.StringsKt.isBlank(code)) {
                                    Single request = viewModel.withProgress(viewModel.promotionsRepository.addPromocode(code).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
                                    PromocodeAddCallback onSuccess = new PromocodeAddCallback(viewModel, 1);
                                    CallbackConsumer successConsumer = new CallbackConsumer(1, onSuccess);
                                    PromocodeAddCallback onError = new PromocodeAddCallback(viewModel, 2);
                                    CallbackConsumer errorConsumer = new CallbackConsumer(2, onError);
                                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer);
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
                        androidx.databinding.ViewDataBinding binding = (androidx.databinding.ViewDataBinding) value;
                        MutableLiveData lifecycleOwner = ((BindingHost) first).getHostLifecycleOwner();
                        BindingItem item = (BindingItem) second;
                        BindingItemAction action = new BindingItemAction(item, 0);
                        // The holder uses the host's lifecycle owner and BindingItemAction variant
                        // 0 for item.
                        return new BindingViewHolder(binding, lifecycleOwner, action);
                    }
                case 6:
                    {
                        ResponseBody body = (ResponseBody) value;
                        // The target path is first, then File.separator, then second; opening the
                        // FileOutputStream creates or truncates that file.
                        String path = new StringBuilder(((File) first).toString()).append(File.separator).append((String) second).toString();
                        File file = new File(path);
                        InputStream inputStream = null;
                        OutputStream outputStream;
                        Throwable failure;
                        failed: {
                            copyFailed: {
                                IOException ioException;
                                // The labeled blocks route the failures: an IOException from setup
                                // or copying goes through ioFailed and is rethrown as failure, and
                                // any other Throwable jumps straight to failed or copyFailed. All
                                // three paths end in the closing code after the blocks.
                                ioFailed: {
                                    byte[] buffer;
                                    long contentLength;
                                    long downloaded;
                                    try {
                                        // Each read returns at most 4096 bytes, so a 10,000-byte
                                        // body needs at least three reads, with downloaded ending
                                        // at 10000.
                                        buffer = new byte[4096];
                                        contentLength = body.contentLength();
                                        inputStream = body.byteStream();
                                        outputStream = new FileOutputStream(file);
                                        downloaded = 0L;
                                    } catch (IOException e) {
                                        ioException = e;
                                        outputStream = null;
                                        break ioFailed;
                                    } catch (Throwable e) {
                                        failure = e;
                                        outputStream = null;
                                        break failed;
                                    }
                                    try {
                                        try {
                                            while (true) {
                                                // A null inputStream always throws here, because
                                                // throw null follows kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException even if that call
                                                // returns.
                                                if (inputStream == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("inputStream");
                                                    throw null;
                                                }
                                                int read = inputStream.read(buffer);
                                                // A read of -1 marks the end of the stream; the
                                                // output is flushed only then, before both streams
                                                // are closed and the file is returned.
                                                if (read == -1) {
                                                    outputStream.flush();
                                                    break;
                                                }
                                                outputStream.write(buffer, 0, read);
                                                downloaded += (long) read;
                                                // contentLength is only logged and never compared
                                                // with downloaded, so the file is returned whatever
                                                // the body's actual length.
                                                Logger.debug("file download: " + downloaded + " of " + contentLength);
                                            }
                                        } catch (IOException e) {
                                            ioException = e;
                                            break ioFailed;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break copyFailed;
                                    }
                                    inputStream.close();
                                    outputStream.close();
                                    return file;
                                }
                                try {
                                    throw ioException;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                        }
                        // Both streams are closed before the original failure is rethrown.
                        if (inputStream == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("inputStream");
                            throw null;
                        }
                        inputStream.close();
                        if (outputStream == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("outputStream");
                            throw null;
                        }
                        outputStream.close();
                        throw failure;
                    }
                case 7:
                    {
                        Coupon coupon = ((CouponViewHolder) second).boundCoupon;
                        // A null coupon always throws here, because throw null follows kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException,
                        // so first is only ever called with a coupon.
                        if (coupon == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coupon");
                            throw null;
                        }
                        ((kotlin.jvm.functions.Function1) first).invoke(coupon);
                        return unit;
                    }
                case 8:
                    {
                        Navigator navigator = ((HomeItemViewHolder) first).navigator;
                        MenuItem item = ((MenuEntry) second).item;
                        navigator.navigate(new MenuDestination(item, null));
                        return unit;
                    }
                case 9:
                    {
                        Coupon coupon = ((app.coupon2.CouponViewHolder) second).coupon;
                        if (coupon == null) {
                            // Same guard as branch 7: onCoupon is reached only with a non-null
                            // coupon.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coupon");
                            throw null;
                        }
                        ((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) first).invoke(coupon);
                        return unit;
                    }
                case 10:
                    {
                        // The password is encrypted with the handshake's symmetric key, then
                        // chained into AuthFunction variant 0 through adapter 13.
                        SessionHandshakeData data = (SessionHandshakeData) value;
                        LoginModel model = (LoginModel) first;
                        String password = model.getStringProperty(model.passwordProperty);
                        Single<String> cipherText = data.cipherTextWithSymmetricKey(password);
                        LoginManager loginManager = (LoginManager) second;
                        AuthFunction function = new AuthFunction(loginManager, model, data, 0);
                        AuthFunctionAdapter adapter = new AuthFunctionAdapter(13, function);
                        return new io.reactivex.internal.operators.single.SingleFlatMap(cipherText, adapter);
                    }
                // Same flow as branch 10 for an AccountModel, with AuthFunction variant 1 and
                // adapter 14.
                case 11:
                    {
                        SessionHandshakeData data = (SessionHandshakeData) value;
                        AccountModel model = (AccountModel) first;
                        String password = model.getStringProperty(model.passwordProperty);
                        Single<String> cipherText = data.cipherTextWithSymmetricKey(password);
                        LoginManager loginManager = (LoginManager) second;
                        AuthFunction function = new AuthFunction(loginManager, model, data, 1);
                        AuthFunctionAdapter adapter = new AuthFunctionAdapter(14, function);
                        return new io.reactivex.internal.operators.single.SingleFlatMap(cipherText, adapter);
                    }
                case 12:
                    // Only true removes the entry, and only for a logged-in user; false returns
                    // without touching storage.
                    if ((Boolean) value) {
                        NifRepository nifRepository = (NifRepository) first;
                        if (nifRepository.userRepository.isLoggedIn()) {
                            UserRepository userRepository = nifRepository.userRepository;
                            NifEntry entry = (NifEntry) second;
                            User user = userRepository.getUser();
                            if (user != null) {
                                user.getNifList().remove(entry);
                                // Removing the default entry promotes the first remaining one:
                                // [A(default), B, C] minus A makes B the default. Removing the
                                // last entry leaves no default.
                                if (entry.getIsDefault() && user.getNifList().size() > 0) {
                                    Object firstEntry = user.getNifList().get(0);
                                    userRepository.setDefaultNif((NifEntry) firstEntry);
                                }
                            } else {
                                user = null;
                            }
                            userRepository.saveUser(user);
                        }
                    }
                    return unit;
                case 13:
                    {
                        // value is the symmetric key; it feeds both the u1.a_2.a request and
                        // AuthFunction variant 2 together with the verification code.
                        byte[] symmetricKey = (byte[]) value;
                        VerificationCode verificationCode = (VerificationCode) second;
                        String code = verificationCode.getCode();
                        SessionCrypto session = (SessionCrypto) first;
                        io.reactivex.Single request = u1.a_2.a(session, code, symmetricKey);
                        AuthFunction function = new AuthFunction(session, symmetricKey, verificationCode, 2);
                        FunctionAdapter adapter = new FunctionAdapter(7, function);
                        return new io.reactivex.internal.operators.single.SingleMap(request, adapter);
                    }
                case 14:
                    {
                        Station station = (Station) value;
                        StationUseCase useCase = ((PaymentRepository) first).stationUseCase;
                        GeoPoint point = (GeoPoint) second;
                        return useCase.execute(new kotlin.Pair(point, station));
                    }
                case 15:
                    {
                        kotlin.Pair pair = (kotlin.Pair) value;
                        String number = (String) pair.getFirst();
                        String pin = (String) pair.getSecond();
                        PrioApi api = ((PaymentMethodRepository) first).api;
                        CardPinRequest request = new CardPinRequest().number(number).pin(pin);
                        SessionHandshakeData data = (SessionHandshakeData) second;
                        // The card number and pin come from the pair, while the session id and
                        // encrypted code come from the handshake captured in second.
                        return api.registerCard(request.sessionId(data.getSessionId()).code(data.getEncryptedCode()).build());
                    }
                case 16:
                    if ((Boolean) value) {
                        PaymentMethodRepository paymentMethodRepository = (PaymentMethodRepository) first;
                        if (paymentMethodRepository.userRepository.isLoggedIn()) {
                            UserRepository userRepository = paymentMethodRepository.userRepository;
                            PaymentMethod method = (PaymentMethod) second;
                            User user = userRepository.getUser();
                            if (user != null) {
                                user.deletePaymentMethod(method);
                                // The user is saved before the preferences are checked, so the
                                // stored user already lacks the method when they are cleared.
                                userRepository.saveUser(user);
                                AppPreferences preferences = userRepository.preferences;
                                PaymentMethod selectedMethod = preferences.getSelectedPaymentMethod();
                                SharedPreferences sharedPreferences = (SharedPreferences) preferences.sharedPreferences;
                                // The selected and default preferences are cleared independently,
                                // each only when it equals the deleted method, so one deletion may
                                // clear both.
                                if (selectedMethod != null && method.equals(selectedMethod)) {
                                    PreferencesExtensions.putObject(sharedPreferences, preferences.selectedPaymentMethodKey, null);
                                }
                                PaymentMethod defaultMethod = preferences.getDefaultPaymentMethod();
                                if (defaultMethod != null && method.equals(defaultMethod)) {
                                    PreferencesExtensions.putObject(sharedPreferences, preferences.defaultPaymentMethodKey, null);
                                }
                            }
                        }
                    }
                    return unit;
                case 17:
                    {
                        AppPreferences preferences = ((FenroTorTransactionRepository) first).preferences;
                        PaymentMethod method = (PaymentMethod) second;
                        String key = preferences.selectedPaymentMethodKey;
                        // Only the selected-method key is overwritten; the default method is left
                        // as it is.
                        PreferencesExtensions.putObject((SharedPreferences) preferences.sharedPreferences, key, method);
                        return unit;
                    }
                case 18:
                    // The user is saved only when value is true.
                    if ((Boolean) value) {
                        ((UserRepository) first).saveUser((User) second);
                    }
                    return unit;
                case 19:
                    {
                        MediatorLiveData liveValue = (MediatorLiveData) first;
                        Object current = liveValue.getValue();
                        kotlin.jvm.internal.Ref.BooleanRef firstTime = (kotlin.jvm.internal.Ref.BooleanRef) second;
                        // forward only the first value and values that differ from the current one
                        if (firstTime.element || current == null && value != null || current != null && !current.equals(value)) {
                            // Clearing n is permanent for this captured object, so the first-value
                            // exception applies once across all calls that share it.
                            firstTime.element = false;
                            liveValue.setValue(value);
                        }
                        return unit;
                    }
                case 20:
                    {
                        Object mapped = ((kotlin.jvm.functions.Function1) second).invoke(value);
                        ((MediatorLiveData) first).setValue(mapped);
                        return unit;
                    }
                case 21:
                    {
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
                            Single source = (Single) first;
                            result = new A5.q_2(5, source, syncFunction);
                        }
                        return result;
                    }
                // The dialog is dismissed before onConfirmed runs.
                case 23:
                    {
                        ((androidx.appcompat.app.AppCompatDialog) first).dismiss();
                        ((ConfirmDialogViewModel) second).onConfirmed();
                        return unit;
                    }
                case 24:
                    // The predicate's result is unboxed, so a null result throws
                    // NullPointerException; value is written only when the result is true.
                    if ((Boolean) ((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) first).invoke(value)) {
                        ((MediatorLiveData) second).setValue(value);
                    }
                    return unit;
                case 25:
                    {
                        PrioServiceStatus status = (PrioServiceStatus) value;
                        Single result;
                        // A PUMP_AUTHORIZED status is paired with false at once, without comparing
                        // transaction ids.
                        if (status.getStatusCode() == TransactionStatusCode.PUMP_AUTHORIZED) {
                            Boolean isCurrentTransaction = Boolean.FALSE;
                            result = Single.just(new kotlin.Pair(status, isCurrentTransaction));
                        } else {
                            Integer transactionId = ((FenroTorTransaction) first).getTransactionId();
                            int statusTransactionId = status.getTransactionId();
                            // A null local transaction id or a different one triggers a fresh
                            // status request with true; only a matching id pairs the status with
                            // TRUE.
                            if (transactionId == null || transactionId.intValue() != statusTransactionId) {
                                io.reactivex.Single statusRequest = ((FenroTorViewModel) second).transactionRepository.getTransactionStatus(status.getTransactionId(), true);
                                StatusLambda statusLambda = new StatusLambda(10);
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
                        String pin = (String) value;
                        PinView pinView = ((BasePinBinding) first).pinView;
                        // The keyboard is hidden before the payment request is built.
                        ViewExtensions.hideKeyboard(pinView);
                        FrotaPinViewModel viewModel = (FrotaPinViewModel) ((PrioFrotaPaymentPinStep1Activity) second).viewModel;
                        // Every payment field comes from the stored frota transaction; the pin
                        // passed in is the only new input.
                        FenroTorTransaction.Frota frota = viewModel.frotaRepository.preferences.getFrotaTransaction();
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
                        io.reactivex.Single payment = viewModel.frotaRepository.authorizePayment(gasodataId, liters, paymentMethod, pin, fuelId);
                        com.jakewharton.rxrelay2.BehaviorRelay loadingRelay = viewModel.loadingRelay;
                        LoadingStartAction startAction = new LoadingStartAction(loadingRelay, 0);
                        c.a_2 startConsumer = new c.a_2(startAction);
                        // The payment is wrapped with LoadingStartAction and then
                        // LoadingEndAction, both on loadingRelay, before handleErrors is applied.
                        io.reactivex.Single withStart = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(payment, startConsumer);
                        LoadingEndAction endAction = new LoadingEndAction(loadingRelay, 0);
                        io.reactivex.Flowable paymentStream = viewModel.handleErrors(new io.reactivex.internal.operators.single.SingleDoFinally(withStart, endAction)).k();
                        FrotaPinCallback onStatus = new FrotaPinCallback(viewModel, 0);
                        io.reactivex.Flowable withStatus = paymentStream.flatMap(new ConsumerLambda(3, onStatus));
                        // StatusFunction 24 and then 25 are applied in this order, through E_2
                        // variants 0 and 1.
                        StatusFunction firstFunction = new StatusFunction(24);
                        io.reactivex.Flowable firstStage = withStatus.map(firstFunction);
                        StatusFunction secondFunction = new StatusFunction(25);
                        io.reactivex.Flowable secondStage = firstStage.takeUntil(secondFunction);
                        FrotaPinCallback onComplete = new FrotaPinCallback(viewModel, 1);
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
                case 27:
                    {
                        PetroStation fenroTorStation = (PetroStation) value;
                        Station station = (PetroStation) second;
                        String gasodataId = station.getGasodataId();
                        PumpSelectionViewModel viewModel = (PumpSelectionViewModel) first;
                        viewModel.gasodataId = gasodataId;
                        StationBrand brand = station.getBrand();
                        viewModel.stationBrand = brand;
                        viewModel.stationId = station.getId();
                        String name = station.getName();
                        viewModel.stationName = name;
                        String address = station.getAddress();
                        viewModel.stationAddress = address;
                        // list collects the mapped pump items. map indexes the available fuels by
                        // id, and a later fuel with the same id replaces an earlier one.
                        ArrayList list = new ArrayList<>();
                        HashMap map = new HashMap<>();
                        Iterator<Fuel> iterator = fenroTorStation.getAvailableFuel().iterator();
                        while (iterator.hasNext()) {
                            Filter fuel = (Fuel) iterator.next();
                            String id = fuel.getId();
                            map.put(id, fuel);
                        }
                        for (Pump pump : fenroTorStation.getPumps()) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(pump);
                            list.add(PumpMapper.map(pump));
                            // A LinkedHashSet keeps the pump's fuel order and drops repeats, and
                            // ids missing from the available fuels are skipped: available [95,
                            // diesel] with pump [diesel, 98, diesel] gives {diesel}.
                            AbstractCollection pumpFuels = new LinkedHashSet<>();
                            for (String fuelId : pump.getFuelList()) {
                                if (map.containsKey(fuelId)) {
                                    Object matchedFuel = map.get(fuelId);
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(matchedFuel);
                                    pumpFuels.add(matchedFuel);
                                }
                            }
                            // Sets are keyed by pump number, so a later pump with the same number
                            // replaces the earlier set.
                            viewModel.pumpFuels.put(pump.getNumber(), pumpFuels);
                        }
                        ArrayList items = viewModel.pumpItems;
                        // pumpItems is cleared and refilled before refreshState runs, and
                        // DATA_READY is published only after both.
                        items.clear();
                        Iterator itemIterator = list.iterator();
                        items.addAll(q1.m_2.n(6, itemIterator));
                        viewModel.refreshState();
                        ScreenState state = ScreenState.DATA_READY;
                        StateEvent event = new StateEvent(state);
                        viewModel.stateRelay.accept(event);
                        return unit;
                    }
                case 28:
                    {
                        // Same steps as branch 27, applied to a FuelSelectionViewModel.
                        PetroStation fenroTorStation = (PetroStation) value;
                        Station station = (PetroStation) second;
                        String gasodataId = station.getGasodataId();
                        FuelSelectionViewModel viewModel = (FuelSelectionViewModel) first;
                        viewModel.gasodataId = gasodataId;
                        StationBrand brand = station.getBrand();
                        viewModel.stationBrand = brand;
                        viewModel.stationId = station.getId();
                        String name = station.getName();
                        viewModel.stationName = name;
                        String address = station.getAddress();
                        viewModel.stationAddress = address;
                        ArrayList list = new ArrayList<>();
                        HashMap map = new HashMap<>();
                        Iterator<Fuel> iterator = fenroTorStation.getAvailableFuel().iterator();
                        while (iterator.hasNext()) {
                            Filter fuel = (Fuel) iterator.next();
                            String id = fuel.getId();
                            map.put(id, fuel);
                        }
                        for (Pump pump : fenroTorStation.getPumps()) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(pump);
                            list.add(PumpMapper.map(pump));
                            AbstractCollection pumpFuels = new LinkedHashSet<>();
                            for (String fuelId : pump.getFuelList()) {
                                if (map.containsKey(fuelId)) {
                                    Object matchedFuel = map.get(fuelId);
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(matchedFuel);
                                    pumpFuels.add(matchedFuel);
                                }
                            }
                            viewModel.pumpFuels.put(pump.getNumber(), pumpFuels);
                        }
                        ArrayList items = viewModel.pumpItems;
                        items.clear();
                        Iterator itemIterator = list.iterator();
                        items.addAll(q1.m_2.n(6, itemIterator));
                        viewModel.refreshState();
                        ScreenState state = ScreenState.DATA_READY;
                        StateEvent event = new StateEvent(state);
                        viewModel.stateRelay.accept(event);
                        return unit;
                    }
            }
            // Ids with no case here (the library copies kept in FlowActionLibraryCases) do nothing.
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FlowAction(kotlin.jvm.functions.Function1 predicate, MediatorLiveData target) {
        super(1);
        id = 24;
        // predicate must be an kotlin.jvm.internal.Lambda or this cast throws ClassCastException; with id 24 it is
        // asked about each value before target is written.
        first = (kotlin.jvm.internal.Lambda) predicate;
        second = target;
    }

    public FlowAction(kotlin.jvm.functions.Function1 onCoupon, app.coupon2.CouponViewHolder holder) {
        super(1);
        id = 9;
        // onCoupon must be an kotlin.jvm.internal.Lambda or this cast throws ClassCastException; with id 9 it receives
        // the holder's coupon.
        first = (kotlin.jvm.internal.Lambda) onCoupon;
        second = holder;
    }

    // rethrows checked exceptions (e.g. from closing streams) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it performs no check and the original Throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
