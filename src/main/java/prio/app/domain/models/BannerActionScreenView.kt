/*
 * Lists the app screens a banner action can open and turns numeric codes into them through an
 * explicit table. Codes 0 to 12 follow the declaration order. Any other code gives UNKNOWN, so bad
 * input never throws.
 */
package prio.app.domain.models

enum class BannerActionScreenView {
    STATIONS,
    FENROTOR,
    PROMOTIONS,
    MENU,
    PROFILE,
    PAYMENT_METHODS,
    CONSUMPTIONS,
    ROUTE_PLANNER,
    CONFIGURATIONS,
    PROMOCODE_SHARE,
    PROMOCODE_ADD,
    SUBSCRIBE_FROTA_CARD,
    GAS_BOTTLES,
    UNKNOWN;

    companion object {
        /**
         * For example, fromId(7) gives ROUTE_PLANNER, while fromId(13) or fromId(-1) gives
         * UNKNOWN. Reordering the constants does not change this mapping.
         */
        fun fromId(actionView: Int): BannerActionScreenView =
        when (actionView) {
            0 -> STATIONS
            1 -> FENROTOR
            2 -> PROMOTIONS
            3 -> MENU
            4 -> PROFILE
            5 -> PAYMENT_METHODS
            6 -> CONSUMPTIONS
            7 -> ROUTE_PLANNER
            8 -> CONFIGURATIONS
            9 -> PROMOCODE_SHARE
            10 -> PROMOCODE_ADD
            11 -> SUBSCRIBE_FROTA_CARD
            12 -> GAS_BOTTLES
            else -> UNKNOWN
        }
    }
}
