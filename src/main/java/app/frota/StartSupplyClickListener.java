/*
 * Starts a fleet supply on a debounced click. It reads the saved fleet transaction, logs an
 * analytics event and builds a reserve request from the pump, fuel and fleet parameters. It calls
 * the reserve endpoint through the repository's service and maps the reply to a PrioServiceStatus.
 * TransactionResultHandler kind 2 receives that status, and kind 3 receives any error.
 */
package app.frota;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.map.HideProgressTask;
import app.consumptions.DispatchListener;
import app.ui.listener.DebouncedClickListener;
import app.payment2.ConsentFlagsUpdater;
import app.payment2.MapperFunction;
import managers.MapperReference;
import app.payment2.FenroTorTransactionRepository;
import mappers.PrioGoStatusMapper;
import mappers.Mapper;
import network.ResponseHandler;
import prio.app.domain.models.FenroTorTransaction;
import services.FenroTorService;
import app.service.status.FenroTorServiceStatusRemote;
import app.payment.request.FenroTorFrotaParameters;
import app.payment.request.FenroTorServiceFrotaReserveRequest;
import response.ResponseFunction;
import retrofit2.Response;
import app.station.PumpRemote;

public final class StartSupplyClickListener extends DebouncedClickListener {
    public final FrotaSupplyViewModel2 viewModel;

    public StartSupplyClickListener(FrotaSupplyViewModel2 frotaSupplyViewModel2) {
        this.viewModel = frotaSupplyViewModel2;
    }

    @Override
    public final void onDebouncedClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
        FrotaSupplyViewModel2 frotaSupplyViewModel2 = this.viewModel;
        // The Lazy builds the live data on first use; the check throws when no fleet transaction
        // is saved.
        Object value = ((MutableLiveData) frotaSupplyViewModel2.frotaLiveData.getValue()).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        FenroTorTransaction.Frota frota = (FenroTorTransaction.Frota) value;
        // The event is logged before the required fields are checked, so it is recorded even when
        // a check below throws.
        frotaSupplyViewModel2.analyticsManager.analytics.logEvent("PG_START_SUPPLY_FROTA");
        // Gasodata id, pump name, pump number and fuel id are required; kilometers, driver and
        // vehicle may be null.
        String gasodataId = frota.getGasodataId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(gasodataId);
        String pumpName = frota.getPumpName();
        kotlin.jvm.internal.Intrinsics.checkNotNull(pumpName);
        Integer pumpNumber = frota.getPumpNumber();
        kotlin.jvm.internal.Intrinsics.checkNotNull(pumpNumber);
        int intValue = pumpNumber;
        String fuelId = frota.getFuelId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(fuelId);
        Integer totalKilometers = frota.getTotalKilometers();
        String driverId = frota.getDriverId();
        String vehicleId = frota.getVehicleId();
        FenroTorTransactionRepository fenroTorManager = frotaSupplyViewModel2.fenroTorManager;
        fenroTorManager.getClass();
        // The pump is sent with an empty list, and kilometers go as text or null; for example,
        // 120345 becomes "120345".
        FenroTorServiceFrotaReserveRequest reserveRequest = new FenroTorServiceFrotaReserveRequest(new PumpRemote(intValue, pumpName, kotlin.collections.EmptyList.INSTANCE), fuelId,
                new FenroTorFrotaParameters(totalKilometers != null ? totalKilometers.toString() : null, driverId, vehicleId));
        FenroTorService fenroTorService = fenroTorManager.service;
        fenroTorService.getClass();
        io.reactivex.Single<Response<FenroTorServiceStatusRemote>> reserveFrota = fenroTorService.api.reserveFrota(gasodataId, reserveRequest);
        reserveFrota.getClass();
        // Each raw Response passes through ResponseHandler code 0 bound to the service, then
        // through ResponseFunction code 12.
        io.reactivex.Single checkedResponse = reserveFrota.map(new ResponseHandler(0, fenroTorService));
        ResponseFunction responseFunction = new ResponseFunction(12);
        // Mapping after this point runs on the io scheduler; no subscribeOn is set in this chain.
        io.reactivex.Single singleSubscribeOn = new io.reactivex.internal.operators.single.SingleMap(checkedResponse, responseFunction).observeOn(io.reactivex.schedulers.Schedulers.io());
        // Points at the repository's PrioGoStatusMapper.map, which turns a
        // FenroTorServiceStatusRemote into a PrioServiceStatus.
        MapperReference mapperReference = new MapperReference(1, fenroTorManager.fenroTorStatusMapper, PrioGoStatusMapper.class, "map",
                "map(Lprio/app/data/api/models/remotes/fenrotor/FenroTorServiceStatusRemote;)Lprio/app/domain/models/PrioServiceStatus;",
                0, 7);
        app.payment2.ReferenceFunction mapperFunction = new app.payment2.ReferenceFunction(25, mapperReference);
        io.reactivex.Single singleMap = new io.reactivex.internal.operators.single.SingleMap(singleSubscribeOn, mapperFunction);
        // On subscribe, a ConsentFlagsUpdater built with true and the view model runs through
        // Mapper code 23.
        ConsentFlagsUpdater consentFlagsUpdater = new ConsentFlagsUpdater(true, frotaSupplyViewModel2);
        Mapper mapper = new Mapper(23, consentFlagsUpdater);
        io.reactivex.Single singleMap2 = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(singleMap, mapper);
        // HideProgressTask kind 1 runs after success or error, and results are then delivered on
        // the main thread.
        HideProgressTask hideProgressTask = new HideProgressTask(frotaSupplyViewModel2, 1);
        io.reactivex.Single singleObserveOn = new io.reactivex.internal.operators.single.SingleDoFinally(singleMap2, hideProgressTask).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        TransactionResultHandler resultHandler = new TransactionResultHandler(frotaSupplyViewModel2, 2);
        DispatchListener onResult = new DispatchListener(28, resultHandler);
        TransactionResultHandler errorHandler = new TransactionResultHandler(frotaSupplyViewModel2, 3);
        DispatchListener onError = new DispatchListener(29, errorHandler);
        singleObserveOn.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onResult, onError));
    }
}
