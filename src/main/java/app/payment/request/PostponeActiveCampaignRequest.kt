package app.payment.request

/**
 * Both ids are nullable, so callers may leave either unset.
 */
data class PostponeActiveCampaignRequest(
    @field:o4.b_2("campaignId") val campaignId: Long?,
    @field:o4.b_2("userId") val userId: Long?,
)
