package app.fenrotor.frota

import android.content.DialogInterface
import app.frota.FrotaPaymentViewModel2
import app.frota.FenroTorFrotaStep2ViewModel
import app.logging.AppLogger
import app.presentation.tour2.BaseToolbarActivity
import prio.app.domain.models.PaymentMethod
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity

// Dialog button handler; kind selects which Frota screen action runs
class DialogClickListener(val owner: BaseToolbarActivity<*, *>?, val argument: Comparable<*>?,
    val kind: Int) : DialogInterface.OnClickListener {

    /**
     * Kinds 0 and 1 expect the Double quantity the fleet card allows (the PIN's limit dialog);
     * any other kind expects a PaymentMethod.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val a = owner as FenroTorServiceFrotaPinActivity
                val vm = a.viewModel as FrotaPaymentViewModel2
                val v = argument as Double
                val odometer = v
                val pending = vm.lastPin
                // A missing pending PIN is only logged; the quantity is not saved and nothing is
                // submitted.
                if (pending == null) {
                    AppLogger.error("lastPin should not be null here")
                } else {
                    // Clearing the pending PIN before resubmitting means a second click of the
                    // same dialog only logs an error.
                    vm.lastPin = null
                    // toInt truncates the fraction, so 12.9 is stored as 12.
                    vm.fenroTorManager.updateOdometer(odometer.toInt()) // stores the quantity the card allows, which the PIN pays
                    val pin = pending
                    vm.submitPin(pin) // resubmits the pending PIN
                }
            }
            1 -> {
                val a = owner as FenroTorServiceFrotaPinActivity
                val vm = a.viewModel as FrotaPaymentViewModel2
                val v = argument as Double
                val odometer = v
                // Passes the quantity to the subscribers of resetLitersSubject.
                vm.resetLitersSubject.accept(odometer)
            }
            else -> {
                val a = owner as FenroTorServiceFrotaStep2Activity
                val v = argument as PaymentMethod
                val m = v
                val vm = a.viewModel as FenroTorFrotaStep2ViewModel
                vm.savePayment(m) // saves the selected payment method
            }
        }
    }
}
