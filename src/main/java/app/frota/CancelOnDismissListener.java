package app.frota;

import app.events2.NavigationTarget;
import app.events.DismissListener;
import app.event.ScreenEvent;

/**
 * Opens the cancel screen when a message is dismissed; both kinds do the same.
 */
public final class CancelOnDismissListener implements DismissListener {
    public final int kind;
    public final FrotaSupplyViewModel2 viewModel;

    public CancelOnDismissListener(FrotaSupplyViewModel2 frotaSupplyViewModel2, int i) {
        this.kind = i;
        this.viewModel = frotaSupplyViewModel2;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                FrotaSupplyViewModel2 frotaSupplyViewModel2 = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frotaSupplyViewModel2, "this$0");
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null);
                frotaSupplyViewModel2.uiObservables.progressRelay.accept(screenEvent);
                break;
            default:
                FrotaSupplyViewModel2 frotaSupplyViewModel22 = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frotaSupplyViewModel22, "this$0");
                ScreenEvent screenEvent2 = new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null);
                frotaSupplyViewModel22.uiObservables.progressRelay.accept(screenEvent2);
                break;
        }
    }
}
