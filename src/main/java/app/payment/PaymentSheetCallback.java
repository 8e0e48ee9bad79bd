/*
 * Reacts to a bottom sheet's state changes only when the sheet becomes hidden, branching on kind.
 * For kind 0 it posts that state to the view model's status, which drives the sheet's visibility;
 * otherwise it cancels the dialog.
 */
package app.payment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Sheet state listener; kind 0 targets a PaymentViewModel, any other kind a dialog of type BottomSheetDialog.
 */
public final class PaymentSheetCallback extends BottomSheetCallback {
    public final int kind;
    public final Object target;

    public PaymentSheetCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View bottomSheet, float slideOffset) {
        int kind = this.kind;
    }

    private final void onShown(View bottomSheet) {
    }

    private final void onHidden(View bottomSheet) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View bottomSheet, int i) {
        switch (this.kind) {
            case 0:
                // 5 is BottomSheetBehavior's hidden state; after a swipe-away, posting it resets
                // status to 5, so statusVisibility yields GONE (8).
                if (i == 5) {
                    ((PaymentViewModel) this.target).status.postValue(Integer.valueOf(i));
                    return;
                }
                return;
            default:
                if (i == 5) {
                    // For non-zero kinds target must be an BottomSheetDialog, or this cast throws.
                    BottomSheetDialog dialog = (BottomSheetDialog) this.target;
                    // Dialog.cancel runs any cancel listener and then dismisses the dialog.
                    dialog.cancel();
                    return;
                }
                return;
        }
    }
}
