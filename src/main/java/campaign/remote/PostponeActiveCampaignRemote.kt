/*
 * Gson model of a postponement record that links a user to a campaign and carries its own id.
 */
package campaign.remote

import com.google.gson.annotations.SerializedName

/**
 * The timestamps are kept as unparsed strings, and every field is nullable.
 */
data class PostponeActiveCampaignRemote(
    @field:SerializedName("userId")  val userId: Long?,
    @field:SerializedName("campaignId")  val campaignId: Long?,
    @field:SerializedName("lastShowCampaign")  val lastShowCampaign: String?,
    @field:SerializedName("creationDate")  val creationDate: String?,
    @field:SerializedName("modifiedDate")  val modifiedDate: String?,
    @field:SerializedName("id")  val id: Long?
)
