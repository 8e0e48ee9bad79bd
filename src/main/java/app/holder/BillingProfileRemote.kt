package app.holder

import o4.b_2

/**
 * Both fields are non-null and have no defaults, so each must be supplied.
 */
data class BillingProfileRemote(
    @b_2("nif")
    val nif: String,
    @b_2("plate")
    val plate: String
) : CardHolderRecord() {
}
