package prio.app.domain.models

import Ka.b_2

enum class GenderType {
    UNKNOWN,
    MALE,
    FEMALE;

    /**
     * Maps to the string sent outward; UNKNOWN yields null so no gender value is sent.
     */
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
                    b_2.d("Unknown gender: $genderDto")
                    UNKNOWN
                }
            }
    }
}
