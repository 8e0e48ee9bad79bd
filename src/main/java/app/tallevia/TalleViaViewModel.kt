/*
 * Drives the in-store QR code screen on top of TalleViaBaseViewModel. The title, header and error
 * texts follow the state LiveData through TalleViaMapper, while timer, basket and summary are
 * fixed placeholders. Fetching the code sets GENERATE_CODE and hands the result to
 * updateCodeAndTimer. On WAITING_FOR_CART, the step handler launches pollBasketUntilReady, which
 * starts the countdown from subscribeToBasketUpdates and suspends on fetchBasketWithExpiry. That
 * outcome then sets CONCLUDED, EXPIRED or ERROR_OCCURRED.
 */
package app.tallevia

import prio.app.R

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.tallevia.TalleViaStep.CONCLUDED
import app.tallevia.TalleViaStep.ERROR_OCCURRED
import app.tallevia.TalleViaStep.EXPIRED
import app.tallevia.TalleViaStep.GENERATE_CODE
import app.tallevia.TalleViaStep.WAITING_FOR_CART
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import prio.app.domain.models.Basket
import config.AppConfig
import app.barcode.ZxingHelper
import resources.ResourcesProvider
import app.scheduler.SchedulerProvider
import app.events.MessagePresenter
import app.events.ListenerDispatcher
import app.payment2.PaymentRepository
import analytics.AnalyticsManager
import app.remote2.BasketRemote

class TalleViaViewModel(
    resourceProvider: ResourcesProvider,
    schedulerProvider: SchedulerProvider,
    uiObservables: MessagePresenter,
    lifecycleObservables: ListenerDispatcher,
    appConfig: AppConfig,
    talleViaManager: PaymentRepository,
    userPreferences: ZxingHelper,
    analyticsManager: AnalyticsManager,
) : TalleViaBaseViewModel(
    resourceProvider, schedulerProvider, uiObservables, lifecycleObservables, appConfig,
    talleViaManager, userPreferences, analyticsManager,
) {

    override fun titleSource() = stateLiveData.map { TalleViaMapper.shopTitle(it) }
    /**
     * Each read builds a new chain that sets GENERATE_CODE on subscribe and starts the code and timer on
     * success.
     */
    override fun codeSource() =
         talleViaManager.getTalleViaCode()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { stateLiveData.value = GENERATE_CODE }
            .doOnSuccess { updateCodeAndTimer(it) }
    override fun stateHeaderLive() = stateLiveData.map { TalleViaMapper.shopStateHeader(it) }
    override fun errorSource() = stateLiveData.map { TalleViaMapper.shopError(it) }
    /**
     * Expiration is hidden, and timer, basket and summary show "-" here; each call builds a new
     * LiveData.
     */
    override fun expirationLive() = MutableLiveData(View.GONE)
    override fun timerLive() = MutableLiveData("-")
    override fun basketLive() = MutableLiveData("-")
    override fun summaryLive() = MutableLiveData("-")

    /**
     * Base handling runs first, and notifyChange at the end lets bound views reread the fields set
     * here.
     */
    override fun updateViewAfterStateChange2(oldState: TalleViaStep, newState: TalleViaStep) {
        super.updateViewAfterStateChange2(oldState, newState)
        // Leaving GENERATE_CODE or WAITING_FOR_CART hides the action and clears codeLoaded before the new state
        // is applied.
        when (oldState) {
            GENERATE_CODE, WAITING_FOR_CART -> {
                actionVisibility.value = View.GONE
                codeLoaded = false
            }
            else -> {}
        }
        when (newState) {
            // Entering a code step shows the action again, so a change from GENERATE_CODE to
            // WAITING_FOR_CART ends visible with codeLoaded true despite the reset above.
            GENERATE_CODE -> {
                actionVisibility.value = View.VISIBLE
                codeLoaded = true
                titleResId = R.string.message_tallevia_loading
            }
            WAITING_FOR_CART -> {
                actionVisibility.value = View.VISIBLE
                codeLoaded = true
                titleResId = R.string.message_tallevia_qrcode_details
                // The code is shown: the cart is asked for until the till scans it or the code's
                // time runs out. Dispatched after the code's timer, which is posted, has landed.
                coroutineScope.launch(kotlinx.coroutines.Dispatchers.Main) { pollBasketUntilReady() }
            }
            CONCLUDED -> {
                codeText = resourceProvider.getString(R.string.message_payment_succeeded)
                expirationText = resourceProvider.getString(R.string.message_payment_succeeded_details)
                // The basket is in: its button opens the basket's summary.
                tertiaryButtonVisibility = View.VISIBLE
            }
            ERROR_OCCURRED -> {
                // After an error, the basket wait starts again. With the timer at zero, it stops
                // at the expired message.
                coroutineScope.launch { pollBasketUntilReady() }
            }
            EXPIRED -> {
                analyticsManager.log("SHOP_INDOOR_QR_CODE")
                // Expiry logs the analytics event and shows the error view.
                errorVisibility = View.VISIBLE
            }
            else -> {}
        }
        notifyChange()
    }

    /**
     * Suspends until the cart request yields a Basket and rethrows its final error, which
     * pollBasketUntilReady maps to a step.
     */
    suspend fun fetchBasketWithExpiry(): Basket {
        val seconds = timerSeconds.value!!
        // The deadline is now plus the remaining seconds. For example, 90 seconds left at 10:00:00
        // gives 10:01:30, in epoch milliseconds.
        val expiration = Calendar.getInstance().apply { add(Calendar.SECOND, seconds) }.timeInMillis
        val service = talleViaManager.service
        // The response is checked, mapped to a Basket and possibly replaced by resumeBasketRequest
        // on error. onBasketRequested runs on every subscription, retries included, because it
        // sits above retryWhen.
        return service.api.cart()
            .flatMap { service.handleResponse(it) }
            .map { it.toBasket() }
            .observeOn(Schedulers.io())
            .onErrorResumeNext { talleViaManager.resumeBasketRequest(it) }
            .doOnSubscribe { talleViaManager.onBasketRequested() }
            .retryWhen { errors ->
                errors.map {
                    // Each error becomes countdownTicks(expiration), and retryWhen resubscribes to
                    // the whole request for each item that stream emits.
                    it.countdownTicks(expiration)
                }
            }
            .doOnError { logException(it) }
            .doFinally {}
            .doOnSubscribe {}
            .await()
    }

    /**
     * The basket of the reply, at the station it was rung up in (its station's details, which the
     * stations' repository maps).
     */
    private fun BasketRemote.toBasket(): Basket {
        // Blocks the calling thread on the station detail request for the current date and again
        // on its response check; station must be set or !! throws.
        val stations = talleViaManager.stationsManager
        val response = stations.service.stationsApi.detail(station!!.id.toString(), stations.serverDateFormat.format(java.util.Date())).blockingGet()
        val remote = talleViaManager.service.handleResponse(response).blockingGet()
        return talleViaManager.basketMapper.toBasket(Pair(this, stations.mapStation(remote)))
    }

    /**
     * Stores the countdown in pendingDisposable, which pollBasketUntilReady disposes once the
     * basket arrives. Ticks go to onTimerTick on the main thread, errors go to handleError, and
     * completion calls cancel.
     */
    fun subscribeToBasketUpdates() {
        val timeout = timerSeconds.value!!
        pendingDisposable = talleViaManager.countdownTimer(timeout)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {}
            .subscribe({
                onTimerTick(it)
            }, {
                handleError(it)
            }, {
                cancel()
            })
    }
}
