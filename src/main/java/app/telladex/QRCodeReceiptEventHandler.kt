/*
 * Handles the callbacks of TalleViaQRCodeReceiptActivity. Kind 0 passes a Disposable to the
 * activity's addStopDisposable. Every other kind maps a ScreenEvent target to an action.
 * TRANSACTION_DETAIL opens the basket summary with its Basket payload.
 * PAY_IN_STORE_RECEIPT_SUCCESS opens the success screen and needs no payload. Both close the QR
 * receipt screen so Back skips it.
 */
package app.telladex

import android.content.Intent
import app.event.ScreenEvent
import app.events2.NavigationTarget
import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable
import prio.app.domain.models.Basket
import prio.app.presentation.view.activities.menus.talleVia.TalleViaBasketResumeActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodeReceiptActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptSuccessActivity

internal class QRCodeReceiptEventHandler(
    val activity: TalleViaQRCodeReceiptActivity,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        // kind selects which activity callback this instance serves
        when (kind) {
            0 -> {
                val d = param as Disposable
                activity.addStopDisposable(d)
            }
            else -> {
                val screenEvent = param as ScreenEvent
                val screen = screenEvent.screen
                // Targets not listed give -1, which matches neither branch, so the event is
                // dropped.
                val action = when (screen) {
                    NavigationTarget.TRANSACTION_DETAIL -> 1
                    NavigationTarget.PAY_IN_STORE_RECEIPT_SUCCESS -> 2
                    else -> -1
                }
                when (action) {
                    1 -> {
                        // The payload must be a Basket, or the cast throws before any screen
                        // opens.
                        val basket = screenEvent.payload as Basket
                        val intent = Intent(activity, TalleViaBasketResumeActivity::class.java)
                        intent.putExtra("EXTRA_FOR_BASKET", basket)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    2 -> {
                        // No extras are sent, so the success screen gets no basket or code from
                        // here.
                        activity.startActivity(Intent(activity, TalleViaReceiptSuccessActivity::class.java))
                        activity.finish()
                    }
                }
            }
        }
    }
}
