package app.fenrotor

/**
 * The FenroTor map's payment-profile buttons (fleet card, personal account) under the name the
 * view model builds them by.
 */
typealias MapClickListener = PaymentProfileClickListener
