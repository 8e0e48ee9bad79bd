/*
 * Click listener that holds a PIN binding and shows the soft keyboard for the binding's pinView.
 * The constructor id selects one of three branches. Each branch checks that the binding and its
 * pinView are non-null, then calls ViewUtils.showKeyboard on that view.
 */
package app.telladex;

import android.view.View;

import app.ui.binding.PinBindingBase;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;
import prio.app.presentation.view.views.PinView;
import views.ViewUtils;

public final class PinClearListener implements View.OnClickListener {
    public final int $r8$classId;
    /**
     * Binding whose pinView receives the keyboard. It must be non-null, or onClick throws.
     */
    public final PinBindingBase $binding;

    public PinClearListener(PinBindingBase pinBindingBase, int i10) {
        this.$r8$classId = i10;
        this.$binding = pinBindingBase;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                int i10 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                // These checks make a missing binding or pinView fail here, with the field's name
                // in the error, rather than inside showKeyboard.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                PinView pinView = this.$binding.pinView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView, "pinView");
                // The keyboard goes to pinView whichever view was clicked.
                ViewUtils.showKeyboard(pinView);
                return;
            case 1:
                int i11 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                PinView pinView2 = this.$binding.pinView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView2, "pinView");
                ViewUtils.showKeyboard(pinView2);
                return;
            default:
                int i12 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.$binding, "$binding");
                PinView pinView3 = this.$binding.pinView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView3, "pinView");
                ViewUtils.showKeyboard(pinView3);
                return;
        }
    }
}
