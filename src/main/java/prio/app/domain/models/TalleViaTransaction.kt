package prio.app.domain.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName
/**
 * The SerializedName names keep the serialized field names independent of the Kotlin property names, so
 * renaming a property leaves stored or sent data readable.
 */
@Parcelize
data class TalleViaTransaction(
    @SerializedName("mBasket") val basket: Basket?,
    @SerializedName("mPayment") val paymentMethod: PaymentMethod?,
    @SerializedName("mNif") val nifEntry: NifEntry?,
) : Parcelable
