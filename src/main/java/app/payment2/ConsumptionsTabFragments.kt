package app.payment2

import app.events.MessagePresenter
import ui.consumption.ConsumptionsTabFragment

/** The screen events of the tab's view model, where a clicked receipt's detail screen is asked for. */
val ConsumptionsTabFragment.uiObservables: MessagePresenter
    get() = viewModel.uiObservables

/** The tab's list flag: while it is set, a clicked receipt opens the fleet card's detail screen. */
val ConsumptionsTabFragment.isListVisible: Boolean
    get() = isListVisible()
