/*
 * A Function1 that passes each disposable to a ConsentFlagsUpdater built from the same flag and
 * view model, so every subclass shares that behaviour.
 */
package app.payment2;

import app.map.BaseObservableViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The subscribe step of a view model's request (ConsentFlagsUpdater's case 1): registers the
 * disposable with the view model when the flag says so. The hooks built under other names extend it.
 */
public class ConsumerFlagsUpdater extends Lambda implements Function1 {
    public final ConsentFlagsUpdater target;

    /**
     * Each instance builds its own ConsentFlagsUpdater; register and viewModel are fixed from then
     * on.
     */
    public ConsumerFlagsUpdater(boolean register, BaseObservableViewModel viewModel) {
        super(1);
        this.target = new ConsentFlagsUpdater(register, viewModel);
    }

    @Override
    public Object invoke(Object disposable) {
        // Returns whatever the ConsentFlagsUpdater returns.
        return this.target.invoke(disposable);
    }
}
