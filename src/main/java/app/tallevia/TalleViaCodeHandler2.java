/*
 * Callback that routes values into a TalleViaViewModel according to kind: 0 applies a new code, 2
 * sets the timer seconds, and 1 or any other kind logs a Throwable and passes it to handleError.
 * Each branch returns Unit.
 */
package app.tallevia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.domain.models.TalleViaCode;

public final class TalleViaCodeHandler2 extends Lambda implements Function1 {
    /**
     * Fixed at construction; a kind that does not match the value type makes the cast in its
     * branch fail with a ClassCastException.
     */
    public final int kind;
    public final TalleViaViewModel viewModel;

    public TalleViaCodeHandler2(TalleViaViewModel talleViaViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = talleViaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TalleViaViewModel talleViaViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                TalleViaCode talleViaCode = (TalleViaCode) obj;
                Intrinsics.checkNotNull(talleViaCode);
                talleViaViewModel.updateCodeAndTimer(talleViaCode);
                // Runs after updateCodeAndTimer, so listeners see the updated state.
                talleViaViewModel.notifyChange();
                return Unit.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                timber.log.Timber.e(error);
                talleViaViewModel.handleError(error);
                return Unit.INSTANCE;
            case 2:
                talleViaViewModel.timerSeconds.setValue((Integer) obj);
                return Unit.INSTANCE;
            default:
                Throwable failure = (Throwable) obj;
                timber.log.Timber.e(failure);
                talleViaViewModel.handleError(failure);
                return Unit.INSTANCE;
        }
    }
}
