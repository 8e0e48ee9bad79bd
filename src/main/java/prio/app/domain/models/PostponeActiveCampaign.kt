/*
 * A plain record of a postponed campaign; every field is nullable.
 */
package prio.app.domain.models

data class PostponeActiveCampaign(
    val userId: Long?,
    val campaignId: Long?,
    val lastShowCampaign: String?,
    val creationDate: String?,
    val modifiedDate: String?,
    val id: Long?
)
