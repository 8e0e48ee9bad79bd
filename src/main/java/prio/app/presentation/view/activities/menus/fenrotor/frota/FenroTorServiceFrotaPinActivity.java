/*
 * Runs the PIN step of the fleet payment on a FrotaPaymentViewModel2. setupViews wires the PIN
 * layout's clicks and digit entry, and onSubscribe routes every view model stream to a
 * FrotaPinCallback branch. Each subscription is kept with addStopDisposable. Stream errors and
 * cancel events all go to the branch 2 callback. A result for request 3 closes this screen as
 * cancelled.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import androidx.databinding.ViewDataBinding;

import app.compat.DelayedAction;
import app.fenrotor.PinStepClickListener;
import app.fenrotor.frota.FrotaPinCallback;
import app.fenrotor.frota.PinClickListener;
import app.frota.FrotaPaymentViewModel2;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.telladex.TalleViaCallbacks;
import app.ui.binding.PinBinding;

import prio.app.R;

import style.DefaultPresenterFactory;

/**
 * PIN step of the fleet flow: the four digits are sent with the saved fleet transaction; success
 * goes on to step 3, a quantity the card cannot cover is offered back in a dialog, and a refused
 * quantity goes back to step 2 as the available quantity.
 */
public class FenroTorServiceFrotaPinActivity extends BaseToolbarActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_service_frota_pin;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((PinBinding) binding).setItem((FrotaPaymentViewModel2) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        PinBinding pinBinding = (PinBinding) binding;
        // The three PinClickListener instances share the binding and differ only in their index,
        // 0, 1 or 2, one for each of the root, title and subtitle views.
        pinBinding.rootLayout.setOnClickListener(new PinClickListener(pinBinding, 0));
        pinBinding.titleView.setOnClickListener(new PinClickListener(pinBinding, 1));
        pinBinding.subtitleView.setOnClickListener(new PinClickListener(pinBinding, 2));
        pinBinding.pinView.setOnClickListener(new PinStepClickListener(3));
        // Delayed so the view is laid out before the keyboard is asked for it.
        pinBinding.pinView.postDelayed(new DelayedAction(10, pinBinding), 333L);
        // Filling all the digits hands the binding and this activity to TalleViaCallbacks with
        // kind 2.
        pinBinding.pinView.setOnDigitsFilledListener(new TalleViaCallbacks(2, pinBinding, this));
    }

    @Override
    public final void onSubscribe() {
        FrotaPaymentViewModel2 viewModel = (FrotaPaymentViewModel2) this.viewModel;
        // This single branch 2 callback is the error handler of every subscription below.
        FrotaPinCallback onError = new FrotaPinCallback(this, 2);
        // The integer picks the branch in FrotaPinCallback.
        // A refused PIN clears the digits, asks for the keyboard again and reports the error.
        addStopDisposable(viewModel.successSubject.subscribe(it -> new FrotaPinCallback(this, 0).invoke(it), onError::invoke));
        addStopDisposable(viewModel.errorSubject.subscribe(it -> new FrotaPinCallback(this, 1).invoke(it), onError::invoke));
        // Both the cancel events and the errors of this stream take the same branch 2 callback.
        addStopDisposable(viewModel.cancelSubject.subscribe(onError::invoke, onError::invoke));
        addStopDisposable(viewModel.receiptSubject.subscribe(it -> new FrotaPinCallback(this, 3).invoke(it), onError::invoke));
        addStopDisposable(viewModel.availableLitersSubject.subscribe(it -> new FrotaPinCallback(this, 4).invoke(it), onError::invoke));
        addStopDisposable(viewModel.resetLitersSubject.subscribe(it -> new FrotaPinCallback(this, 5).invoke(it), onError::invoke));
        addStopDisposable(viewModel.uiObservables.progressRelay.subscribe(it -> new FrotaPinCallback(this, 6).invoke(it), onError::invoke));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // The base class handles the result first; any request code other than 3 is left to it
        // alone.
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3 is the payment-method warning: the PIN screen closes and step 2 takes over.
        if (requestCode == 3) {
            // Setting RESULT_CANCELED before finish reports this screen's close as cancelled to
            // the screen that started it.
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
