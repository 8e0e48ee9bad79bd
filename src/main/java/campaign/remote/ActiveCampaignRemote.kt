/*
 * Gson model of the active-campaign response: an active flag, a campaign id, nested campaign
 * details and an alert time.
 */
package campaign.remote

import com.google.gson.annotations.SerializedName

data class ActiveCampaignRemote(
    @field:SerializedName("isCampaignActive")  val isCampaignActive: Boolean?,
    @field:SerializedName("campaignId")  val campaignId: Long?,
    @field:SerializedName("campaign")  val campaign: CampaignRemote?,
    @field:SerializedName("alertTime")  val alertTime: Long?
)
