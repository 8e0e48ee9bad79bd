package fleet

/**
 * The profile's account tab (personal or fleet, told by its EXTRA_IS_FROTA argument), under the
 * name SwitchFunction's case 19 reads that flag from.
 */
typealias FleetFragment = balance.AccountBalanceFragment
