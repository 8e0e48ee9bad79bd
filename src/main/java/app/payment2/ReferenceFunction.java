/*
 * Only renames function.FunctionWrapper; kind and function are passed unchanged to its
 * constructor.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function (a mapper reference) used as an Rx map step; kind 27 maps the reserve answer.
 */
public final class ReferenceFunction extends function.FunctionWrapper {
    public ReferenceFunction(int kind, Function1 function) {
        super(kind, function);
    }
}
