/*
 * Rx consumer for the driver data screen. It ignores anything that is not a ScreenEvent. A
 * ScreenEvent for PAY_IN_STORE_FROTA_PIN starts TalleViaFrotaPinActivity with the payload as the
 * transaction extra, under request code REQUEST_FOR_PIN.
 */
package handlers

import android.content.Intent
import app.event.ScreenEvent
import app.events2.NavigationTarget
import io.reactivex.functions.Consumer
import prio.app.domain.models.TalleViaFrotaTransaction
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaDriverDataActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity

/**
 * The fleet driver data screen's screen events (kind 29): once the driver data is in, the PIN
 * screen is opened with the transaction, for the result (83) that closes this screen too.
 */
class DriverDataEventHandler(
    private val kind: Int,
    private val activity: TalleViaFrotaDriverDataActivity
) : Consumer<Any> {

    override fun accept(event: Any) {
        // as? yields null for other types, so those events are dropped without an error.
        val screenEvent = event as? ScreenEvent ?: return
        if (screenEvent.screen == NavigationTarget.PAY_IN_STORE_FROTA_PIN) {
            val intent = Intent(activity, TalleViaFrotaPinActivity::class.java)
            // The payload must be a TalleViaFrotaTransaction, or the cast throws
            // ClassCastException.
            intent.putExtra(TalleViaFrotaTransaction.EXTRA_FOR_TRANSACTION, screenEvent.payload as TalleViaFrotaTransaction)
            // startActivityForResult sends the PIN screen's result back to this activity with
            // request code 83.
            activity.startActivityForResult(intent, REQUEST_FOR_PIN)
        }
    }

    companion object {
        /** The request the driver data screen finishes on when its result is OK. */
        const val REQUEST_FOR_PIN = 83
    }
}
