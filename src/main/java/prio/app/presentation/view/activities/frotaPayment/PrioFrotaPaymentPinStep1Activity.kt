package prio.app.presentation.view.activities.frotaPayment

import Ja.DecorViewHelper
import app.ui.binding.BasePinBinding
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import style.DefaultPresenterFactory
import app.authorization.FrotaPinViewModel
import app.presentation.tour2.BaseToolbarActivity
import prio.app.R
import app.fenrotor.SimpleClickListener
import app.presentation.frota2.PinViewClickListener
import app.presentation.frota2.PinStep1ActionHandler

/**
 * PIN entry screen; the view model emits the loading, wrong-PIN, zero-quantity and missing-value
 * events handled below.
 */
class PrioFrotaPaymentPinStep1Activity : BaseToolbarActivity<BasePinBinding, FrotaPinViewModel>() {

    override fun getLayoutRes() = R.layout.activity_frota_pin_step1

    override fun defaultNavigation() = DefaultPresenterFactory(3)

    override fun onPreCreate() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        DecorViewHelper.setup(this)
    }

    override fun bindViewModel(binding: BasePinBinding, viewModel: FrotaPinViewModel) {
        binding.model = viewModel
    }

    override fun setupViews(binding: BasePinBinding) {
        binding.actionButton.setOnClickListener(
            PinViewClickListener(binding, 0)
        )
        binding.titleText.setOnClickListener(
            PinViewClickListener(binding, 1)
        )
        binding.subtitleText.setOnClickListener(
            PinViewClickListener(binding, 2)
        )
        binding.pinView.apply {
            setOnClickListener(
                SimpleClickListener(1)
            )
            // Field clicks and focus wait for a layout pass, so the PIN view's fields exist before
            // they are used.
            post {
                setFieldsClick()
                requestFieldFocus()
            }
            // Called once all digits are filled, passing the entered PIN to the view model.
            setOnDigitsFilledListener {
                viewModel.onPinEntered(it)
            }
        }
    }

    override fun onSubscribe() {
        // All subscriptions end at onStop, so no dialog is shown while the screen is not visible.
        onStopDisposables.add(
            viewModel.isLoading.subscribe { onFrotaLoadingChange(it) }
        )
        onStopDisposables.add(
            viewModel.pinWrongNotifier.subscribe { showFrotaPinWrongDialog(it) }
        )
        onStopDisposables.add(
            viewModel.pinErrorEvent.subscribe { showFrotaPinWrongDialog(it) }
        )
        onStopDisposables.add(
            viewModel.zeroQuantityEvent.subscribe { showErrorDialog() }
        )
        onStopDisposables.add(
            viewModel.quantityEvent.subscribe { showErrorPinNoValue(it) }
        )
        onStopDisposables.add(
            fenroTorViewModel.errors.subscribe { onError(it) }
        )
    }

    companion object {
        const val PIN_REQUEST_DEFAULT = 0
    }

    /** The progress overlay follows the PIN payment request. */
    fun onFrotaLoadingChange(loading: Any?) {
        viewModel.setProgressVisible(loading == true)
    }

    /**
     * A wrong PIN: the notifier's signal clears the PIN for a new try, and the error that comes
     * with it is logged.
     */
    fun showFrotaPinWrongDialog(event: Any?) {
        if (event is Throwable) {
            PinStep1ActionHandler(this, 2).invoke(event)
        } else {
            PinStep1ActionHandler(this, 0).invoke(Unit)
        }
    }

    /** No fuel can be supplied (the view model has shown why): the PIN view shakes. */
    fun showErrorDialog() {
        PinStep1ActionHandler(this, 1).invoke(Unit)
    }

    /** Less fuel is available than was asked for: the dialog that tells the available amount. */
    fun showErrorPinNoValue(amount: Any?) {
        PinStep1ActionHandler(this, 4).invoke(amount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 3 (the payment-method warning) closes this screen cancelled, as the other
        // fleet PIN screen does: finish keeps the result set before it, not the ones below.
        if (requestCode == 3) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        if (resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK)
        } else {
            this.setResult(Activity.RESULT_CANCELED)
        }
    }
}
