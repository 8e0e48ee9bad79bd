package payment.ui

import prio.app.R

import app.coupon.barcode.ClickDispatcher
import app.nif.NifSimpleViewModel
import app.payments.callbacks.PaymentMethodsDialogFactory
import app.ui.binding.BaseClickableBinding
import ui.base.FilterPage

class AddPaymentMethodFragment :
    FilterPage<BaseClickableBinding, NifSimpleViewModel>() {

    lateinit var coordinator: PaymentMethodsDialogFactory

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
