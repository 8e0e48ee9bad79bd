/*
 * Handles clicks on the NIF header and acts on the view model's presenter. Case 0 asks the
 * presenter to close the screen, and any other case pushes a navigation event for the consumptions
 * screen onto the presenter's progress relay.
 */
package app.tallevia;

import android.view.View;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;

import clicks.SingleClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionsClickListener extends SingleClickListener {
    public final int caseId;
    public final NifHeaderViewModel viewModel;

    public ConsumptionsClickListener(NifHeaderViewModel nifHeaderViewModel, int i) {
        this.caseId = i;
        this.viewModel = nifHeaderViewModel;
    }

    @Override
    public final void onSingleClick(View view) {
        int i = this.caseId;
        NifHeaderViewModel nifHeaderViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Both branches reject a null view with a NullPointerException before they act.
                Intrinsics.checkNotNullParameter(view, "v");
                nifHeaderViewModel.observables.requestClose();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                MessagePresenter messagePresenter = nifHeaderViewModel.observables;
                // The event has a null payload, so only the CONSUMPTIONS target tells the relay's
                // consumer where to go.
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.CONSUMPTIONS, null);
                messagePresenter.progressRelay.accept(screenEvent);
                return;
        }
    }
}
