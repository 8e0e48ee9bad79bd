/*
 * Pays a fleet transaction with a PIN and turns the outcome into events on the form view model.
 * execute awaits the payment Single, which is wrapped so that one action runs when it is
 * subscribed and another when it ends. It then maps the response status to a navigation target or
 * an error message. Any Exception is logged and routed by its type, and afterwards progress is
 * hidden and startEvent is sent whether the payment succeeded or failed. invoke lets the object
 * stand in for a suspend block taking a CoroutineScope, and starts execute on the given
 * completion.
 */
package app.tallevia

import prio.app.R

import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.rx2.await
import app.payment2.ConsentFlagsUpdater
import app.event.ScreenEvent
import app.events2.NavigationTarget
import mappers.Mapper
import app.map.HideProgressTask
import prio.app.data.api.exceptions.FrotaPinWrongException
import prio.app.data.api.exceptions.FrotaPinWrongExcessException
import prio.app.data.api.exceptions.FrotaPinWrongLastTryException
import prio.app.data.api.exceptions.PaymentMethodException
import prio.app.data.api.exceptions.errorcodes.error503.GasodataPlafondExceededErrorException
import prio.app.domain.models.TalleViaFrotaTransaction

class TalleViaFrotaCoroutine(
    private val presenter: TalleViaFormViewModel,
    private val transaction: TalleViaFrotaTransaction,
    private val pin: String?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** The same payment, made for the continuation it resumes (none when it is launched). */
    constructor(
        presenter: TalleViaFormViewModel,
        transaction: TalleViaFrotaTransaction,
        pin: String?,
        continuation: Continuation<*>?
    ) : this(presenter, transaction, pin)

    /** Runs [execute] as the block the PIN screen launches in the view model's scope. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { execute() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun execute() {
        try  {
            // A null payment method throws a NullPointerException here, and the catch below
            // handles it through its final generic branch.
            val payment = presenter.talleViaManager.payWithPin(
                pin,
                transaction.getPaymentMethod()!!,
                transaction.getOdometer(),
                transaction.getDriverId()
            )
            // The subscribe action and the finally action wrap the payment Single, and its result
            // is delivered on the Android main thread before await resumes.
            val frotaResponse = io.reactivex.internal.operators.single.SingleDoFinally(
                io.reactivex.internal.operators.single.SingleDoOnSubscribe(payment, Mapper(23, ConsentFlagsUpdater(false, presenter))),
                HideProgressTask(presenter, 1)
            ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .await()

            val statusCode = frotaResponse.statusCode
            // A null status gives -1 and reaches the logging branch. Otherwise the enum ordinal is
            // looked up in switchMap, and only indexes 1 to 6 pick a screen below.
            val statusCodeIndex = if (statusCode == null) -1 else TransactionStatusCodeMap.switchMap[statusCode.ordinal]
            when (statusCodeIndex) {
                1 -> presenter.uiObservables.progressRelay.accept(
                    ScreenEvent(NavigationTarget.PAY_IN_STORE_RECEIPT, transaction)
                )
                2 -> {
                    // A null quantity throws here and is handled by the generic branch of the
                    // catch.
                    val availableQuantity = frotaResponse.availableQuantity!!
                    // The quantity is compared after toInt(), so only a value of at least one
                    // whole unit is forwarded; anything less shows the no-limit error instead.
                    if (availableQuantity.toInt() > 0)
                        presenter.navigationEvent.accept(availableQuantity)
                    else {
                        val errorMessage = presenter.resourceProvider.context.getString(R.string.PIS_Agente_codigo_manaf_gasolina_sem_limite_label)
                        presenter.showError(errorMessage)

                        presenter.refreshEvent.accept(0.0)
                    }
                }
                3 -> presenter.uiObservables.progressRelay.accept(
                    ScreenEvent(NavigationTarget.PAY_IN_STORE_PAY_GENERIC_ERROR, null)
                )
                4 -> presenter.uiObservables.progressRelay.accept(
                    ScreenEvent(NavigationTarget.PAY_IN_STORE_PAY_UNAUTHORIZED_METHOD, null)
                )
                // Two distinct status indexes share the expired-transaction screen.
                5, 6 -> presenter.uiObservables.progressRelay.accept(
                    ScreenEvent(NavigationTarget.PAY_IN_STORE_PAY_EXPIRED_TRANSACTION, null)
                )
                else -> Logger.logMessage("Unknown statusCode. statusCode: " + frotaResponse.statusCode)
            }
        } catch (e: Exception) {
            Logger.logException(e)

            // Each wrong-PIN case, like the final fallback, sends startEvent, then finishEvent,
            // then codeEvent carrying the exception itself.
            if (e is FrotaPinWrongException) {
                presenter.startEvent.accept(Unit)
                presenter.finishEvent.accept(Unit)
                presenter.codeEvent.accept(e)
            } else if (e is FrotaPinWrongLastTryException) {
                presenter.startEvent.accept(Unit)
                presenter.finishEvent.accept(Unit)
                presenter.codeEvent.accept(e)
            } else if (e is FrotaPinWrongExcessException) {
                presenter.startEvent.accept(Unit)
                presenter.finishEvent.accept(Unit)
                presenter.codeEvent.accept(e)
            } else if (e is GasodataPlafondExceededErrorException) {
                // Handled exactly like status index 2 with no quantity left: the same message and
                // the same refreshEvent value.
                val errorMessage = presenter.resourceProvider.context.getString(R.string.PIS_Agente_codigo_manaf_gasolina_sem_limite_label)
                presenter.showError(errorMessage)

                presenter.refreshEvent.accept(0.0)
            } else if (e is PaymentMethodException) {
                presenter.uiObservables.progressRelay.accept(
                    ScreenEvent(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD, null)
                )
            } else {
                presenter.startEvent.accept(Unit)
                presenter.finishEvent.accept(Unit)
                presenter.codeEvent.accept(e)
            }
        }

        // Reached after success and after every caught exception, so the PIN-error and fallback
        // branches emit startEvent a second time here.
        presenter.setProgressVisible(false)
        presenter.startEvent.accept(Unit)
    }
}
