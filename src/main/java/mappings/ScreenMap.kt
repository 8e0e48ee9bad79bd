/*
 * A lookup table from NavigationTarget ordinal to branch number, built once when the object loads.
 */
package mappings

import app.events2.NavigationTarget

/**
 * Branch numbers of the pay-in-store frota driver-data screen, by NavigationTarget ordinal: 1 opens
 * the PIN step, 2 cancels the flow; every other destination is 0 (no branch).
 */
object ScreenMap {
    @JvmField
    val mapping: IntArray = IntArray(NavigationTarget.values().size).also {
        it[NavigationTarget.PAY_IN_STORE_FROTA_PIN.ordinal] = 1
        it[NavigationTarget.PAY_IN_STORE_CANCEL_ALL.ordinal] = 2
    }
}
