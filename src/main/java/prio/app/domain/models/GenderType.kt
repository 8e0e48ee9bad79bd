/*
 * Converts gender between the enum and its DTO string. MALE and FEMALE round-trip as "Male" and
 * "Female", and UNKNOWN maps to null.
 */
package prio.app.domain.models

import timber.log.Timber
enum class GenderType {
    UNKNOWN,
    MALE,
    FEMALE;

    fun toDto(): String? =
        when (this) {
            UNKNOWN -> null
            MALE -> "Male"
            FEMALE -> "Female"
        }

    companion object {
        @JvmStatic
        fun fromDto(genderDto: String?): GenderType =
            when (genderDto) {
                null -> UNKNOWN
                "Male" -> MALE
                "Female" -> FEMALE
                else -> {
                    // Any other string, including other casing such as "male", is logged and falls
                    // back to UNKNOWN instead of throwing.
                    Timber.e("Unknown gender: $genderDto")
                    UNKNOWN
                }
            }
    }
}
