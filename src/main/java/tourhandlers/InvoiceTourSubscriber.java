/*
 * Only narrows the activity type to ElectronicInvoiceTourForNifActivity; the activity and kind go
 * to TourSubscriber, which does all the handling.
 */
package tourhandlers;

import prio.app.presentation.view.activities.tours.ElectronicInvoiceTourForNifActivity;

/** The tour events of ElectronicInvoiceTourForNifActivity, handled as TourSubscriber does. */
public final class InvoiceTourSubscriber extends TourSubscriber {
    public InvoiceTourSubscriber(ElectronicInvoiceTourForNifActivity activity, int kind) {
        super(activity, kind);
    }
}
