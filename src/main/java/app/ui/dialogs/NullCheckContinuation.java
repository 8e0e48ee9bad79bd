/*
 * Wraps a null test on its argument as a suspending two-argument Kotlin function that completes
 * without suspending.
 */
package app.ui.dialogs;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class NullCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    @Override
    public Object invoke(Object input, Object continuation) {
        // Each call builds a fresh instance that holds the input and runs its body at once. So
        // invoke(null, cont) returns false, and any other input returns true.
        return ((NullCheckContinuation) create(input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the incoming result holds one, before the null test runs.
        ResultKt.throwOnFailure(result);
        return this.value != null;
    }

    public NullCheckContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        NullCheckContinuation continuation = new NullCheckContinuation(2, completion);
        continuation.value = input;
        return (Continuation) continuation;
    }
}
