package app.authorization

/**
 * The fleet payment's PIN step view model (the injector builds app.authorization.FenroTorViewModel
 * for PrioFrotaPaymentPinStep1Activity), under the name that screen takes it by.
 */
typealias FrotaPinViewModel = FenroTorViewModel
