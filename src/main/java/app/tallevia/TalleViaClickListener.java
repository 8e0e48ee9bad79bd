/*
 * Button listener for the pay-in-store QR page, with one instance per action:
 * TalleViaBaseViewModel creates case 0 for close, case 1 for retry and case 2 for basket. Close
 * and retry first dispose any subscription held in pendingDisposable. Close then asks the
 * presenter to close the screen, and retry restarts the flow at GENERATE_CODE. Basket sends a
 * navigation event that carries the current basket.
 */
package app.tallevia;

import android.view.View;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

public final class TalleViaClickListener implements View.OnClickListener {
    public final int caseId;
    public final TalleViaBaseViewModel viewModel;

    public TalleViaClickListener(TalleViaBaseViewModel talleViaBaseViewModel, int i) {
        this.caseId = i;
        this.viewModel = talleViaBaseViewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                Disposable disposable = this.viewModel.pendingDisposable;
                // pendingDisposable may be null when nothing is in flight, hence the check.
                if (disposable != null) {
                    disposable.dispose();
                }
                this.viewModel.uiObservables.requestClose();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                Disposable disposable2 = this.viewModel.pendingDisposable;
                if (disposable2 != null) {
                    disposable2.dispose();
                }
                // Through changeState and updateViewAfterStateChange2, GENERATE_CODE subscribes to
                // codeSource again. Disposing first stops the earlier request from delivering
                // after the retry.
                this.viewModel.changeState(TalleViaStep.GENERATE_CODE);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // basket stays null until it is set, and it is passed as the event payload as it
                // is.
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PAY_IN_STORE_SHOW_BASKET_RESUME, this.viewModel.basket);
                TalleViaBaseViewModel talleViaBaseViewModel = this.viewModel;
                MessagePresenter messagePresenter = talleViaBaseViewModel.uiObservables;
                messagePresenter.progressRelay.accept(screenEvent);
                return;
        }
    }
}
