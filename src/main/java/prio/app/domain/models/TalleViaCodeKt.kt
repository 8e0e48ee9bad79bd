@file:JvmName("TalleViaCodeKt")

package prio.app.domain.models

import b8.A_2
import b8.a_2
import b8.r_2

/**
 * Difference from now to the expiration date in seconds; negative once the code has expired.
 */
fun TalleViaCode.calculateSecondsLeftUntilExpirationDate(): Long {
    // Current local date-time in the system default zone
    val clock = a_2(A_2.k())
    val now = clock.a()
    return r_2.g(now, clock.n.h().a(now))
        .a(expirationDateDateTime, f8.b_2.SECONDS)
}

/**
 * Parses expirationDate on each access, so an empty or malformed string fails here.
 */
val TalleViaCode.expirationDateDateTime: r_2
    get() = r_2.h(expirationDate, d8.b_2.h)
