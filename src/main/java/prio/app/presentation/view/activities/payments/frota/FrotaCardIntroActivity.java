/*
 * The intro binds an ActionButtonsViewModel, and onSubscribe feeds that model's two event streams
 * into two FrotaCardIntroClickHandler instances, one per button. Both subscriptions are registered
 * through addStopDisposable and send stream errors to logError. The outcome of the screen the
 * intro opens comes back through onActivityResult, which may finish the intro as well.
 */
package prio.app.presentation.view.activities.payments.frota;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.frota.FrotaCardIntroClickHandler;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.binding.ActionButtonsBaseBinding;
import app.viewmodel.ActionButtonsViewModel;

import prio.app.R;

import style.DefaultPresenterFactory;

/**
 * What a fleet card is and how to order one, shown before the first fleet card is registered:
 * one button goes on to the register screen, the other opens the page about ordering a card.
 */
public class FrotaCardIntroActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_frota_card_intro;
    }

    /**
     * The cast fails with ClassCastException unless the base activity created an
     * ActionButtonsViewModel and the layout produced an ActionButtonsBaseBinding.
     */
    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((ActionButtonsBaseBinding) binding).setViewModel((ActionButtonsViewModel) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }

    @Override
    public final void onSubscribe() {
        // Read from the base activity's viewModel field and cast to the same type that
        // bindViewModel received.
        ActionButtonsViewModel viewModel = (ActionButtonsViewModel) this.viewModel;
        // The integer picks the branch in FrotaCardIntroClickHandler.
        FrotaCardIntroClickHandler onRegister = new FrotaCardIntroClickHandler(this, 0);
        FrotaCardIntroClickHandler onOrderInfo = new FrotaCardIntroClickHandler(this, 1);
        addStopDisposable(viewModel.primaryEvent.subscribe(onRegister::invoke, this::logError));
        addStopDisposable(viewModel.secondaryEvent.subscribe(onOrderInfo::invoke, this::logError));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base activity still handles every result; a cancelled register
        // screen or any other request code leaves the intro open.
        super.onActivityResult(requestCode, resultCode, data);
        // Request 58 is the register screen: a registered card closes the intro as well.
        if (requestCode == 58 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
