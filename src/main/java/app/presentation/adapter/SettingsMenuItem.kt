package app.presentation.adapter

/** A row of the settings and support menus: app.settings.ItemDetail (type, label, icon, payload). */
typealias SettingsMenuItem = app.settings.ItemDetail
