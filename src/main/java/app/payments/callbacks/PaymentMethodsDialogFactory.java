/*
 * Kotlin Function0 that shows or builds the payment-methods bottom sheet, depending on the kind
 * given at construction. Kind 0 fetches the activity's sheet and shows it. Any other kind inflates
 * the add-payment-method layout into a new BottomSheetDialog, binds the card, phone and Frota
 * entries to PaymentMethodsClickListener kinds 0, 1 and 2, and returns the dialog without showing
 * it.
 */
package app.payments.callbacks;

import kotlin.Unit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.R;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;

public final class PaymentMethodsDialogFactory extends Lambda implements Function0 {
    public final int kind;

    public final PaymentMethodsActivity activity;

    public PaymentMethodsDialogFactory(PaymentMethodsActivity context, int i) {
        super(0);
        this.kind = i;
        this.activity = context;
    }

    @Override
    public final Object invoke() {
        PaymentMethodsActivity context = this.activity;
        switch (kind) {
            case 0:
                int i = PaymentMethodsActivity.DEFAULT_VALUE;
                context.getBottomSheetDialog().show();
                return Unit.INSTANCE;
            default:
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
                bottomSheetDialog.setContentView((int) R.layout.fragment_add_payment_method);
                // Every lookup is asserted non-null, so a layout lacking any of these ids throws
                // NullPointerException while the dialog is being built, not later on click.
                View findViewById = bottomSheetDialog.findViewById(R.id.add_debit_or_credit_card);
                Intrinsics.checkNotNull(findViewById);
                TextView addCardTextView = (TextView) findViewById;
                addCardTextView.setOnClickListener(new PaymentMethodsClickListener(context, 0));
                // applyFeatureVisibility is applied to the card entry, the sheet image and the
                // Frota title, but not to the phone or Frota entries.
                PaymentMethodsActivity.applyFeatureVisibility(context, addCardTextView);
                View findViewById2 = bottomSheetDialog.findViewById(R.id.payment_methods_dialog_imageview);
                Intrinsics.checkNotNull(findViewById2);
                PaymentMethodsActivity.applyFeatureVisibility(context, (ImageView) findViewById2);
                View findViewById3 = bottomSheetDialog.findViewById(R.id.pt_frota_title);
                Intrinsics.checkNotNull(findViewById3);
                PaymentMethodsActivity.applyFeatureVisibility(context, findViewById3);
                View findViewById4 = bottomSheetDialog.findViewById(R.id.add_mb_way_card);
                Intrinsics.checkNotNull(findViewById4);
                ((TextView) findViewById4).setOnClickListener(new PaymentMethodsClickListener(context, 1));
                View findViewById5 = bottomSheetDialog.findViewById(R.id.add_frota_card);
                Intrinsics.checkNotNull(findViewById5);
                ((TextView) findViewById5).setOnClickListener(new PaymentMethodsClickListener(context, 2));
                // Returned unshown; the caller decides when to display it.
                return bottomSheetDialog;
        }
    }
}
