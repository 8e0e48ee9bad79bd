/*
 * One Function1 class covers two unrelated jobs, chosen by kind, and stores its captured values in
 * the untyped fields first and second. Kind 0 maps a station to a lazy RxJava Single. That Single
 * asks the converter for a primary or secondary route from the origin and maps the result with a
 * wrapped lambda holding the station. Kind 1 reacts to a service status paired with a prompt flag.
 * An authorized pump navigates by transaction subtype, timed-out or cancelled statuses stop the
 * status watcher, and other statuses either show a retry message or stop the watcher.
 */
package app.payment2;

import com.google.android.gms.maps.model.LatLng;

import app.coupon.barcode.CouponObserverLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.events.MessagePresenter;
import fuelservice.FuelServiceViewModel;
import fuelservice.StatusRetryCallback;
import app.events2.NavigationTarget;
import app.event.ScreenEvent;

import kotlin.Pair;
import kotlin.Unit;

import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.Station;
import prio.app.domain.models.TransactionStatusCode;

public final class StationMapper extends Lambda implements Function1 {
    public final int kind;
    /**
     * For kind 0 this holds a StationConverter, and for kind 1 a FenroTorTransaction.
     */
    public final Object first;
    /**
     * For kind 0 this holds the origin LatLng, and for kind 1 the FuelServiceViewModel.
     */
    public final Object second;
    /**
     * For kind 0 this picks the primary route when true. For kind 1 it decides whether
     * finishTransaction runs after the watcher stops, and it is passed on to the retry callback.
     */
    public final boolean flag;

    /**
     * This constructor always makes a kind 1 instance.
     */
    public StationMapper(FenroTorTransaction transaction, FuelServiceViewModel viewModel, boolean flag) {
        super(1);
        kind = 1;
        first = transaction;
        second = viewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    Station station = (Station) argument;
                    Intrinsics.checkNotNullParameter(station, "station");
                    LatLng origin = (LatLng) this.second;
                    boolean flag = this.flag;
                    StationConverter converter = (StationConverter) this.first;
                    io.reactivex.Single route;
                    if (flag) {
                        LatLng position = station.getPosition();
                        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
                        route = converter.requestPrimaryRoute(origin, position);
                    } else {
                        LatLng position = station.getPosition();
                        Intrinsics.checkNotNullExpressionValue(position, "getPosition(...)");
                        route = converter.requestSecondaryRoute(origin, position);
                    }
                    CouponObserverLambda stationLambda = new CouponObserverLambda(24, station);
                    FunctionAdapter mapper = new FunctionAdapter(3, stationLambda);
                    // SingleMap is RxJava's map operator, so no route is requested until the
                    // returned Single is subscribed.
                    return new io.reactivex.internal.operators.single.SingleMap(route, mapper);
                }
            default:
                {
                    // pair.getSecond() is unboxed directly, so a null Boolean here throws.
                    Pair pair = (Pair) argument;
                    // The pair is expected as status first and the prompt flag second.
                    PrioServiceStatus status = (PrioServiceStatus) pair.getFirst();
                    boolean shouldPrompt = (Boolean) pair.getSecond();
                    TransactionStatusCode statusCode = status.getStatusCode();
                    TransactionStatusCode authorizedCode = TransactionStatusCode.PUMP_AUTHORIZED;
                    FenroTorTransaction transaction = (FenroTorTransaction) this.first;
                    FuelServiceViewModel viewModel = (FuelServiceViewModel) this.second;
                    // A transaction that is neither Personal nor Frota only logs an error, and the
                    // watcher keeps running.
                    if (statusCode == authorizedCode) {
                        if (transaction instanceof FenroTorTransaction.Personal) {
                            MessagePresenter presenter = viewModel.uiObservables;
                            ScreenEvent event = new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY, status.getTransactionId());
                            presenter.progressRelay.accept(event);
                        } else if (transaction instanceof FenroTorTransaction.Frota) {
                            MessagePresenter presenter = viewModel.uiObservables;
                            ScreenEvent event = new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY_FROTA, status.getTransactionId());
                            presenter.progressRelay.accept(event);
                        } else {
                            timber.log.Timber.e("Unknown transaction type");
                        }
                    } else {
                        TransactionStatusCode currentCode = status.getStatusCode();
                        TransactionStatusCode timedOutCode = TransactionStatusCode.TRANSACTION_TIMED_OUT;
                        boolean flag = this.flag;
                        // Timed-out and cancelled statuses both go to the else branch, which stops
                        // the watcher without any prompt.
                        if (currentCode != timedOutCode && status.getStatusCode() != TransactionStatusCode.CANCELED) {
                            // The retry message is shown only when the prompt flag is true and the
                            // watcher is watching or pending. In every other case the watcher is
                            // stopped.
                            if (shouldPrompt && (viewModel.serviceStatusWatcher.isWatching() || viewModel.serviceStatusWatcher.isPending())) {
                                String message = viewModel.resourcesProvider.context.getString(2131886298);
                                Intrinsics.checkNotNullExpressionValue(message, "ctx.getString(id)");
                                StatusRetryCallback callback = new StatusRetryCallback(viewModel, transaction, status, flag);
                                // The message has an empty title, and its text comes from a string
                                // resource read through the view model's context.
                                viewModel.uiObservables.showMessage("", message, callback);
                            } else {
                                viewModel.serviceStatusWatcher.stop();
                                // This mirrors the terminal-status branch, so finishTransaction
                                // runs only when flag is true.
                                if (flag) {
                                    viewModel.finishTransaction();
                                }
                            }
                        } else {
                            viewModel.serviceStatusWatcher.stop();
                            if (flag) {
                                viewModel.finishTransaction();
                            }
                        }
                    }
                    // Every path returns Unit, so callers see no result from the branch taken.
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor always makes a kind 0 instance, and its parameter order differs from the
     * order of the fields.
     */
    public StationMapper(boolean flag, StationConverter converter, LatLng origin) {
        super(1);
        kind = 0;
        this.flag = flag;
        first = converter;
        second = origin;
    }
}
