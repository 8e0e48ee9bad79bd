package subscribers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands each value an RxJava 2 chain delivers (an item, or the Disposable of doOnSubscribe) to a
 * Kotlin function, so the app's Function1 lambdas serve where RxJava asks for a Consumer.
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
