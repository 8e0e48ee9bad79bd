/*
 * Holds a monetary value with its currency, orders amounts by value alone, and formats them for
 * display with a spaced minus sign. formatDisplay narrows the fraction digits to the value's own
 * scale when that is below the format's maximum, while toString uses the currency format
 * unchanged. Equality and hashing ignore trailing zeros, so amounts that differ only in scale
 * match. Parcels hold the value and then the currency as serializables.
 */
package prio.app.domain

import formatting.MapBuilder
import parcel.ParcelCreator

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Currency

class Amount(val value: BigDecimal, val currency: Currency) : Parcelable, Comparable<Amount> {

	/**
	 * Currency is ignored here, so compareTo can return 0 for amounts that equals treats as
	 * different.
	 */
	override fun compareTo(other: Amount) = value.compareTo(other.value)

	fun formatDisplay(): String {
		val strippedValue = when (value.signum()) {
			0 -> BigDecimal(BigInteger.ZERO, 0)
			else -> value.stripTrailingZeros()
		}
		// For 12.50 the stripped scale is 1, so a format allowing 2 digits is narrowed to 1 and
		// shows 12.5. A whole number such as 3.00 strips to scale 0 and shows no decimals.
		val scale = strippedValue.scale()
		var numberFormat: NumberFormat = MapBuilder.g(currency)
		if (scale == 0) {
			numberFormat = MapBuilder.g(currency, 0)
		} else if (scale < numberFormat.maximumFractionDigits) {
			numberFormat = MapBuilder.g(currency, scale)
		}
		var formatted = numberFormat.format(value)
		if (formatted.startsWith("-")) {
			formatted = formatted.replace("-", "- ")
		}
		return formatted
	}

	/** The display text, as formatDisplay gives it. */
	fun format(): String = formatDisplay()

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other?.javaClass != javaClass) {
			return false
		}
		other as Amount
		// compareTo is used so that 1.0 and 1.00 are equal; hashCode hashes the value with
		// trailing zeros stripped, so it does not depend on scale.
		if (value.compareTo(other.value) != 0) {
			return false
		}
		if (currency != other.currency) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = if (value.signum() == 0) 0 else value.stripTrailingZeros().hashCode()
		result = 31 * result + currency.hashCode()
		return result
	}

	override fun toString(): String {
		var shortFormat = MapBuilder.g(currency).format(value)
		if (shortFormat.startsWith("-")) {
			shortFormat = shortFormat.replace("-", "- ")
		}
		return shortFormat
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeSerializable(value)
		out.writeSerializable(currency)
	}

	companion object {

		@JvmField val CREATOR: Parcelable.Creator<Amount> = ParcelCreator(8)

	}
}
