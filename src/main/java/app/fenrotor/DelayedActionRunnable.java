/*
 * An RxJava Action bound to a FenroTorViewModel that, when run, either hides the progress
 * indicator or starts the FenroTor flow. StationActionClickListener passes index 1 as the
 * completion action of its payment-method refresh, so in that path the flow starts only after the
 * refresh completes without error.
 */
package app.fenrotor;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 0 hides the progress indicator; any other index starts the FenroTor flow with true.
 */
public final class DelayedActionRunnable implements Action {
    public final int caseIndex;
    public final FenroTorViewModel fragment;

    public DelayedActionRunnable(FenroTorViewModel fenroTorViewModel, int i) {
        this.caseIndex = i;
        this.fragment = fenroTorViewModel;
    }

    @Override
    public final void run() {
        FenroTorViewModel fenroTorViewModel = this.fragment;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                fenroTorViewModel.setProgressVisible(false);
                break;
            default:
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                fenroTorViewModel.startFenroTorFlow(true);
                break;
        }
    }
}
