package campaign.remote

import json.JsonKey

/**
 * Every field, including id and the dates kept as raw strings, may be null after mapping.
 */
data class PostponeActiveCampaignRemote(
    @field:JsonKey("userId")  val userId: Long?,
    @field:JsonKey("campaignId")  val campaignId: Long?,
    @field:JsonKey("lastShowCampaign")  val lastShowCampaign: String?,
    @field:JsonKey("creationDate")  val creationDate: String?,
    @field:JsonKey("modifiedDate")  val modifiedDate: String?,
    @field:JsonKey("id")  val id: Long?
)
