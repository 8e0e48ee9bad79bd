package app.tallevia

import app.error.FilterLookupProvider
import app.event.ScreenEvent
import app.events.MessagePresenter
import app.events2.NavigationTarget
import app.payment2.PaymentRepository
import app.presentation.util.TimeFormatter
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import logging.Logger
import prio.app.data.api.endpoints.TalleViaApi
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.TalleViaFrotaTransaction
import retrofit2.Response
import services.TalleViaService
import java.util.concurrent.TimeoutException

// The calls the pay-in-store view models make on the repository, the service and the screen
// events, under the names they use.

/** A screen event (target and payload), as the pay-in-store view models name it. */
typealias NavigationEvent = ScreenEvent

/** A navigation target, as the pay-in-store view models name it. */
typealias Destination = NavigationTarget

/** The pay-in-store endpoints of the service. */
val TalleViaService.api: TalleViaApi
    get() = talleViaApi

/**
 * The body of a successful reply; an error reply becomes the typed error the service's handler
 * makes of it (FilterLookupProvider's check, as after every API call).
 */
fun <T : Any> TalleViaService.handleResponse(response: Response<T>): Single<T> =
    Single.fromCallable {
        FilterLookupProvider(this, 1).check(response)
        response.body()!!
    }

/** The screen's view model's events, which the screen subscribes to. */
val TalleViaBaseViewModel.uiEvents: MessagePresenter
    get() = uiObservables

/** The relay of navigation requests the screens follow. */
@Suppress("UNCHECKED_CAST")
val MessagePresenter.navigation: PublishRelay<Any>
    get() = navigationRelay as PublishRelay<Any>

/** Seconds left on the code's countdown, ticking on (twice a second) until it runs out. */
@Suppress("UNCHECKED_CAST")
fun PaymentRepository.countdownTimer(totalSeconds: Int): Observable<Int> =
    PaymentRepository.countdownTicks(totalSeconds) as Observable<Int>

/** Polls the electronic invoice for the seconds left, delayMs apart; running out throws TimeoutException. */
suspend fun PaymentRepository.pollInvoice(countDownRemainingSeconds: Int, delayMs: Long) =
    pollElectronicInvoice(countDownRemainingSeconds, delayMs)

/** Marks the start of a cart request in the log. */
fun PaymentRepository.onBasketRequested() {
    Logger.log("POLLING CART: STARTED AT ${TimeFormatter.currentTime()}")
}

/** A failed cart request is logged and handed on as it is, for the retry to decide on. */
fun <T : Any> PaymentRepository.resumeBasketRequest(error: Throwable): Single<T> {
    Logger.log("POLLING CART: FAILED AT ${TimeFormatter.currentTime()}: ${error.message}")
    return Single.error(error)
}

/** The pause between two cart requests. */
const val CART_RETRY_DELAY_MS = 2000L

/**
 * Decides on a retry after this failure: past the expiration time (epoch milliseconds) the
 * polling ends with a TimeoutException; before it, waits a little (never past the expiration)
 * and answers the milliseconds that are left.
 */
fun Throwable.countdownTicks(expiration: Long): Long {
    val left = expiration - System.currentTimeMillis()
    if (left <= 0) throw TimeoutException("POLLING CART: TIMEOUT")
    Thread.sleep(minOf(CART_RETRY_DELAY_MS, left))
    return left
}

/** Logs a line of the polling's progress. */
fun logIfDevelopment(message: String) {
    Logger.log(message)
}

/** The time now, as the polling logs show it. */
fun currentTime(): String = TimeFormatter.currentTime()

/**
 * The fleet payment with the PIN the driver typed; the PIN screen sends the transaction on only
 * once the PIN is filled in, so a missing one fails here.
 */
fun PaymentRepository.payWithPin(
    pin: String?,
    paymentMethod: PaymentMethod,
    terminalID: String?,
    encodedTerminalCredentialId: String?
) = payWithPin(pin!!, paymentMethod, terminalID, encodedTerminalCredentialId)

/** The transaction's parts under the getter names the fleet PIN payment reads. */
fun TalleViaFrotaTransaction.getPaymentMethod(): PaymentMethod? = paymentMethod

fun TalleViaFrotaTransaction.getOdometer(): String? = odometer

fun TalleViaFrotaTransaction.getDriverId(): String? = driverId
