/*
 * Puts the error from the intent into TalleViaViewModel2's stateLiveData and binds the view model
 * to the layout. In onSubscribe it hands progressRelay to two WarningHandler callbacks: one runs
 * when the subscription starts, and one runs for each event.
 */
package prio.app.presentation.view.activities.menus.talleVia

import app.presentation.home.ScreenCallbackAdapter
import app.presentation.tour2.BaseToolbarActivity
import app.tallevia.TalleViaError
import app.tallevia.TalleViaViewModel2
import app.telladex.WarningHandler
import app.ui.binding.ActionPanelBinding2
import prio.app.BR
import prio.app.R

/**
 * Shows a pay-in-store error with its actions; the action taken is handed back as the result
 * (-1 retry or choose another method, -2 cancel all).
 */
class TalleViaWarningActivity : BaseToolbarActivity<ActionPanelBinding2, TalleViaViewModel2>() {

    companion object {
        const val DEFAULT_FLAG = 0
        const val EXTRA_FOR_ERROR = "EXTRA_FOR_ERROR"
    }

    override fun getLayoutRes(): Int = R.layout.activity_warning_for_pay_in_store

    override fun setupViews(binding: ActionPanelBinding2) {}

    /**
     * The screen must be opened with EXTRA_FOR_ERROR; without it, the non-null cast to
     * TalleViaError throws.
     */
    override fun bindViewModel(binding: ActionPanelBinding2, viewModel: TalleViaViewModel2) {
        // Every text and action of the screen is mapped from this error.
        viewModel.stateLiveData.value = intent.getSerializableExtra(EXTRA_FOR_ERROR) as TalleViaError
        binding.setVariable(BR.viewModel, viewModel)
    }

    override fun onSubscribe() {
        // The subscribe callback gets every event, while the WarningHandler in doOnSubscribe runs
        // once, before the first.
        uiObservables.progressRelay
            .doOnSubscribe(ScreenCallbackAdapter(WarningHandler(this, 0), 27))
            .subscribe(ScreenCallbackAdapter(WarningHandler(this, 1), 28))
    }
}
