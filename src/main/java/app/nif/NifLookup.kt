/*
 * Answers the pay-in-store flow's questions about a User with stateless filters over its NIF list
 * and payment methods. Both payment checks count only methods in the ACCEPTED state, and
 * paymentMethods also drops FROTA. For example, a user whose only accepted method is a fleet card
 * makes isNifDataMissing return true but gets an empty list from paymentMethods.
 */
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

    /**
     * Same result as defaultNifEntry: the first entry marked default in list order, or null when
     * the list is empty or none is marked.
     */
    @JvmStatic
    fun findEntry(user: User): NifEntry? = defaultNifEntry(user)

    /**
     * Also delegates to defaultNifEntry, so it always agrees with findEntry.
     */
    @JvmStatic
    fun selectedNif(user: User): NifEntry? = defaultNifEntry(user)

    /**
     * Whether the user has a method to pay with (an accepted one), under the name the shop's
     * signed-in tab calls it by: that tab sends a user without one to the payment methods first
     * (whose OK brings the user back to the tab's continue) and makes the code to pay otherwise.
     */
    @JvmStatic
    fun isNifDataMissing(user: User): Boolean = user.paymentMethods.any { it.state == PaymentMethodState.ACCEPTED }

    /** The user's accepted payment methods other than fleet cards. */
    @JvmStatic
    fun paymentMethods(user: User): List<PaymentMethod> =
        user.paymentMethods.filter { it.state == PaymentMethodState.ACCEPTED && it.type != PaymentMethodType.FROTA }

    /** The user's first name, as the fleet supply title shows it. */
    @JvmStatic
    fun formatUser(user: User): String = app.extensions.getDisplayName(user)
}
