/*
 * Carries nullable campaign and banner texts and derives a display-ready end date.
 */
package prio.app.domain.models

import java.text.SimpleDateFormat
import java.util.Locale

data class Campaign(
    val name: String?,
    val description: String?,
    val image: String?,
    val promoCode: String?,
    val smallBannerTitle: String?,
    val smallBannerDescription: String?,
    val mediumBannerTitle: String?,
    val mediumBannerDescription: String?,
    val bigBannerTitle: String?,
    val bigBannerDescription: String?,
    val startDate:String?,
    val endDate:String?,
    val iconUrl:String?
){

    /**
     * Set once at construction: a null endDate gives an empty string; otherwise the
     * yyyy-MM-dd'T'HH:mm:ss text is parsed and reformatted as dd/MM/yyyy, dropping the time.
     */
    val endDateFormatted = endDate?.let {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(
            it
        ) ?: ""
    }?.let {
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(
            it
        )
    } ?: ""
}
