package app.nif

import prio.app.domain.models.NifEntry
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.PaymentMethodState
import prio.app.domain.models.PaymentMethodType
import prio.app.domain.models.User

/**
 * What the pay-in-store flow reads from a user: the NIF chosen for invoices (the entry marked
 * default) and the payment methods the shop takes.
 */
object NifLookup {

    /** The user's default NIF entry, or null when none is marked default. */
    @JvmStatic
    fun defaultNifEntry(user: User): NifEntry? = user.nifList.firstOrNull { it.isDefault }

    @JvmStatic
    fun findEntry(user: User): NifEntry? = defaultNifEntry(user)

    @JvmStatic
    fun selectedNif(user: User): NifEntry? = defaultNifEntry(user)

    /** True when no NIF is chosen for the invoice. */
    @JvmStatic
    fun isNifDataMissing(user: User): Boolean = defaultNifEntry(user) == null

    /** The user's accepted payment methods other than fleet cards. */
    @JvmStatic
    fun paymentMethods(user: User): List<PaymentMethod> =
        user.paymentMethods.filter { it.state == PaymentMethodState.ACCEPTED && it.type != PaymentMethodType.FROTA }

    /** The user's first name, as the fleet supply title shows it. */
    @JvmStatic
    fun formatUser(user: User): String = app.extensions.getDisplayName(user)
}
