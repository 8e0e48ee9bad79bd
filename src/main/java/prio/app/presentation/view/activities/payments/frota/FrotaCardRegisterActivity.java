/*
 * The form binds to a LoginViewModel, and that model's events stream is the screen's only output.
 * Each event, whatever its value, opens the approving screen, hands RESULT_OK back and finishes
 * this activity.
 */
package prio.app.presentation.view.activities.payments.frota;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.binding.LoginFormBinding;
import app.viewmodel.LoginViewModel;

import prio.app.R;

import style.DefaultPresenterFactory;

/**
 * Registers a fleet card by its number and CVV. A registered card waits for approval: the
 * approving screen follows, and the caller gets RESULT_OK to reload its payment methods.
 */
public class FrotaCardRegisterActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_frota_card_register;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((LoginFormBinding) binding).setViewModel((LoginViewModel) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }

    /**
     * Errors on the events stream go to logError, which ends the subscription, so later events
     * would no longer open the approving screen.
     */
    @Override
    public final void onSubscribe() {
        // The view model sends an event once the card is added.
        addStopDisposable(((LoginViewModel) this.viewModel).events.subscribe(event -> {
            // The approving screen is started before finish, so it opens from this activity and
            // stays on top once this one closes; the event's value is never read.
            startActivity(new Intent(this, FrotaCardApprovingActivity.class));
            setResult(RESULT_OK);
            finish();
        }, this::logError));
    }
}
