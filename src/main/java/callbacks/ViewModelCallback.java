/*
 * A one-argument Kotlin lambda that ignores its argument and switches the target view model into
 * loading. It returns Unit, so it fits the places that take Kotlin functions.
 */
package callbacks;

import app.map.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A view model's callback handed to RxJava through mappers.Mapper; kind 17 is BaseViewModel's
 * request start: a subscribed request shows the loading state, which the request's finally
 * (NifActionRunnable kind 8) clears.
 */
public final class ViewModelCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ViewModelCallback(int kind, Object target) {
        // The arity 1 declares that the lambda takes a single parameter.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * target is cast on every call, so it must be a BaseViewModel whatever the kind, and the
     * disposable passed in is never read.
     */
    @Override
    public final Object invoke(Object disposable) {
        ((BaseViewModel) this.target).setLoading(true);
        return Unit.INSTANCE;
    }
}
