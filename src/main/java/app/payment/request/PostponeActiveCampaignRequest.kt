/*
 * Pairs a campaign id with a user id in one JSON body, and either may be null.
 */
package app.payment.request

data class PostponeActiveCampaignRequest(
    @field:com.google.gson.annotations.SerializedName("campaignId") val campaignId: Long?,
    @field:com.google.gson.annotations.SerializedName("userId") val userId: Long?,
)
