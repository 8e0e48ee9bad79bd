/*
 * Carries a screen's errors as ordinary items of a PublishRelay, so an error never ends the
 * stream. Only subscribers present when report runs receive an error.
 */
package app.presentation.tour2;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * The errors a screen's work reports (each Throwable once), which the consumptions and Frota
 * payment screens hand to their view model's onError.
 */
public final class ScreenErrors {
    public final PublishRelay<Throwable> errors = PublishRelay.create();

    /** Reports an error to the screen's listeners. */
    public final void report(Throwable error) {
        errors.accept(error);
    }
}
