/*
 * Shows a basket resume before payment. The basket comes from the launching intent or, if that
 * extra is missing, from the one kept in the view model's shared preferences, and it is pushed
 * into basketLiveData before the binding gets the view model. onSubscribe routes progress and
 * error events to BasketResumeEventHandler instances. onActivityResult sends the results of
 * screens launched with PaymentRequestCode ordinals back into the view model or into button clicks
 * on the bound layout.
 */
package prio.app.presentation.view.activities.menus.talleVia

import android.content.DialogInterface
import android.content.Intent
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.ActionPanelBinding
import app.telladex.BasketResumeEventHandler
import app.telladex.PaymentRequestCode
import prio.app.R
import prio.app.domain.models.Basket
import prio.app.domain.models.NifEntry
import app.tallevia.TalleViaViewModel3

class TalleViaBasketResumeActivity : BaseToolbarActivity<ActionPanelBinding, TalleViaViewModel3>() {

    /**
     * Null when the intent carried no basket extra; bindViewModel then falls back to the stored
     * basket.
     */
    var basket: Basket? = null

    override fun onPreCreate() {
        // Retrieve extras
        basket = intent.getParcelableExtra("EXTRA_FOR_BASKET")
    }

    override fun getLayoutRes() = R.layout.activity_basket_resume

    override fun getTitleRes() = R.string.pay_in_store_title

    override fun getNavigationIconRes() = 2131231150

    override fun setupViews(binding: ActionPanelBinding) {}

    override fun bindViewModel(binding: ActionPanelBinding, viewModel: TalleViaViewModel3) {

        if (basket != null) {
            viewModel.basketLiveData.value = basket
        } else {
            // Use stored basket information
            val basket = viewModel.talleViaManager.sharedPrefs.talleViaBasket
            viewModel.basketLiveData.value = basket
        }

        // Bind our viewModel
        binding.viewModel = viewModel
    }

    override fun onSubscribe() {
        // Each call builds a fresh handler, and its integer picks the reaction: 0 runs on
        // subscription and 1 runs for each emitted value.
        uiObservables.progressRelay
            .doOnError { (it as Throwable).printStackTrace() }
            .doOnSubscribe(BasketResumeEventHandler(this, 0)::invoke)
            .subscribe(BasketResumeEventHandler(this, 1)::invoke,
                { (it as Throwable).printStackTrace() })

        // View-model errors go to the same handler class with selector 2, bound to this activity's
        // lifecycle.
        viewModel.errorEventLiveData.observe(this, BasketResumeEventHandler(this, 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request codes are PaymentRequestCode ordinals, so reordering that enum changes which
        // branch a returning screen reaches.
        when (requestCode) {

            PaymentRequestCode.REQUEST_FOR_NIF.ordinal -> {
                // A result without RETURN_NIF, including null data, leaves the current NIF
                // unchanged.
                if (data != null && data.hasExtra("RETURN_NIF")) {
                    val returnNifEntry = data.getParcelableExtra<NifEntry>("RETURN_NIF")
                    viewModel.nifEntryLiveData.value = returnNifEntry
                }
            }

            PaymentRequestCode.REQUEST_FOR_WARNING_EXPIRED.ordinal -> {
                finish()
            }

            PaymentRequestCode.REQUEST_FOR_WARNING_GENERIC.ordinal -> {
                when (resultCode) {
                    // Positive retries by clicking the secondary button, negative closes the
                    // screen, and any other result code is ignored.
                    DialogInterface.BUTTON_POSITIVE -> {
                        binding.secondaryButton.callOnClick()
                    }

                    DialogInterface.BUTTON_NEGATIVE -> {
                        finish()
                    }
                }
            }

            PaymentRequestCode.REQUEST_FOR_WARNING_UNAUTHORIZED.ordinal -> {
                if (resultCode == DialogInterface.BUTTON_POSITIVE) {
                    binding.paymentMethodLayout.buttonPm.callOnClick()
                }
            }

            PaymentRequestCode.REQUEST_CODE_PIN.ordinal -> {
            }

            PaymentRequestCode.REQUEST_3DS.ordinal -> {
                // -1 marks a missing payload. Only a real id together with RESULT_OK confirms: for
                // example, id 42 with RESULT_OK calls confirmThreeDsPayment(42), while id 42 with
                // RESULT_CANCELED calls onThreeDsFailed.
                val paymentId = data!!.getIntExtra("EXTRA_FOR_PAYLOAD", -1)
                if (paymentId != -1 && resultCode == RESULT_OK) {
                    viewModel.confirmThreeDsPayment(paymentId)
                } else {
                    viewModel.onThreeDsFailed()
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE_NONE = 0

        /** Read by the shared callbacks that run for this screen (AppTourProvider); no value of its own. */
        const val companionMarker = REQUEST_CODE_NONE
    }
}
