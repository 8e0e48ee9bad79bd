/*
 * Reacts to a dismissal by pushing a PRIO_GO_CANCEL screen event, with no payload, onto the owning
 * view model's progressRelay.
 */
package app.presentation.home;

import app.event.ScreenEvent;
import app.events.DismissListener;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDismissListener implements DismissListener
{
    public final FenroTorPersonalViewModel2 viewModel;
    /**
     * Picks a branch of the switch in onDismiss. Both branches send the same event, so every value
     * gives the same result.
     */
    public final int type;

    public CancelDismissListener(FenroTorPersonalViewModel2 viewModel, int type)
    {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onDismiss()
    {
        switch (type)
        {
            case 0:
                {
                    final BaseObservableViewModel viewModel = this.viewModel;
                    // Throws if the captured view model is null. A listener built with null
                    // therefore fails only when it is dismissed, not when it is created.
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");

                    // The cancel target takes no argument, so the event's payload is null.
                    final ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null);
                    viewModel.uiObservables.progressRelay.accept(screenEvent);

                    break;
                }
            default: {
                final BaseObservableViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                final ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null);
                viewModel.uiObservables.progressRelay.accept(screenEvent);

                break;
            }
        }
    }
}
