/*
 * Saved payment methods are modelled as a sealed type that is parcelable and sortable, and each
 * one converts to the app's PaymentMethod through the matching builder. Every subtype implements
 * Parcelable by hand. A Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and a CREATOR companion rebuilds instances. compareTo moves MB WAY and unknown types to
 * the end of a sorted list. toPaymentMethod chooses a builder by subtype and copies that subtype's
 * fields across.
 */
package prio.app.domain.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * Each branch copies subtype fields into a builder and asserts build() with !!, so a null build
 * result throws NullPointerException. EasyPayCard gets an empty holderName, and Gasodata gets an
 * empty holderCompany.
 */
fun PaymentMethodSC.toPaymentMethod() = when (this) {
    is PaymentMethodSC.EasyPayMbWay -> PaymentMethod
        .MbWayBuilder()
        .id(id)
        .alias(alias)
        .holderPhone(phone)
        .build()!!
    is PaymentMethodSC.EasyPayCard -> PaymentMethod
        .CardBuilder()
        .id(id)
        .type(type)
        .state(state)
        .number(lastFour)
        .expirationDate(expirationDate)
        .expirationDateLabel(expirationLabel)
        .holderName("")
        .build()!!
    is PaymentMethodSC.Gasodata -> PaymentMethod
        .ProfessionalCardBuilder()
        .id(id)
        .type(type)
        .state(state)
        .number(cardNumber)
        .holderName(customerName)
        .holderNif(customerNif)
        .holderEmail(customerEmail)
        .holderCompany("")
        .holderDriverId(driverId)
        .vehicleId(vehicleId)
        .requiresOdometer(requiresOdometer)
        .requiresVehicleId(requiresVehicleId)
        .requiresDriverId(requiresDriverId)
        .build()!!
    else -> {
        // Reached by Unknown, the only subtype not matched above. Only id, type and state carry
        // over, and they go through the card builder.
        PaymentMethod
            .CardBuilder()
            .id(id)
            .type(type)
            .state(state)
            .build()!!
    }
}

sealed class PaymentMethodSC(
    open val id: Int,
    open val state: PaymentMethodState,
    open val isDefault: Boolean,
    open val type: PaymentMethodType
) : Parcelable, Comparable<PaymentMethodSC> {
    // MB WAY and unknown methods sort after all others
    override fun compareTo(other: PaymentMethodSC): Int {
        // The receiver is tested first, so an MB WAY method compared with a card gives 1, while a
        // card compared with an MB WAY method gives -1.
        return when {
            type == PaymentMethodType.MB_WAY || type == PaymentMethodType.UNKNOWN -> 1
            other.type == PaymentMethodType.MB_WAY || other.type == PaymentMethodType.UNKNOWN -> -1
            // Used when the receiver is a card and neither side is MB WAY or unknown. It parses
            // the receiver's own expirationDate and expirationLabel and never reads the other
            // method's dates. The result is -1 if expirationDate is earlier than expirationLabel,
            // otherwise 1.
            this is EasyPayCard -> try {
                val expiration = DateTime.parse(this.expirationDate)
                val currentDate = DateTime.parse(this.expirationLabel)
                if (expiration.isBefore(currentDate)) -1 else 1
            } catch (e: IllegalArgumentException) {
                0
            }

            else -> 0
        }
    }

    data class EasyPayCard(
        val activationUrl: String,
        val validationUrl: String,
        val lastFour: String,
        val expirationLabel: String,
        val expirationDate: String,
        override val state: PaymentMethodState,
        override val isDefault: Boolean,
        override val type: PaymentMethodType,
        override val id: Int
    ) : PaymentMethodSC(id, state, isDefault, type) {
        /**
         * Reads five strings, then state, the default flag, type and id, which is the order
         * writeToParcel writes them. A change to one side must be mirrored in the other.
         * readString()!! throws if a null string was read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            state = PaymentMethodState.from(parcel.readInt()),
            isDefault = parcel.readBoolean(),
            type = PaymentMethodType.from(parcel.readInt()),
            id = parcel.readInt()
        )

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * State and type are written as ints through toId and restored by from(int) in the Parcel
         * constructor.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(activationUrl)
            writeString(validationUrl)
            writeString(lastFour)
            writeString(expirationLabel)
            writeString(expirationDate)
            writeInt(state.toId())
            writeBoolean(isDefault)
            writeInt(type.toId())
            writeInt(id)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<EasyPayCard> {
            override fun createFromParcel(parcel: Parcel): EasyPayCard {
                return EasyPayCard(parcel)
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<EasyPayCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EasyPayMbWay(
        val alias: String,
        val phone: String,
        override val state: PaymentMethodState,
        override val isDefault: Boolean,
        override val type: PaymentMethodType,
        override val id: Int
    ) : PaymentMethodSC(id, state, isDefault, type) {
        /**
         * Reads alias and phone, then the four shared fields, in the same order as writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            state = PaymentMethodState.from(parcel.readInt()),
            isDefault = parcel.readBoolean(),
            type = PaymentMethodType.from(parcel.readInt()),
            id = parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(alias)
            writeString(phone)
            writeInt(state.toId())
            writeBoolean(isDefault)
            writeInt(type.toId())
            writeInt(id)
        }

        companion object CREATOR : Parcelable.Creator<EasyPayMbWay> {
            override fun createFromParcel(parcel: Parcel): EasyPayMbWay {
                return EasyPayMbWay(parcel)
            }

            override fun newArray(size: Int): Array<EasyPayMbWay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only the four base fields. toPaymentMethod maps it through its else branch.
     */
    data class Unknown(
        override val state: PaymentMethodState,
        override val isDefault: Boolean,
        override val type: PaymentMethodType,
        override val id: Int
    ) : PaymentMethodSC(id, state, isDefault, type) {
        /**
         * Reads state, the default flag, type and id, matching writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            state = PaymentMethodState.from(parcel.readInt()),
            isDefault = parcel.readBoolean(),
            type = PaymentMethodType.from(parcel.readInt()),
            id = parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(state.toId())
            writeBoolean(isDefault)
            writeInt(type.toId())
            writeInt(id)
        }

        companion object CREATOR : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                return Unknown(parcel)
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the fleet-card data. Its three requires flags become the PaymentMethod's
     * isRequiresOdometer and isRequiresDriverId, which the Frota checks read.
     */
    data class Gasodata(
        val cardNumber: String,
        val programName: String,
        val customerName: String,
        val customerEmail: String,
        val customerNif: String,
        val requiresOdometer: Boolean,
        val requiresVehicleId: Boolean,
        val requiresDriverId: Boolean,
        val vehicleId: String,
        val driverId: String,
        override val state: PaymentMethodState,
        override val isDefault: Boolean,
        override val type: PaymentMethodType,
        override val id: Int,
    ) : PaymentMethodSC(id, state, isDefault, type) {
        /**
         * The named arguments follow the write order: five strings, three booleans, two strings,
         * then the four shared fields.
         */
        constructor(parcel: Parcel) : this(
            cardNumber = parcel.readString()!!,
            programName = parcel.readString()!!,
            customerName = parcel.readString()!!,
            customerEmail = parcel.readString()!!,
            customerNif = parcel.readString()!!,
            requiresOdometer = parcel.readBoolean(),
            requiresVehicleId = parcel.readBoolean(),
            requiresDriverId = parcel.readBoolean(),
            vehicleId = parcel.readString()!!,
            driverId = parcel.readString()!!,
            state = PaymentMethodState.from(parcel.readInt()),
            isDefault = parcel.readBoolean(),
            type = PaymentMethodType.from(parcel.readInt()),
            id = parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Any field added here needs a read at the same position in the Parcel constructor above.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(cardNumber)
            writeString(programName)
            writeString(customerName)
            writeString(customerEmail)
            writeString(customerNif)
            writeBoolean(requiresOdometer)
            writeBoolean(requiresVehicleId)
            writeBoolean(requiresDriverId)
            writeString(vehicleId)
            writeString(driverId)
            writeInt(state.toId())
            writeBoolean(isDefault)
            writeInt(type.toId())
            writeInt(id)
        }

        companion object CREATOR : Parcelable.Creator<Gasodata> {
            override fun createFromParcel(parcel: Parcel): Gasodata {
                return Gasodata(parcel)
            }

            override fun newArray(size: Int): Array<Gasodata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
