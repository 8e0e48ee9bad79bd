/*
 * Gson model of one campaign's display content: its name, description, image, promo code and icon
 * URL, plus title and description pairs for the small, medium and big banners.
 */
package campaign.remote

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null; the start and end
 * dates stay as raw strings.
 */
data class CampaignRemote(
    @field:SerializedName("name")  val name: String?,
    @field:SerializedName("description")  val description: String?,
    @field:SerializedName("image")  val image: String?,
    @field:SerializedName("promoCode")  val promoCode: String?,
    @field:SerializedName("smallBannerTitle")  val smallBannerTitle: String?,
    @field:SerializedName("smallBannerDescription")  val smallBannerDescription: String?,
    @field:SerializedName("mediumBannerTitle")  val mediumBannerTitle: String?,
    @field:SerializedName("mediumBannerDescription")  val mediumBannerDescription: String?,
    @field:SerializedName("bigBannerTitle")  val bigBannerTitle: String?,
    @field:SerializedName("bigBannerDescription")  val bigBannerDescription: String?,
    @field:SerializedName("startDate")  val startDate: String?,
    @field:SerializedName("endDate")  val endDate: String?,
    @field:SerializedName("iconUrl")  val iconUrl: String?
)
