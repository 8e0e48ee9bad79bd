/*
 * An RxJava Action whose run is empty whatever the kind, so it only fills the completion slot of a
 * subscription.
 */
package actions;

import io.reactivex.functions.Action;

/**
 * The completion step of a refresh whose result arrives through another stream (kind 7: the
 * promotions profile refresh; the refreshed user reaches the screen through the user stream), so
 * completing has nothing more to do.
 */
public final class CompletionAction implements Action {
    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
