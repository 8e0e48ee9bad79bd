/*
 * Only narrows the activity type to FenroTorTourActivity; TourSubscriber does all the handling
 * with the activity and kind.
 */
package tourhandlers;

import prio.app.presentation.view.activities.tours.FenroTorTourActivity;

/** The tour events of FenroTorTourActivity, handled as TourSubscriber does. */
public final class FenroTorTourSubscriber extends TourSubscriber {
    public FenroTorTourSubscriber(FenroTorTourActivity activity, int kind) {
        super(activity, kind);
    }
}
