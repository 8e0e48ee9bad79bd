/*
 * Turns a boolean result into screen-specific work. kind picks one of five handlings, target is
 * the object acted on, and payload carries that handling's extra data, each cast to the type the
 * kind expects. Kinds 0 and 1 set up marker clustering on a map and pass the result to the map
 * view model whatever its value. Kinds 2 to 4 reload a transaction by its id when the result is
 * true. Any other kind opens the dialer for a contact's phone number when true.
 */
package app.presentation.tour2;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.clustering.MapReadyCallback;
import app.contacts.ContactItem;
import app.events.BooleanCallback;
import app.frota.FrotaPaymentViewModel;
import app.frota.FrotaStep3Handler;
import app.frota.FrotaSupplyViewModel2;
import util.wrappers.FunctionAdapter;
import app.frota.TransactionResultHandler;
import app.consumptions.DispatchListener;
import app.map.HideProgressTask;
import app.map.MapViewModel;
import mappers.Mapper;
import app.payment2.ConsentFlagsUpdater;
import app.presentation.home.FenroTorPersonalViewModel2;
import app.presentation.home.PaymentStatusHandler;

import prio.app.R;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.StationPinType;
import prio.app.presentation.view.activities.menus.settings.ContactsActivity;

public final class DispatchingCallback implements BooleanCallback {
    /**
     * Chooses the branch in onResult; every value other than 0 to 4 takes the contacts branch.
     */
    public final int kind;
    /**
     * Cast in onResult to the type the kind needs; a wrong type throws ClassCastException.
     */
    public final Object target;
    /**
     * The map for kinds 0 and 1, a transaction for kinds 2 to 4, and a ContactItem for the rest.
     */
    public final Object payload;

    public DispatchingCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onResult(Boolean granted) {
        int index = this.kind;
        final Object self = this.target;

        // kind selects which screen's handling runs for the result
        switch (index) {
            // Reached from BaseMapActivity.onMapReady once the location permission picker answers.
            case 0: {
                final BaseMapActivity host = (BaseMapActivity) self;
                com.google.android.gms.maps.GoogleMap map = (com.google.android.gms.maps.GoogleMap) this.payload;

                // The cluster manager is created on this map and given a renderer built with the
                // two cluster colors and a drawable for each of the seven StationPinType values.
                com.google.maps.android.clustering.ClusterManager renderer = new com.google.maps.android.clustering.ClusterManager(host, map);
                int startColor = host.getResources().getColor(R.color.cluster_start);
                int endColor = host.getResources().getColor(R.color.cluster_end);

                FilterTypeMap resources = new FilterTypeMap();
                resources.put(StationPinType.FUEL, R.drawable.ic_fuel_pin);
                resources.put(StationPinType.ELECTRIC_NORMAL, R.drawable.ic_electric_base);
                resources.put(StationPinType.ELECTRIC_MEDIUM, R.drawable.ic_electric_medium);
                resources.put(StationPinType.ELECTRIC_FAST, R.drawable.ic_electric_fast);
                resources.put(StationPinType.OIL, R.drawable.ic_oil_pin);
                resources.put(StationPinType.PRIO_GO, R.drawable.ic_go_pin);
                resources.put(StationPinType.SHELL, R.drawable.ic_shell_pin);

                // The result is forwarded even when it is false.
                renderer.setRenderer(new MapReadyCallback(host, map, renderer, startColor, endColor, resources));
                ((MapViewModel) host.viewModel).onMapReady(map, renderer, granted);
                return;
            }

            // Same steps as kind 0, for a MapScreen target.
            case 1: {
                final MapScreen host = (MapScreen) self;
                com.google.android.gms.maps.GoogleMap map = (com.google.android.gms.maps.GoogleMap) this.payload;

                com.google.maps.android.clustering.ClusterManager renderer = new com.google.maps.android.clustering.ClusterManager(host, map);
                int startColor = host.getResources().getColor(R.color.cluster_start);
                int endColor = host.getResources().getColor(R.color.cluster_end);

                FilterTypeMap resources = new FilterTypeMap();
                resources.put(StationPinType.FUEL, R.drawable.ic_fuel_pin);
                resources.put(StationPinType.ELECTRIC_NORMAL, R.drawable.ic_electric_base);
                resources.put(StationPinType.ELECTRIC_MEDIUM, R.drawable.ic_electric_medium);
                resources.put(StationPinType.ELECTRIC_FAST, R.drawable.ic_electric_fast);
                resources.put(StationPinType.OIL, R.drawable.ic_oil_pin);
                resources.put(StationPinType.PRIO_GO, R.drawable.ic_go_pin);
                resources.put(StationPinType.SHELL, R.drawable.ic_shell_pin);

                renderer.setRenderer(new MapReadyCallback(host, map, renderer, startColor, endColor, resources));
                ((MapViewModel) host.viewModel).onMapReady(map, renderer, granted);
                return;
            }

            case 2: {
                FrotaSupplyViewModel2 host = (FrotaSupplyViewModel2) self;
                FenroTorTransaction.Frota transaction = (FenroTorTransaction.Frota) this.payload;
                // Nothing happens when the result is false.
                if (granted) {
                    Integer id = transaction.getTransactionId();
                    // The transaction id must be present; kotlin.jvm.internal.Intrinsics.checkNotNull fails on null before the
                    // unboxing.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                    int txId = id.intValue();

                    // loadTransaction is called with the id and true. Single.fromPublisher signals
                    // NoSuchElementException if the source emits nothing and
                    // IndexOutOfBoundsException if it emits more than one item, and both reach the
                    // error consumer.
                    io.reactivex.Single totals = io.reactivex.Single.fromPublisher(host.transactionManager.loadTransaction(txId, true).toFlowable());
                    ConsentFlagsUpdater updater = new ConsentFlagsUpdater(true, host);
                    Mapper mapper = new Mapper(23, updater);

                    // The Mapper is called as soon as the chain is subscribed, before the load
                    // emits.
                    io.reactivex.Single bound = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(totals, mapper);
                    // doFinally runs this task once after success, error or disposal, so it runs
                    // on a failed load too. Of the two TransactionResultHandler consumers, kind 0
                    // takes the transaction and kind 1 the error.
                    HideProgressTask effect = new HideProgressTask(host, 1);
                    // The load result is observed on the thread from io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). The
                    // progress-hiding task is passed in alongside the loaded and mapped
                    // transaction.
                    new io.reactivex.internal.operators.single.SingleDoFinally(bound, effect)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new DispatchListener(26, new TransactionResultHandler(host, 0)), new DispatchListener(27, new TransactionResultHandler(host, 1))));
                }
                return;
            }

            // Same chain as kind 2 for a FrotaPaymentViewModel, with FrotaStep3Handler kinds 0 and
            // 1 as the success and error consumers.
            case 3: {
                FrotaPaymentViewModel host = (FrotaPaymentViewModel) self;
                FenroTorTransaction.Frota transaction = (FenroTorTransaction.Frota) this.payload;
                if (granted) {
                    Integer id = transaction.getTransactionId();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                    int txId = id.intValue();

                    io.reactivex.Single totals = io.reactivex.Single.fromPublisher(host.transactionManager.loadTransaction(txId, true).toFlowable());
                    ConsentFlagsUpdater updater = new ConsentFlagsUpdater(true, host);
                    Mapper mapper = new Mapper(23, updater);

                    io.reactivex.Single bound = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(totals, mapper);
                    HideProgressTask effect = new HideProgressTask(host, 1);
                    new io.reactivex.internal.operators.single.SingleDoFinally(bound, effect)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new FunctionAdapter(new FrotaStep3Handler(host, 0), 4), new FunctionAdapter(new FrotaStep3Handler(host, 1), 5)));
                }
                return;
            }

            // Same chain for a FenroTorPersonalViewModel2 with a personal transaction;
            // PaymentStatusHandler kinds 2 and 3 take the success and the error.
            case 4: {
                FenroTorPersonalViewModel2 host = (FenroTorPersonalViewModel2) self;
                FenroTorTransaction.Personal transaction = (FenroTorTransaction.Personal) this.payload;
                if (granted) {
                    // A null transaction id fails here, before any load starts.
                    Integer id = transaction.getTransactionId();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                    int txId = id.intValue();

                    io.reactivex.Single totals = io.reactivex.Single.fromPublisher(host.transactionManager.loadTransaction(txId, true).toFlowable());
                    ConsentFlagsUpdater updater = new ConsentFlagsUpdater(true, host);
                    Mapper mapper = new Mapper(23, updater);

                    io.reactivex.Single bound = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(totals, mapper);
                    HideProgressTask effect = new HideProgressTask(host, 1);
                    new io.reactivex.internal.operators.single.SingleDoFinally(bound, effect)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new FunctionAdapter(new PaymentStatusHandler(host, 2), 12), new FunctionAdapter(new PaymentStatusHandler(host, 3), 13)));
                }
                return;
            }

            // Every kind not listed above lands here, so the target must be a ContactsActivity.
            default: {
                int limit = ContactsActivity.INITIAL_INDEX;
                ContactsActivity host = (ContactsActivity) self;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                if (granted) {
                    ContactItem contact = (ContactItem) this.payload;
                    String phone = contact.phone;
                    // TextUtils.isEmpty is true for null and for an empty string, so a contact
                    // without a number opens nothing.
                    if (!TextUtils.isEmpty((CharSequence) phone)) {
                        // For example, phone 123 gives the URI tel:123, and ACTION_DIAL shows it
                        // in the dialer without placing the call.
                        Uri uri = Uri.parse("tel:" + phone);
                        Intent dial = new Intent("android.intent.action.DIAL", uri);
                        host.startActivity(dial);
                    }
                }
                return;
            }
        }
    }
}
