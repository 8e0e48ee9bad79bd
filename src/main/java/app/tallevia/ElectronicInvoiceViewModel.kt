/*
 * Drives the electronic invoice screen on top of TalleViaBaseViewModel. The title and error texts
 * follow the state LiveData, while expiration, timer, basket and summary follow invoiceState,
 * which is filled from InvoiceIssuedEvent notifications of the network handle; both pass through
 * TalleViaMapper. Fetching the code sets GENERATE_CODE and then WAITING_FOR_CART. The step handler
 * starts invoice polling on WAITING_FOR_CART and again on ERROR_OCCURRED, and it navigates to the
 * receipt destination on EXPIRED.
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
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import prio.app.common.models.BaseModel
import prio.app.common.models.InvoiceIssuedEvent
import prio.app.common.models.Optional
import config.AppConfig
import app.barcode.ZxingHelper
import resources.ResourcesProvider
import app.scheduler.SchedulerProvider
import app.events.MessagePresenter
import app.events.ListenerDispatcher
import app.payment2.PaymentRepository
import analytics.AnalyticsManager
import app.network.NetworkHandle

class ElectronicInvoiceViewModel(
    resourceProvider: ResourcesProvider,
    schedulerProvider: SchedulerProvider,
    uiObservables: MessagePresenter,
    lifecycleObservables: ListenerDispatcher,
    appConfig: AppConfig,
    talleViaManager: PaymentRepository,
    userPreferences: ZxingHelper,
    networkHandle: NetworkHandle,
    analyticsManager: AnalyticsManager,
) : TalleViaBaseViewModel(
    resourceProvider, schedulerProvider, uiObservables, lifecycleObservables, appConfig,
    talleViaManager, userPreferences, analyticsManager,
) {

    /**
     * Starts empty and then holds the latest issued-invoice notification, wrapped in Optional; the
     * four invoice mappings below read it.
     */
    @JvmField val invoiceState = MutableLiveData<Optional<BaseModel>>(Optional.empty())

    init {
        // The subscription is added to compositeDisposable, so it lives only as long as that
        // container's subscriptions do.
        networkHandle.observe(InvoiceIssuedEvent)
            .map { Optional.of(it) }
            .subscribe { invoiceState.value = it }
            .addTo(compositeDisposable)
    }

    override fun titleSource() = stateLiveData.map { TalleViaMapper.invoiceTitle(it) }
    /**
     * Each read builds a new chain. Subscribing sets GENERATE_CODE before the request answers, and
     * success sets WAITING_FOR_CART, which starts polling.
     */
    override fun codeSource() =
         talleViaManager.getTalleViaCode()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Only the state moves to GENERATE_CODE and then WAITING_FOR_CART here; this screen does not call
                // updateCodeAndTimer.
                stateLiveData.value = GENERATE_CODE
            }
            .doOnSuccess {
                stateLiveData.value = WAITING_FOR_CART
            }
    /**
     * The state header stays hidden on this screen; each call returns a new LiveData.
     */
    override fun stateHeaderLive() = MutableLiveData<Int>().apply { value = View.GONE }
    override fun errorSource() = stateLiveData.map { TalleViaMapper.invoiceError(it) }
    /**
     * These four change only when an invoice notification arrives, not when the step changes.
     */
    override fun expirationLive() = invoiceState.map { TalleViaMapper.invoiceExpiration(it) }
    override fun timerLive() = invoiceState.map { TalleViaMapper.invoiceTimer(it) }
    override fun basketLive() = invoiceState.map { TalleViaMapper.invoiceBasket(it) }
    override fun summaryLive() = invoiceState.map { TalleViaMapper.invoiceSummary(it) }

    /**
     * The base handling runs first, then the step being left is cleared before the new one is
     * applied, and notifyChange lets bound views reread the changed fields.
     */
    override fun updateViewAfterStateChange2(oldState: TalleViaStep, newState: TalleViaStep) {
        super.updateViewAfterStateChange2(oldState, newState)
        when (oldState) {
            // If the new step is also a code step, the values are set back below. For example,
            // GENERATE_CODE to WAITING_FOR_CART ends with the action VISIBLE and codeLoaded true.
            GENERATE_CODE, WAITING_FOR_CART -> {
                actionVisibility.value = View.GONE
                codeLoaded = false
            }
            else -> {}
        }
        when (newState) {
            GENERATE_CODE -> {
                actionVisibility.value = View.VISIBLE
                codeLoaded = true
                titleResId = R.string.message_tallevia_loading
            }
            WAITING_FOR_CART -> {
                actionVisibility.value = View.VISIBLE
                codeLoaded = true
                titleResId = R.string.message_tallevia_qrcode_details
                // The code is shown: the invoice is asked for until the till issues it or the
                // code's time runs out. Dispatched after the code's timer, which is posted, has landed.
                coroutineScope.launch(kotlinx.coroutines.Dispatchers.Main) { pollElectronicInvoiceUntilDone() }
            }
            CONCLUDED -> {
                code.value = resourceProvider.getString(R.string.message_electronic_invoice_concluded)
                expirationText =
                    resourceProvider.getString(R.string.message_electronic_invoice_concluded_try_again)
            }
            ERROR_OCCURRED -> {
                // After an error, polling starts again on the scope's default dispatcher. If the
                // timer has reached zero, it stops at the expired message.
                coroutineScope.launch { pollElectronicInvoiceUntilDone() }
            }
            EXPIRED -> {
                // Expiry logs the analytics event, shows the confirmation and navigates to the
                // receipt success destination.
                analyticsManager.log("ELECTRONIC_INVOICE_QR_CODE")
                confirmationVisibility = View.VISIBLE
                uiEvents.navigation.accept(NavigationEvent(Destination.PAY_IN_STORE_RECEIPT_SUCCESS, null))
            }
            else -> {}
        }
        notifyChange()
    }

    /**
     * Suspends until pollInvoice returns, given the remaining timer seconds and 5000L; its
     * exceptions reach pollElectronicInvoiceUntilDone, which maps them to steps.
     */
    suspend fun pollElectronicInvoice() {
        logIfDevelopment("POLLING Electronic Invoice: STARTED AT ${currentTime()}")
        talleViaManager.pollInvoice(timerSeconds.value!!, 5000L)
        logIfDevelopment("POLLING Electronic Invoice: ENDED AT ${currentTime()}")
    }

}
