/*
 * Debounced click handler for TalleViaViewModel3 whose variant picks the action: 0 asks the view
 * model to fetch the terminal status, 1 posts PRIO_GO_CHOOSE_NIF navigation, and any other value
 * sets 3 on the parent view model's own parent.
 */
package app.tallevia;

import android.view.View;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.ui.listener.DebouncedClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class TalleViaClickListener2 extends DebouncedClickListener {
    public final int variant;
    public final TalleViaViewModel3 viewModel;

    public TalleViaClickListener2(TalleViaViewModel3 viewModel, int variant) {
        super();
        this.variant = variant;
        this.viewModel = viewModel;
    }


    @Override
    public final void onDebouncedClick(View view) {
        switch (variant) {
            case 0:
                // Every branch rejects a null view before acting.
                Intrinsics.checkNotNullParameter(view, "v");
                viewModel.fetchTerminalStatus();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                MessagePresenter uiObservables2 = viewModel.uiObservables3;
                ScreenEvent fenroTorChooseNifIfNeedEvent = new ScreenEvent(NavigationTarget.PRIO_GO_CHOOSE_NIF, null);
                uiObservables2.progressRelay.accept(fenroTorChooseNifIfNeedEvent);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "v");
                // Every variant other than 0 and 1 lands here, negative values included.
                viewModel.parentViewModel.parentViewModel.setValue(3);
                break;
        }
    }

}
