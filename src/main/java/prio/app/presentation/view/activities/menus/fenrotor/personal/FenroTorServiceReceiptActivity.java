/*
 * Shows a receipt screen whose readiness flag comes from the launching intent's
 * EXTRA_FOR_RECEIPT_READY extra, which is false when absent. onPreCreate stores the flag,
 * bindViewModel posts it to FenroTorViewModel.receiptReady and binds the view model, and
 * onSubscribe routes base view-model actions to ReceiptResultConsumer.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import app.ui.binding.ContentInfoBinding;

import androidx.databinding.ViewDataBinding;

import app.map.BaseObservableViewModel;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.BaseToolbarActivity;

import app.presentation.home.FenroTorViewModel;

import app.fenrotor.step2.ReceiptResultConsumer;

public class FenroTorServiceReceiptActivity extends BaseToolbarActivity {
    public static final int DEFAULT_FLAG = 0;
    public boolean isReceiptReady;

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ContentInfoBinding contentInfoBinding = (ContentInfoBinding) binding;
        FenroTorViewModel fenroTorViewModel = (FenroTorViewModel) viewModel;
        boolean receiptReady = this.isReceiptReady;
        // postValue hands the value to the main thread asynchronously, so observers see the flag
        // after this call returns, not during it.
        fenroTorViewModel.receiptReady.postValue(receiptReady);
        contentInfoBinding.setViewModel(fenroTorViewModel);
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(0);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558472;
    }

    @Override
    public final void onPreCreate() {
        this.isReceiptReady = getIntent().getBooleanExtra("EXTRA_FOR_RECEIPT_READY", false);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }

    @Override
    public final void onSubscribe() {
        // The integer picks ReceiptResultConsumer's branch: 0 for the subscription and 1 for each
        // action.
        this.baseViewModel.actions.doOnSubscribe(new ReceiptResultConsumer(this, 0)).subscribe(new ReceiptResultConsumer(this, 1));
    }
}
