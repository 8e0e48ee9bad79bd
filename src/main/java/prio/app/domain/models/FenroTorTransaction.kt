/*
 * Extension properties decide how far a fleet (Frota) transaction has progressed. Each validity
 * check tests the fields filled in by one step, and currentStep runs those checks in a fixed order
 * and returns the first step that fails, or RESUME once all pass. The sealed class declares the
 * ten shared fields with their Gson names. The Personal and Frota data classes implement those
 * fields, add their own, and are parcelized. Personal adds two copy overloads that map
 * pump-oriented parameter names onto the shared fields.
 */
package prio.app.domain.models

import amount.toAmount
import prio.app.domain.Amount
import prio.app.domain.models.FrotaStep.CHOOSE_FROTA_CARD
import prio.app.domain.models.FrotaStep.PIN
import prio.app.domain.models.FrotaStep.RESUME
import prio.app.domain.models.FrotaStep.STEP_1
import prio.app.domain.models.FrotaStep.STEP_2
import prio.app.domain.models.FrotaStep.STEP_3
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A null value gives a null Amount; otherwise the Double goes through toAmount.
 */
inline val FenroTorTransaction.Personal.amount: Amount?
    get() = value?.toDouble()?.toAmount()

/**
 * Checks seven fields: gasodataId, brand, name, address, pump name, pump number and fuelId.
 * stationId and transactionId are not consulted.
 */
val FenroTorTransaction.Frota.isStep1Valid: Boolean
    get() = gasodataId != null && stationBrand != null && stationName != null &&
            stationAddress != null && pumpName != null && pumpNumber != null &&
            fuelId != null

/**
 * A null or zero quantity fails. litersQuantity defaults to 0, so a new Frota fails this check
 * until a positive quantity is set.
 */
val FenroTorTransaction.Frota.isStep2Valid: Boolean
    get() = litersQuantity?.let { it > 0 } ?: false

/**
 * A null payment method fails. A method that does not require an odometer passes whatever
 * totalKilometers holds. A method that does require one needs a positive value, so totalKilometers
 * 0 gives false.
 */
val FenroTorTransaction.Frota.isTotalKilometersValid
    get() = paymentMethod?.let {
        if (it.isRequiresOdometer) totalKilometers?.let { quilometers -> quilometers > 0 } ?: false else true
    } ?: false

/**
 * This is the first check currentStep makes. It holds only when a payment method is set and its
 * type is FROTA.
 */
val FenroTorTransaction.Frota.isChooseFrotaCardValid
    get() = paymentMethod != null && paymentMethod.type == PaymentMethodType.FROTA

/**
 * Returns true for every Frota, so isStep3Valid depends only on the kilometer and driver-id
 * checks.
 */
val FenroTorTransaction.Frota.isVehicleIdValid: Boolean
    get() = true

/**
 * The PIN step counts as passed once transactionId is set and greater than zero.
 */
val FenroTorTransaction.Frota.isPinValid
    get() = transactionId?.let { it > 0 } ?: false

/**
 * Works on either subtype. It looks up fuelId in filterMap and returns the matching filter's name.
 * When the map is null or holds no entry for fuelId, it returns an empty string.
 */
fun FenroTorTransaction.getProductName(filterMap: Map<String, Filter>?): String {
    filterMap?.let {
        // let is inline, so this return leaves getProductName itself. The empty-string return
        // below is reached only when there is no match.
        it[this.fuelId]?.let { filter -> return filter.name }
    }
    return ""
}

/**
 * Has the same shape as the kilometer check. A null method fails. When the method requires a
 * driver id, driverId must be non-blank, so "  " fails.
 */
val FenroTorTransaction.Frota.isDriverIdValid
    get() = paymentMethod?.let {
        if (it.isRequiresDriverId) !driverId.isNullOrBlank() else true
    } ?: false

val FenroTorTransaction.Frota.isStep3Valid
    get() = isTotalKilometersValid && isDriverIdValid && isVehicleIdValid

/**
 * Checks run top to bottom and the first failure names the step. For example, a Frota with a FROTA
 * card and complete station data but litersQuantity 0 yields STEP_2, even if kilometers are also
 * missing. PIN is checked before STEP_3.
 */
val FenroTorTransaction.Frota.currentStep: FrotaStep
    get() = when {
        !isChooseFrotaCardValid -> CHOOSE_FROTA_CARD
        !isStep1Valid -> STEP_1
        !isStep2Valid -> STEP_2
        !isPinValid -> PIN
        !isStep3Valid -> STEP_3
        else -> RESUME
    }

/**
 * Both subtypes carry the ten shared fields below and add their own. Being sealed, a `when` over
 * FenroTorTransaction covers every case with Personal and Frota alone.
 */
sealed class FenroTorTransaction : Parcelable {
    /**
     * Each subclass repeats these names on its constructor properties. The two must stay identical
     * for a field to keep a single serialized name.
     */
    @get:SerializedName("mTransactionId")
    abstract val transactionId: Int?

    @get:SerializedName("mGasodataId")
    abstract val gasodataId: String?

    @get:SerializedName("mStationBrand")
    abstract val stationBrand: StationBrand?

    @get:SerializedName("mStationId")
    abstract val stationId: Int?

    @get:SerializedName("mStationName")
    abstract val stationName: String?

    @get:SerializedName("mStationAddress")
    abstract val stationAddress: String?

    @get:SerializedName("mPumpNumber")
    abstract val pumpNumber: Int?

    @get:SerializedName("mPumpName")
    abstract val pumpName: String?

    @get:SerializedName("mFuelId")
    abstract val fuelId: String?

    @get:SerializedName("mPaymentMethod")
    abstract val paymentMethod: PaymentMethod?

    @Parcelize
    data class Personal(
        @SerializedName("mTransactionId")
        override val transactionId: Int? = null,

        @SerializedName("mGasodataId")
        override val gasodataId: String? = null,

        @SerializedName("mStationBrand")
        override val stationBrand: StationBrand? = null,

        @SerializedName("mStationId")
        override val stationId: Int? = null,

        @SerializedName("mStationName")
        override val stationName: String? = null,

        @SerializedName("mStationAddress")
        override val stationAddress: String? = null,

        @SerializedName("mPumpNumber")
        override val pumpNumber: Int? = 0,

        @SerializedName("mPumpName")
        override val pumpName: String? = null,

        @SerializedName("mFuelId")
        override val fuelId: String? = null,

        @SerializedName("mPaymentMethod")
        override val paymentMethod: PaymentMethod? = null,

        @SerializedName("mValue")
        val value: Double? = null,

        @SerializedName("mNif")
        val nifEntry: NifEntry? = null,

        val selectedCoupon: Coupon? = null,
    ) : FenroTorTransaction() {
        /**
         * A personal transaction started at a pump: the gasodata id is the transaction key, the
         * pump's id its number and the fuel's id names its fuel type.
         */
        constructor(
            transactionKey: String?,
            brand: StationBrand?,
            stationId: Int?,
            stationName: String?,
            stationAddress: String?,
            pumpName: String?,
            pumpId: Int?,
            fuelTypeName: String?,
        ) : this(
            gasodataId = transactionKey,
            stationBrand = brand,
            stationId = stationId,
            stationName = stationName,
            stationAddress = stationAddress,
            pumpName = pumpName,
            pumpNumber = pumpId,
            fuelId = fuelTypeName,
        )

        /** The same station, pump and fuel fields as the constructor above, the rest kept. */
        fun copy(
            transactionKey: String?,
            brand: StationBrand?,
            stationId: Int?,
            stationName: String?,
            stationAddress: String?,
            pumpName: String?,
            pumpId: Int?,
            fuelTypeName: String?,
        ): Personal = copy(
            gasodataId = transactionKey,
            stationBrand = brand,
            stationId = stationId,
            stationName = stationName,
            stationAddress = stationAddress,
            pumpName = pumpName,
            pumpNumber = pumpId,
            fuelId = fuelTypeName,
        )

        /** The payment's fields: the invoice's NIF and value and the chosen coupon, the rest kept. */
        fun copy(
            transactionId: Int?,
            invoiceNif: NifEntry?,
            paymentMethod: PaymentMethod?,
            invoiceValue: Double?,
            coupon: Coupon?,
        ): Personal = copy(
            transactionId = transactionId,
            nifEntry = invoiceNif,
            paymentMethod = paymentMethod,
            value = invoiceValue,
            selectedCoupon = coupon,
        )
    }

    /**
     * Adds the quantity, kilometer, driver and vehicle fields read by the step checks above. A
     * default-constructed Frota has no payment method, so its currentStep is CHOOSE_FROTA_CARD.
     */
    @Parcelize
    data class Frota(
        @SerializedName("mTransactionId")
        override val transactionId: Int? = null,

        @SerializedName("mGasodataId")
        override val gasodataId: String? = null,

        @SerializedName("mStationBrand")
        override val stationBrand: StationBrand? = null,

        @SerializedName("mStationId")
        override val stationId: Int? = null,

        @SerializedName("mStationName")
        override val stationName: String? = null,

        @SerializedName("mStationAddress")
        override val stationAddress: String? = null,

        @SerializedName("mPumpNumber")
        override val pumpNumber: Int? = 0,

        @SerializedName("mPumpName")
        override val pumpName: String? = null,

        @SerializedName("mFuelId")
        override val fuelId: String? = null,

        @SerializedName("mPaymentMethod")
        override val paymentMethod: PaymentMethod? = null,

        val litersQuantity: Int? = 0,

        val totalKilometers: Int? = null,

        val driverId: String? = null,

        val vehicleId: String? = null,
    ) : FenroTorTransaction()
}
