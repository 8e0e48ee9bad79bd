/*
 * Routes each result of the personal step-3 requests to the view model by the kind fixed at
 * construction. A price estimate goes into placeholderLiveData, the reserve's outcomes go through
 * PaymentStatusHandler, and any other kind treats the value as an error.
 */
package app.presentation.home;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.common.models.Optional;
import prio.app.domain.models.PrioServiceStatus;

/**
 * Results of the personal step-3 requests, by kind: 0 the coupon's final price estimate (shown
 * instead of the empty placeholder) and 1 its error; 4 the reserve's answer and 5 its error, read
 * by PaymentStatusHandler (the supply screen opens for an authorized pump, the warnings else).
 */
public final class ActivityProviderFactory extends Lambda implements Function1 {
    public final FenroTorPersonalViewModel2 viewModel;
    public final int kind;

    public ActivityProviderFactory(FenroTorPersonalViewModel2 viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FenroTorPersonalViewModel2 viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Kind 0 only stores the estimate, wrapped in Optional as placeholderLiveData
                // holds it. Like every kind except 4 and 5, whose result is
                // PaymentStatusHandler's, it returns Unit.
                viewModel.placeholderLiveData.setValue(Optional.Companion.of(value));
                break;
            case 4:
            case 5:
                // The reserve's answer and error as PaymentStatusHandler reads them: the supply
                // opens only for an authorized pump; a pump refused, in use or not answering
                // shows its warning.
                return new PaymentStatusHandler(viewModel, kind).invoke(value);
            default:
                // Every kind other than 0, 4 and 5, kind 1 among them, lands here and needs the
                // value to be a Throwable.
                viewModel.handleError((Throwable) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
