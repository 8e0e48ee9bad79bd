/*
 * Hands the kind and the wrapped function unchanged to the FunctionWrapper constructor, adding no
 * state or behavior of its own.
 */
package auth;

import kotlin.jvm.functions.Function1;

/**
 * The sign-in (kind 13) and registration (kind 14) requests as RxJava flatMap functions: the
 * enciphered password goes to the wrapped function, whose request is the result.
 */
public final class AuthFunctionAdapter extends function.FunctionWrapper {
    public AuthFunctionAdapter(int kind, Function1 function) {
        super(kind, function);
    }
}
