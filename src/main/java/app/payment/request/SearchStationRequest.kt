/*
 * Gson search body that puts filter ids under "filters" and free text under "keywords".
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

data class SearchStationRequest(
    @SerializedName("filters")
    val filterIdList: List<String>,
    @SerializedName("keywords")
    val keywords: String
)
