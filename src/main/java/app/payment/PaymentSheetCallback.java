package app.payment;

import android.view.View;

import g3.b_2;

import g3.f_2;

/**
 * Sheet state listener; kind 0 targets a PaymentViewModel, any other kind a dialog of type f_2.
 */
public final class PaymentSheetCallback extends b_2 {
    public final int kind;
    public final Object target;

    public PaymentSheetCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // g3.b_2
    public final void a(View bottomSheet) {
        int kind = this.kind;
    }

    private final void onShown(View bottomSheet) {
    }

    private final void onHidden(View bottomSheet) {
    }

    @Override // g3.b_2
    public final void b(View bottomSheet, int i) {
        switch (this.kind) {
            case 0:
                // Only state 5 is acted on; every other state change is ignored.
                if (i == 5) {
                    ((PaymentViewModel) this.target).status.postValue(Integer.valueOf(i));
                    return;
                }
                return;
            default:
                if (i == 5) {
                    // For non-zero kinds target must be an f_2, or this cast throws.
                    f_2 dialog = (f_2) this.target;
                    dialog.cancel();
                    return;
                }
                return;
        }
    }
}
