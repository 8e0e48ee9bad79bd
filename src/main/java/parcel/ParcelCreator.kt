/*
 * Only kind 8 is handled. Any other kind makes both methods throw IllegalArgumentException, so a
 * creator needs a kind that one of its models maps to.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import prio.app.domain.Amount
import java.math.BigDecimal
import java.util.Currency

/**
 * Creator of the Parcelable models that keep their CREATOR in a companion; kind picks the model.
 * Kind 8 reads an Amount as Amount.writeToParcel wrote it.
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // The BigDecimal is read before the Currency, so the writer must use the same order, or
        // the casts fail with ClassCastException.
        8 -> Amount(parcel.readSerializable() as BigDecimal, parcel.readSerializable() as Currency) as T
        else -> throw IllegalArgumentException("Unknown parcel kind: $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // The array holds Amount elements behind the cast, so it fits only when T is Amount.
        8 -> arrayOfNulls<Amount>(size) as Array<T?>
        else -> throw IllegalArgumentException("Unknown parcel kind: $kind")
    }
}
