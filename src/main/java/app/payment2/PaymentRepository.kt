/*
 * Wraps calls to the TalleVia payment API as RxJava Singles, plus a coroutine that polls for the
 * electronic invoice. Each API call passes its response through MappingFunction and a
 * FunctionDispatcher step. After that, the result is either mapped into a domain model or passed
 * through CheckoutStepFunction variants. The authorize paths also save the chosen payment method
 * on success. payWithPin runs a handshake first. countdownTicks produces a timed stream that the
 * caller uses alongside these calls.
 */
package app.payment2

import app.payment2.AnySingle as Single
import io.reactivex.schedulers.Schedulers
import analytics.AnalyticsManager
import services.TalleViaService
import app.data.cache.SharedPrefs
import app.error.MappingFunction
import app.mapper.BasketMapper
import app.mapper.TalleViaCodeMapper
import app.mapper.TalleViaPromotionMapper
import app.mapper.Secure3dServiceStatusMapper
import app.mapper.ServiceStatusMapper
import app.payment.request.PrioServiceAuthorizeRequest
import app.nif.FunctionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import logging.Logger
import io.reactivex.Observable
import prio.app.domain.models.PaymentMethod
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * talleViaPromotionMapper is a plain constructor parameter, not a property, so nothing below can
 * reach it.
 */
class PaymentRepository(
	@JvmField val service: TalleViaService,
	val codeMapper: TalleViaCodeMapper,
	@JvmField val stationsManager: StationRepository,
	val fenroTorStatusMapper: Secure3dServiceStatusMapper,
	@JvmField val prioTalleViaStatusMapper: app.mapper.PrioServiceStatusMapper,
	@JvmField val basketMapper: BasketMapper,
	@JvmField val sharedPrefs: SharedPrefs,
	val handshakeManager: HandshakeManager,
	talleViaPromotionMapper: TalleViaPromotionMapper,
	@JvmField val analyticsManager: app.analytics.AnalyticsManager
) {

	/**
	 * The status goes through response mapping and the dispatcher step, is observed on the IO
	 * scheduler, and is converted to a PrioServiceStatus by fenroTorStatusMapper.map.
	 * ServiceStatusPoller blocks on this every two seconds.
	 */
	fun getServiceStatus(invoiceId: Int): Single {

		val response = service.talleViaApi.status(invoiceId)
			.map(MappingFunction(0, service))
		val scheduled = io.reactivex.internal.operators.single.SingleMap(response, FunctionDispatcher(12)).observeOn(Schedulers.io())

		return io.reactivex.internal.operators.single.SingleMap(
			scheduled,
			FunctionAdapter(27, MapperFunction(1, fenroTorStatusMapper, Secure3dServiceStatusMapper::class.java, "map", "map(Lprio/app/data/api/models/remotes/fenrotor/FenroTorServiceStatusRemote;)Lprio/app/domain/models/PrioServiceStatus;", 0, 3))
		)
	}

	fun authorize(
		amount: Double,
		paymentMethod: PaymentMethod,
		terminalID: Int,
		onesignalId: String
	): Single {
		// Only amount, the payment method id, terminalID and onesignalId come from the caller; the
		// two remaining fields are always empty strings.
		val request = PrioServiceAuthorizeRequest(amount, paymentMethod.id, terminalID, "", "", onesignalId)

		val response = service.talleViaApi.authorize(request)
			.map(MappingFunction(0, service))
		val scheduled = io.reactivex.internal.operators.single.SingleMap(response, FunctionDispatcher(12)).observeOn(Schedulers.io())
		// The success value goes through CheckoutStepFunction. PaymentMethodSaveFunction then runs
		// with paymentMethod only on success, so a failed authorization saves nothing.
		val stepped = io.reactivex.internal.operators.single.SingleMap(scheduled, LambdaAdapter(0, CheckoutStepFunction(this, 0)))

		return io.reactivex.internal.operators.single.SingleDoOnSuccess(stepped, LambdaAdapter(1, PaymentMethodSaveFunction(this, paymentMethod, 0)))
	}

	/**
	 * Builds the same request as authorize but sends it to the authorizeMbWay endpoint, with other
	 * variant codes for the step and save functions.
	 */
	fun authorizeMbWay(
		amount: Double,
		paymentMethod: PaymentMethod,
		terminalID: Int,
		onesignalId: String
	): Single {
		val request = PrioServiceAuthorizeRequest(amount, paymentMethod.id, terminalID, "", "", onesignalId)

		val response = service.talleViaApi.authorizeMbWay(request)
			.map(MappingFunction(0, service))
		val scheduled = io.reactivex.internal.operators.single.SingleMap(response, FunctionDispatcher(12)).observeOn(Schedulers.io())
		val stepped = io.reactivex.internal.operators.single.SingleMap(scheduled, FunctionAdapter(28, CheckoutStepFunction(this, 3)))

		return io.reactivex.internal.operators.single.SingleDoOnSuccess(stepped, FunctionAdapter(29, PaymentMethodSaveFunction(this, paymentMethod, 1)))
	}

	// Polls the electronic invoice within the remaining countdown; running out of time
	// surfaces as a TimeoutException.
	@Throws(TimeoutException::class)
	suspend fun pollElectronicInvoice(
		countDownRemainingSeconds: Int,
		delayMs: Long
	) {

		Logger.log("countDownRemainingSeconds: $countDownRemainingSeconds")

		// Zero or negative time fails at once, before any request, with the same exception the
		// timeout path throws.
		if (countDownRemainingSeconds <= 0) throw TimeoutException("POLLING ELECTRONIC INVOICE: TIMEOUT")

		// For example, 90 seconds becomes 90000 ms for withTimeout.
		val timeoutMs = TimeUnit.SECONDS.toMillis(countDownRemainingSeconds.toLong())

		try {
			withTimeout(timeoutMs) {
				val invoices = channelFlow {

					// Each pass makes one request and sends its outcome. The loop ends when the
					// channel closes, which happens once first has taken a true value.
					while (!isClosedForSend) {
						var issued = false

						try {
							val response = service.talleViaApi.getElectronicInvoice()
								.map(MappingFunction(0, service))
							val checked = io.reactivex.internal.operators.single.SingleMap(response, FunctionDispatcher(12))
							val stepped = io.reactivex.internal.operators.single.SingleMap(checked, FunctionAdapter(22, CheckoutStepFunction(this@PaymentRepository, 6)))
							// runInterruptible moves the blocking wait onto Dispatchers.IO, so the
							// timeout's cancellation can interrupt it. SingleOnErrorReturn
							// replaces an upstream error with the value from MultiFunction(3).
							issued = runInterruptible(Dispatchers.IO) {
								io.reactivex.internal.operators.single.SingleOnErrorReturn(stepped, MultiFunction(3), null).blockingGet() as Boolean
							}

						} catch (err: Exception) {
							// a failed request is sent on as false
						}

						// The check skips sending after the collector has closed the channel. The
						// delay then spaces requests by delayMs.
						if (!isClosedForSend) send(issued)
						delay(delayMs)
					}
				}
				// first suspends until a value is true, then cancels the channel flow.
				invoices.first { it }
			}
		} catch (e: TimeoutCancellationException) {
			// withTimeout signals expiry as a cancellation; it is rethrown as the declared
			// TimeoutException.
			throw TimeoutException("POLLING ELECTRONIC INVOICE: TIMEOUT")
		}
	}

	/**
	 * Maps the cancel response to a PrioServiceStatus in the same way getServiceStatus does.
	 */
	fun cancel(): Single {

		val response = service.talleViaApi.cancel()
			.map(MappingFunction(0, service))
		val scheduled = io.reactivex.internal.operators.single.SingleMap(response, FunctionDispatcher(12)).observeOn(Schedulers.io())

		return io.reactivex.internal.operators.single.SingleMap(
			scheduled,
			FunctionAdapter(18, MapperFunction(1, fenroTorStatusMapper, Secure3dServiceStatusMapper::class.java, "map", "map(Lprio/app/data/api/models/remotes/fenrotor/FenroTorServiceStatusRemote;)Lprio/app/domain/models/PrioServiceStatus;", 0, 1))
		)
	}

	/**
	 * Unlike the other calls, it sets no observeOn scheduler. It also casts its result to a typed
	 * Single of TalleViaCode.
	 */
	fun getTalleViaCode(): io.reactivex.Single<prio.app.domain.models.TalleViaCode> {

		val response = service.talleViaApi.code()
			.map(MappingFunction(0, service))
		val checked = io.reactivex.internal.operators.single.SingleMap(response, FunctionDispatcher(12))

		return io.reactivex.internal.operators.single.SingleMap(
			checked,
			FunctionAdapter(17, MapperFunction(1, codeMapper, TalleViaCodeMapper::class.java, "map", "map(Lprio/app/data/api/models/remotes/talleVia/CodeRemote;)Lprio/app/domain/models/TalleViaCode;", 0, 2))
		) as io.reactivex.Single<prio.app.domain.models.TalleViaCode>
	}

	fun payWithPin(
		pin: String,
		paymentMethod: PaymentMethod,
		terminalID: String?,
		encodedTerminalCredentialId: String?
	): Single {

		// The handshake result feeds PinAuthorizeFunction, so no PIN authorization starts if the
		// handshake fails. Later steps are observed on the computation scheduler.
		val authorized = io.reactivex.internal.operators.single.SingleFlatMap(
			handshakeManager.handshake(),
			FunctionAdapter(
				23,
				PinAuthorizeFunction(
					pin,
					this@PaymentRepository,
					paymentMethod,
					terminalID,
					encodedTerminalCredentialId
				)
			) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>
		).observeOn(Schedulers.computation())
		val stepped = io.reactivex.internal.operators.single.SingleMap(authorized, FunctionAdapter(24, CheckoutStepFunction(this, 1)))

		// CheckoutStepFunction is used twice here: variant 1 maps the value, and variant 2 runs as
		// a side effect on success.
		return io.reactivex.internal.operators.single.SingleDoOnSuccess(stepped, FunctionAdapter(25, CheckoutStepFunction(this, 2)))
	}
	companion object {

		@JvmStatic
		fun countdownTicks(totalSeconds: Int): Observable<*> {

			val start = System.currentTimeMillis()

			// Ticks every 500 ms on the IO scheduler. start is captured when countdownTicks is
			// called, so CountdownFunction measures time from the call, not from subscription.
			// takeUntil with a predicate still emits the item that stops the stream.
			return Observable.interval(500, TimeUnit.MILLISECONDS, Schedulers.io())
				.map(
					FunctionAdapter(
						19,
						CountdownFunction(totalSeconds, start)
					)
				)
				.subscribeOn(Schedulers.io())
				.takeUntil(MultiFunction(1))
				.doOnNext(MultiFunction(2))
		}
	}
}
