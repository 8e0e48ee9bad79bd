package menu

/** The profile toolbar's state, under the name the promotions screen injects it by. */
typealias ProfileToolbarViewModel = app.presentation.menu.HeaderState
