package app.data.directions

import o4.b_2

/**
 * Overview path kept in its encoded text form.
 */
data class OverviewPolyline(@b_2("points") val encodedString: String)
