/*
 * Binds NifHeaderViewModel into the layout's viewModel variable. Once subscriptions start, it
 * attaches two ReceiptSuccessHandler callbacks to progressRelay, each wrapped in a
 * ScreenCallbackAdapter.
 */
package prio.app.presentation.view.activities.menus.talleVia

import androidx.databinding.ViewDataBinding
import app.presentation.home.ScreenCallbackAdapter
import app.presentation.tour2.BaseViewModelActivity
import app.tallevia.NifHeaderViewModel
import app.telladex.ReceiptSuccessHandler
import io.reactivex.disposables.CompositeDisposable
import prio.app.BR
import prio.app.R

/**
 * Thanks the user once an e-invoice is asked for, with the date and the NIF it goes to; its action
 * opens the consumptions.
 */
class TalleViaReceiptSuccessActivity : BaseViewModelActivity<NifHeaderViewModel>(NifHeaderViewModel::class.java) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutRes(): Int = R.layout.activity_pay_in_store_receipt_success

    override fun setupViews(binding: ViewDataBinding) {}

    override fun bindViewModel(activityBinding: ViewDataBinding, viewModel: NifHeaderViewModel) {
        // setVariable with BR.viewModel works on any binding whose layout declares that variable.
        activityBinding.setVariable(BR.viewModel, viewModel)
    }

    override fun onStartSubscriptions(disposableContainer: CompositeDisposable) {
        // The doOnSubscribe callback runs once when the subscription is made, before any event.
        // The subscribe callback then receives every event the relay emits.
        uiObservables.progressRelay
            .doOnSubscribe(ScreenCallbackAdapter(ReceiptSuccessHandler(this, 0), 25))
            .subscribe(ScreenCallbackAdapter(ReceiptSuccessHandler(this, 1), 26))
    }
}
