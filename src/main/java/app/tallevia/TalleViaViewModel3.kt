/*
 * Runs the in-store payment panel. It keeps the basket, the signed-in user, the selected payment
 * method and the NIF entry as LiveData, and derives from them the lists, texts, icons and
 * visibilities that the checkout sheet binds to. A payment starts in payBasket: it sends the
 * basket total to the payment repository, polls the resulting transaction, and publishes the first
 * status from that polling through transactionStatus. handleTransactionStatus then turns that
 * status into a navigation event. Frota baskets go through validateFrotaPump instead, and onStart
 * picks a default method from saved preferences when none is selected.
 */
package app.tallevia

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.map.BaseObservableViewModel
import app.map.HideProgressTask
import app.map.StateMapper
import app.payment2.FenroTorTransactionRepository
import app.payment2.PaymentRepository
import app.payment2.StationHolder
import app.payment2.UserManager
import app.payment.PaymentViewModel
import app.payment.PaymentDataSource
import app.presentation.util.SingleEventLiveData
import app.presentation.util.combineWithLatest
import app.events.ListenerDispatcher
import app.events.MessagePresenter
import app.event.ScreenEvent
import app.events2.NavigationTarget
import app.receipts.ConsumerAdapter
import app.nif.NifLookup
import app.frota.FrotaNifMapper
import app.common.AppCoroutineContext
import app.common.CardViewModel
import errors.CauseException
import org.threeten.bp.format.DateTimeFormatter
import app.common.FlowSource
import app.tallevia.FlowStateSwitchMap
import app.common.ImageTextItemViewModel
import app.common.ListModel
import app.common.LiveDataExtensions
import app.common.LiveDataUtils
import logging.Logger
import mappers.Mapper
import resources.ResourcesProvider
import app.scheduler.SchedulerProvider
import app.tallevia.ViewModelCallback
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.await
import prio.app.domain.models.Basket
import prio.app.domain.models.NifEntry
import prio.app.domain.models.TalleViaFrotaTransaction
import prio.app.domain.models.TalleViaTransaction
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.PaymentMethodState
import prio.app.domain.models.PaymentMethodType
import prio.app.domain.models.PrioServiceStatus
import prio.app.domain.models.TransactionStatusCode
import prio.app.domain.models.User
import android.view.View
import app.telladex.OilItem
import app.telladex.StoreItem
import app.telladex.TalleViaReceiptAdapter
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One instance serves as the card, the NIF row, the dual product list and the parent's payment
 * source at once. That is why it implements several binding-facing interfaces on top of
 * tallevia.TalleViaViewModel.
 */
class TalleViaViewModel3(
    resourceProvider: ResourcesProvider,
    schedulerProvider: SchedulerProvider,
    uiObservables: MessagePresenter,
    lifecycleObservables: ListenerDispatcher,
    userManager: UserManager,
    private val fenroTorManager: FenroTorTransactionRepository,
    @JvmField val talleViaManager: PaymentRepository,
    mbWayOperationDateTimeFormatter: DateTimeFormatter,
    @JvmField val parentViewModel: PaymentViewModel
) : tallevia.TalleViaViewModel(resourceProvider, schedulerProvider, uiObservables, lifecycleObservables), CardViewModel, ImageTextItemViewModel,
    PaymentDataSource, ListModel {

    /**
     * Gets its value in the second init block. paymentMethodOptions combines it with the basket
     * state, so method options follow both the basket and the latest user.
     */
    private val userLiveData = MutableLiveData<User>()

    /**
     * When MB WAY is selected, this stands in for the base progress indicator (see
     * setProgressVisible). The last init block also exposes it as panelVisible.
     */
    val mbWayVisible = MutableLiveData(false)

    /**
     * The writable side stays private. Only payBasket and confirmThreeDsPayment post to it, and
     * outside code sees the read-only transactionStatus.
     */
    private val transactionStatusSource = SingleEventLiveData<PrioServiceStatus>()
    val transactionStatus: LiveData<PrioServiceStatus> = transactionStatusSource

    /**
     * These three have no initializer. The first init block assigns them, and it must come before
     * paymentMethodOptions, which reads basketLiveData through basketLiveData-based selectors.
     */
    @JvmField val basketLiveData: MutableLiveData<Basket>
    val paymentMethodsLoader: app.nif.ViewClickListener
    val nifEntryLiveData: MutableLiveData<NifEntry>

    /**
     * Kotlin runs property initializers and init blocks in textual order. Moving this block below
     * paymentMethodOptions would make that chain read an unassigned basketLiveData.
     */
    init {
        // Holds the signed-in user while the default NIF entry is resolved
        val initialUser = MutableLiveData<User>()
        // The !! throws a NullPointerException when no user is signed in, so constructing this
        // view model requires a signed-in user.
        initialUser.value = userManager.getUser()!!
        basketLiveData = MutableLiveData()
        // The last init block later hands this listener to the base class as
        // secondaryClickListener.
        paymentMethodsLoader = app.nif.ViewClickListener(10, this, resourceProvider)
        // The starting NIF entry is derived from the user. getNifEntry returns it for every method
        // type except FROTA.
        nifEntryLiveData = MutableLiveData(NifLookup.defaultNifEntry(initialUser.value!!))
    }

    /**
     * Handed to bindings through actionListenerLiveData.
     */
    private val actionListener = TalleViaActionListener(this, 1)

    private val userObserver = MutableLiveData("")

    /**
     * Built once at construction. Each new basket or user value re-runs the BannerClickListener
     * mapping to produce the options.
     */
    val paymentMethodOptions = basketAndStationFlow().combineWithLatest(userLiveData).map(BannerClickListener(this, 0))

    val paymentMethodLiveData = MutableLiveData<PaymentMethod>()

    /**
     * Handed to bindings through transactionObserverLiveData.
     */
    private val transactionObserver = TalleViaActionListener(this, 2)

    /**
     * Backs paymentMethods, getPaymentMethods3 and paymentMethodsVisibility, so all three follow
     * the same option list.
     */
    private val paymentMethodList = paymentMethodOptions.map(TalleViaMapper.toPaymentMethodList)

    init {
        // Registers this panel as the parent's payment source, which ties the parent's payment
        // flow to this instance.
        parentViewModel.paymentSource.value = this
        val user2 = userManager.getUser()!!
        // This is a second getUser call, separate from the first init block. An absent user throws
        // here too.
        this.userLiveData.value = user2
    }

    /**
     * The getter builds a new LiveData chain on every read. Two reads give two independent
     * observables, not a shared one.
     */
    val nifFlow: LiveData<Boolean>
        get() = basketAndStationFlow().map(TalleViaMapper.toNifFlag)

    val frotaFlow: LiveData<Boolean>
        get() = basketAndStationFlow().map(TalleViaMapper.toFrotaFlag)

    /**
     * Also builds a fresh chain per call. nifFlow, frotaFlow and paymentMethodOptions each get
     * their own.
     */
    fun basketAndStationFlow() =
        LiveDataExtensions.select(basketLiveData, TalleViaMapper.basketSelector).map(TalleViaMapper.basketState)

    fun selectedMethodState() = paymentMethodLiveData.map(TalleViaMapper.toSelectedMethodState)

    /**
     * Starts the payment of the current basket with the selected payment method and waits for the
     * resulting transaction status.
     */
    suspend fun payBasket() {
        // Without a basket or a selected method, the call returns before any progress is shown.
        val basket = basketLiveData.value ?: return
        val method = paymentMethodLiveData.value ?: return
        val entry = getNifEntry()
        val totalPrice = basket.totalPrice
        // The repository receives -1 when there is no NIF entry, for example when no entry has
        // been chosen and the method is not FROTA.
        val id = entry?.id ?: -1
        setProgressVisible(true)
        try {
            // MB WAY goes through payWithMbWay and every other type through pay. A null terminalId
            // throws inside the try, so it ends as the generic error event below.
            val status: PrioServiceStatus = when (method.type) {
                PaymentMethodType.MB_WAY -> {
                    val terminalId = basket.station.terminalId!!
                    talleViaManager.payWithMbWay(totalPrice, method, id, terminalId).await()
                }

                else -> {
                    val terminalId = basket.station.terminalId!!
                    talleViaManager.pay(totalPrice, method, id, terminalId).await()
                }
            }
            // Polls the status of the transaction returned above. firstOrNull yields null if the
            // polling flow completes without emitting.
            val finalStatus = FlowStateSwitchMap(
                16,
                FlowSource(7, talleViaManager.pollTransactionStatus(status.transactionId)),
                PendingAuthorizationPredicate(2, null)
            ).firstOrNull()
            // When no status arrives, the progress is hidden and nothing is published or
            // navigated.
            if (finalStatus == null) {
                setProgressVisible(false)
                return
            }
            transactionStatusSource.value = finalStatus
        } catch (e: Exception) {
            Logger.report(e)
            uiObservables.events.accept(ScreenEvent(NavigationTarget.PAY_IN_STORE_PAY_GENERIC_ERROR, null))
        }
        setProgressVisible(false)
    }

    /**
     * Checks that the selected pump accepts the chosen Frota payment method before asking for the
     * driver data.
     */
    suspend fun validateFrotaPump() {
        val method = paymentMethodLiveData.value ?: return
        val basket = basketLiveData.value ?: return
        // An empty oil product list shows a message and returns before the progress is shown, so
        // there is nothing to hide.
        if (basket.oilProducts.isEmpty()) {
            showMessage(resourceProvider.getString(2131886316))
            Logger.d("Oil Products array is empty")
            return
        }
        val gasodataId = basket.station.gasodataId
        val methodId = method.id
        // Only the first oil product's fuel id is checked against the pump.
        val fuelId = basket.oilProducts.first().fuelId.toString()
        setProgressVisible(true)
        try {
            // Both !! checks here run inside the try. A null gasodataId or a null result is
            // reported and passed to handleError.
            val valid = fenroTorManager
                .validatePumpTalleVia(gasodataId!!, methodId, fuelId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .await()
            // On success the driver-data screen gets a TalleViaFrotaTransaction holding the basket
            // and method, with its last two fields null.
            if (valid!!) {
                val transaction = TalleViaFrotaTransaction(basket, method, null, null)
                uiObservables.events.accept(ScreenEvent(NavigationTarget.PAY_IN_STORE_FROTA_DRIVER_DATA, transaction))
            } else {
                showMessage(resourceProvider.getString(2131886319))
            }
        } catch (e: Exception) {
            Logger.report(e)
            handleError(e)
        }
        setProgressVisible(false)
    }

    /**
     * Runs only while no method is selected, so a user's choice survives later starts. Both !!
     * require that the user and the basket are already set.
     */
    override fun onStart() {
        if (paymentMethodLiveData.value == null) {
            val user = userLiveData.value!!
            val basket2 = basketLiveData.value!!
            val availableMethods = paymentMethodsFor(user, basket2)
            // Non-Frota baskets restore the last payment method, and Frota baskets restore the
            // last Frota one. Example: the saved method is not in availableMethods, so it becomes
            // null and the first available method is used. An empty list leaves the selection
            // null.
            val systemNow: PaymentMethod? = if (basketLiveData.value == null || basketLiveData.value!!.isFrotaAvailable.not()) {
                var paymentMethod = fenroTorManager.preferences.getLastPaymentMethod()
                if (paymentMethod != null && availableMethods.contains(paymentMethod).not()) {
                    paymentMethod = null
                }
                paymentMethod ?: availableMethods.firstOrNull()
            } else {
                var paymentMethod2 = fenroTorManager.preferences.getLastFrotaPaymentMethod()
                if (paymentMethod2 != null && availableMethods.contains(paymentMethod2).not()) {
                    paymentMethod2 = null
                }
                // If the saved Frota method is absent or not available, selection falls back to
                // the first available method.
                paymentMethod2
                    ?: fenroTorManager.preferences.getLastFrotaPaymentMethod()?.takeIf { availableMethods.contains(it) }
                    ?: availableMethods.firstOrNull()
            }
            paymentMethodLiveData.value = systemNow
        }
        // The parent's adapter is refreshed on every start, whether or not a method was picked
        // here.
        parentViewModel.adapter.value?.apply {
            notifyDataSetChanged()
        }
    }

    /**
     * loadingVisibility is set every time. Example: with MB WAY selected and visible true,
     * loadingVisibility becomes VISIBLE and mbWayVisible becomes true, and the base indicator is
     * left untouched.
     */
    override fun setProgressVisible(visible: Boolean) {
        val paymentMethod = paymentMethodLiveData.value
        loadingVisibility = if (visible) View.VISIBLE else View.GONE
        if (paymentMethod?.type == PaymentMethodType.MB_WAY) {
            mbWayVisible.setValue(visible)
        } else {
            super.setProgressVisible(visible)
        }
    }

    /**
     * The Rx chain is assembled by hand. Mapper(23, StationHolder(true, this)) runs on subscribe
     * and HideProgressTask runs on finally. Results are observed on the main thread, and success
     * and error go to separate BannerClickListener instances through ConsumerAdapter.
     */
    fun fetchTerminalStatus() {
        val auth = talleViaManager.getTerminalStatus()
        val stationCallback = StationHolder(true, this)
        val mapper = Mapper(23, stationCallback)
        val mappedSingle = io.reactivex.internal.operators.single.SingleDoOnSubscribe(auth, mapper)
        val hideProgress = HideProgressTask(this, 1)
        val single = io.reactivex.internal.operators.single.SingleDoFinally(mappedSingle, hideProgress).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val successCallback = BannerClickListener(this, 1)
        val consumer = ConsumerAdapter(14, successCallback)
        val errorCallback = BannerClickListener(this, 2)
        val errorConsumer = ConsumerAdapter(15, errorCallback)
        single.subscribe(io.reactivex.internal.observers.ConsumerSingleObserver(consumer, errorConsumer))
    }

    /**
     * FROTA methods carry their own entry, derived from the method. Other types use the entry held
     * in nifEntryLiveData, and with no selection the result is null.
     */
    fun getNifEntry(): NifEntry? {
        val value = paymentMethodLiveData.value ?: return null
        return if (value.type == PaymentMethodType.FROTA) {
            FrotaNifMapper.toNifEntry(value)
        } else {
            nifEntryLiveData.value
        }
    }

    /**
     * Needs both a basket and a method; without either, the status is dropped silently.
     */
    fun handleTransactionStatus(transactionStatus: PrioServiceStatus) {
        val basket = basketLiveData.value ?: return
        val paymentMethod = paymentMethodLiveData.value ?: return
        val nifEntry = getNifEntry()
        val nifString = nifEntry?.number
        val statusCode = transactionStatus.statusCode
        // Approved, pending and processing all lead to the pay action, which carries the basket,
        // the method and the NIF number (possibly null). The other codes each map to one error
        // screen.
        val eventNavigationTarget = when (statusCode) {
            TransactionStatusCode.APPROVED,
            TransactionStatusCode.PENDING,
            TransactionStatusCode.PROCESSING -> {
                uiObservables.events.accept(
                    ScreenEvent(NavigationTarget.PAY_IN_STORE_PAY_ACTION, Triple(basket, paymentMethod, nifString))
                )
                return
            }

            TransactionStatusCode.UNAUTHORIZED -> NavigationTarget.PAY_IN_STORE_PAY_UNAUTHORIZED_METHOD
            TransactionStatusCode.EXPIRED,
            TransactionStatusCode.CANCELED -> NavigationTarget.PAY_IN_STORE_PAY_EXPIRED_TRANSACTION

            TransactionStatusCode.ERROR -> NavigationTarget.PAY_IN_STORE_PAY_GENERIC_ERROR
            // If building the transaction or sending the 3-D Secure event throws CauseException,
            // the exception is logged and no event goes out.
            TransactionStatusCode.AUTHENTICATION_REQUIRED -> try {
                TalleViaTransaction(basket, paymentMethod, getNifEntry())
                uiObservables.events.accept(ScreenEvent(NavigationTarget.PAY_IN_STORE_3DS_REQUEST, transactionStatus))
                return
            } catch (e: CauseException) {
                Logger.e(e)
                return
            }

            else -> {
                // Codes not listed above are logged and treated as a generic error.
                Logger.d("Unhandled statusCode: ${transactionStatus.statusCode}")
                NavigationTarget.PAY_IN_STORE_PAY_GENERIC_ERROR
            }
        }
        uiObservables.events.accept(ScreenEvent(eventNavigationTarget, null))
    }

    override fun paymentMethodsVisibility() = paymentMethodList.map(LiveDataUtils.toListVisibility)

    override fun frotaText() = frotaFlow.map(LiveDataUtils.toFrotaText)

    override fun paymentMethods() = paymentMethodList

    override fun nifText() = nifFlow.map(LiveDataUtils.toNifText)

    override fun paymentState() = selectedMethodState()

    override fun methodIcon() = paymentMethodLiveData.map(LiveDataUtils.toMethodIcon)

    /**
     * Selection is always enabled for this panel.
     */
    override fun isPaymentSelectionEnabled() = true

    override fun paymentOptions() = paymentMethodOptions

    /**
     * Each call wraps the same listener in a new MutableLiveData. The listener is shared, and the
     * holder is not.
     */
    override fun actionListenerLiveData() = MutableLiveData(actionListener)

    override fun basketMethodFlow() = paymentMethodLiveData.map(StateMapper(this))

    /**
     * transformLatest cancels the work for the previous method as soon as a new method is
     * selected. Only the latest selection's details reach the LiveData, which runs in
     * AppCoroutineContext.context.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun methodDetails() =
        paymentMethodLiveData.asFlow()
            .transformLatest(SelectedPaymentFlowCoroutine(null, this))
            .asLiveData(AppCoroutineContext.context)
            .map(LiveDataUtils.toDetailsText)

    override fun methodDescription() = selectedMethodState().map(LiveDataUtils.toDescription)

    override fun nifVisibility() = nifFlow.map(TalleViaMapper.toNifVisibility)

    /**
     * Returns the mutable source itself, so callers can change the selection directly.
     */
    override fun getSelectedMethod(): MutableLiveData<PaymentMethod> {
        return paymentMethodLiveData
    }

    override fun frotaVisibility() = frotaFlow.map(LiveDataUtils.toFrotaVisibility)

    override fun methodName() = paymentMethodLiveData.map(LiveDataUtils.toMethodName)

    override fun transactionObserverLiveData() = MutableLiveData(transactionObserver)

    /** The methods the parent's payment sheet lists for this panel. */
    override fun getPaymentMethods3() = paymentMethods()

    /** The screen events, under the name the panel's Java callbacks read them by. */
    @JvmField
    val uiObservables3: MessagePresenter = uiObservables

    /** The method selected now, under the name the payment steps read it by. */
    val selectedPaymentMethod: MutableLiveData<PaymentMethod>
        get() = paymentMethodLiveData

    /** The final status of each payment, for the screen to act on (each one once). */
    val errorEventLiveData: LiveData<PrioServiceStatus>
        get() = transactionStatus

    /** Pays the basket with the selected (not fleet) method and waits for the outcome. */
    suspend fun payAndMonitor() = payBasket()

    /** With a fleet card: checks the pump, then goes on to the driver data. */
    suspend fun payFrotaDriver() = validateFrotaPump()

    /**
     * Sends the message to Logger.log.
     */
    fun logWarning(message: String) {
        Logger.log(message)
    }

    /**
     * The 3-D Secure check of the payment [paymentId] passed: its status is followed until it is
     * no longer pending and then handled as any payment's outcome.
     */
    fun confirmThreeDsPayment(paymentId: Int) {
        // Runs in the base class's scope, not in the caller's coroutine.
        scope.launch {
            setProgressVisible(true)
            try {
                val finalStatus = FlowStateSwitchMap(
                    16,
                    FlowSource(7, talleViaManager.pollTransactionStatus(paymentId)),
                    PendingAuthorizationPredicate(2, null)
                ).firstOrNull()
                // A missing status publishes nothing. Unlike payBasket there is no early return,
                // so the single hide after the try covers every outcome.
                if (finalStatus != null) {
                    transactionStatusSource.value = finalStatus
                }
            } catch (e: Exception) {
                Logger.report(e)
                uiObservables.events.accept(ScreenEvent(NavigationTarget.PAY_IN_STORE_PAY_GENERIC_ERROR, null))
            }
            setProgressVisible(false)
        }
    }

    // The checkout sheet (CheckoutSheetBinding) reads the panel under these names (fields of
    // tallevia.TalleViaViewModel); loadingVisibility follows setProgressVisible.
    init {
        // This block runs after all property initializers above, so every value it hands to the
        // base class's fields is already assigned.
        panelVisible = mbWayVisible
        paymentViewModel = parentViewModel
        nifData = nifEntryLiveData
        secondaryClickListener = paymentMethodsLoader
    }

    override fun getBasket(): LiveData<Basket> = basketLiveData

    /** The selected method's icon shows once a method is selected. */
    override fun getIconVisibility(): LiveData<Int> =
        paymentMethodLiveData.map { if (it != null) View.VISIBLE else View.GONE }

    // The NIF row (ImageTextItemBinding): its text, a click that opens the NIF picker, which only
    // a basket paid under the user's NIF takes.

    override fun getTitle(): LiveData<String> = nifText().map { resourceProvider.getString(it) }

    /**
     * Each call creates a new click listener. Whether the row reacts is governed separately by
     * getClickEnabled.
     */
    override fun getClickListener(): LiveData<TalleViaClickListener2> = MutableLiveData(TalleViaClickListener2(this, 1))

    /**
     * The NIF row is clickable only while nifFlow emits true.
     */
    override fun getClickEnabled() = nifFlow

    // The basket's two lists (DualListBinding): its fuel rows, then its shop rows.

    override fun getPrimaryAdapter(): LiveData<app.receipts.ReceiptOilProductsAdapter> =
        basketLiveData.map { basket -> app.receipts.ReceiptOilProductsAdapter(ObservableArrayList<Any>().apply { addAll(basket.oilProducts) }) }

    /**
     * Each basket emission builds a fresh adapter over a new list holding the basket's store
     * products, in the same way the fuel rows do above.
     */
    override fun getSecondaryAdapter(): LiveData<app.receipts.ReceiptShopProductsAdapter> =
        basketLiveData.map { basket -> app.receipts.ReceiptShopProductsAdapter(ObservableArrayList<Any>().apply { addAll(basket.storeProducts) }) }

    /**
     * A list with no products hides its section. The shop list below follows the same rule.
     */
    override fun getPrimaryVisibility(): LiveData<Int> =
        basketLiveData.map { if (it.oilProducts.isEmpty()) View.GONE else View.VISIBLE }

    override fun getSecondaryVisibility(): LiveData<Int> =
        basketLiveData.map { if (it.storeProducts.isEmpty()) View.GONE else View.VISIBLE }

    /** The 3-D Secure check failed or was left: the payment failed. */
    fun onThreeDsFailed() {
        // Sends the same generic error screen used when a payment throws.
        uiObservables.events.accept(ScreenEvent(NavigationTarget.PAY_IN_STORE_PAY_GENERIC_ERROR, null))
    }

    companion object {
        /**
         * Returns the payment methods that can be used for [basket].
         *
         * If [basket] accepts Frota, only the user's accepted payment methods are listed.
         */
        @JvmStatic
        fun paymentMethodsFor(user: User, basket: Basket): ObservableArrayList<PaymentMethod> {
            // Example: a user with three methods, of which one is ACCEPTED, gets a one-item list
            // for a Frota basket. Other baskets take NifLookup's list for the user.
            val methods: List<PaymentMethod> = if (basket.isFrotaAvailable) {
                user.paymentMethods.filter { it.state == PaymentMethodState.ACCEPTED }
            } else {
                NifLookup.paymentMethods(user)
            }
            // A new ObservableArrayList is returned on every call, so changes to it do not reach
            // the user's own list.
            val list = ObservableArrayList<PaymentMethod>()
            list.addAll(methods)
            return list
        }

        /** payAndMonitor for the Java continuation that resumes it ([continuation] gets its end). */
        @JvmStatic
        fun payAndMonitor(viewModel: TalleViaViewModel3, continuation: Continuation<Any?>): Any? =
            (suspend { viewModel.payAndMonitor() }).startCoroutineUninterceptedOrReturn(continuation)

        /** payFrotaDriver for the Java continuation that resumes it. */
        @JvmStatic
        fun payFrotaDriver(viewModel: TalleViaViewModel3, continuation: Continuation<Any?>): Any? =
            (suspend { viewModel.payFrotaDriver() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
