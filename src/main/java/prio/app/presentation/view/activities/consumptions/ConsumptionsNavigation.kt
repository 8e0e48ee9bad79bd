package prio.app.presentation.view.activities.consumptions

import app.consumptions.ConsumptionsCallback

/** Opens the screen a consumptions screen event names (a month's list, a receipt's details). */
fun ConsumptionsActivity.navigate(event: Any?) = ConsumptionsCallback(this, 1).invoke(event)
