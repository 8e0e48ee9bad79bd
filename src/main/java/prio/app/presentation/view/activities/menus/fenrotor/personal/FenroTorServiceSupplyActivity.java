/*
 * Holds a personal fuelling on screen until its transaction ends, then sends the user on. The
 * transaction id goes from the intent (onPreCreate) to FenroTorSupplyViewModel (bindViewModel).
 * onSubscribe listens to the model's progressRelay and then starts pollTransaction. onScreenEvent
 * maps each ScreenEvent's target to help, the map or the receipt.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.event.ScreenEvent;
import app.fenrotor.step2.SupplyActionSwitchMap;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.home.FenroTorSupplyViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.binding.PromotionLoadingBinding;

import prio.app.R;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.settings.SupportActivity;

import style.DefaultPresenterFactory;

/**
 * Personal fuelling: follows the status of the transaction given in "EXTRA_TRANSACTION_ID" until
 * it ends, then opens the receipt or goes back to the map when the fuelling was cancelled; its help
 * opens the app's help.
 */
public class FenroTorServiceSupplyActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null when the intent carried no id; the view model receives it as it is.
     */
    public Integer transactionId;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_service_supply;
    }

    @Override
    public final void onPreCreate() {
        if (getIntent().hasExtra("EXTRA_TRANSACTION_ID")) {
            // Runs only when the extra exists. The -1 default is returned only if the extra holds
            // a non-int value.
            this.transactionId = Integer.valueOf(getIntent().getIntExtra("EXTRA_TRANSACTION_ID", -1));
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        FenroTorSupplyViewModel supplyViewModel = (FenroTorSupplyViewModel) viewModel;
        supplyViewModel.transactionId = this.transactionId;
        ((PromotionLoadingBinding) binding).setData(supplyViewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }

    @Override
    public final void onSubscribe() {
        FenroTorSupplyViewModel viewModel = (FenroTorSupplyViewModel) this.viewModel;
        // The listener is attached before pollTransaction starts, so the first event already has a
        // subscriber. An error goes to logError and ends the subscription.
        addStopDisposable(viewModel.uiObservables.progressRelay.subscribe(event -> onScreenEvent((ScreenEvent) event), this::logError));
        viewModel.pollTransaction();
    }

    /**
     * event.screen is read for its ordinal, so every event must carry a target.
     */
    public final void onScreenEvent(ScreenEvent event) {
        // The events this screen handles, numbered by the switch map: 1 help, 2 and 4 cancel, 3 receipt.
        switch (SupplyActionSwitchMap.$SwitchMap$app$events2$NavigationTarget[event.screen.ordinal()]) {
            case 1:
                // This screen is not finished here: help opens on top, and back returns to the
                // fuelling, which is still being followed.
                startActivity(new Intent(this, SupportActivity.class));
                break;
            case 2:
            case 4:
                // Both cancel cases go back to the map with a null argument and then finish, so
                // the ended fuelling leaves the back stack.
                FenroTorActivity.launch(this, null);
                finish();
                break;
            case 3: {
                // A null or non-Boolean payload is sent as false.
                Intent intent = new Intent(this, FenroTorServiceReceiptActivity.class);
                // The payload tells whether the invoice is already registered.
                intent.putExtra("EXTRA_FOR_RECEIPT_READY", Boolean.TRUE.equals(event.payload));
                startActivity(intent);
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // The fuelling is followed to its end: back does not leave this screen.
    }
}
