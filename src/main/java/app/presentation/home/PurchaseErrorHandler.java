/*
 * Reports a failed purchase step to a FenroTorPersonalViewModel, and $handler picks the reaction.
 * Kind 0 passes the throwable to handleError at once. Any other kind first checks the error type
 * and then shows a warning screen, closes the screen, or reports the error after a delay.
 */
package app.presentation.home;

import android.os.Handler;

import kotlin.Unit;

import app.event.ScreenEvent;

import kotlin.jvm.functions.Function1;

import app.events.MessagePresenter;

import prio.app.data.api.exceptions.InvalidChallengeException;
import prio.app.data.api.exceptions.ServiceUnavailableException;

import kotlin.jvm.internal.Lambda;

import app.events2.NavigationTarget;


import app.map.BaseObservableViewModel;

public final class PurchaseErrorHandler extends Lambda implements Function1 {
    public final int $handler;
    public final FenroTorPersonalViewModel viewModel;

    public PurchaseErrorHandler(FenroTorPersonalViewModel fenroTorPersonalViewModel, int i) {
        super(1);
        this.$handler = i;
        this.viewModel = fenroTorPersonalViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$handler) {
            case 0:
                Throwable throwable2 = (Throwable) obj;
                this.viewModel.handleError(throwable2);
                return Unit.INSTANCE;
            default:
                Throwable throwable3 = (Throwable) obj;
                // A service outage is shown only as the warning screen; handleError is not called
                // for it.
                boolean isUnavailable = throwable3 instanceof ServiceUnavailableException;
                BaseObservableViewModel viewModel = this.viewModel;
                if (isUnavailable) {
                    MessagePresenter uiObservables = viewModel.uiObservables;
                    ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_WARNING_UNAVAILABLE, null);
                    uiObservables.screenEvents.accept(screenEvent);
                } else {
                    // An invalid challenge closes the screen before the error is reported.
                    if (throwable3 instanceof InvalidChallengeException) {
                        viewModel.uiObservables.closeScreen();
                    }
                    // new Handler() binds to the calling thread's Looper, so this branch must run
                    // on a thread that has one; the 100 ms delay makes handleError run after
                    // closeScreen has returned.
                    new Handler().postDelayed(() -> viewModel.handleError(throwable3), 100L);
                }
                return Unit.INSTANCE;
        }
    }
}
