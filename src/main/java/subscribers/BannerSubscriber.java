/*
 * Fixes kind 0 and passes it, with the given Kotlin function, to ConsumerAdapter, which does all
 * the work of handing each value on.
 */
package subscribers;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value an RxJava 2 chain delivers (an item, or the Disposable of doOnSubscribe) to a
 * Kotlin function, so the app's Function1 lambdas serve where RxJava asks for a Consumer.
 */
public final class BannerSubscriber extends callbacks.ConsumerAdapter {
    public BannerSubscriber(Function1 function) {
        super(0, function);
    }
}
