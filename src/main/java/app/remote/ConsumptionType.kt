/*
 * Converts consumption types to and from their integer codes; the two parse overloads work in
 * opposite directions, one from int to type and the other from type to int.
 */
package app.remote

/**
 * Where a consumption was paid: at the pump (outdoor) or in the shop (indoor), with the code the
 * history endpoints use.
 */
enum class ConsumptionType(val code: Int) {
    INDOOR(0),
    OUTDOOR(1);

    companion object {
        /**
         * Any code but OUTDOOR's, a missing one (0) included, is indoor.
         */
        fun parse(code: Int): ConsumptionType = if (code == OUTDOOR.code) OUTDOOR else INDOOR

        fun parse(type: ConsumptionType): Int = type.code
    }
}
