package prio.app.domain.models

import logging.Logger

/**
 * Lists every known view, so only UNKNOWN reaches the else branch unless new constants are added
 * without updating this list.
 */
val BannerActionScreenView.requiresSession: Boolean get() =
    when (this) {
        BannerActionScreenView.STATIONS,
        BannerActionScreenView.FENROTOR,
        BannerActionScreenView.MENU,
        BannerActionScreenView.ROUTE_PLANNER,
        BannerActionScreenView.SUBSCRIBE_FROTA_CARD,
        BannerActionScreenView.GAS_BOTTLES -> false

        BannerActionScreenView.PROMOTIONS,
        BannerActionScreenView.PROFILE,
        BannerActionScreenView.PAYMENT_METHODS,
        BannerActionScreenView.CONSUMPTIONS,
        BannerActionScreenView.CONFIGURATIONS,
        BannerActionScreenView.PROMOCODE_SHARE,
        BannerActionScreenView.PROMOCODE_ADD -> true

        // Views without a known mapping are logged and treated as requiring a session
        else -> {
            // Logged at debug level only; returning true keeps unmapped views behind a session.
            Logger.d("Unknown BannerActionScreenView: %s", this.name)
            true
        }
    }
