package E9

/**
 * The fleet payment steps' base screen (app.presentation.frota.FrotaBaseActivity) under the name the
 * driver-data step imports it by.
 */
typealias FrotaBaseActivity<B, VM> = app.presentation.frota.FrotaBaseActivity<B, VM>
