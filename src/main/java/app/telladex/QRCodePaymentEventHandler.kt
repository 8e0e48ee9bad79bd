/*
 * Handles the callbacks of TalleViaQRCodePaymentActivity. Kind 0 passes a Disposable to the
 * activity's addStopDisposable. Every other kind reads a ScreenEvent, and only TRANSACTION_DETAIL
 * does anything: its Basket payload opens the basket summary, and this screen closes.
 */
package app.telladex

import android.content.Intent
import app.event.ScreenEvent
import app.events2.NavigationTarget
import kotlin.jvm.internal.Lambda
import io.reactivex.disposables.Disposable
import prio.app.domain.models.Basket
import prio.app.presentation.view.activities.menus.talleVia.TalleViaBasketResumeActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodePaymentActivity

internal class QRCodePaymentEventHandler(
    val activity: TalleViaQRCodePaymentActivity,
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
                // Any target but TRANSACTION_DETAIL gives -1, so the event is ignored.
                val action = when (screen) {
                    NavigationTarget.TRANSACTION_DETAIL -> 1
                    else -> -1
                }
                if (action == 1) {
                    val basket = screenEvent.payload as Basket
                    val intent = Intent(activity, TalleViaBasketResumeActivity::class.java)
                    // The extra key is a plain string literal, so whatever reads the basket must
                    // use exactly the same text.
                    intent.putExtra("EXTRA_FOR_BASKET", basket)
                    activity.startActivity(intent)
                    // Finishing here means Back from the basket summary does not return to the QR
                    // screen.
                    activity.finish()
                }
            }
        }
    }
}
