package menu

/** The bottom menu's view model, under the name the promotions screen injects it by. */
typealias BottomNavigationViewModel = app.presentation.menu.BottomMenuModel
