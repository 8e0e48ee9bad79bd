/*
 * Extension helpers on TalleViaCode that parse expirationDate as an ISO offset date-time and count
 * whole seconds from now until that time. The result is negative once the date has passed.
 */
@file:JvmName("TalleViaCodeKt")

package prio.app.domain.models

import org.threeten.bp.ZoneId
import org.threeten.bp.Clock
import org.threeten.bp.OffsetDateTime
fun TalleViaCode.calculateSecondsLeftUntilExpirationDate(): Long {
    // Current local date-time in the system default zone
    val clock = Clock.system(ZoneId.systemDefault())
    val now = clock.instant()
    return OffsetDateTime.ofInstant(now, clock.zone.rules.getOffset(now))
        .until(expirationDateDateTime, org.threeten.bp.temporal.ChronoUnit.SECONDS)
}

val TalleViaCode.expirationDateDateTime: OffsetDateTime
    get() = OffsetDateTime.parse(expirationDate, org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)
