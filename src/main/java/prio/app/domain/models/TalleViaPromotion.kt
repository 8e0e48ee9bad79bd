/*
 * A parcelable promotion with derived display values: the banner URL parsed to a Uri, the code
 * grouped into spaced blocks, and a count of stations.
 */
package prio.app.domain.models

import android.net.Uri
import android.os.Parcelable

import androidx.core.net.toUri

import org.threeten.bp.OffsetDateTime

import kotlinx.parcelize.Parcelize

import logging.Logger

@Parcelize
data class TalleViaPromotion(
    val id: Int,
    val bannerUrl: String,
    val code: String,
    val stationIdsList: Set<Int>,
    val startDate: OffsetDateTime?,
    val endDate: OffsetDateTime?,
    val disclaimer: String,
) : Parcelable {
    val bannerUri: Uri get() = bannerUrl.toUri()
    /**
     * A 13-character code keeps its first character alone and splits the rest into groups of six,
     * so "1234567890123" becomes "1 234567 890123". Any other length logs a debug line and groups
     * by four, so "ABCDEFGHIJ" becomes "ABCD EFGH IJ".
     */
    val codeFormatted: String
        get() =
            if (code.length == 13) {
                "${code.take(1)} ${code.drop(1).chunked(6).joinToString(
                    " "
                )}"
            } else {
                Logger.d("code.length != 13")
                code.chunked(4).joinToString(" ")
            }
    /**
     * Counts distinct station ids, because the list is a Set.
     */
    val stationsCount get() = stationIdsList.size
}
