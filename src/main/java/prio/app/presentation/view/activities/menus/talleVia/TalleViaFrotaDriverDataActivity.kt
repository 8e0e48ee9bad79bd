/*
 * Collects fleet driver and vehicle identifiers for a TalleViaFrotaTransaction passed in the
 * launching intent. bindViewModel gives the transaction and its payment method to
 * TalleViaFrotaViewModel. It pre-fills the driver and vehicle fields only when the view model held
 * no present payment method, so values it already held are kept. setupToolbar gives the first menu
 * item a styled text built from the two length fields. A back press at step 0 and one returning
 * result decide when the form steps back or closes.
 */
package prio.app.presentation.view.activities.menus.talleVia

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.InputFormBinding2
import app.events2.TerminateScope
import androidx.core.content.res.ResourcesCompat
import handlers.DriverDataEventHandler
import app.geometry.Bounds
import style.DefaultPresenterFactory
import prio.app.R
import prio.app.common.models.Optional
import prio.app.domain.models.TalleViaFrotaTransaction
import prio.app.utils.TypefaceSpanCompat
import app.ui.dialogs.SpannableUtils
import app.presentation.animation.DecorViewHelper
import app.tallevia.TalleViaFrotaViewModel

class TalleViaFrotaDriverDataActivity :
    BaseToolbarActivity<InputFormBinding2, TalleViaFrotaViewModel>() {

    /**
     * Both lengths are used only as format arguments for the toolbar menu text in setupToolbar.
     */
    val maxDriverLength = 3
    val maxVehicleLength = 3

    /**
     * Read on first access, which happens in bindViewModel. Because of the !!, a launch without
     * the transaction extra throws at that point.
     */
    val frotaTransactionLazy: Lazy<TalleViaFrotaTransaction> =
        lazy { intent.getParcelableExtra<TalleViaFrotaTransaction>(TalleViaFrotaTransaction.EXTRA_FOR_TRANSACTION)!! }

    override fun defaultNavigation(): Bounds {
        return DefaultPresenterFactory(3)
    }

    override fun onPreCreate() {
        // Nothing
    }

    override fun getLayoutRes() = R.layout.activity_adviatools_driverdata

    override fun getTitleRes(): Int {
        return R.string.pay_in_store_transaction_data_title
    }

    override fun getMenuRes(): Int {
        return R.menu.frota_toolbar
    }

    override fun shouldShowBackButton(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the input form stays
        // reachable.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        DecorViewHelper.apply(this)
    }

    override fun setupViews(binding: InputFormBinding2) {
        globalEvents.post(TerminateScope.TERMINATE_FIRST_STEPS)
    }

    override fun bindViewModel(binding: InputFormBinding2, viewModel: TalleViaFrotaViewModel) {
        viewModel.transaction = frotaTransactionLazy.value
        // The previous value is read before it is overwritten below, because the pre-fill check
        // needs it.
        val currentPaymentMethod = viewModel.paymentMethod.value
        val paymentMethod = frotaTransactionLazy.value.paymentMethod!!
        viewModel.paymentMethod.value = Optional.of(paymentMethod)
        // Pre-fill happens only when no present payment method was held. If one was already
        // present, driverId and vehicleId keep their current values.
        if (currentPaymentMethod == null || !currentPaymentMethod.isPresent) {
            // Pre-fill data
            viewModel.driverId.value = paymentMethod.holderDriverId
            viewModel.vehicleId.value = paymentMethod.vehicleId
        }
        binding.model = viewModel
    }

    override fun onBackPressed() {
        // While the view model reports step 0, back goes to showPreviousStep. At any other step,
        // the default back handling runs.
        if (viewModel.step == 0) {
            viewModel.showPreviousStep()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 83 together with RESULT_OK closes the screen. Any other result leaves
        // it open.
        if (requestCode == 83 && resultCode == RESULT_OK
        ) {
            // Finish Activity from a finished result
            finish()
        }
    }

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)

        // Configure our typeface
        val typeface = ResourcesCompat.getFont(this, R.font.prio_icons)!!

        // Customize our toolbar menu
        val formattedTitle =
            resources.getString(R.string.pay_in_store_transaction_data_frota_info, maxDriverLength, maxVehicleLength)
        val spannableTitle = SpannableString(formattedTitle)
        // The icon typeface, white colour and a size of 15 are handed to
        // SpannableUtils.applySpans. The true flag makes the size device-independent.
        SpannableUtils.applySpans(spannableTitle, TypefaceSpanCompat(typeface),
            ForegroundColorSpan(Color.WHITE),
            AbsoluteSizeSpan(15, true)
        )
        // R.menu.frota_toolbar must provide at least one item, because getItem(0) throws on an
        // empty menu.
        toolbar.menu.getItem(0).title = spannableTitle
    }

    override fun onSubscribe() {
        val eventDisposable = uiObservables.progressRelay
            .subscribe(DriverDataEventHandler(29, this))
        // The disposable goes into stopDisposables, which owns its lifetime from here on.
        stopDisposables.add(eventDisposable)
    }

    companion object {
        /** The driver data screen is opened for no result, like the PIN screen's REQUEST_CODE_NONE. */
        const val NO_REQUEST = 0
    }
}
