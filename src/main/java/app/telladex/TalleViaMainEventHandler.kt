/*
 * Handles the callbacks of TalleViaMainActivity, with kind fixing the job of each instance. Kinds
 * 0 and 2 both pass a Disposable to the activity's addStopDisposable. Kind 1 shows or hides
 * progress through the pager binding's view model. Any other kind maps a ScreenEvent target to one
 * of six actions. These open payment methods, QR payment, QR receipt, NIF screens or login. Some
 * go through the activity's result launchers and some through plain startActivity. For the QR
 * screens, a lazy flag on the activity decides which of the two is used.
 */
package app.telladex

import android.content.Intent
import app.event.FlagEvent
import app.event.ScreenEvent
import app.events2.NavigationTarget
import app.ui.binding.TabPagerBinding
import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable
import prio.app.domain.models.TalleViaCode
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodePaymentActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodeReceiptActivity
import prio.app.presentation.view.activities.auth.AuthenticationActivity
import prio.app.presentation.view.activities.payments.NifListActivity
import prio.app.presentation.view.activities.tours.ElectronicInvoiceTourForNifActivity
import app.payments.PaymentMethodsIntents

internal class TalleViaMainEventHandler(
    val activity: TalleViaMainActivity,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        // kind selects which activity callback this instance serves
        when (kind) {
            0 -> {
                val d = param as Disposable
                activity.addStopDisposable(d)
            }
            1 -> {
                val flagEvent = param as FlagEvent
                val binding = activity.binding as TabPagerBinding
                // The safe call means progress is left unchanged when the binding has no view
                // model yet.
                binding.viewModel?.setProgressVisible(flagEvent.flag)
            }
            2 -> {
                val d = param as Disposable
                activity.addStopDisposable(d)
            }
            else -> {
                val screenEvent = param as ScreenEvent
                val screen = screenEvent.screen
                // Any target outside these six gives -1 and is ignored.
                val action = when (screen) {
                    NavigationTarget.DEFAULT_PAYMENT_METHOD -> 1
                    NavigationTarget.PUMP_PAYMENT -> 2
                    NavigationTarget.PAY_IN_STORE_GENERATE_CODE_RECEIPT -> 3
                    NavigationTarget.DEFAULT_NIF -> 4
                    NavigationTarget.FORCED_DEFAULT_NIF -> 5
                    NavigationTarget.LOGIN -> 6
                    else -> -1
                }
                val payload = screenEvent.payload
                when (action) {
                    1 -> {
                        val intent = PaymentMethodsIntents.createIntent(activity)
                        // Launched through forwardToPaymentLauncher, so the activity's callback
                        // for that launcher gets the result.
                        activity.forwardToPaymentLauncher.launch(intent)
                    }
                    2 -> {
                        val code = payload as TalleViaCode
                        // When the lazy flag is true, the screen is launched through
                        // receiptLauncher and its result returns to the activity. When it is
                        // false, it is started with no result handling.
                        if (activity.isPaymentTabLazy.value) {
                            val intent = Intent(activity, TalleViaQRCodePaymentActivity::class.java)
                            intent.putExtra("EXTRA_FOR_CODE", code)
                            activity.receiptLauncher.launch(intent)
                        } else {
                            val intent = Intent(activity, TalleViaQRCodePaymentActivity::class.java)
                            intent.putExtra("EXTRA_FOR_CODE", code)
                            activity.startActivity(intent)
                        }
                    }
                    3 -> {
                        val code = payload as TalleViaCode
                        // Same choice as the payment case, but it uses isReceiptTabLazy; both lazy
                        // cases share receiptLauncher.
                        if (activity.isReceiptTabLazy.value) {
                            val intent = Intent(activity, TalleViaQRCodeReceiptActivity::class.java)
                            intent.putExtra("EXTRA_FOR_CODE", code)
                            activity.receiptLauncher.launch(intent)
                        } else {
                            val intent = Intent(activity, TalleViaQRCodeReceiptActivity::class.java)
                            intent.putExtra("EXTRA_FOR_CODE", code)
                            activity.startActivity(intent)
                        }
                    }
                    4 -> {
                        // Kinds 4 and 5 both use forwardToReceiptLauncher, so one callback handles
                        // results from both the NIF list and the NIF tour.
                        activity.forwardToReceiptLauncher.launch(
                            Intent(activity, NifListActivity::class.java)
                        )
                    }
                    5 -> {
                        activity.forwardToReceiptLauncher.launch(
                            Intent(activity, ElectronicInvoiceTourForNifActivity::class.java)
                        )
                    }
                    // The payload is not read here, so a LOGIN event needs none.
                    6 -> AuthenticationActivity.start(activity)
                }
            }
        }
    }
}
