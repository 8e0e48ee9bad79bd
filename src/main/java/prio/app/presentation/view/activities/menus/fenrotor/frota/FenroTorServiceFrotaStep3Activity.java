/*
 * Shows step 3 of the fleet payment on a FrotaPaymentViewModel, the third of four slides. Once set
 * up, it sends TERMINATE_FIRST_STEPS through lifecycleObservables. onSubscribe routes screen
 * events: cancel returns to FenroTorActivity, fleet supply opens the supply screen with the
 * transaction id, and the fleet summary opens the resume screen. Each of these branches finishes
 * this screen.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.events2.TerminateScope;
import app.frota.FrotaPaymentViewModel;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.frota.FrotaBaseActivity;
import app.ui.binding.DetailsFormBinding;

import prio.app.R;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

import style.DefaultPresenterFactory;

/**
 * Step 3 of the fleet flow: the driver and vehicle data of the fleet card, checked before the
 * fuelling starts; a cancel goes back to the map.
 */
public class FenroTorServiceFrotaStep3Activity extends FrotaBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public FenroTorServiceFrotaStep3Activity() {
        super(1);
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_service_frota_step3;
    }

    @Override
    public final int getSlideCount() {
        // Slide 3 of the 4 steps, between step 2 at slide 2 and the summary at slide 4.
        return 3;
    }

    @Override
    public final int getStepCount() {
        return 4;
    }

    @Override
    public final int getTitleRes() {
        return 2131886817;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((DetailsFormBinding) binding).setModel((FrotaPaymentViewModel) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        // Ends the fleet steps 1 and 2 once this screen is set up, so they cannot be reached again.
        this.lifecycleObservables.sendListener(TerminateScope.TERMINATE_FIRST_STEPS);
    }

    @Override
    public final void onSubscribe() {
        FrotaPaymentViewModel viewModel = (FrotaPaymentViewModel) this.viewModel;
        // Only the progress relay is followed here, and its errors are only logged.
        addStopDisposable(viewModel.uiObservables.progressRelay.subscribe(event -> onScreenEvent((ScreenEvent) event), this::logError));
    }

    public final void onScreenEvent(ScreenEvent event) {
        NavigationTarget target = event.screen;
        // Any other target is ignored.
        if (target == NavigationTarget.PRIO_GO_CANCEL) {
            FenroTorActivity.launch(this, null);
            finish();
        } else if (target == NavigationTarget.PRIO_GO_SUPPLY_FROTA) {
            // The payload is the transaction id the supply screen follows.
            Intent intent = new Intent(this, FenroTorServiceFrotaSupplyActivity.class);
            // A payload that is not an Integer throws ClassCastException here.
            intent.putExtra("EXTRA_TRANSACTION_ID", ((Integer) event.payload).intValue());
            startActivity(intent);
            finish();
        } else if (target == NavigationTarget.PRIO_GO_RESUME_FROTA) {
            // The summary screen starts without extras.
            startActivity(new Intent(this, FenroTorServiceFrotaResumeActivity.class));
            finish();
        }
    }
}
