/*
 * Holds the resumption state for a suspending call to DiffUtilHelper.calculate: on resuming it
 * stores the result, sets the sign bit of state, and calls calculate again with itself.
 */
package app.ui.dialogs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import diffutil.DiffUtilHelper;
import kotlin.coroutines.Continuation;

public final class SuspendResultWrapper extends ContinuationImpl {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return DiffUtilHelper.calculate(null, this);
    }

    public SuspendResultWrapper(Continuation completion) {
        super(completion);
    }
}
