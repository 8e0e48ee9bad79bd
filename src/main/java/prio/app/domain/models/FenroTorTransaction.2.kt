package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.annotations.JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Both subtypes carry the ten shared fields below and add their own. Being sealed, a `when` over
 * FenroTorTransaction covers every case with Personal and Frota alone.
 */
sealed class FenroTorTransaction : Parcelable {
    /**
     * Each shared key appears three times: on this abstract getter, and on the matching
     * constructor parameter in both Personal and Frota. Change all three together.
     */
    @get:JsonKey("mTransactionId")
    abstract val transactionId: Int?

    @get:JsonKey("mGasodataId")
    abstract val gasodataId: String?

    @get:JsonKey("mStationBrand")
    abstract val stationBrand: StationBrand?

    @get:JsonKey("mStationId")
    abstract val stationId: Int?

    @get:JsonKey("mStationName")
    abstract val stationName: String?

    @get:JsonKey("mStationAddress")
    abstract val stationAddress: String?

    @get:JsonKey("mPumpNumber")
    abstract val pumpNumber: Int?

    @get:JsonKey("mPumpName")
    abstract val pumpName: String?

    @get:JsonKey("mFuelId")
    abstract val fuelId: String?

    @get:JsonKey("mPaymentMethod")
    abstract val paymentMethod: PaymentMethod?

    @Parcelize
    data class Personal(
        @JsonKey("mTransactionId")
        override val transactionId: Int? = null,

        @JsonKey("mGasodataId")
        override val gasodataId: String? = null,

        @JsonKey("mStationBrand")
        override val stationBrand: StationBrand? = null,

        @JsonKey("mStationId")
        override val stationId: Int? = null,

        @JsonKey("mStationName")
        override val stationName: String? = null,

        @JsonKey("mStationAddress")
        override val stationAddress: String? = null,

        @JsonKey("mPumpNumber")
        override val pumpNumber: Int? = 0,

        @JsonKey("mPumpName")
        override val pumpName: String? = null,

        @JsonKey("mFuelId")
        override val fuelId: String? = null,

        @JsonKey("mPaymentMethod")
        override val paymentMethod: PaymentMethod? = null,

        @JsonKey("mValue")
        val value: Double? = null,

        @JsonKey("mNif")
        val nifEntry: NifEntry? = null,

        val selectedCoupon: Coupon? = null,
    ) : FenroTorTransaction()

    @Parcelize
    data class Frota(
        @JsonKey("mTransactionId")
        override val transactionId: Int? = null,

        @JsonKey("mGasodataId")
        override val gasodataId: String? = null,

        @JsonKey("mStationBrand")
        override val stationBrand: StationBrand? = null,

        @JsonKey("mStationId")
        override val stationId: Int? = null,

        @JsonKey("mStationName")
        override val stationName: String? = null,

        @JsonKey("mStationAddress")
        override val stationAddress: String? = null,

        @JsonKey("mPumpNumber")
        override val pumpNumber: Int? = 0,

        @JsonKey("mPumpName")
        override val pumpName: String? = null,

        @JsonKey("mFuelId")
        override val fuelId: String? = null,

        @JsonKey("mPaymentMethod")
        override val paymentMethod: PaymentMethod? = null,

        val litersQuantity: Int? = 0,

        val totalKilometers: Int? = null,

        val driverId: String? = null,

        val vehicleId: String? = null,
    ) : FenroTorTransaction()
}
