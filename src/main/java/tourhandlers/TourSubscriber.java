/*
 * With kind 0, every value is treated as a Disposable and handed to the activity's stop
 * disposables. With any other kind, only a ScreenEvent naming TOUR_BTN_ACTION acts, and every
 * other event is ignored. accept is final, so the subclasses only choose the activity type.
 */
package tourhandlers;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.presentation.tour2.TourActivity;

/**
 * Handles the tour events of a tour screen: kind 0 keeps the subscription until the screen stops,
 * kind 1 takes a page's action button (TOUR_BTN_ACTION) as the end of the tour and returns RESULT_OK.
 */
public class TourSubscriber implements Consumer {
    public final TourActivity activity;
    public final int kind;

    public TourSubscriber(TourActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object event) {
        if (this.kind == 0) {
            // Kind 0 must receive only Disposables; any other value fails the cast.
            this.activity.addStopDisposable((Disposable) event);
            return;
        }
        if (event instanceof ScreenEvent && ((ScreenEvent) event).screen == NavigationTarget.TOUR_BTN_ACTION) {
            // The result is set before finish, so it is already in place when the activity closes.
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }
}
