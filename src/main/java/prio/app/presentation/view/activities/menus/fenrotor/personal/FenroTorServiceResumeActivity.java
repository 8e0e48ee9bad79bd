/*
 * Shows a personal transaction through FenroTorPersonalViewModel2 and keeps the user from going
 * back: the back button is hidden and back presses are ignored. setupViews signals
 * TERMINATE_FIRST_STEPS. onSubscribe routes base actions and view-model events to
 * ResumeResultConsumer. A RESULT_OK for request code 1 reloads the last personal transaction from
 * the transaction store into the view model.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import app.presentation.frota.FrotaBaseActivity;

import app.ui.binding.DetailPanelBinding;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.map.BaseObservableViewModel;

import app.events2.TerminateScope;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import prio.app.common.models.Optional;
import prio.app.domain.models.FenroTorTransaction;

import app.presentation.home.FenroTorPersonalViewModel2;

import app.fenrotor.step2.ResumeResultConsumer;

public class FenroTorServiceResumeActivity extends FrotaBaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public FenroTorServiceResumeActivity() {
        super(1);
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558473;
    }

    @Override
    public final int getSlideCount() {
        return 3;
    }

    @Override
    public final int getTitleRes() {
        return 2131886817;
    }

    @Override
    public final void onActivityResult(int i10, int i11, Intent intent) {
        super.onActivityResult(i10, i11, intent);
        // Only request code 1 with RESULT_OK reloads. postValue delivers the new Optional to
        // observers later, on the main thread.
        if (i10 == 1 && i11 == -1) {
            FenroTorPersonalViewModel2 resumeViewModel = (FenroTorPersonalViewModel2) this.viewModel;
            MutableLiveData transaction = resumeViewModel.transaction;
            // The transaction is read from the store, not from the result intent, so this branch
            // never uses the intent.
            FenroTorTransaction.Personal personal = resumeViewModel.navigator.transactionStore.loadLastPersonalTransaction();
            transaction.postValue(Optional.Companion.of(personal));
        }
    }

    /**
     * Left empty so that back does nothing. Together with shouldShowBackButton returning false,
     * this step cannot be left backward.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((DetailPanelBinding) binding).setViewModel((FenroTorPersonalViewModel2) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        // Runs once the views are set up, notifying any listeners on lifecycleObservables for the
        // TERMINATE_FIRST_STEPS scope.
        this.lifecycleObservables.sendListener(TerminateScope.TERMINATE_FIRST_STEPS);
    }

    @Override
    public final void onSubscribe() {
        // The integers 0 to 3 select ResumeResultConsumer's branches: even numbers for
        // subscriptions, odd numbers for items.
        this.baseViewModel.actions.doOnSubscribe(new ResumeResultConsumer(this, 0)).subscribe(new ResumeResultConsumer(this, 1));
        ((FenroTorPersonalViewModel2) this.viewModel).events.doOnSubscribe(new ResumeResultConsumer(this, 2)).subscribe(new ResumeResultConsumer(this, 3));
    }

    @Override
    public final boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public final int getStepCount() {
        return 3;
    }
}
