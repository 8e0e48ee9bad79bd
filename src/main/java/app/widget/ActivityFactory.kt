package app.widget

/** The toolbar menu handler of the screens' listeners, menu.ActivityFactory. */
typealias ActivityFactory = menu.ActivityFactory
