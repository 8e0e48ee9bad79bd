/*
 * Zero-argument function bound to a TalleViaReceiptActivity. It reads one receipt input from the
 * activity's intent, chosen by the constructor id: 0 returns the basket, 1 the nif, and any other
 * id the payment method. The basket and payment extras are required, and a missing one throws. The
 * nif may be null.
 */
package app.telladex;

import android.os.Parcelable;

import prio.app.domain.models.Basket;
import prio.app.domain.models.PaymentMethod;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptActivity;

public final class ReceiptExtraProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final TalleViaReceiptActivity this$0;

    public ReceiptExtraProvider(TalleViaReceiptActivity talleViaReceiptActivity, int i10) {
        super(0);
        this.$r8$classId = i10;
        this.this$0 = talleViaReceiptActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                Parcelable parcelableExtra = this.this$0.getIntent().getParcelableExtra("EXTRA_FOR_BASKET");
                // If EXTRA_FOR_BASKET is missing, this throws NullPointerException. A Parcelable
                // of another type then fails the cast with ClassCastException.
                kotlin.jvm.internal.Intrinsics.checkNotNull(parcelableExtra);
                return (Basket) parcelableExtra;
            case 1:
                // Returns null when the extra is absent.
                return this.this$0.getIntent().getStringExtra("EXTRA_FOR_NIF");
            default:
                // Like the basket, this extra must be present and must be a PaymentMethod.
                Parcelable parcelableExtra2 = this.this$0.getIntent().getParcelableExtra("EXTRA_FOR_PAYMENT");
                kotlin.jvm.internal.Intrinsics.checkNotNull(parcelableExtra2);
                return (PaymentMethod) parcelableExtra2;
        }
    }
}
