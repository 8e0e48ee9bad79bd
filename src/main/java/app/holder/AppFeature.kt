package app.holder

import o4.b_2

/**
 * Defaults give an empty name and a disabled state when values are omitted.
 */
data class AppFeature(
    @b_2("name")
    val name: String = "",
    @b_2("enable")
    val enabled: Boolean = false
)
