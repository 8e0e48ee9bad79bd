/*
 * Lists the known station brands. The from function maps ids 1 to 5 to brands, and any other id,
 * including 0 and negative ones, falls back to UNKNOWN.
 */
package prio.app.domain.models

enum class StationBrand {
    UNKNOWN,
    PRIO,
    PINGO_DOCE,
    STARTER,
    RECHEIO,
    SHELL;

    companion object {
        fun from(id: Int): StationBrand {
            return when(id) {
                1 -> PRIO
                2 -> PINGO_DOCE
                3 -> STARTER
                4 -> RECHEIO
                5 -> SHELL
                else -> UNKNOWN
            }
        }
    }

}
