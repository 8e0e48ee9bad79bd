/*
 * Sets up a settings screen with two switches, a seek bar and a tappable row, and gives each
 * control its own listener. setupViews first fills the view model's fields from the feature
 * manager and the stored configuration. It then copies those fields into the views, so the
 * controls and the view model start from the same values. onSubscribe then watches two view-model
 * streams with the same observer class, told apart only by the index 0 or 1.
 */
package prio.app.presentation.view.activities.menus.settings

import app.presentation.tour2.BaseToolbarActivity
import app.frota.ClickListener
import databinding.SettingsBinding
import app.fenrotor.frota.ActionDispatcher
import app.geometry.Bounds
import app.listeners2.ConfigurationSeekBarListener
import app.listeners2.ConfigurationToggleListener
import app.listeners2.ConfigurationsObserver
import menu.MenuItemClickListener
import ui.consumption.ObserverWrapper
import app.data.cache.PreferenceUtils
import style.DefaultPresenterFactory
import prio.app.R
import app.menu.FuelFilterViewModel

class ConfigurationsActivity : BaseToolbarActivity<SettingsBinding, FuelFilterViewModel>() {

    override fun defaultNavigation(): Bounds = DefaultPresenterFactory(3)

    override fun getMenuRes(): Int = R.menu.empty

    override fun getTitleRes(): Int = R.string.fuel_quotes_configurations

    override fun bindViewModel(binding: SettingsBinding, viewModel: FuelFilterViewModel) {
    }

    override fun setupViews(binding: SettingsBinding) {
        binding.firstLayout.setOnClickListener(ClickListener(3, this))

        val firstSwitch = binding.firstSwitch
        // Both switches use the same listener class, and only the index passed (0 here, 1 below)
        // differs between them.
        firstSwitch.setOnCheckedChangeListener(ConfigurationToggleListener(this, 0))

        val secondSwitch = binding.secondSwitch
        secondSwitch.setOnCheckedChangeListener(ConfigurationToggleListener(this, 1))

        val seekBar = binding.seekBar
        seekBar.setOnSeekBarChangeListener(ConfigurationSeekBarListener(this))

        viewModel.run {
            // 0 and 8 are the values of View.VISIBLE and View.GONE. The result becomes
            // secondLayout's visibility below, so the row shows only in on-demand mode.
            selectedIndex = if (featuresManager.isOndemandMode) 0 else 8
            isEnabled = PreferenceUtils.get(config.preferences, config.electronicInvoiceKey, Boolean::class, true)
            // One flag drives two things: the max-distance visibility (again 0 or 8) and
            // isVisible, which later sets secondSwitch.
            val maxDistanceEnabled = config.isMaxDistanceEnabled()
            maxDistanceVisibility.value = if (maxDistanceEnabled) 0 else 8
            isVisible = maxDistanceEnabled
            // stored in milliseconds, shown in seconds
            countData.value = config.getMaxValue() / 1000
        }

        binding.secondLayout.visibility = viewModel.selectedIndex
        firstSwitch.isChecked = viewModel.isEnabled
        secondSwitch.isChecked = viewModel.isVisible
        // With max 90 and the offset of 10 below, the bar covers 10 to 100 seconds. For example, a
        // stored 30000 ms becomes 30 s and progress 20. countData was set just above; if it were
        // null, the !! would throw.
        seekBar.max = 90
        // the seek bar starts at 10
        seekBar.progress = viewModel.countData.value!! - 10
    }

    override fun onSubscribe() {
        viewModel.run {
            // Index 0 here and 1 for countView below pick which setting the shared
            // ConfigurationsObserver class handles.
            selectedIndexView.observe(
                    this@ConfigurationsActivity,
                    ObserverWrapper(
                            ConfigurationsObserver(this@ConfigurationsActivity, 0),
                            7
                    )
            )

            countView.observe(
                    this@ConfigurationsActivity,
                    ObserverWrapper(
                            ConfigurationsObserver(this@ConfigurationsActivity, 1),
                            7
                    )
            )
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_coupon

    override fun createMenuItemClickListener(): MenuItemClickListener = ActionDispatcher(10, this)

    companion object {
        const val INITIAL_INDEX = 0
    }
}
