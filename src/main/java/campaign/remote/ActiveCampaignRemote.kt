package campaign.remote

import json.JsonKey

/**
 * Every field is nullable, so a response missing any key still maps.
 */
data class ActiveCampaignRemote(
    @field:JsonKey("isCampaignActive")  val isCampaignActive: Boolean?,
    @field:JsonKey("campaignId")  val campaignId: Long?,
    @field:JsonKey("campaign")  val campaign: CampaignRemote?,
    @field:JsonKey("alertTime")  val alertTime: Long?
)
