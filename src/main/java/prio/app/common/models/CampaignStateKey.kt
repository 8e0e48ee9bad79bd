package prio.app.common.models

/**
 * Key under which the active campaign state is observed and refreshed.
 */
object CampaignStateKey
