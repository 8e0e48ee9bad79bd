package viewmodels

/**
 * The consumptions screen's view model, under the name the screen imports: the signed-in user's
 * account view model (its account types give the screen's tabs).
 */
typealias ConsumptionsViewModel = AccountViewModel
