/*
 * Starts the personal supply when confirm is clicked. It reads the saved personal transaction from
 * the view model and sends a pump reservation for its station, pump, fuel and optional coupon,
 * then maps the reply into a service status. The view model's progress shows from subscription
 * until the request ends, and the result or error arrives on the Android main thread at consumers
 * built by ActivityProviderFactory. A click does nothing while no transaction is held.
 */
package app.presentation.home;

import android.view.View;

import java.util.ArrayList;

import app.error.MappingFunction;
import util.wrappers.FunctionAdapter;
import app.map.HideProgressTask;
import app.mapper.FenroTorStatusMapper;
import app.network.RequestTransformer;
import app.nif.FunctionDispatcher;
import app.payment.request.FenroTorServicePersonalReserveRequest;
import app.payment2.MapperReference;
import app.payment2.FenroTorTransactionRepository;
import app.payment2.ProgressToggle;
import app.payment2.ReferenceFunction;
import services.FenroTorService;
import app.service.status.FenroTorServiceStatusRemote;
import app.station.PumpRemote;
import app.ui.BaseClickListener;

import kotlin.jvm.internal.Intrinsics;

import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.FenroTorTransaction;

import retrofit2.Response;

public final class ConfirmSupplyClickListener extends BaseClickListener
{
   public final FenroTorPersonalViewModel2 viewModel;


   public ConfirmSupplyClickListener(FenroTorPersonalViewModel2 viewModel)
   {
      this.viewModel = viewModel;
   }

   @Override
   public final void onClicked(View v)
   {
       Intrinsics.checkNotNullParameter(v, "v");
       // The live data holds an Optional, so both the holder and its wrapped value are checked. If
       // either is null, the click does nothing and no analytics event is sent.
       final Optional transaction = (Optional) viewModel.transactionLiveData.getValue();

       if (transaction != null)
       {
           final FenroTorTransaction.Personal value = (FenroTorTransaction.Personal) transaction.getValue();
           if (value != null)
           {
               viewModel.analyticsManager.tracker.trackEvent("PG_START_SUPPLY_PERSONAL");

               // Station id, pump name, pump number and fuel id are all required. Each
               // checkNotNull throws a NullPointerException when the saved transaction lacks that
               // value, and by then the analytics event has already been sent.
               final String gasodataId = value.getGasodataId();
               Intrinsics.checkNotNull(gasodataId);

               final String pumpName = value.getPumpName();
               Intrinsics.checkNotNull(pumpName);

               final Integer pumpNumber = value.getPumpNumber();
               Intrinsics.checkNotNull(pumpNumber);
               final int intValue = pumpNumber;

               final String fuelId = value.getFuelId();
               Intrinsics.checkNotNull(fuelId);

               final Coupon selectedCoupon = value.getSelectedCoupon();
               // The coupon is optional. Without one, the request carries a null coupon id.
               final Integer couponId = selectedCoupon != null ? Integer.valueOf(selectedCoupon.getId()) : null;

               final FenroTorTransactionRepository fenroTorManager = viewModel.fenroTorManager;
               // The pump goes into the request with its number, its name and an empty list.
               final FenroTorServicePersonalReserveRequest request = new FenroTorServicePersonalReserveRequest(new PumpRemote(intValue, pumpName, new ArrayList<>()), fuelId, couponId);

               final FenroTorService fenroTorService = fenroTorManager.fenroTorService;
               final io.reactivex.Single<Response<FenroTorServiceStatusRemote>> reserveRequest = fenroTorService.api.reserve(gasodataId, request);
               // The raw Retrofit response first passes through RequestTransformer with the
               // service, then through dispatcher 12, before the status mapper receives it.
               final io.reactivex.Single checkedRequest = reserveRequest.map(new RequestTransformer(0, fenroTorService));

               final FunctionDispatcher responseMapper = new FunctionDispatcher(12);
               // From here on, the mapping and the end-of-request hook run on the io scheduler.
               // Subscription itself still happens on the thread that handled the click.
               final io.reactivex.Single bodySource = new io.reactivex.internal.operators.single.SingleMap(checkedRequest, responseMapper).observeOn(io.reactivex.schedulers.Schedulers.io());

               // A bound reference to the repository's status mapper. Its map method converts
               // FenroTorServiceStatusRemote into PrioServiceStatus, as the descriptor string
               // states.
               final MapperReference mapReference = new MapperReference(1, fenroTorManager.statusMapper, FenroTorStatusMapper.class, "map",
                       "map(Lprio/app/data/api/models/remotes/fenrotor/FenroTorServiceStatusRemote;)Lprio/app/domain/models/PrioServiceStatus;",
                       0, 6);
               final ReferenceFunction mapFunction = new ReferenceFunction(27, mapReference);
               final io.reactivex.Single statusSource = new io.reactivex.internal.operators.single.SingleMap(bodySource, mapFunction);

               // show progress on subscribe, hide it when the request ends
               final ProgressToggle showProgress = new ProgressToggle(true, viewModel);
               final FunctionDispatcher onSubscribe = new FunctionDispatcher(23, showProgress);
               final io.reactivex.Single subscribedSource = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(statusSource, onSubscribe);
               final HideProgressTask hideProgress = new HideProgressTask(viewModel, 1);

               // doFinally wraps the subscribed source, so the progress is hidden whether the
               // reservation succeeds, fails or is disposed. Only after that does the result
               // switch to the main thread.
               final io.reactivex.Single successSource = new io.reactivex.internal.operators.single.SingleDoFinally(subscribedSource, hideProgress).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

               // Variants 4 and 5 of the factory supply the success and error consumers for the
               // reservation result.
               final ActivityProviderFactory successFactory = new ActivityProviderFactory(viewModel, 4);
               final FunctionAdapter successFunction = new FunctionAdapter(successFactory, 14);

               final ActivityProviderFactory activityProviderFactory = new ActivityProviderFactory(viewModel, 5);
               final FunctionAdapter errorFunction = new FunctionAdapter(activityProviderFactory, 15);

               // Subscribing here sends the request, so every click that finds a complete
               // transaction sends a new reservation.
               successSource.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(successFunction, errorFunction));
           }
       }
   }
}
