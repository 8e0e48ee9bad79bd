/*
 * Wraps StateMapper as a one-argument Kotlin function (Lambda arity 1) so it can be passed where a
 * Function1 is expected. invoke hands each value to the mapper and returns the mapper's result
 * unchanged.
 */
package app.map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Shows a view model's progress when a request is subscribed; the variant is StateMapper's.
 */
public final class ShowProgressConsumer extends Lambda implements Function1 {
    public final StateMapper mapper;

    public ShowProgressConsumer(BaseObservableViewModel viewModel, int variant) {
        super(1);
        this.mapper = new StateMapper(viewModel, variant);
    }

    @Override
    public Object invoke(Object value) {
        return this.mapper.invoke(value);
    }
}
