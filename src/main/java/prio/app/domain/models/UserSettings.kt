/*
 * Holds the receipt-printing preference. Because it is a plain class, it compares by reference.
 */
package prio.app.domain.models

class UserSettings(
    val printReceipt: Boolean
)
