/*
 * Click handler that moves input focus to the PIN entry view held by a PinBinding. The kind passed
 * in selects a switch branch, but every branch takes the same steps: it reads the binding's
 * pinView, checks that it is non-null and passes it to ViewUtils.focusView. The binding is
 * captured at construction and read again on each click.
 */
package app.fenrotor.frota;

import app.ui.binding.PinBinding;

import views.ViewUtils;

import android.view.View;

import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;
import prio.app.presentation.view.views.PinView;

public final class PinClickListener implements View.OnClickListener {
    /**
     * Branch selector; values 0, 1 and any other value all lead to identical behaviour.
     */
    public final int kind;
    public final PinBinding binding;

    public PinClickListener(PinBinding pinBinding, int kind) {
        this.kind = kind;
        this.binding = pinBinding;
    }

    @Override
    public final void onClick(View view) {
        PinBinding pinBinding = this.binding;
        switch (this.kind) {
            case 0: {
                int flag = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                // Throws NullPointerException if the binding given to the constructor was null, so
                // a listener built without a binding fails on its first click rather than when it
                // is created.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinBinding, "$binding");
                PinView pinView = pinBinding.pinView;
                // Throws NullPointerException if the binding's pinView field is null, before focus
                // is requested.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView, "pinView");
                ViewUtils.focusView(pinView);
                return;
            }
            case 1: {
                int flag = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinBinding, "$binding");
                PinView pinView = pinBinding.pinView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView, "pinView");
                ViewUtils.focusView(pinView);
                return;
            }
            default: {
                int flag = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pinBinding, "$binding");
                PinView pinView = pinBinding.pinView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView, "pinView");
                ViewUtils.focusView(pinView);
                return;
            }
        }
    }
}
