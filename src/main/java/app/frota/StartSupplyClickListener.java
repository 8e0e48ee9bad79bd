package app.frota;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.map.HideProgressTask;
import app.consumptions.DispatchListener;
import listeners.ClickListener;
import app.payment2.ConsentFlagsUpdater;
import app.payment2.MapperFunction;
import managers.MapperReference;
import app.payment2.FenroTorTransactionRepository;
import mappers.PrioGoStatusMapper;
import mapping.Mapper;
import network.ResponseHandler;
import prio.app.domain.models.FenroTorTransaction;
import services.FenroTorService;
import app.service.status.FenroTorServiceStatusRemote;
import app.payment.request.FenroTorFrotaParameters;
import app.payment.request.FenroTorServiceFrotaReserveRequest;
import response.ResponseFunction;
import retrofit2.Response;
import app.station.PumpRemote;

/**
 * Click handler that reserves the pump for the current fleet transaction and routes the reply
 * through TransactionResultHandler.
 */
public final class StartSupplyClickListener extends ClickListener {
    public final FrotaSupplyViewModel2 viewModel;

    public StartSupplyClickListener(FrotaSupplyViewModel2 frotaSupplyViewModel2) {
        this.viewModel = frotaSupplyViewModel2;
    }

    @Override
    public final void onSingleClick(View view) {
        e6.k_2.f(view, "v");
        FrotaSupplyViewModel2 frotaSupplyViewModel2 = this.viewModel;
        Object value = ((MutableLiveData) frotaSupplyViewModel2.frotaLiveData.getValue()).getValue();
        e6.k_2.c(value);
        FenroTorTransaction.Frota frota = (FenroTorTransaction.Frota) value;
        // The start is logged before any required field is checked, so it is logged even if a
        // check then throws.
        frotaSupplyViewModel2.analyticsManager.analytics.logEvent("PG_START_SUPPLY_FROTA");
        String gasodataId = frota.getGasodataId();
        e6.k_2.c(gasodataId);
        String pumpName = frota.getPumpName();
        e6.k_2.c(pumpName);
        Integer pumpNumber = frota.getPumpNumber();
        e6.k_2.c(pumpNumber);
        int intValue = pumpNumber;
        String fuelId = frota.getFuelId();
        e6.k_2.c(fuelId);
        // Kilometers, driver and vehicle are optional and may be sent as null.
        Integer totalKilometers = frota.getTotalKilometers();
        String driverId = frota.getDriverId();
        String vehicleId = frota.getVehicleId();
        FenroTorTransactionRepository fenroTorManager = frotaSupplyViewModel2.fenroTorManager;
        fenroTorManager.getClass();
        FenroTorServiceFrotaReserveRequest reserveRequest = new FenroTorServiceFrotaReserveRequest(new PumpRemote(intValue, pumpName, R5.r_2.n), fuelId,
                new FenroTorFrotaParameters(totalKilometers != null ? totalKilometers.toString() : null, driverId, vehicleId));
        FenroTorService fenroTorService = fenroTorManager.service;
        fenroTorService.getClass();
        m5.y_2<Response<FenroTorServiceStatusRemote>> reserveFrota = fenroTorService.api.reserveFrota(gasodataId, reserveRequest);
        reserveFrota.getClass();
        // The raw response is checked by the service's response handler before being unwrapped and
        // mapped.
        m5.y_2 checkedResponse = reserveFrota.b(new ResponseHandler(0, fenroTorService));
        ResponseFunction responseFunction = new ResponseFunction(12);
        // The network call is subscribed on a background scheduler.
        B5.l_2 singleSubscribeOn = new B5.h_2(checkedResponse, responseFunction, 1).e(M5.f_2.a);
        MapperReference mapperReference = new MapperReference(1, fenroTorManager.fenroTorStatusMapper, PrioGoStatusMapper.class, "map",
                "map(Lprio/app/data/api/models/remotes/fenrotor/FenroTorServiceStatusRemote;)Lprio/app/domain/models/PrioServiceStatus;",
                0, 7);
        MapperFunction mapperFunction = new MapperFunction(25, mapperReference);
        B5.h_2 singleMap = new B5.h_2(singleSubscribeOn, mapperFunction, 1);
        ConsentFlagsUpdater consentFlagsUpdater = new ConsentFlagsUpdater(true, frotaSupplyViewModel2);
        Mapper mapper = new Mapper(23, consentFlagsUpdater);
        B5.c_2 singleMap2 = new B5.c_2(singleMap, mapper, 2);
        HideProgressTask hideProgressTask = new HideProgressTask(frotaSupplyViewModel2, 1);
        // The progress-hiding task runs on termination; results arrive on the main thread.
        m5.y_2 singleObserveOn = new B5.e_2(0, singleMap2, hideProgressTask).e(o5.b_2.a());
        TransactionResultHandler resultHandler = new TransactionResultHandler(frotaSupplyViewModel2, 2);
        DispatchListener onResult = new DispatchListener(28, resultHandler);
        TransactionResultHandler errorHandler = new TransactionResultHandler(frotaSupplyViewModel2, 3);
        DispatchListener onError = new DispatchListener(29, errorHandler);
        singleObserveOn.h(new B5.f_2(5, onResult, onError));
    }
}
