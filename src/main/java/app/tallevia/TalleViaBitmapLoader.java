/*
 * Callback used by TalleViaBaseViewModel's pay-in-store flow, with the branch picked by a case
 * number. Case 0 turns a code string into a QR bitmap. Case 1 reacts to a code delivered by
 * codeSource by moving to WAITING_FOR_CART and notifying bound views. Any other case logs the
 * error, reports it and moves to ERROR_OCCURRED. The base view model builds cases 1 and 2 as the
 * success and error handlers of its GENERATE_CODE subscription.
 */
package app.tallevia;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import logging.Logger;

import prio.app.domain.models.TalleViaCode;

public final class TalleViaBitmapLoader extends Lambda implements TalleViaViewModelCallback {
    public final int caseId;
    public final TalleViaBaseViewModel viewModel;

    public TalleViaBitmapLoader(TalleViaBaseViewModel talleViaBaseViewModel, int i) {
        super(1);
        this.caseId = i;
        this.viewModel = talleViaBaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any throwable from a branch, including a checked one out of runBlocking, is rethrown
        // unchanged through sneakyThrow instead of being wrapped.
        try {
            int i = this.caseId;
            Unit unit = Unit.INSTANCE;
            TalleViaBaseViewModel talleViaBaseViewModel = this.viewModel;
            switch (i) {
                case 0:
                    String str = (String) obj;
                    // Blocks the calling thread until the QR code bitmap has been generated
                    return (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new QrCodeGenerationCoroutine(talleViaBaseViewModel, str, null));
                case 1:
                    TalleViaCode talleViaCode = (TalleViaCode) obj;
                    // changeState runs before notifyChange, so bound views already read the new
                    // step when they refresh.
                    talleViaBaseViewModel.changeState(TalleViaStep.WAITING_FOR_CART);
                    talleViaBaseViewModel.notifyChange();
                    return unit;
                default:
                    Throwable th = (Throwable) obj;
                    Logger.error(th);
                    talleViaBaseViewModel.handleError(th);
                    // The order is log, report through handleError, then set ERROR_OCCURRED.
                    // changeState needs the current step to be non-null.
                    talleViaBaseViewModel.changeState(TalleViaStep.ERROR_OCCURRED);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
