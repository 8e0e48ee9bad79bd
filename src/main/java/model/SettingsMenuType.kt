package model

/** The settings menu's row types (app.settings.SettingsMenuType) under the package the menu adapter imports them from. */
typealias SettingsMenuType = app.settings.SettingsMenuType
