/*
 * Models a consent whose acceptance can be read and, unless locked, changed.
 */
package prio.app.domain.models

import prio.app.common.models.BaseModel

data class Consent(val id: String, val text: String, val isMandatory: Boolean, private var isAccepted: Boolean): BaseModel() {

    fun isAccepted(): Boolean = isAccepted

    // A mandatory consent cannot be changed while updating
    fun isEnabled(isUpdating: Boolean): Boolean = !isMandatory || !isUpdating

    fun updateAcceptance(acceptance: Boolean, isUpdating: Boolean) {
        // A change to a mandatory consent during an update is silently ignored; otherwise any
        // value is applied.
        if (isEnabled(isUpdating)) isAccepted = acceptance
    }
}
