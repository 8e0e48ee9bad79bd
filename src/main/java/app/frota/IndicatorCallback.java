/*
 * Acts as a one-argument Kotlin function over the load's error. invoke sends the
 * unavailable-service case to the screen-events relay as a navigation event and passes every other
 * error to handleError. Either way it returns Unit.
 */
package app.frota;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.data.api.exceptions.ServiceUnavailableException;

/**
 * The end of a FenroTor step's station load (the fleet step 1): kind 1 (the only kind used) reacts
 * by the error's type, as the personal step's PurchaseErrorHandler does: an unavailable service
 * opens its warning (PRIO_GO_WARNING_UNAVAILABLE, which the step's screen handles); other errors
 * go to the view model, which shows them.
 */
public final class IndicatorCallback extends Lambda implements Function1 {
    public final BaseObservableViewModel viewModel;
    public final int kind;

    public IndicatorCallback(BaseObservableViewModel viewModel, int kind) {
        // super(1) records the function's arity of one for Kotlin's Lambda.
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value instanceof ServiceUnavailableException) {
            viewModel.uiObservables.screenEvents.accept(new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_UNAVAILABLE, null));
        } else {
            // Any value that is not a ServiceUnavailableException is cast to Throwable, so a
            // non-Throwable argument throws ClassCastException.
            viewModel.handleError((Throwable) value);
        }
        return Unit.INSTANCE;
    }
}
