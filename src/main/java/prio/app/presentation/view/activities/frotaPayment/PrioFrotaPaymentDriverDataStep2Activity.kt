package prio.app.presentation.view.activities.frotaPayment

import E9.FrotaBaseActivity
import Ja.DecorViewHelper
import app.ui.binding.DetailsFormBinding
import android.os.Bundle
import android.view.WindowManager
import app.events2.TerminateScope
import style.DefaultPresenterFactory
import prio.app.R
import app.frota.FrotaPaymentViewModel

/**
 * Data step with page index 3 of 4 in the fleet payment flow.
 */
class PrioFrotaPaymentDriverDataStep2Activity : FrotaBaseActivity<DetailsFormBinding, FrotaPaymentViewModel>(1) {
    override fun getSlideCount(): Int = 3
    override fun getStepCount(): Int = 4

    override fun getLayoutRes() = R.layout.activity_frota_driver_data_step2

    override fun defaultNavigation() = DefaultPresenterFactory(3)

    override fun onPreCreate() {}

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Resize mode keeps the form fields visible above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        DecorViewHelper.setup(this)
    }

    override fun getTitleRes() = R.string.frota_additional_data_title_2

    override fun bindViewModel(binding: DetailsFormBinding, viewModel: FrotaPaymentViewModel) {
        binding.model = viewModel
    }

    override fun setupViews(binding: DetailsFormBinding) {
        // Reaching this step resets the termination scope for the first steps.
        terminateManager.reset(TerminateScope.TERMINATE_FIRST_STEPS)
    }

    override fun onSubscribe() {
        val disposable = fenroTorViewModel.errors.subscribe { onError(it) }
        // The error subscription is dropped at onStop and set up again at the next subscribe.
        onStopDisposables.add(disposable)
    }

    /**
     * Back is consumed without a super call, so this screen never closes on back; it only checks
     * submission while no PIN is entered.
     */
    override fun onBackPressed() {
        if ((viewModel as FrotaPaymentViewModel).pin.value.isNullOrEmpty()) {
            (viewModel as FrotaPaymentViewModel).canSubmit()
        }
    }

    companion object {
        /** The default step, like the PIN step's PIN_REQUEST_DEFAULT; the PIN step reads it before opening this one. */
        const val STEP_DEFAULT = 0
    }
}
