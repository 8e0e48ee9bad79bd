package campaign.remote

import json.JsonKey

/**
 * All fields are nullable strings; dates stay unparsed text, so callers must handle absent or
 * malformed values.
 */
data class CampaignRemote(
    @field:JsonKey("name")  val name: String?,
    @field:JsonKey("description")  val description: String?,
    @field:JsonKey("image")  val image: String?,
    @field:JsonKey("promoCode")  val promoCode: String?,
    @field:JsonKey("smallBannerTitle")  val smallBannerTitle: String?,
    @field:JsonKey("smallBannerDescription")  val smallBannerDescription: String?,
    @field:JsonKey("mediumBannerTitle")  val mediumBannerTitle: String?,
    @field:JsonKey("mediumBannerDescription")  val mediumBannerDescription: String?,
    @field:JsonKey("bigBannerTitle")  val bigBannerTitle: String?,
    @field:JsonKey("bigBannerDescription")  val bigBannerDescription: String?,
    @field:JsonKey("startDate")  val startDate: String?,
    @field:JsonKey("endDate")  val endDate: String?,
    @field:JsonKey("iconUrl")  val iconUrl: String?
)
