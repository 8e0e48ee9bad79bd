/*
 * A no-argument Kotlin callback. When invoked, it tells the personal step's view model that the
 * supply edit is done, by pushing a navigation event onto that view model's progress relay.
 */
package handlers;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.presentation.home.FenroTorPersonalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * An action with no argument, chosen by kind; kind 25 is the "no" of the personal step's restart
 * dialog: the transaction stays as it is and the edit ends.
 */
public final class ErrorHandler extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ErrorHandler(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Whatever kind holds, target must be a FenroTorPersonalViewModel, or this cast throws
        // ClassCastException.
        FenroTorPersonalViewModel viewModel = (FenroTorPersonalViewModel) this.target;
        viewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY_EDIT_DONE, null));
        return Unit.INSTANCE;
    }
}
