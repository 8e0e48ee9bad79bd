/*
 * Keeps the filter name last passed to setPeriodParameters, which is the only way to change it.
 */
package dates

/**
 * The period a receipts list shows, as text: the list's filter name is the period's parameter.
 */
class DateFormatter {
    /** The name of the filter the period is shown for; empty when none. */
    var filterName: String = ""
        private set

    fun setPeriodParameters(filterName: String) {
        this.filterName = filterName
    }
}
