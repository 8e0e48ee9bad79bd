/*
 * Shows the fleet fuelling summary, the fourth of four steps, from a FrotaSupplyViewModel2 in a
 * two-column grid whose spans come from FrotaItemsAdapter kind 1. onSubscribe observes the fleet
 * transaction through the LiveData held in frotaLiveData and follows two streams. One carries
 * transaction status codes, three of which open a warning screen. The other carries screen events,
 * which either cancel back to FenroTorActivity or move on to the supply screen with the
 * transaction id. Both navigation branches finish this screen so it is taken off the back stack.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.fenrotor.frota.FrotaItemsAdapter;
import app.fenrotor.frota.FrotaObserver;
import app.fenrotor.frota.TransactionAdapter;
import app.frota.FrotaSupplyViewModel2;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.frota.FrotaBaseActivity;
import app.ui.binding.ListActionsBinding;

import prio.app.R;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.presentation.view.activities.warnings.WarningForPumpInUseActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpRejectedActivity;
import prio.app.presentation.view.activities.warnings.WarningForTransactionTimeoutActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

import style.DefaultPresenterFactory;

/**
 * Summary of the fleet fuelling before it starts: pump, fuel, card and amount, listed in two
 * columns; from here the fuelling starts or the transaction is cancelled.
 */
public class FenroTorServiceFrotaResumeActivity extends FrotaBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public final TransactionAdapter stepAdapter = new TransactionAdapter();

    public FenroTorServiceFrotaResumeActivity() {
        // The 1 passed up is the same value the fleet step 2 and step 3 screens give
        // FrotaBaseActivity.
        super(1);
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_service_frota_resume;
    }

    @Override
    public final int getSlideCount() {
        // Slide 4 of the 4 steps, after step 2 at slide 2 and step 3 at slide 3.
        return 4;
    }

    @Override
    public final int getStepCount() {
        return 4;
    }

    @Override
    public final int getTitleRes() {
        // The same title resource id as the fleet step 2 and step 3 screens.
        return 2131886817;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((ListActionsBinding) binding).setViewModel((FrotaSupplyViewModel2) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        // The base setup runs before this screen's own list setup.
        super.setupViews(binding);
        ListActionsBinding listBinding = (ListActionsBinding) binding;
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        FrotaItemsAdapter spans = new FrotaItemsAdapter(this, 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spans.getSpanSize(position);
            }
        });
        listBinding.actionList.setLayoutManager(layoutManager);
        listBinding.actionList.setAdapter(this.stepAdapter);
    }

    @Override
    public final void onSubscribe() {
        FrotaSupplyViewModel2 viewModel = (FrotaSupplyViewModel2) this.viewModel;
        ((LiveData) viewModel.frotaLiveData.getValue()).observe(this, new FrotaObserver(this, 0));
        // Errors on both streams are only logged.
        addStopDisposable(viewModel.statusSubject.subscribe(code -> onStatus((TransactionStatusCode) code), this::logError));
        addStopDisposable(viewModel.uiObservables.progressRelay.subscribe(event -> onScreenEvent((ScreenEvent) event), this::logError));
    }

    /**
     * Only these three status codes open a warning screen, as on the personal summary.
     */
    public final void onStatus(TransactionStatusCode code) {
        // Codes are compared by identity; any other code leaves the screen as it is.
        if (code == TransactionStatusCode.PUMP_DECLINED) {
            startActivity(new Intent(this, WarningForPumpRejectedActivity.class));
        } else if (code == TransactionStatusCode.PUMP_IN_USE) {
            startActivity(new Intent(this, WarningForPumpInUseActivity.class));
        } else if (code == TransactionStatusCode.TRANSACTION_TIMED_OUT) {
            startActivity(new Intent(this, WarningForTransactionTimeoutActivity.class));
        }
    }

    public final void onScreenEvent(ScreenEvent event) {
        // Targets other than cancel and fleet supply are ignored.
        NavigationTarget target = event.screen;
        if (target == NavigationTarget.PRIO_GO_CANCEL) {
            // Cancelling opens FenroTorActivity with a null argument and closes this summary.
            FenroTorActivity.launch(this, null);
            finish();
        } else if (target == NavigationTarget.PRIO_GO_SUPPLY_FROTA) {
            Intent intent = new Intent(this, FenroTorServiceFrotaSupplyActivity.class);
            // The payload must be an Integer: any other type throws ClassCastException, and null
            // throws NullPointerException.
            intent.putExtra("EXTRA_TRANSACTION_ID", ((Integer) event.payload).intValue());
            startActivity(intent);
            finish();
        }
    }
}
