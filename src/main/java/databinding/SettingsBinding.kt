package databinding

/** The settings screen's binding (app.ui.binding.SettingsBinding2) under the name the settings screen uses. */
typealias SettingsBinding = app.ui.binding.SettingsBinding2
