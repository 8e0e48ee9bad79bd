/*
 * Extension properties, functions and aliases that let the pay-in-store view models reach the
 * repository, the service, the stored payment preferences and the screen events by their own
 * names. Most forward one call and cast its result. Those casts are unchecked at run time, so a
 * wrong element type shows up only where a value is read. The logic that lives here is the reply
 * check, the cart retry timing and the fixed-interval status polling, all built on RxJava except
 * the suspending invoice poll.
 */
package app.tallevia

import app.error.FilterLookupProvider
import app.event.ScreenEvent
import app.events.MessagePresenter
import app.events2.NavigationTarget
import app.payment2.PaymentRepository
import app.payment2.FenroTorTransactionRepository
import app.data.cache.SharedPrefs
import prio.app.domain.models.PrioServiceStatus
import java.util.concurrent.TimeUnit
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
        // fromCallable defers the check until subscription. If the check throws for an error
        // reply, the Single fails with that exception instead of emitting.
        FilterLookupProvider(this, 1).check(response)
        // A successful reply with no body makes !! throw NullPointerException, which the Single
        // also reports as its error.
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
    // The timestamp comes from TimeFormatter, so it matches the time currentTime gives the
    // polling's other log lines.
    Logger.log("POLLING CART: STARTED AT ${TimeFormatter.currentTime()}")
}

/** A failed cart request is logged and handed on as it is, for the retry to decide on. */
fun <T : Any> PaymentRepository.resumeBasketRequest(error: Throwable): Single<T> {
    // The error is handed back unchanged, so a retry further down sees the original exception and
    // its type.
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
    // left is measured before the wait and returned as measured. With expiration 5000 ms ahead it
    // sleeps 2000 and answers 5000. With 500 ms ahead it sleeps 500 and answers 500. At or past
    // expiration it throws instead of waiting.
    val left = expiration - System.currentTimeMillis()
    if (left <= 0) throw TimeoutException("POLLING CART: TIMEOUT")
    // Thread.sleep blocks the calling thread, so this must run on a thread that may be held for up
    // to two seconds.
    Thread.sleep(minOf(CART_RETRY_DELAY_MS, left))
    return left
}

/** Logs a line of the polling's progress. */
fun logIfDevelopment(message: String) {
    // Every message goes to Logger.log; no build or flag check happens here.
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
): Single<PrioServiceStatus> =
    // The PIN call's checkout steps hand on the service status of the authorized payment.
    payWithPin(pin!!, paymentMethod, terminalID, encodedTerminalCredentialId) as Single<PrioServiceStatus>

/** The transaction's parts under the getter names the fleet PIN payment reads. */
fun TalleViaFrotaTransaction.getPaymentMethod(): PaymentMethod? = paymentMethod

/**
 * Plain reads of the transaction's fields. Each may be null, and callers decide what a missing
 * value means.
 */
fun TalleViaFrotaTransaction.getOdometer(): String? = odometer

fun TalleViaFrotaTransaction.getDriverId(): String? = driverId

/** Pays [amount] with a card, under the NIF of id nifId (-1: none), at the station's terminal. */
@Suppress("UNCHECKED_CAST")
fun PaymentRepository.pay(amount: Double, paymentMethod: PaymentMethod, nifId: Int, terminalId: String): Single<PrioServiceStatus> =
    authorize(amount, paymentMethod, nifId, terminalId) as Single<PrioServiceStatus>

/** As pay, with MB WAY: the payment is confirmed on the phone. */
@Suppress("UNCHECKED_CAST")
fun PaymentRepository.payWithMbWay(amount: Double, paymentMethod: PaymentMethod, nifId: Int, terminalId: String): Single<PrioServiceStatus> =
    authorizeMbWay(amount, paymentMethod, nifId, terminalId) as Single<PrioServiceStatus>

/** How often, and how many times at most, a payment's status is asked for. */
const val STATUS_POLL_INTERVAL_SECONDS = 2L
/**
 * With the two-second interval this bounds polling at 60 requests: the first is sent at once and
 * the last 118 seconds later. concatMapSingle sends one status request at a time, so a slow answer
 * delays the next, and a failed request ends the whole stream with that error.
 */
const val STATUS_POLL_MAX = 60L

/** The payment's status, asked for every two seconds (two minutes at most), each answer in turn. */
@Suppress("UNCHECKED_CAST")
fun PaymentRepository.pollTransactionStatus(transactionId: Int): Observable<PrioServiceStatus> =
    Observable.interval(0L, STATUS_POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
        .take(STATUS_POLL_MAX)
        .concatMapSingle { getServiceStatus(transactionId) as Single<PrioServiceStatus> }

/** Cancels the basket's transaction at the shop's terminal and answers the terminal's status. */
@Suppress("UNCHECKED_CAST")
fun PaymentRepository.getTerminalStatus(): Single<PrioServiceStatus> = cancel() as Single<PrioServiceStatus>

/** Where the last payment methods used are kept. */
val FenroTorTransactionRepository.preferences: SharedPrefs
    get() = sharedPrefs

/** The last method used to pay (not with the fleet card), or null. */
fun SharedPrefs.getLastPaymentMethod(): PaymentMethod? = loadLastPersonalPaymentMethod()

/** The last fleet card used to pay, or null. */
fun SharedPrefs.getLastFrotaPaymentMethod(): PaymentMethod? = loadLastFrotaPaymentMethod()
