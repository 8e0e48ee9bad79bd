/*
 * An Rx Action that hides the owner's progress indicator. bindRequest runs it from doFinally with
 * variant 0, so progress is hidden however the Single ends.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

public final class HideProgressTask implements Action {
    public final int variant;
    public final BaseObservableViewModel owner;

    public HideProgressTask(BaseObservableViewModel baseObservableViewModel, int variant) {
        this.variant = variant;
        this.owner = baseObservableViewModel;
    }

    @Override
    public final void run() {
        // All four branches do the same thing, so every variant value gives the same result.
        switch (this.variant) {
            case 0:
                BaseObservableViewModel location = this.owner;
                // The check throws at run time if the task was built with a null owner.
                Intrinsics.checkNotNullParameter(location, "this$0");
                location.setProgressVisible(false);
                return;
            case 1:
                BaseObservableViewModel resume = this.owner;
                Intrinsics.checkNotNullParameter(resume, "this$0");
                resume.setProgressVisible(false);
                return;
            case 2:
                BaseObservableViewModel pause = this.owner;
                Intrinsics.checkNotNullParameter(pause, "this$0");
                pause.setProgressVisible(false);
                return;
            default:
                BaseObservableViewModel marker = this.owner;
                Intrinsics.checkNotNullParameter(marker, "this$0");
                marker.setProgressVisible(false);
                return;
        }
    }
}
