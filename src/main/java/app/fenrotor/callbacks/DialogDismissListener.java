/*
 * Handles a dialog being dismissed by acting on the host activity passed in, with kind picking the
 * action. Kind 0 calls clearNavigationEnabled on the FenroTor view model and pushes 0 into the
 * activity's navigationFlag. Kind 1 pushes FALSE into loadedEvents. Every other kind ends a
 * TalleViaFrotaPinActivity with RESULT_OK. The host must be a FenroTorActivity for kinds 0 and 1
 * and a TalleViaFrotaPinActivity otherwise, or the cast in onDismiss throws.
 */
package app.fenrotor.callbacks;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.tour2.BaseToolbarActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

import app.fenrotor.FenroTorViewModel;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Set at construction and never changed; only 0 and 1 have their own branches.
     */
    public final int kind;
    public final BaseToolbarActivity host;

    public DialogDismissListener(BaseToolbarActivity baseToolbarActivity, int i) {
        this.kind = i;
        this.host = baseToolbarActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseToolbarActivity baseToolbarActivity = this.host;
        switch (this.kind) {
            case 0:
                int i = FenroTorActivity.INITIAL_INDEX;
                FenroTorActivity fenroTorActivity = (FenroTorActivity) baseToolbarActivity;
                ((FenroTorViewModel) fenroTorActivity.viewModel).clearNavigationEnabled();
                fenroTorActivity.navigationFlag.accept(0);
                return;
            case 1:
                int i2 = FenroTorActivity.INITIAL_INDEX;
                ((FenroTorViewModel) ((FenroTorActivity) baseToolbarActivity).viewModel).loadedEvents.accept(Boolean.FALSE);
                return;
            default:
                TalleViaFrotaPinActivity talleViaFrotaPinActivity = (TalleViaFrotaPinActivity) baseToolbarActivity;
                Intrinsics.checkNotNullParameter(talleViaFrotaPinActivity, "this$0");
                talleViaFrotaPinActivity.setResult(-1);
                talleViaFrotaPinActivity.finish();
                return;
        }
    }
}
