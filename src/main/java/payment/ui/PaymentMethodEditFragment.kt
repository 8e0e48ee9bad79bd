package payment.ui

import prio.app.R

import android.os.Parcelable
import app.coupon.barcode.ClickDispatcher
import app.nif.PaymentMethodListViewModel
import app.payments.callbacks.PaymentMethodsHandler
import app.ui.binding.StationCardBinding
import prio.app.domain.models.PaymentMethod
import ui.base.FilterPage

class PaymentMethodEditFragment :
    FilterPage<StationCardBinding, PaymentMethodListViewModel>() {

    lateinit var method: PaymentMethod

    /** Set by the pager adapter each time it hands this page out (also after a restore). */
    @JvmField
    var listener: PaymentMethodsHandler? = null

    /** The listener the pager set; reading it before the adapter has set it throws. */
    val navigator: PaymentMethodsHandler
        get() = listener!!

    override fun getLayoutId(): Int {
        return R.layout.nfc_passive_pin_feedback
    }

    override fun readArguments() {
        val parcelable = requireArguments().getParcelable<Parcelable>("ARG_FOR_MODEL")
        // Fails if the argument is missing (!! throws NullPointerException) or is not a
        // PaymentMethod (ClassCastException).
        method = parcelable!! as PaymentMethod
    }

    override fun bind(
        binding: StationCardBinding,
        model: PaymentMethodListViewModel
    ) {
        binding.model = model
        binding.clickListener = ClickDispatcher(16, this)
        // Reads method, so readArguments must have set it first, or lateinit access throws
        // UninitializedPropertyAccessException.
        model.paymentMethodLiveData.value = method
    }

    override fun initBinding(binding: StationCardBinding) {
        // Nothing to set up.
    }
}
