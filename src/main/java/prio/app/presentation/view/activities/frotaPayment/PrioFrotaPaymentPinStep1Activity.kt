package prio.app.presentation.view.activities.frotaPayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.compat.DelayedAction
import app.fenrotor.PinStepClickListener
import app.frota.FrotaPaymentViewModel2
import app.presentation.frota2.PinStep1ActionHandler
import app.presentation.frota2.PinViewClickListener
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.BasePinBinding
import prio.app.R
import style.DefaultPresenterFactory
import views.ViewUtils

/**
 * PIN step of the fleet payment started from the payments menu: the digits are sent with the saved
 * fleet transaction; a refused PIN clears and shakes the field, success goes on to the driver-data
 * step, and a quantity the card cannot cover is shown in a dialog.
 */
class PrioFrotaPaymentPinStep1Activity : BaseToolbarActivity<BasePinBinding, FrotaPaymentViewModel2>() {

    override fun getLayoutRes() = R.layout.activity_frota_pin_step1

    override fun defaultNavigation() = DefaultPresenterFactory(3)

    override fun onPreCreate() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Resize mode keeps the PIN field visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun bindViewModel(binding: BasePinBinding, viewModel: FrotaPaymentViewModel2) {
        binding.setModel(viewModel)
    }

    override fun setupViews(binding: BasePinBinding) {
        binding.rootLayout.setOnClickListener(PinViewClickListener(binding, 0))
        binding.titleText.setOnClickListener(PinViewClickListener(binding, 1))
        binding.subtitleText.setOnClickListener(PinViewClickListener(binding, 2))
        binding.pinView.setOnClickListener(PinStepClickListener(1))
        // Delayed so the view is laid out before the keyboard is asked for it.
        binding.pinView.postDelayed(DelayedAction(8, binding), 333L)
        // Called once all digits are filled: the keyboard goes away and the PIN is sent.
        binding.pinView.onDigitsFilledListener = { pin ->
            ViewUtils.hideKeyboard(binding.pinView)
            (viewModel as FrotaPaymentViewModel2).submitPin(pin)
        }
    }

    override fun onSubscribe() {
        val viewModel = viewModel as FrotaPaymentViewModel2
        val onError = PinStep1ActionHandler(this, 2)
        // The integer picks the branch in PinStep1ActionHandler; all subscriptions end at onStop.
        addStopDisposable(viewModel.successSubject.subscribe({ PinStep1ActionHandler(this, 0).invoke(it) }, { onError.invoke(it) }))
        addStopDisposable(viewModel.errorSubject.subscribe({ PinStep1ActionHandler(this, 1).invoke(it) }, { onError.invoke(it) }))
        addStopDisposable(viewModel.cancelSubject.subscribe({ onError.invoke(it) }, { onError.invoke(it) }))
        addStopDisposable(viewModel.receiptSubject.subscribe({ PinStep1ActionHandler(this, 3).invoke(it) }, { onError.invoke(it) }))
        addStopDisposable(viewModel.availableLitersSubject.subscribe({ PinStep1ActionHandler(this, 4).invoke(it) }, { onError.invoke(it) }))
        addStopDisposable(viewModel.uiObservables.progressRelay.subscribe({ PinStep1ActionHandler(this, 5).invoke(it) }, { onError.invoke(it) }))
    }

    companion object {
        const val PIN_REQUEST_DEFAULT = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 3 is the payment-method warning: the PIN step closes with RESULT_CANCELED.
        if (requestCode == 3) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
    }
}
