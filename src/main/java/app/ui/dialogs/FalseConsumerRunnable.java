/*
 * Pushes false into a BehaviorRelay when run as an RxJava Action; both branches do the same, so
 * mode does not change the result.
 */
package app.ui.dialogs;

import io.reactivex.functions.Action;
import com.jakewharton.rxrelay2.BehaviorRelay;

public final class FalseConsumerRunnable implements Action {
    public final int mode;
    public final BehaviorRelay consumer;

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // The relay keeps false as its latest value and replays it to later subscribers.
                this.consumer.accept(Boolean.valueOf(false));
                break;
            }
            default: {
                this.consumer.accept(Boolean.valueOf(false));
                break;
            }
        }
    }

    public FalseConsumerRunnable(BehaviorRelay consumer, int mode) {
        this.mode = mode;
        this.consumer = consumer;
    }
}
