/*
 * Handles the callbacks of TalleViaFrotaPinActivity, with kind fixing the job of each instance.
 * The jobs work on the PIN entry, such as clearing it, hiding the keyboard or logging an error.
 * Others move the flow on: kind 3 opens driver data, kind 4 shows a message and kind 5 opens a
 * dialog. Kind 6 ends the screen with a result. Any other kind reads a ScreenEvent and opens
 * either the receipt or a payment-method warning. Payloads are cast without checks, so each kind
 * depends on its caller sending the right type.
 */
package app.telladex

import android.content.Intent
import app.event.ScreenEvent
import app.events2.NavigationTarget
import app.ui.binding.PinBindingBase
import views.ViewUtils
import androidx.appcompat.app.AlertDialog
import app.fenrotor.callbacks.DialogDismissListener
import kotlin.jvm.internal.Lambda
import prio.app.domain.models.TalleViaFrotaTransaction
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaDriverDataActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity
import prio.app.presentation.view.activities.warnings.WarningForPaymentMethodActivity
import prio.app.presentation.view.views.PinView
import analytics2.MapsIntents
import app.facebook.ViewBindingAdapter.Companion.createStyledDialog

internal class FrotaPinEventHandler(
    val activity: TalleViaFrotaPinActivity,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        // kind selects which activity callback this instance serves
        when (kind) {
            // The binding must be a PinBindingBase or the cast throws; this also holds for kind 1.
            0 -> {
                val view = activity.binding as PinBindingBase
                // Setting an empty string clears any digits already entered.
                view.pinView.setPin("")
            }
            1 -> {
                val binding = activity.binding as PinBindingBase
                val pinView: PinView = binding.pinView
                ViewUtils.hideKeyboard(pinView)
            }
            2 -> {
                val e = param as Throwable
                activity.logError(e)
            }
            3 -> {
                val frotaTransaction = param as TalleViaFrotaTransaction
                val intent = Intent(activity, TalleViaFrotaDriverDataActivity::class.java)
                intent.putExtra("EXTRA_FROTA_TRANSACTION", frotaTransaction)
                activity.startActivity(intent)
                activity.finish()
            }
            4 -> {
                // The message comes from a string resource; an empty string is skipped, so no
                // blank message is shown.
                val msg = activity.getString(2131886534)
                if (!msg.isNullOrEmpty()) {
                    activity.uiObservables.showMessage(msg)
                }
            }
            5 -> {
                val value = param as Double
                val builder = AlertDialog.Builder(activity)
                // The amount is cut to an Int before formatting; for example 12.9 is shown as 12
                // and -0.5 as 0.
                val msg = activity.resources.getString(
                    2131886346,
                    value.toInt()
                )
                builder.setMessage(msg)
                val listener = DialogDismissListener(activity, 2)
                builder.setOnDismissListener(listener)
                builder.setPositiveButton(android.R.string.no, ConsumptionsTabAdapter(0))
                builder.createStyledDialog().show()
            }
            6 -> {
                val keepProcessing = param as Double
                // -1 is Activity.RESULT_OK, so the screen that launched this one is told the PIN
                // step succeeded.
                activity.setResult(-1)
                activity.finish()
            }
            else -> {
                val screenEvent = param as ScreenEvent
                val screen = screenEvent.screen
                // Targets other than RECEIPT and PAYMENT_METHODS give -1 and fall through both
                // checks below.
                val action = when (screen) {
                    NavigationTarget.RECEIPT -> 1
                    NavigationTarget.PAYMENT_METHODS -> 2
                    else -> -1
                }
                if (action == 1) {
                    val transaction = screenEvent.payload as TalleViaFrotaTransaction
                    // The !! assertions mean the transaction must carry both a payment method and
                    // a cart, or this throws.
                    val nif = transaction.paymentMethod!!.holderNif
                    val intent = MapsIntents.createReceiptIntent(
                        activity,
                        transaction.cart!!,
                        transaction.paymentMethod,
                        nif
                    )
                    activity.startActivity(intent)
                    // finishAffinity() closes this activity and those below it with the same
                    // affinity, so Back from the receipt leaves the whole flow.
                    activity.finishAffinity()
                } else if (action == 2) {
                    // The request code here is the literal 3, not a PaymentRequestCode ordinal.
                    activity.startActivityForResult(
                        Intent(activity, WarningForPaymentMethodActivity::class.java),
                        3
                    )
                }
            }
        }
    }
}
