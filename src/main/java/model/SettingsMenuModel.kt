package model

/** A row of the settings and support menus, under the name their adapter imports. */
typealias SettingsMenuModel = app.settings.ItemDetail
