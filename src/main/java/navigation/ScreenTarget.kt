package navigation

/** The app's navigation destinations under the name the frota step screens' dispatch reads. */
typealias ScreenTarget = app.events2.NavigationTarget
