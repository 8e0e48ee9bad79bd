package prio.app.common.models

/**
 * Key under which the promotion filter is observed.
 */
object PromotionFilter
