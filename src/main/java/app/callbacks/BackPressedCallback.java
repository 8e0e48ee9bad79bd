package app.callbacks;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * An RxJava Consumer that hands each value to a Kotlin function; kind 23 is the receipts request's
 * subscribe step (ConsentFlagsUpdater registers the disposable with the view model).
 */
public final class BackPressedCallback implements Consumer {
    public final int kind;
    public final Function1 target;

    public BackPressedCallback(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        this.target.invoke(value);
    }
}
