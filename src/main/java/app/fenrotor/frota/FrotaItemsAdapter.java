/*
 * Span-size lookup for a two-column grid, shared by two screens: type 0 reads rows from the
 * receipt activity's item adapter, any other type reads from the resume activity's step adapter.
 * For a position it reads that row's view type and returns 1 or 2; an unrecognised view type
 * throws IllegalStateException.
 */
package app.fenrotor.frota;

import app.error.BaseApiErrorHandler;
import app.presentation.tour2.BaseToolbarActivity;

import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaResumeActivity;

public final class FrotaItemsAdapter extends BaseApiErrorHandler {
    public final int type;
    public final BaseToolbarActivity host;

    /**
     * The host must be the activity matching the type, since getSpanSize casts it without
     * checking.
     */
    public FrotaItemsAdapter(BaseToolbarActivity baseToolbarActivity, int i) {
        this.type = i;
        this.host = baseToolbarActivity;
    }

    // Item rows take one column, all other rows take the full width of two.
    @Override
    public final int getSpanSize(int i) {
        int i2 = this.type;
        BaseToolbarActivity baseToolbarActivity = this.host;
        switch (i2) {
            case 0:
                ListItem2 item = (ListItem2) ((FenroTorServiceFrotaReceiptActivity) baseToolbarActivity).itemAdapter.items.get(i);
                int i3 = item.viewType;
                // Receipt rows: view types 1 and 2 share a line, while 0 (spacer) and 3 (footer)
                // span both columns.
                if (i3 != 0) {
                    if (i3 == 1 || i3 == 2) {
                        return 1;
                    }
                    if (i3 != 3) {
                        throw new IllegalStateException("Unknown item viewType");
                    }
                }
                return 2;
            default:
                ListItem item2 = (ListItem) ((FenroTorServiceFrotaResumeActivity) baseToolbarActivity).stepAdapter.items.get(i);
                int i4 = item2.viewType;
                // Resume rows: only type 1 detail items take one column; header 0, divider 2 and
                // footer 3 span both.
                if (i4 != 0) {
                    if (i4 == 1) {
                        return 1;
                    }
                    if (i4 != 2 && i4 != 3) {
                        throw new IllegalStateException("Unknown item viewType");
                    }
                }
                return 2;
        }
    }
}
