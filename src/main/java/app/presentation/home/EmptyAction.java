package app.presentation.home;

import kotlin.Unit;

import lambdas.ExtraReaderFunction;

import kotlin.jvm.internal.Lambda;

/**
 * A no-argument action that does nothing, for callers that need an action but have no work to give
 * it.
 */
public final class EmptyAction extends Lambda implements ExtraReaderFunction {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override // lambdas.ExtraReaderFunction
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int arity) {
        super(arity);
    }
}
