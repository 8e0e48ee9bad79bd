/*
 * Plain mapping lambdas that turn the payment panel's state into Android view values: View
 * visibility constants, string resource ids and display strings. They are exposed as static fields
 * so Java bindings can pass them straight to a map step. A null method or NIF maps to 0 or an
 * empty string instead of failing.
 */
package app.common

import android.view.View
import prio.app.R
import prio.app.domain.models.NifEntry
import prio.app.domain.models.PaymentMethod

/** What the shop's payment panel shows of its state (texts as string resources, visibilities). */
object LiveDataUtils {

    /** The methods list shows while there is a method to pick. */
    @JvmField
    val toListVisibility: (List<PaymentMethod>) -> Int = { if (it.isEmpty()) View.GONE else View.VISIBLE }

    /** The fleet row's text: the fleet card's label where the basket takes it, else the shop's title. */
    @JvmField
    val toFrotaText: (Boolean) -> Int = { if (it) R.string.payment_method_frota_label else R.string.pay_in_store_title }

    /** The NIF row's text: asks to pick one where the basket is paid under the user's NIF, else "NIF". */
    @JvmField
    val toNifText: (Boolean) -> Int = { if (it) R.string.res_string_93 else R.string.nif_label }

    /** The selected method's icon (none while nothing is selected). */
    @JvmField
    val toMethodIcon: (PaymentMethod?) -> Int = { it?.iconResId ?: 0 }

    /** The details under the method: the NIF it pays under. */
    @JvmField
    val toDetailsText: (NifEntry?) -> String = { it?.number ?: "" }

    /** The card's description: the method's title once one is selected, else the one asking to select. */
    @JvmField
    val toDescription: (Boolean) -> Int = {
        if (it) R.string.payment_generic_card_title else R.string.selectable_payment_generic_card_title
    }

    /**
     * The fleet row shows only for true; false gives GONE, so the row takes no layout space,
     * unlike INVISIBLE.
     */
    @JvmField
    val toFrotaVisibility: (Boolean) -> Int = { if (it) View.VISIBLE else View.GONE }

    /** The selected method's masked number (or MB WAY phone). */
    @JvmField
    val toMethodName: (PaymentMethod?) -> String = { it?.maskedNumberOrPhone ?: "" }
}
