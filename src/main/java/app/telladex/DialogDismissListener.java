/*
 * Dialog button listener whose constructor id selects a branch in onClick. In every branch onClick
 * returns without calling dismissDialog or any method on the dialog, and it does not read the
 * pressed button, so a click changes no state held here.
 */
package app.telladex;

import android.content.DialogInterface;

import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick. Values other than 0, 1 and 2 take the default branch.
     */
    public final int $r8$classId;

    public DialogDismissListener(int i10) {
        this.$r8$classId = i10;
    }

    private final void dismissDialog(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        switch (this.$r8$classId) {
            case 0:
                break;
            case 1:
                int i11 = FenroTorServiceFrotaStep2Activity.DEFAULT_FLAG;
                break;
            case 2:
                int i12 = FenroTorServiceStep1Activity.DEFAULT_FLAG;
                return;
            default:
                int i13 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                return;
        }
    }
}
