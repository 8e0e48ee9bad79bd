/*
 * An abstract FlowCollector whose subclasses supply emit; the Continuation parameter lets emit
 * suspend until it is resumed.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector of the checkout flow's events; StepContinuation resumes its suspended emit.
 */
public abstract class CheckoutEventCollector implements FlowCollector<Object> {
    @Override
    public abstract Object emit(Object value, Continuation continuation);
}
