package prio.app.presentation.view.activities.menus.talleVia

import app.ui.binding.CampaignDetailBinding
import app.telladex.TalleViaBaseActivity
import app.telladex.QRCodePaymentEventHandler
import viewmodels.TalleViaQRCodePaymentViewModel
import app.tallevia.TalleViaStep

class TalleViaQRCodePaymentActivity :
    TalleViaBaseActivity<TalleViaQRCodePaymentViewModel>() {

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
        screenEvents.keyboardEvent
            .doOnSubscribe(QRCodePaymentEventHandler(this, 0))
            .subscribe(QRCodePaymentEventHandler(this, 1))
    }
}
