/*
 * Runs a QR-code payment screen on TalleViaBaseActivity. setupViews puts the view model at the
 * SETUP step, and onSubscribe sends the progress relay's subscription to QRCodePaymentEventHandler
 * index 0 and its items to index 1. Going back first disposes the view model's pending work.
 */
package prio.app.presentation.view.activities.menus.talleVia

import app.ui.binding.CampaignDetailBinding
import app.telladex.TalleViaBaseActivity
import app.telladex.QRCodePaymentEventHandler
import app.tallevia.TalleViaViewModel
import app.tallevia.TalleViaStep

class TalleViaQRCodePaymentActivity :
    TalleViaBaseActivity<TalleViaViewModel>() {

    override fun onBackPressed() {
        // Disposing the pending work first stops it reporting to a screen that is closing.
        binding?.viewModel?.pendingDisposable?.dispose()

        super.onBackPressed()
    }

    override fun setupViews(binding: CampaignDetailBinding) {
        // Set initial step
        viewModel.setStep(TalleViaStep.SETUP)
    }

    override fun onSubscribe() {
        uiObservables.progressRelay
            .doOnSubscribe(QRCodePaymentEventHandler(this, 0)::invoke)
            .subscribe(QRCodePaymentEventHandler(this, 1)::invoke)
    }

    companion object {
        const val REQUEST_CODE_NONE = 0
    }
}
