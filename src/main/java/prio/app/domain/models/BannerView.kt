/*
 * Maps the numeric codes 0 to 3 to banner placements and any other code to UNKNOWN.
 */
package prio.app.domain.models

enum class BannerView {
    STATIONS,
    FENROTOR,
    PROMOTIONS,
    MENU,
    UNKNOWN;

    companion object {
        fun fromId(id: Int): BannerView =
            when (id) {
                0 -> STATIONS
                1 -> FENROTOR
                2 -> PROMOTIONS
                3 -> MENU
                else -> UNKNOWN
            }
    }
}
