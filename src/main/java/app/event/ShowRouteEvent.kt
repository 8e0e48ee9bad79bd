package app.event

/** The screen component event under the name the click dispatchers send it by. */
typealias ShowRouteEvent = ScreenComponent
