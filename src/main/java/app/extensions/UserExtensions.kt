/*
 * Derives payment eligibility and display values from a User, with every check built on two
 * filters: accepted fleet methods and accepted non-fleet methods. The has-checks run these filters
 * again on every call, so each one rescans the user's methods. The JvmName annotations give Java
 * callers their names, and the plain functions repeat the extensions for callers that pass the
 * user as an argument.
 */
@file:JvmName("NifLookup")

package app.extensions

import prio.app.domain.models.NifEntry
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.PaymentMethodState
import prio.app.domain.models.PaymentMethodType
import prio.app.domain.models.User

/**
 * What the pump payment reads from a user: the accepted fleet cards ("frota") and the accepted
 * personal payment methods, which decide the payment profiles the user may pay with.
 */
@JvmName("frotaPaymentMethods")
fun User.frotaMethods(): List<PaymentMethod> =
    getPaymentMethods(PaymentMethodType.FROTA).filter { it.state == PaymentMethodState.ACCEPTED }

/** The accepted payment methods other than fleet cards. */
@JvmName("listPaymentMethods")
fun User.personalMethods(): ArrayList<PaymentMethod> =
    paymentMethods.filterTo(ArrayList()) { it.type != PaymentMethodType.FROTA && it.state == PaymentMethodState.ACCEPTED }

/**
 * True once one fleet method is in the ACCEPTED state; fleet methods in any other state don't
 * count.
 */
@JvmName("hasValidFrotaCard")
fun User.hasFrota(): Boolean = frotaMethods().isNotEmpty()

@JvmName("hasValidPersonalAccount")
fun User.hasPersonal(): Boolean = personalMethods().isNotEmpty()

/**
 * Short-circuits, so the personal scan is skipped once a fleet card is found.
 */
fun User.hasAny(): Boolean = hasFrota() || hasPersonal()

/** Only a user with both profiles has a profile to choose. */
@JvmName("canSelectPaymentProfile")
fun User.hasFrotaAndPersonal(): Boolean = hasFrota() && hasPersonal()

fun hasAcceptedFrotaMethod(user: User): Boolean = user.hasFrota()

fun hasAcceptedPaymentMethod(user: User): Boolean = user.hasPersonal()

/**
 * This and paymentCardsOf return the same list of accepted non-fleet methods.
 */
fun paymentMethodsOf(user: User): List<PaymentMethod> = user.personalMethods()

fun paymentCardsOf(user: User): List<PaymentMethod> = user.personalMethods()

/** The NIF entry marked default, or null when the user has none. */
fun getDefaultNif(user: User): NifEntry? = user.nifList.firstOrNull { it.isDefault }

/** The user's first name, as the greeting titles show it. */
fun getDisplayName(user: User): String = user.name.orEmpty().trim().substringBefore(' ')

/**
 * Same as getDisplayName; e.g. "  First Last " trims to "First Last" and yields "First", and a
 * null name yields "".
 */
fun formatUser(user: User): String = getDisplayName(user)
