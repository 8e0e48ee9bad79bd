package app.screens

/** The screens a view model asks to open, under the name the FenroTor map's view model uses. */
typealias Screen = app.events2.NavigationTarget
