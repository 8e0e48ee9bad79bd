/*
 * Wraps one of several unrelated one-argument callbacks in a single class, chosen by an integer
 * id, with up to two captured objects. The branches do the following: bind payment methods to an
 * adapter, save a response body to a file, pass a holder's coupon to a callback, and build login
 * or account encryption chains. Others delete a tax-number entry or payment method after
 * confirmation, build baskets or card registrations, gate or map LiveData writes, dismiss a
 * dialog, and load a station's pumps into a view model. A caller builds an instance with the id
 * and captures, then calls invoke once per value. Branches share no state beyond first and second,
 * except that branch 19 mutates its captured flag.
 */
package promotion.view;

import okhttp3.ResponseBody;

import kotlin.Unit;


import android.content.SharedPreferences;


import api.PrioApi;

import auth.AuthFunctionAdapter;



import app.coupons.CouponViewHolder;


import kotlin.jvm.functions.Function0;

import events.StateEvent;


import app.presentation.home.FenroTorPersonalViewModel;
import app.frota.IndicatorViewModel;

import app.remote2.BasketRemote;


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


import logging.Logger;

import io.reactivex.Single;

import app.mapper.PumpMapper;



import preferences.AppPreferences;

import prio.app.domain.models.Coupon;
import prio.app.domain.models.Filter;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Pump;
import prio.app.domain.models.SessionHandshakeData;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationBrand;
import prio.app.domain.models.User;
import prio.app.presentation.model.auth.AccountModel;
import prio.app.presentation.model.auth.LoginModel;






import app.payment2.AuthFunction;
import app.payment2.LoginManager;
import app.payment2.NifRepository;
import app.payment2.PaymentMethodRepository;
import app.payment2.PaymentRepository;
import app.payment2.UserRepository;

import requests.CardPinRequest;


import state.ScreenState;

import storage.PreferencesExtensions;




import androidx.lifecycle.MediatorLiveData;

import app.mapper.BasketMapper;



/**
 * Single-argument function whose behaviour is selected by {@code id}; {@code first} and
 * {@code second} hold the values captured for that behaviour.
 */
public final class FlowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch that invoke runs. An id with no case makes invoke return Unit without
     * touching first or second.
     */
    public final int id;
    /**
     * Each branch casts first and second to the types it expects on every call, so a mismatched
     * capture shows up as a ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * The 1 passed to super is the function's arity, matching the single argument that invoke
     * takes.
     */
    public FlowAction(int id, Object first, Object second) {
        super(1);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (id) {
                case 4:
                    {
                        // The payment sheet's list: the data source's payment methods in a
                        // PaymentMethodAdapter, whose rows show and set the source's selected method.
                        androidx.databinding.ObservableList methods;
                        // A value that is not observable is copied into a new ObservableArrayList,
                        // and null gives an empty list. For example, a plain list of three methods
                        // becomes a separate observable list of three, so later edits to the
                        // original are not seen by the adapter.
                        if (value instanceof androidx.databinding.ObservableList) {
                            methods = (androidx.databinding.ObservableList) value;
                        } else {
                            methods = new androidx.databinding.ObservableArrayList();
                            if (value != null) {
                                methods.addAll((java.util.Collection) value);
                            }
                        }
                        adapters.PaymentMethodAdapter adapter = new adapters.PaymentMethodAdapter(methods, (app.payment.PaymentDataSource) first);
                        // The sheet's view model keeps the adapter it shows, which a restored
                        // selection refreshes.
                        ((app.payment.PaymentViewModel) second).adapter.setValue(adapter);
                        // The adapter is both stored on the view model and returned to the caller.
                        return adapter;
                    }
                case 6:
                    {
                        ResponseBody body = (ResponseBody) value;
                        // The target is the directory in first joined to the file name in second;
                        // for example, "cache" and "report.pdf" give "cache" + separator +
                        // "report.pdf".
                        String path = new StringBuilder(((File) first).toString()).append(File.separator).append((String) second).toString();
                        File file = new File(path);
                        InputStream inputStream = null;
                        OutputStream outputStream;
                        Throwable failure;
                        // The three labelled blocks route failures: an IOException exits ioFailed
                        // and is rethrown there into failure, while any other throwable jumps
                        // straight to failed, so every error path reaches the same stream cleanup.
                        failed: {
                            copyFailed: {
                                IOException ioException;
                                ioFailed: {
                                    byte[] buffer;
                                    long contentLength;
                                    long downloaded;
                                    try {
                                        // FileOutputStream creates the file or truncates an
                                        // existing one, so a failed download can leave a partial
                                        // file behind.
                                        buffer = new byte[4096];
                                        // The content length feeds only the progress log and does
                                        // not bound the copy loop.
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
                                                // A read of -1 marks end of stream; only then is the
                                                // output flushed and the loop left.
                                                if (read == -1) {
                                                    outputStream.flush();
                                                    break;
                                                }
                                                outputStream.write(buffer, 0, read);
                                                // The running total grows by each read; a 10000-byte
                                                // body read in 4096-byte chunks logs 4096, 8192,
                                                // then 10000.
                                                downloaded += (long) read;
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
                                    // On success both streams are closed before the file is
                                    // returned; an exception from close goes to the outer catch
                                    // and is rethrown unchanged.
                                    inputStream.close();
                                    outputStream.close();
                                    return file;
                                }
                                // Throwing and catching ioException here only moves it into
                                // failure, so IOExceptions and other failures share one cleanup
                                // path.
                                try {
                                    throw ioException;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                        }
                        // Any stream that was opened is closed before the original failure is rethrown.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        throw failure;
                    }
                case 7:
                    {
                        // The coupon comes from the holder in second, and the callback in first
                        // receives it.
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
                case 9:
                    {
                        // Same as branch 7 for the other holder type; first was stored as a Lambda
                        // by the constructor that sets id 9.
                        Coupon coupon = ((app.coupon2.CouponViewHolder) second).coupon;
                        if (coupon == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coupon");
                            throw null;
                        }
                        ((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) first).invoke(coupon);
                        return unit;
                    }
                case 10:
                    {
                        SessionHandshakeData data = (SessionHandshakeData) value;
                        LoginModel model = (LoginModel) first;
                        // The password is encrypted with the handshake's symmetric key, and the
                        // encrypted text is then flat-mapped into an AuthFunction. Nothing runs
                        // until the returned Single is subscribed.
                        String password = model.getStringProperty(model.password);
                        Single<String> cipherText = data.cipherTextWithSymmetricKey(password);
                        LoginManager loginManager = (LoginManager) second;
                        AuthFunction function = new AuthFunction(loginManager, model, data, 0);
                        AuthFunctionAdapter adapter = new AuthFunctionAdapter(13, function);
                        return new io.reactivex.internal.operators.single.SingleFlatMap(cipherText, adapter);
                    }
                case 11:
                    {
                        SessionHandshakeData data = (SessionHandshakeData) value;
                        AccountModel model = (AccountModel) first;
                        // Mirrors branch 10 for the account model, passing a different final
                        // argument to AuthFunction and a different adapter id.
                        String password = model.getStringProperty(model.password);
                        Single<String> cipherText = data.cipherTextWithSymmetricKey(password);
                        LoginManager loginManager = (LoginManager) second;
                        AuthFunction function = new AuthFunction(loginManager, model, data, 1);
                        AuthFunctionAdapter adapter = new AuthFunctionAdapter(14, function);
                        return new io.reactivex.internal.operators.single.SingleFlatMap(cipherText, adapter);
                    }
                case 12:
                    // The value is a confirmation flag, and false does nothing; a null value would
                    // throw NullPointerException when it is unboxed.
                    if ((Boolean) value) {
                        NifRepository nifRepository = (NifRepository) first;
                        if (nifRepository.userRepository.isLoggedIn()) {
                            UserRepository userRepository = nifRepository.userRepository;
                            NifEntry entry = (NifEntry) second;
                            User user = userRepository.getUser();
                            if (user != null) {
                                user.getNifList().remove(entry);
                                // When the removed entry was the default, the first remaining
                                // entry becomes the default. For example, removing default A from
                                // [A, B, C] makes B the default, while removing the only entry
                                // leaves no default.
                                if (entry.getIsDefault() && user.getNifList().size() > 0) {
                                    Object firstEntry = user.getNifList().get(0);
                                    userRepository.setDefaultNif((NifEntry) firstEntry);
                                }
                            } else {
                                user = null;
                            }
                            // The user is saved whether or not it was found; when getUser returned
                            // null, saveUser receives null.
                            userRepository.saveUser(user);
                        }
                    }
                    return unit;
                case 14:
                    {
                        Station station = (Station) value;
                        BasketMapper basketMapper = ((PaymentRepository) first).basketMapper;
                        BasketRemote basket = (BasketRemote) second;
                        // The station comes in as value and the basket as second; they are paired
                        // so the mapper can combine them.
                        return basketMapper.toBasket(new kotlin.Pair(basket, station));
                    }
                case 15:
                    {
                        kotlin.Pair pair = (kotlin.Pair) value;
                        String number = (String) pair.getFirst();
                        // The value is a pair holding the card number first and the PIN second.
                        String pin = (String) pair.getSecond();
                        PrioApi api = ((PaymentMethodRepository) first).api;
                        CardPinRequest request = new CardPinRequest().number(number).pin(pin);
                        SessionHandshakeData data = (SessionHandshakeData) second;
                        // The request also carries the session id and encrypted code from the
                        // handshake in second, and the API call's result is returned as is.
                        return api.registerCard(request.sessionId(data.getSessionId()).code(data.getEncryptedCode()).build());
                    }
                case 16:
                    if ((Boolean) value) {
                        PaymentMethodRepository paymentMethodRepository = (PaymentMethodRepository) first;
                        if (paymentMethodRepository.userRepository.isLoggedIn()) {
                            UserRepository userRepository = paymentMethodRepository.userRepository;
                            PaymentMethod method = (PaymentMethod) second;
                            User user = userRepository.getUser();
                            // The user is saved before the preferences are touched, and nothing
                            // changes when no user is stored.
                            if (user != null) {
                                user.deletePaymentMethod(method);
                                userRepository.saveUser(user);
                                AppPreferences preferences = userRepository.preferences;
                                PaymentMethod selectedMethod = preferences.getSelectedPaymentMethod();
                                SharedPreferences sharedPreferences = (SharedPreferences) preferences.sharedPreferences;
                                // The selected and default keys are checked independently: a
                                // deleted method that was both selected and default clears both
                                // keys.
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
                case 18:
                    if ((Boolean) value) {
                        ((UserRepository) first).saveUser((User) second);
                    }
                    return unit;
                case 19:
                    {
                        MediatorLiveData liveValue = (MediatorLiveData) first;
                        // For example, with current "A" and the flag already cleared, a value "A"
                        // is dropped and a value "B" is written. On the first call even null over
                        // null is written.
                        Object current = liveValue.getValue();
                        kotlin.jvm.internal.Ref.BooleanRef firstTime = (kotlin.jvm.internal.Ref.BooleanRef) second;
                        // forward only the first value and values that differ from the current one
                        if (firstTime.element || current == null && value != null || current != null && !current.equals(value)) {
                            // Clearing firstTime is permanent for this captured object, so the first-value
                            // exception applies once across all calls that share it.
                            firstTime.element = false;
                            liveValue.setValue(value);
                        }
                        return unit;
                    }
                case 20:
                    {
                        // The value is transformed by the function in second, and the result, not
                        // the raw value, is written to the LiveData in first.
                        Object mapped = ((kotlin.jvm.functions.Function1) second).invoke(value);
                        ((MediatorLiveData) first).setValue(mapped);
                        return unit;
                    }
                // The dialog is dismissed before the later action runs.
                case 23:
                    {
                        ((androidx.appcompat.app.AppCompatDialog) first).dismiss();
                        ((Function0) second).invoke();
                        return unit;
                    }
                case 24:
                    // Any non-Boolean result from the predicate throws ClassCastException here,
                    // and a false result leaves the LiveData in second unchanged.
                    if ((Boolean) ((kotlin.jvm.functions.Function1) (kotlin.jvm.internal.Lambda) first).invoke(value)) {
                        ((MediatorLiveData) second).setValue(value);
                    }
                    return unit;
                case 27:
                    {
                        PetroStation fenroTorStation = (PetroStation) value;
                        // Name, brand, id, address and the id read by getGasodataId come from the
                        // station in second, while fuels and pumps come from the station passed as
                        // value.
                        Station station = (PetroStation) second;
                        String gasodataId = station.getGasodataId();
                        IndicatorViewModel viewModel = (IndicatorViewModel) first;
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
                        // Fuels are indexed by id for the pump lookup below; if two fuels share an
                        // id, the later one wins.
                        Iterator<Fuel> iterator = fenroTorStation.getAvailableFuel().iterator();
                        while (iterator.hasNext()) {
                            Filter fuel = (Fuel) iterator.next();
                            String id = fuel.getId();
                            map.put(id, fuel);
                        }
                        for (Pump pump : fenroTorStation.getPumps()) {
                            kotlin.jvm.internal.Intrinsics.checkNotNull(pump);
                            list.add(PumpMapper.map(pump));
                            // A LinkedHashSet keeps each pump's fuel order and drops repeats, and
                            // fuel ids missing from the index are skipped. For example, ids [95,
                            // D, 95, X] with 95 and D known give {95, D}.
                            AbstractCollection pumpFuels = new LinkedHashSet<>();
                            for (String fuelId : pump.getFuelList()) {
                                if (map.containsKey(fuelId)) {
                                    Object matchedFuel = map.get(fuelId);
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(matchedFuel);
                                    pumpFuels.add(matchedFuel);
                                }
                            }
                            // Each pump's fuel set is stored under its pump number.
                            viewModel.pumpFuels.put(pump.getNumber(), pumpFuels);
                        }
                        ArrayList items = viewModel.pumpItems;
                        items.clear();
                        // Pump items are replaced by rows of six; 14 pumps become rows of 6, 6 and
                        // 2.
                        items.addAll(kotlin.collections.CollectionsKt.chunked(list, 6));
                        // The DATA_READY event is sent only after the lists are filled and the
                        // view model's state is refreshed.
                        viewModel.refreshState();
                        ScreenState state = ScreenState.DATA_READY;
                        StateEvent event = new StateEvent(state);
                        viewModel.stateRelay.accept(event);
                        return unit;
                    }
                case 28:
                    {
                        // Same steps as branch 27, for the personal step's view model.
                        PetroStation fenroTorStation = (PetroStation) value;
                        Station station = (PetroStation) second;
                        String gasodataId = station.getGasodataId();
                        FenroTorPersonalViewModel viewModel = (FenroTorPersonalViewModel) first;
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
                        // As in branch 27, every pump is non-null-checked, mapped and given its
                        // set of known fuels.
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
                        // The view model's earlier rows are cleared before the new rows of six are
                        // added.
                        items.addAll(kotlin.collections.CollectionsKt.chunked(list, 6));
                        viewModel.refreshState();
                        ScreenState state = ScreenState.DATA_READY;
                        StateEvent event = new StateEvent(state);
                        viewModel.stateRelay.accept(event);
                        return unit;
                    }
            }
            // Ids with no case here (the library copies kept in FlowActionLibraryCases and the cases
            // nothing calls, kept in FlowActionUncalledCases) do nothing.
            return unit;
        } catch (Throwable thrown) {
            // Every throwable, including IOExceptions from closing streams in branch 6, is
            // rethrown as the same object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the id 24 filter: values that pass the predicate are written to the target LiveData.
     */
    public FlowAction(kotlin.jvm.functions.Function1 predicate, MediatorLiveData target) {
        super(1);
        id = 24;
        // predicate must be a kotlin.jvm.internal.Lambda or this cast throws ClassCastException; with id 24 it is
        // asked about each value before target is written.
        first = (kotlin.jvm.internal.Lambda) predicate;
        second = target;
    }

    /**
     * Builds the id 9 callback, which forwards the holder's coupon to onCoupon.
     */
    public FlowAction(kotlin.jvm.functions.Function1 onCoupon, app.coupon2.CouponViewHolder holder) {
        super(1);
        id = 9;
        // onCoupon must be a kotlin.jvm.internal.Lambda or this cast throws ClassCastException; with id 9 it receives
        // the holder's coupon.
        first = (kotlin.jvm.internal.Lambda) onCoupon;
        second = holder;
    }

    // rethrows checked exceptions (e.g. from closing streams) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown as it is;
        // the return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
