/*
 * Pushes true into a BehaviorRelay when invoked with a Disposable; both modes do the same,
 * mirroring FalseConsumerRunnable, which pushes false.
 */
package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import com.jakewharton.rxrelay2.BehaviorRelay;

public final class TrueConsumerAction extends Lambda implements Function1 {
    public final int mode;
    public final BehaviorRelay consumer;

    @Override
    public Object invoke(Object input) {
        switch (mode) {
            case 0: {
                // The input is only cast and never used; a non-null argument of another type
                // throws ClassCastException.
                Disposable it = (Disposable) (input);
                Boolean value = true;
                // The relay keeps true as its latest value until something pushes another one.
                this.consumer.accept(value);
                return Unit.INSTANCE;
            }
            default: {
                Disposable it = (Disposable) (input);
                Boolean value = true;
                this.consumer.accept(value);
                return Unit.INSTANCE;
            }
        }
    }

    public TrueConsumerAction(BehaviorRelay consumer, int mode) {
        super(1);
        this.mode = mode;
        this.consumer = consumer;
    }
}
