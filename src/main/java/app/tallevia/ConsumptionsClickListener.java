package app.tallevia;

import android.view.View;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;

import app.ui.listener.DebouncedClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The debounced click listener is the base, so onDebouncedClick is the handler; caseId 0 closes the screen and
 * any other value navigates to consumptions.
 */
public final class ConsumptionsClickListener extends DebouncedClickListener {
    public final int caseId;
    public final NifHeaderViewModel viewModel;

    public ConsumptionsClickListener(NifHeaderViewModel nifHeaderViewModel, int i) {
        this.caseId = i;
        this.viewModel = nifHeaderViewModel;
    }

    @Override
    public final void onDebouncedClick(View view) {
        int i = this.caseId;
        NifHeaderViewModel nifHeaderViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                nifHeaderViewModel.observables.requestClose();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                MessagePresenter messagePresenter = nifHeaderViewModel.observables;
                // No payload is sent with this navigation.
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.CONSUMPTIONS, null);
                messagePresenter.progressRelay.accept(screenEvent);
                return;
        }
    }
}
