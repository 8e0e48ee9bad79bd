/*
 * An Rx Action that sets one year key's loading flag in ConsumptionsViewModel.loadingYears back to
 * false when it runs.
 */
package app.receipts;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagRunnable implements io.reactivex.functions.Action {
    public final ConsumptionsViewModel owner;
    public final int key;

    public ResetFlagRunnable(final ConsumptionsViewModel owner, final int key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        ConsumptionsViewModel owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Boxed so it matches the Integer keys of loadingYears.
        Integer key = this.key;
        // Overwrites the entry with false, or adds it if the key is absent.
        owner.loadingYears.put(key, Boolean.FALSE);
    }
}
