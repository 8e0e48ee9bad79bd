package app.holder

import o4.b_2

/**
 * printReceipt is nullable, so null stays distinct from an explicit false.
 */
data class UserSettingsDto(
    @b_2("printReceipt") val printReceipt: Boolean?
)
