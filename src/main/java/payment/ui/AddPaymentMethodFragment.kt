package payment.ui

import prio.app.R

import app.coupon.barcode.ClickDispatcher
import app.nif.NifSimpleViewModel
import app.payments.callbacks.PaymentMethodsDialogFactory
import app.ui.binding.BaseClickableBinding
import ui.base.FilterPage

class AddPaymentMethodFragment :
    FilterPage<BaseClickableBinding, NifSimpleViewModel>() {

    /** Set by the pager adapter each time it hands this page out (also after a restore). */
    @JvmField
    var listener: PaymentMethodsDialogFactory? = null

    /** The listener the pager set; reading it before the adapter has set it throws. */
    val coordinator: PaymentMethodsDialogFactory
        get() = listener!!

    override fun getLayoutId(): Int {
        return R.layout.nfc_positive_pin_feedback
    }

    override fun bind(
        binding: BaseClickableBinding,
        model: NifSimpleViewModel
    ) {
        // The model is not assigned to the binding here. Clicks go through a dispatcher that holds
        // this fragment.
        binding.setClickListener(ClickDispatcher(15, this))
    }

    override fun initBinding(binding: BaseClickableBinding) {
        // Nothing to set up.
    }
}
