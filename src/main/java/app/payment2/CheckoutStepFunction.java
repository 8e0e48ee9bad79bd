/*
 * Bundles seven small checkout callbacks into one Function1. The caseIndex given at construction
 * picks which body invoke runs, and each body reads what it needs from the shared
 * PaymentRepository. Cases 0, 1 and 3 turn a PrioServiceStatusRemote into a PrioServiceStatus
 * through the mapper. Cases 2 and 5 and the fallback log an analytics event, and case 4 builds an
 * Rx chain that looks up the basket's station. The argument type depends on the case, so each
 * index must be paired with its matching input or the cast throws ClassCastException.
 */
package app.payment2;

import app.mapper.PrioServiceStatusMapper;
import app.remote2.BasketRemote;
import app.remote2.ElectronicInvoiceRemote;
import app.remote2.PrioServiceStatusRemote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PrioServiceStatus;

import promotion.view.FlowAction;

public final class CheckoutStepFunction extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * Fixed at construction; 0 to 5 each pick a named case and any other value falls to the
     * electronic-invoice body.
     */
    public final int caseIndex;

    /**
     * Supplies the mapper, analytics tracker and station repository that the cases use; it is held
     * for the life of this function.
     */
    public final PaymentRepository presenter;

    public CheckoutStepFunction(PaymentRepository presenter, int index) {
        super(1);
        this.caseIndex = index;
        this.presenter = presenter;
    }

    // caseIndex selects which of the bundled lambda bodies runs
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PrioServiceStatusRemote prioServiceStatusRemote = (PrioServiceStatusRemote) obj;
                // A null status throws here, before any mapping is attempted.
                Intrinsics.checkNotNullParameter(prioServiceStatusRemote, "it");
                // Only throws if the mapper field is null; the conversion itself is a static call.
                this.presenter.prioTalleViaStatusMapper.getClass();
                PrioServiceStatus prioServiceStatusServiceStatus = PrioServiceStatusMapper.toServiceStatus(prioServiceStatusRemote);
                // A null mapping result throws here instead of reaching the subscriber as null.
                Intrinsics.checkNotNull(prioServiceStatusServiceStatus);
                return prioServiceStatusServiceStatus;
            case 1:
                PrioServiceStatusRemote prioServiceStatusRemote2 = (PrioServiceStatusRemote) obj;
                Intrinsics.checkNotNullParameter(prioServiceStatusRemote2, "it");
                this.presenter.prioTalleViaStatusMapper.getClass();
                PrioServiceStatus prioServiceStatusServiceStatus2 = PrioServiceStatusMapper.toServiceStatus(prioServiceStatusRemote2);
                Intrinsics.checkNotNull(prioServiceStatusServiceStatus2);
                return prioServiceStatusServiceStatus2;
            case 2:
                // Side effect only; returning Unit lets this body stand where a value-returning
                // function is expected.
                this.presenter.analyticsManager.tracker.logEvent("SHOP_INDOOR_FROTA");
                return Unit.INSTANCE;
            case 3:
                PrioServiceStatusRemote prioServiceStatusRemote3 = (PrioServiceStatusRemote) obj;
                Intrinsics.checkNotNullParameter(prioServiceStatusRemote3, "it");
                this.presenter.prioTalleViaStatusMapper.getClass();
                PrioServiceStatus prioServiceStatusServiceStatus3 = PrioServiceStatusMapper.toServiceStatus(prioServiceStatusRemote3);
                Intrinsics.checkNotNull(prioServiceStatusServiceStatus3);
                return prioServiceStatusServiceStatus3;
            case 4:
                BasketRemote basketRemote = (BasketRemote) obj;
                Intrinsics.checkNotNullParameter(basketRemote, "basket");
                StationRepository stationRepository = this.presenter.stationsManager;
                String stationId = basketRemote.getStationId();
                // A basket without a station id fails here with a NullPointerException, before any
                // station lookup starts.
                Intrinsics.checkNotNull(stationId);
                // Loads the stations on the IO scheduler and maps the result through a
                // StationFinder keyed by this basket's station id.
                io.reactivex.Single stations = new io.reactivex.internal.operators.single.SingleMap(stationRepository.loadStations(), new DispatchFunction(2, new StationFinder(stationId))).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                // Returns the chain unsubscribed, so nothing loads until the caller subscribes;
                // the mapped value then goes to a FlowAction built with the presenter and this
                // basket.
                return new io.reactivex.internal.operators.single.SingleMap(stations, new ForwardingFunction(3, new FlowAction(14, this.presenter, basketRemote)));
            case 5:
                this.presenter.analyticsManager.tracker.logEvent("SHOP_INDOOR_CART");
                return Unit.INSTANCE;
            default:
                ElectronicInvoiceRemote electronicInvoiceRemote = (ElectronicInvoiceRemote) obj;
                Intrinsics.checkNotNullParameter(electronicInvoiceRemote, "it");
                this.presenter.analyticsManager.tracker.logEvent("ELECTRONIC_INVOICE_SENT");
                // The event is logged before the flag is read, so it fires whatever getSuccess
                // returns.
                return electronicInvoiceRemote.getSuccess();
        }
    }
}
