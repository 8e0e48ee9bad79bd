/*
 * Collects the PIN for the fleet transaction carried in the intent. bindViewModel hands that
 * transaction to the view model before the layout binds to it, and setupViews wires the PIN view
 * and its surrounding areas. onSubscribe sends the view model's seven event streams and the shared
 * progress relay to FrotaPinEventHandler, each with its own index, and every subscription goes
 * into stopDisposables. Results of screens started from here are turned into this screen's own
 * result in onActivityResult.
 */
package prio.app.presentation.view.activities.menus.talleVia

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.PinBindingBase
import app.geometry.Bounds
import app.telladex.FrotaPinEventHandler
import app.telladex.setOnDigitsFilledListener
import app.telladex.TalleViaCallbacks
import app.telladex.PinClearListener
import app.fenrotor.PinStepClickListener
import style.DefaultPresenterFactory
import prio.app.R
import prio.app.domain.models.TalleViaFrotaTransaction
import app.compat.DelayedAction
import app.presentation.animation.DecorViewHelper
import app.tallevia.TalleViaFormViewModel

/**
 * Collects the PIN for a fleet transaction and reports the outcome back through the activity
 * result.
 */
class TalleViaFrotaPinActivity :
    BaseToolbarActivity<PinBindingBase, TalleViaFormViewModel>() {

    /**
     * The non-null assertion makes the first read, in bindViewModel, throw when the transaction
     * extra is absent.
     */
    val frotaTransactionLazy: Lazy<TalleViaFrotaTransaction> =
        lazy { intent.getParcelableExtra<TalleViaFrotaTransaction>(TalleViaFrotaTransaction.EXTRA_FOR_TRANSACTION)!! }

    override fun defaultNavigation(): Bounds = DefaultPresenterFactory(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window resizes, rather than panning, when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        DecorViewHelper.apply(this)
    }

    override fun getLayoutRes() = R.layout.activity_adviatools_pin

    override fun setupViews(binding: PinBindingBase) {
        // The three areas share one listener class; the index passed in tells them apart.
        binding.container.setOnClickListener(PinClearListener(binding, 1))
        binding.timerView.setOnClickListener(PinClearListener(binding, 2))
        binding.errorView.setOnClickListener(PinClearListener(binding, 0))

        with(binding.pinView) {
            setOnClickListener(PinStepClickListener(2))
            // Delayed by 333 ms, presumably so the view is laid out first.
            postDelayed(DelayedAction(9, binding), 333L)
            // Runs once every PIN digit is filled, with access to both the binding and this
            // activity.
            setOnDigitsFilledListener(TalleViaCallbacks(0, binding, this@TalleViaFrotaPinActivity))
        }
    }

    override fun bindViewModel(binding: PinBindingBase, viewModel: TalleViaFormViewModel) {
        // Set before the model is bound, so the layout already sees the transaction.
        viewModel.transaction = frotaTransactionLazy.value

        // Bind our viewModel
        binding.model = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 3 always cancels and closes this screen.
        if (requestCode == 3) {
            // The result is set before finish() so that the caller receives RESULT_CANCELED.
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // This runs for every other request, so the result returned is based on resultCode.
        if (resultCode == RESULT_OK) {
            // These branches do not call finish(). The screen stays open, and the recorded result
            // reaches the caller only when it later closes. A later setResult replaces this one.
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
    }

    override fun onSubscribe() {
        // Every subscription is kept in onStopDisposables so all are released together on stop.
        stopDisposables.add(viewModel.startEvent.subscribe(FrotaPinEventHandler(this, 0)::invoke))
        stopDisposables.add(viewModel.finishEvent.subscribe(FrotaPinEventHandler(this, 1)::invoke))
        stopDisposables.add(viewModel.codeEvent.subscribe(FrotaPinEventHandler(this, 2)::invoke))
        stopDisposables.add(viewModel.errorEvent.subscribe(FrotaPinEventHandler(this, 3)::invoke))
        stopDisposables.add(viewModel.successEvent.subscribe(FrotaPinEventHandler(this, 4)::invoke))
        stopDisposables.add(viewModel.navigationEvent.subscribe(FrotaPinEventHandler(this, 5)::invoke))
        stopDisposables.add(viewModel.refreshEvent.subscribe(FrotaPinEventHandler(this, 6)::invoke))
        // The progress relay comes from the shared uiObservables rather than the view model, but
        // it is released on stop in the same way.
        val eventDisposable = uiObservables.progressRelay
            .subscribe(FrotaPinEventHandler(this, 7)::invoke)
        stopDisposables.add(eventDisposable)
    }

    companion object {
        const val REQUEST_CODE_NONE = 0
    }
}
