/*
 * Routes single-argument callbacks from TalleViaBasketResumeActivity, with the constructor's kind
 * fixing which of three jobs an instance does. Kind 0 passes a Disposable to the activity's
 * addStopDisposable. Kind 1 turns a ScreenEvent into a screen launch, a warning dialog or a 3-D
 * Secure page. Any other kind sends a PrioServiceStatus to the view model. The ScreenEvent path
 * maps the NavigationTarget to a small action number, then branches on it and casts the payload to
 * the type that target carries. Request codes are PaymentRequestCode ordinals, so the activity's
 * result handling can tell the launches apart.
 */
package app.telladex

import android.content.Intent
import app.event.ScreenEvent
import app.tallevia.TalleViaError
import app.tallevia.TalleViaViewModel3
import app.events2.NavigationTarget
import kotlin.jvm.internal.Lambda
import warnings.WarningDialogs
import io.reactivex.disposables.Disposable
import prio.app.domain.models.Basket
import prio.app.domain.models.TalleViaFrotaTransaction
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.PrioServiceStatus
import prio.app.presentation.view.activities.menus.talleVia.TalleViaBasketResumeActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaDriverDataActivity
import prio.app.presentation.view.activities.payments.NifListForFenroTorActivity
import prio.app.presentation.view.activities.payments.Payment3DSecureWebActivity
import analytics2.MapsIntents

/**
 * kind is fixed at construction, so each role needs its own instance, all sharing the same
 * activity.
 */
internal class BasketResumeEventHandler(
    val activity: TalleViaBasketResumeActivity,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Every branch casts with an unchecked `as`, so a param of the wrong type for this kind throws
     * instead of being ignored.
     */
    override fun invoke(param: Any?) {
        // kind selects which activity callback this instance serves
        when (kind) {
            0 -> {
                val d = param as Disposable
                activity.addStopDisposable(d)
            }
            1 -> {
                val screenEvent = param as ScreenEvent
                val screen = screenEvent.screen
                // Targets not listed map to -1, which matches no branch below, so such events are
                // dropped silently; for example LOGIN gives -1 and nothing happens.
                val action = when (screen) {
                    NavigationTarget.PRIO_GO_CHOOSE_NIF -> 1
                    NavigationTarget.FROTA_PAYMENT -> 2
                    NavigationTarget.PAY_IN_STORE_PAY_ACTION -> 3
                    NavigationTarget.UNAUTHORIZED_METHOD -> 4
                    NavigationTarget.GENERIC -> 5
                    NavigationTarget.EXPIRED_TRANSACTION -> 6
                    NavigationTarget.THREEDS -> 7
                    else -> -1
                }
                val payload = screenEvent.payload
                when (action) {
                    1 -> {
                        // The request code is the enum's ordinal, so reordering PaymentRequestCode
                        // changes the number that comes back to the activity's result handling.
                        val requestCode = PaymentRequestCode.REQUEST_FOR_NIF.ordinal
                        activity.startActivityForResult(
                            Intent(activity, NifListForFenroTorActivity::class.java),
                            requestCode
                        )
                    }
                    2 -> {
                        val frotaTransaction = payload as TalleViaFrotaTransaction
                        val intent = Intent(activity, TalleViaFrotaDriverDataActivity::class.java)
                        intent.putExtra("EXTRA_FROTA_TRANSACTION", frotaTransaction)
                        activity.startActivity(intent)
                    }
                    3 -> {
                        // The payload must be a Triple of Basket, PaymentMethod and a nullable
                        // String; a null third element passes the String? cast and reaches the
                        // receipt intent as null.
                        val triple = payload as Triple<*, *, *>
                        val basket = triple.first as Basket
                        val paymentMethod = triple.second as PaymentMethod
                        val holderNif = triple.third as String?
                        activity.startActivity(
                            MapsIntents.createReceiptIntent(activity, basket, paymentMethod, holderNif)
                        )
                        // finish() drops this screen from the back stack, so Back from the receipt
                        // does not return to the basket summary.
                        activity.finish()
                    }
                    4 -> {
                        // Each warning uses its own request code, so the activity can tell whether
                        // the unauthorized, generic or expired warning was closed.
                        WarningDialogs.showWarning(
                            activity,
                            TalleViaError.UNAUTHORIZED_METHOD,
                            PaymentRequestCode.REQUEST_FOR_WARNING_UNAUTHORIZED.ordinal
                        )
                    }
                    5 -> {
                        WarningDialogs.showWarning(
                            activity,
                            TalleViaError.GENERIC,
                            PaymentRequestCode.REQUEST_FOR_WARNING_GENERIC.ordinal
                        )
                    }
                    6 -> {
                        WarningDialogs.showWarning(
                            activity,
                            TalleViaError.EXPIRED_TRANSACTION,
                            PaymentRequestCode.REQUEST_FOR_WARNING_EXPIRED.ordinal
                        )
                    }
                    7 -> {
                        val status = payload as PrioServiceStatus
                        val intent = Intent(activity, Payment3DSecureWebActivity::class.java)
                        intent.putExtra("EXTRA_FOR_PAYLOAD", status)
                        // Started for a result under REQUEST_3DS, so the outcome of the 3-D Secure
                        // page comes back to this activity rather than being lost.
                        activity.startActivityForResult(intent, PaymentRequestCode.REQUEST_3DS.ordinal)
                    }
                }
            }
            else -> {
                // The view model is cast to TalleViaViewModel3 here; a different view model type
                // throws.
                val status = param as PrioServiceStatus
                (activity.viewModel as TalleViaViewModel3).handleTransactionStatus(status)
            }
        }
    }
}
