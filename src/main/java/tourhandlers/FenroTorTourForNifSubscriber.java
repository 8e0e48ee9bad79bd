/*
 * Only narrows the activity type to FenroTorTourForNifActivity; the activity and kind go to
 * TourSubscriber, which does all the handling.
 */
package tourhandlers;

import prio.app.presentation.view.activities.tours.FenroTorTourForNifActivity;

/** The tour events of FenroTorTourForNifActivity, handled as TourSubscriber does. */
public final class FenroTorTourForNifSubscriber extends TourSubscriber {
    public FenroTorTourForNifSubscriber(FenroTorTourForNifActivity activity, int kind) {
        super(activity, kind);
    }
}
