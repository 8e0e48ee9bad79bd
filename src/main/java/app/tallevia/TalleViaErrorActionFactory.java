/*
 * Turns a TalleViaError into a click listener bound to TalleViaViewModel2. Case 0 builds a
 * TalleViaErrorActionListener with case 0, and any other case builds one with case 1, both for the
 * same view model and error.
 */
package app.tallevia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TalleViaErrorActionFactory extends Lambda implements Function1 {
    public final int caseId;
    public final TalleViaViewModel2 viewModel;

    public TalleViaErrorActionFactory(TalleViaViewModel2 talleViaErrorViewModel, int i) {
        super(1);
        this.caseId = i;
        this.viewModel = talleViaErrorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        TalleViaError talleViaError;
        switch (this.caseId) {
            case 0:
                talleViaError = (TalleViaError) obj;
                return new TalleViaErrorActionListener(this.viewModel, talleViaError, 0);
            default:
                // Only the listener's case differs. The error is passed through unchanged, null
                // included.
                talleViaError = (TalleViaError) obj;
                return new TalleViaErrorActionListener(this.viewModel, talleViaError, 1);
        }
    }
}
