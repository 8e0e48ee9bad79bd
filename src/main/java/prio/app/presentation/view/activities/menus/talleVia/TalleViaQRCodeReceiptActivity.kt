/*
 * Runs a QR-code receipt screen with the ElectronicInvoiceViewModel. setupViews sets the SETUP
 * step, and onSubscribe sends the progress relay's subscription callback to
 * QRCodeReceiptEventHandler index 0 and each emitted item to index 1.
 */
package prio.app.presentation.view.activities.menus.talleVia

import app.ui.binding.CampaignDetailBinding
import app.telladex.TalleViaBaseActivity
import app.telladex.QRCodeReceiptEventHandler
import app.tallevia.ElectronicInvoiceViewModel
import app.tallevia.TalleViaStep

class TalleViaQRCodeReceiptActivity :
    TalleViaBaseActivity<ElectronicInvoiceViewModel>() {

    /**
     * Each visit starts at SETUP, even after recreation.
     */
    override fun setupViews(binding: CampaignDetailBinding) {
        viewModel.setStep(TalleViaStep.SETUP)
    }

    override fun onSubscribe() {
        uiObservables.progressRelay
            .doOnSubscribe(QRCodeReceiptEventHandler(this, 0)::invoke)
            .subscribe(QRCodeReceiptEventHandler(this, 1)::invoke)
    }

    companion object {
        const val REQUEST_CODE_NONE = 0
    }
}
