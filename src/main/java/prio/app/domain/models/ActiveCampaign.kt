package prio.app.domain.models

/**
 * Model that represents an active campaign
 * @property isCampaignActive The information whether campaign is active
 * @property campaignId The id of the campaign
 * @property campaign Represents the campaign object or null
 * @property alertTime Represents the alert time of the campaign
 */
data class ActiveCampaign(
		val isCampaignActive: Boolean? = false,
		val campaignId: Long?,
		val campaign: Campaign?,
		val alertTime: Long?
)
