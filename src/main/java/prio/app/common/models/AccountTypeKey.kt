package prio.app.common.models

/**
 * Key under which the account type is selected.
 */
object AccountTypeKey
