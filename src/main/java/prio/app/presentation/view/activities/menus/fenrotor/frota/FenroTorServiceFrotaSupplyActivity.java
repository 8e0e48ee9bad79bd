/*
 * Holds a fleet fuelling on screen until its transaction ends, then sends the user on. onPreCreate
 * takes the transaction id from the intent, and bindViewModel copies it onto FrotaSupplyViewModel
 * and binds the layout to that model. onSubscribe listens to the model's progressRelay before it
 * starts observeTransaction. Every ScreenEvent that arrives goes through onScreenEvent, which
 * picks the next screen from the event's target.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.frota.FrotaSupplyViewModel;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.binding.LottieDialogBaseBinding;

import prio.app.R;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.settings.SupportActivity;

import style.DefaultPresenterFactory;

/**
 * Fuelling with a fleet card: follows the status of the transaction given in
 * "EXTRA_TRANSACTION_ID" until it ends, then opens the fleet receipt or goes back to the map when
 * the fuelling was cancelled; its help opens the app's help.
 */
public class FenroTorServiceFrotaSupplyActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_service_frota_supply;
    }

    @Override
    public final void onPreCreate() {
        if (getIntent().hasExtra("EXTRA_TRANSACTION_ID")) {
            // Runs only when the extra exists, so transactionId otherwise stays null. The -1
            // default is returned only if the extra holds something other than an int.
            this.transactionId = Integer.valueOf(getIntent().getIntExtra("EXTRA_TRANSACTION_ID", -1));
        }
    }

    public Integer transactionId;

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        FrotaSupplyViewModel supplyViewModel = (FrotaSupplyViewModel) viewModel;
        supplyViewModel.transactionId = this.transactionId;
        ((LottieDialogBaseBinding) binding).setItem(supplyViewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }

    @Override
    public final void onSubscribe() {
        FrotaSupplyViewModel viewModel = (FrotaSupplyViewModel) this.viewModel;
        // The listener is in place before observeTransaction starts on the next line. An error
        // goes to logError and ends the subscription, after which no later event reaches
        // onScreenEvent.
        addStopDisposable(viewModel.uiObservables.progressRelay.subscribe(event -> onScreenEvent((ScreenEvent) event), this::logError));
        viewModel.observeTransaction();
    }

    /**
     * Targets other than these three are ignored. Cancel and receipt start the next screen and
     * then finish this one, so back cannot return to a finished fuelling.
     */
    public final void onScreenEvent(ScreenEvent event) {
        NavigationTarget target = event.screen;
        if (target == NavigationTarget.PRIO_GO_CANCEL) {
            FenroTorActivity.launch(this, null);
            finish();
        } else if (target == NavigationTarget.PRIO_GO_RECEIPT_FROTA) {
            // Boolean.TRUE.equals turns a null or non-Boolean payload into false.
            Intent intent = new Intent(this, FenroTorServiceFrotaReceiptActivity.class);
            // The payload tells whether the invoice is already registered.
            intent.putExtra("EXTRA_FOR_RECEIPT_READY", Boolean.TRUE.equals(event.payload));
            startActivity(intent);
            finish();
        } else if (target == NavigationTarget.PRIO_GO_SUPPLY_HELP) {
            // This screen is not finished here: help opens on top, and back from it returns to the
            // fuelling, which is still being followed.
            startActivity(new Intent(this, SupportActivity.class));
        }
    }

    @Override
    public final void onBackPressed() {
        // The fuelling is followed to its end: back does not leave this screen.
    }
}
