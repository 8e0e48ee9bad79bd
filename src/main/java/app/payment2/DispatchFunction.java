/*
 * Only renames function.FunctionWrapper and passes its kind and function on unchanged.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an RxJava 2 map step to a Kotlin function (kind 2: the station finder of the
 * checkout steps), so the app's Function1 lambdas serve where RxJava asks for a Function.
 */
public final class DispatchFunction extends function.FunctionWrapper {
    /**
     * What each kind does is decided by function.FunctionWrapper.
     */
    public DispatchFunction(int kind, Function1 function) {
        super(kind, function);
    }
}
