package app.ui.promotions

import app.ui.adapter.StationAdapter
import prio.app.common.models.ItemList
import prio.app.domain.models.Promotion

/**
 * The promotions list adapter (StationAdapter's promotion rows) under the parameter name the
 * promotion pages pass: [onItemCallback] gets the tapped promotion.
 */
fun StationAdapter(items: ItemList<*>, onItemCallback: (Promotion) -> Unit): StationAdapter =
    StationAdapter(items, PromotionsClickHandler { onItemCallback(it) })
