/*
 * A Kotlin function object whose kind chooses the action. Only kind 7 acts, and any other kind
 * ignores the value.
 */
package functions

import prio.app.presentation.view.activities.menus.settings.SettingsActivity

/**
 * A one-value callback of a screen; kind picks the screen and what it does with the value:
 * 7 gives the settings menu its new rows.
 */
class ConsumerFunction(val kind: Int, val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> {
                // The rows are replaced in place and then every row is redrawn. value must be a
                // List and target a SettingsActivity, or the casts throw.
                val adapter = (target as SettingsActivity).settingsAdapter
                adapter.items.clear()
                adapter.items.addAll(value as List<*>)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
