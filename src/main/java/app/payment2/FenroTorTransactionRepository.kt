package app.payment2

import app.account.AccountType
import services.FenroTorService
import app.data.cache.SharedPrefs
import app.log.Logger
import app.mapper.FuelMapper
import app.mapper.PumpMapper
import app.mapper.Secure3dServiceStatusMapper
import prio.app.domain.models.PetroStation
import errors.CauseException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.jakewharton.rxrelay2.BehaviorRelay
import prio.app.domain.models.Coupon
import prio.app.domain.models.NifEntry
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.FenroTorTransaction
import prio.app.domain.models.PrioServiceStatus
import prio.app.domain.models.StationBrand

class FenroTorTransactionRepository(
    @JvmField val service : FenroTorService,
    @JvmField val pumpMapper : PumpMapper,
    @JvmField val fuelMapper : FuelMapper,
    @JvmField val fenroTorStatusMapper : Secure3dServiceStatusMapper,
    @JvmField val sharedPrefs: SharedPrefs,
    private val handshakeManager : HandshakeManager
) {

    /** Where the transactions are kept: the shared preferences. */
    @JvmField val transactionStore: SharedPrefs = sharedPrefs

    /** The shared preferences, under the name the payment screens read them by. */
    @JvmField val prefs: SharedPrefs = sharedPrefs

    /** The nearby stations' radius the user set in the settings (the maximum distance, when enabled). */
    inner class RadiusSettings {
        fun hasCustomRadius(): Boolean = sharedPrefs.isMaxDistanceEnabled()

        fun getCustomRadius(): Int = sharedPrefs.getMaxDistance()
    }

    @JvmField val radiusSettings = RadiusSettings()

    /** The FenroTor service, under the name the supply screens call the reserve step on. */
    @JvmField val fenroTorService: FenroTorService = service

    /** The service's endpoints and error handling, as the personal authorize step calls them. */
    @JvmField val client: api.ServiceClient = api.ServiceClient(service)

    /** The status mapper, under the name the supply screens map the reserve answer with. */
    @JvmField val statusMapper: Secure3dServiceStatusMapper = fenroTorStatusMapper

    /**
     * The personal transaction last saved, as the supply screens read it (getValue); it starts
     * with the stored one and follows every save this repository makes.
     */
    @JvmField val personalTransaction: BehaviorRelay<FenroTorTransaction.Personal> = BehaviorRelay.create()

    init {
        publishPersonalTransaction()
    }

    private fun publishPersonalTransaction() {
        sharedPrefs.loadLastPersonalTransaction()?.let(personalTransaction::accept)
    }

    /**
     * Saves a new personal transaction
     */
    fun startPersonalTransaction(
        gasodataId: String,
        stationBrand: StationBrand,
        stationId: Int,
        stationName: String,
        stationAddress: String,
        pumpName: String,
        pumpId: Int,
        fuelId: String
    ) {
        // Replaces any personal transaction saved earlier; the gasodata id becomes the transaction
        // key.
        sharedPrefs.savePersonalTransaction(
            FenroTorTransaction.Personal(
                transactionKey = gasodataId,
                brand = stationBrand,
                stationId = stationId,
                stationName = stationName,
                stationAddress = stationAddress,
                pumpName = pumpName,
                pumpId = pumpId,
                fuelTypeName = fuelId
            )
        )
        publishPersonalTransaction()
    }

    fun updatePersonalTransaction(
        gasodataId: String,
        stationBrand: StationBrand,
        stationId: Int,
        stationName: String,
        stationAddress: String,
        pumpName: String,
        pumpId: Int,
        fuelId: String
    ) {
        updatePersonalTransaction {
            copy(
                transactionKey = gasodataId,
                brand = stationBrand,
                stationId = stationId,
                stationName = stationName,
                stationAddress = stationAddress,
                pumpName = pumpName,
                pumpId = pumpId,
                fuelTypeName = fuelId,
            )
        }
    }

    private inline fun updatePersonalTransaction(transform: FenroTorTransaction.Personal.() -> FenroTorTransaction.Personal) {
        // Throws CauseException when no personal transaction was started, so updates can only
        // follow startPersonalTransaction and never create one.
        val last = sharedPrefs.loadLastPersonalTransaction() ?: throw CauseException("No first step found or initiated")
        sharedPrefs.savePersonalTransaction(last.transform())
        publishPersonalTransaction()
    }

    /**
     * Update the pump associated to a Frota payment
     */
    @Throws(CauseException::class)
    fun updateFrotaPump(pumpId: Int) {
        // Only the id the pump answered with changes; every other field of the last Frota
        // transaction is kept.
        val last = sharedPrefs.loadLastFrotaTransaction() ?: throw CauseException("No first step found or initiated")
        sharedPrefs.saveFrotaTransaction(last.copy(transactionId = pumpId))
    }

    /**
     * Update the odometer associated to a Frota payment
     */
    fun updateFrotaOdometer(odometer: Int) {
        updateFrota {
            copy(totalKilometers = odometer)
        }
    }

    /**
     * Step 1 of a Frota payment is done: the station, pump and fuel go into the transaction that
     * was started with the fleet card.
     */
    @Throws(CauseException::class)
    fun loadFushStepTwo(
        gasodataId: String,
        stationBrand: StationBrand,
        stationId: Int,
        stationName: String,
        stationAddress: String,
        pumpName: String,
        pumpNumber: Int,
        fuelId: String
    ) {
        updateFrota {
            copy(
                gasodataId = gasodataId,
                stationBrand = stationBrand,
                stationId = stationId,
                stationName = stationName,
                stationAddress = stationAddress,
                pumpName = pumpName,
                pumpNumber = pumpNumber,
                fuelId = fuelId
            )
        }
    }

    /**
     * Throws CauseException when no Frota transaction was stored, so the odometer can only be set
     * on an existing one.
     */
    private inline fun updateFrota(update: FenroTorTransaction.Frota.() -> FenroTorTransaction.Frota) {
        val last = sharedPrefs.loadLastFrotaTransaction() ?: throw CauseException("No first step found or initiated")
        sharedPrefs.saveFrotaTransaction(last.update())
    }

    @Throws(CauseException::class)
    fun updatePersonalPayment(
        transactionId: Int?,
        nif: NifEntry?,
        method: PaymentMethod?,
        invoiceValue: Double,
        coupon: Coupon?,
    ) {
        // Overwrites all five payment fields, so a null argument clears the value saved before.
        updatePersonalTransaction {
            copy(
                transactionId = transactionId,
                invoiceNif = nif,
                paymentMethod = method,
                invoiceValue = invoiceValue,
                coupon = coupon
            )
        }
    }

    /** The personal payment's fields as the step 2 screen saves them (see updatePersonalPayment). */
    @Throws(CauseException::class)
    fun saveTransaction(transactionId: Int, nif: NifEntry?, method: PaymentMethod?, invoiceValue: Double, coupon: Coupon?) =
        updatePersonalPayment(transactionId, nif, method, invoiceValue, coupon)

    /** The quantity of a Frota payment, as step 2 saves it before the PIN (which pays for it). */
    fun updateOdometer(quantity: Int) = updateFrota { copy(litersQuantity = quantity) }

    fun hasActiveFrotaTransaction() : Boolean {
        // Both checks are needed: a stored Frota transaction alone does not count as active when
        // the saved account type is a different one.
        return sharedPrefs.getTransactionScType() == AccountType.FROTA_CARD &&
                sharedPrefs.loadLastFrotaTransaction() != null
    }

    /**
     * Both checks are needed: a stored personal transaction alone does not count as active when
     * the saved account type is a different one.
     */
    fun hasActivePersonalTransaction() : Boolean {
        return sharedPrefs.getTransactionScType() == AccountType.PERSONAL_ACCOUNT &&
                sharedPrefs.loadLastPersonalTransaction() != null
    }

    /**
     * Whether a fleet transaction is under way (see hasActiveFrotaTransaction); the stations map
     * resumes the flow when it is.
     */
    fun isFlowActive(): Boolean = hasActiveFrotaTransaction()

    /**
     * Whether a personal transaction is under way (see hasActivePersonalTransaction); the stations
     * map resumes the flow when it is.
     */
    fun isFlowPending(): Boolean = hasActivePersonalTransaction()

    fun loadServices(stationId: String?): Single<PetroStation> {
        return service.services(stationId)
            .subscribeOn(Schedulers.io())
            .map { PetroStationBuilder(this).invoke(it) as PetroStation }
    }

    /** The station's pumps and fuels (see loadServices), for the step 1 screens' RxJava 2 chains. */
    fun loadStation(gasodataId: String): io.reactivex.Single<PetroStation> =
        io.reactivex.Single.fromPublisher(loadServices(gasodataId).toFlowable())

    /**
     * Follows a personal payment once the 3-D Secure page is done: the status of [transactionKey]
     * is asked again every 2 seconds (the app's interval for service status polls: the authorize
     * step's and the supply's repeat, the fleet status poll and ServiceStatusPoller) while the payment still
     * waits for its authorization, and the first other status is the result. For the step 2
     * screen's RxJava 2 chain.
     */
    fun pollPayment(transactionKey: Int): io.reactivex.Single<PrioServiceStatus> =
        io.reactivex.Flowable.fromPublisher(loadServiceStatus(transactionKey).toFlowable())
            .repeatWhen { completed -> completed.delay(2000L, java.util.concurrent.TimeUnit.MILLISECONDS) }
            .filter {
                it.statusCode != prio.app.domain.models.TransactionStatusCode.AUTHORIZATION_PENDING &&
                    it.statusCode != prio.app.domain.models.TransactionStatusCode.AUTHORIZATION_PENDING_3DS
            }
            .firstOrError()

    /**
     * The step 2 screen's cancel when the 3-D Secure page comes back without a payment: the active
     * transaction is cancelled (see fetchStatus), clearFrotaCard clearing the stored state once it
     * is.
     */
    fun loadServices(clearFrotaCard: Boolean): io.reactivex.Single<PrioServiceStatus> = fetchStatus(clearFrotaCard)

    fun loadServiceStatus(transactionKey: Int): Single<PrioServiceStatus> {
        return service.status(transactionKey)
            .subscribeOn(Schedulers.io())
            .map(fenroTorStatusMapper::map)
    }

    /** The status of the user's active service, as the server knows it. */
    fun getActiveServiceStatus(): Single<PrioServiceStatus> {
        return service.active()
            .subscribeOn(Schedulers.io())
            .map { fenroTorStatusMapper.convert(it) }
    }

    /**
     * Cancels prio go transaction @param id
     * @param removeFrota - if true, clears the transaction state once the cancel succeeds
     * @return the mapped service status
     */
    fun cancelTransaction(id: Int, removeFrota: Boolean): Single<PrioServiceStatus> {
        // An id of 0 is treated as having no known transaction, so the server is asked to cancel
        // whatever is active instead.
        return if (id != 0)
            service.cancel(id)
                .subscribeOn(Schedulers.io())
                .map(fenroTorStatusMapper::map)
                .doOnSuccess {
                    // State is cleared only after the cancel succeeds; on error the stored
                    // transaction type is kept.
                    if (removeFrota) clearTransactionState()
                }
        else {
            Logger.d("cancelTransaction called when transactionId == 0. Calling cancel active transaction instead")
            // This fallback always clears the stored transaction state on success, whatever
            // removeFrota was.
            cancelActiveTransaction(true)
        }
    }

    /**
     * The transaction dialogs' answer to "yes": the transaction id is cancelled (see
     * cancelTransaction), removeFrota clearing the stored state once it is.
     */
    fun loadTransaction(id: Int, removeFrota: Boolean): Single<PrioServiceStatus> = cancelTransaction(id, removeFrota)

    /**
     * Helper method to cancel last transaction even if transactionId is 0
     * @param clearFrotaCard - if true, clears the transaction state once the cancel succeeds
     * @return the mapped service status
     */
    fun cancelActiveTransaction(clearFrotaCard: Boolean): Single<PrioServiceStatus> {
        return service.cancelActive()
            .subscribeOn(Schedulers.io())
            .map(fenroTorStatusMapper::map)
            .doOnSuccess {
                if (clearFrotaCard) clearTransactionState()
            }
    }

    /**
     * Forgets the transaction the screens followed once it timed out or was cancelled: the stored
     * transaction state is cleared (see clearTransactionState).
     */
    fun reset() = clearTransactionState()

    /**
     * The supply screens' cancel, once the user confirmed it: the active transaction is cancelled
     * (see cancelActiveTransaction), for their RxJava 2 chains.
     */
    fun fetchStatus(clearFrotaCard: Boolean): io.reactivex.Single<PrioServiceStatus> =
        io.reactivex.Single.fromPublisher(cancelActiveTransaction(clearFrotaCard).toFlowable())

    /**
     * Clears the stored transaction state
     */
    fun clearTransactionState() {
        // Only the stored account type is cleared; the saved transactions stay, but the hasActive
        // checks then return false.
        sharedPrefs.clearTransactionScType()
    }

    fun payWithPin(
        authentication: String?,
        transactionKey: Int,
        paymentMethod: PaymentMethod?,
        pin: String,
        secureKey: String?,
    ): Single<PrioServiceStatus> {
        // Get the handshake token before sending the payment request
        return handshakeManager.obtainHandshakeToken()
            .flatMap { handshakeKey -> service.pay(handshakeKey, authentication, transactionKey, paymentMethod, pin, secureKey) }
            .subscribeOn(Schedulers.io())
            .map(fenroTorStatusMapper::map)
    }

    /**
     * Whether the station's pump takes the payment method for the fuel of a shop basket (fuelId
     * goes as the eft code), with RxJava 2 as the shop's payment panel awaits it.
     */
    fun validatePumpTalleVia(stationId: String, paymentMethodId: Int, fuelId: String): io.reactivex.Single<Boolean> =
        service.fenroTorApi.validatePumpTalleVia(stationId, paymentMethodId, fuelId)
            .map { response -> app.error.FilterLookupProvider(service, 1).check(response); response.body()!! }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
}
