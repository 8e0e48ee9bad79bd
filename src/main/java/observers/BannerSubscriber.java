/*
 * This adapts a Kotlin function to an RxJava 3 Consumer. accept passes each value to the function
 * and throws away whatever it returns.
 */
package observers;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an RxJava 3 stream (the signed-in user's changes) to a Kotlin function, as
 * subscribers.BannerSubscriber does for RxJava 2 chains.
 */
public final class BannerSubscriber implements Consumer {
    public final Function1 function;

    public BannerSubscriber(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
