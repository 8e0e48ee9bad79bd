/*
 * Runs as a one-argument callback whose work depends on branch, fixed at construction. Branch 0
 * reads the argument as a visibility value and applies it to thirdLayout in the activity's
 * binding. Any other branch reads it as a count, writes it into the distance label through a
 * string resource, and slides that label sideways according to the view model's current
 * maxDistance. Both paths cast the argument to Int and the binding to SettingsBinding2, so any
 * other type throws ClassCastException.
 */
package app.listeners2

import androidx.constraintlayout.widget.ConstraintLayout
import app.menu.FuelFilterViewModel
import app.ui.binding.SettingsBinding2
import kotlin.jvm.internal.Lambda
import prio.app.R
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity

class ConfigurationsObserver(
    val activity : ConfigurationsActivity,
    val branch : Int
) : Lambda<Any>(1) , Function1<Any?, Any> {
    override fun invoke(p: Any?): Any {
        // Every nonzero branch value takes the else path.
        when(branch){
            0->{
                val visibility = (p as Int)
                val binding = activity.binding as SettingsBinding2
                binding.thirdLayout.visibility = visibility
            }
            else->{
                val count = p as Int
                val binding = activity.binding as SettingsBinding2
                binding.let {
                    it.configNearbyStationsMaxDistanceCurrent.text = String.format(activity.resourceProvider.context.getString(R.string.line_down_sensor), count)
                    val layoutParams = it.configNearbyStationsMaxDistanceCurrent.layoutParams as ConstraintLayout.LayoutParams
                    val viewModel = activity.viewModel as FuelFilterViewModel
                    // The !! throws NullPointerException if maxDistance holds no value yet.
                    val maxDistance = viewModel.maxDistance.value!!.toFloat()
                    // For example, maxDistance 55 gives (55 - 10) / 90 = 0.5, which centres the
                    // label.
                    layoutParams.apply {
                        // maps the 10..90-wide distance range onto the label's 0..1 horizontal bias
                        horizontalBias = (maxDistance - 10.0f) * 1.0f / 90.0f + 0.0f
                    }
                    // Setting layoutParams again makes the view lay itself out with the new bias.
                    it.configNearbyStationsMaxDistanceCurrent.layoutParams = layoutParams
                }
            }
        }
        // Returns Unit on both paths.
        return Unit
    }
}
