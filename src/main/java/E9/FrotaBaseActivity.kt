package E9

/** The fleet payment flow's base screen, under the package the fleet payment screens import it from. */
typealias FrotaBaseActivity<B, VM> = app.presentation.frota.FrotaBaseActivity<B, VM>
