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
 * instead of the empty placeholder), 4 the reserved supply (the supply screen opens for its
 * transaction), 1 and 5 their errors.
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
                viewModel.placeholderLiveData.setValue(Optional.Companion.of(value));
                break;
            case 4: {
                PrioServiceStatus status = (PrioServiceStatus) value;
                viewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_SUPPLY, status.getTransactionId()));
                break;
            }
            default:
                viewModel.handleError((Throwable) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
