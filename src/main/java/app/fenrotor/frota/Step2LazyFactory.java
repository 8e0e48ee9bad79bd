/*
 * Function0 factories for step two of the fleet flow, with kind choosing what is built. Kind 0
 * builds a SimpleListAdapter over the view model's amountItems, whose callbacks go to a
 * CallbackDispatcher bound to the activity. Any other kind builds a BottomSheetDialog on the
 * activity with a fixed content layout.
 */
package app.fenrotor.frota;

import app.coupons.SimpleListAdapter;
import app.frota.FenroTorFrotaStep2ViewModel;
import app.menu.CallbackDispatcher;

import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;

public final class Step2LazyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FenroTorServiceFrotaStep2Activity activity;

    public Step2LazyFactory(FenroTorServiceFrotaStep2Activity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object, so a caller that needs one shared adapter or dialog must
        // keep the first result.
        switch (this.kind) {
            case 0:
                FenroTorServiceFrotaStep2Activity fenroTorServiceFrotaStep2Activity = this.activity;
                return new SimpleListAdapter(((FenroTorFrotaStep2ViewModel) fenroTorServiceFrotaStep2Activity.viewModel).amountItems, new CallbackDispatcher(28, fenroTorServiceFrotaStep2Activity));
            default:
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.activity);
                dialog.setContentView(2131558663);
                return dialog;
        }
    }
}
