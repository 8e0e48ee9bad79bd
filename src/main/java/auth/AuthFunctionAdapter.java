package auth;

import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;

/**
 * The sign-in (kind 13) and registration (kind 14) requests as RxJava flatMap functions: the
 * enciphered password goes to the wrapped function, whose request is the result.
 */
public final class AuthFunctionAdapter implements io.reactivex.functions.Function {
    public final int kind;
    public final Function1 function;

    public AuthFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return (SingleSource) this.function.invoke(value);
    }
}
