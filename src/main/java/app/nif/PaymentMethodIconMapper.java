/*
 * Maps a payment method to a Drawable, loading it through the list view model's context. Variant 0
 * picks one of three fixed resources by payment type, and any other variant uses the method's own
 * big icon resource. A null method gives a null drawable in both.
 */
package app.nif;

import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodType;

public final class PaymentMethodIconMapper extends Lambda implements Function1 {

    public final PaymentMethodListViewModel viewModel;
    public final int variant;

    public PaymentMethodIconMapper(PaymentMethodListViewModel paymentMethodListViewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = paymentMethodListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    PaymentMethod method = (PaymentMethod) obj;
                    Drawable drawable;
                    // A null method skips all resource lookups and returns null.
                    if (method == null) {
                        drawable = null;
                    } else {
                        // derive icon id from payment type
                        PaymentMethodType type = method.getType();
                        // MB_WAY and FROTA each get their own resource; every other type, card
                        // types included, shares the third.
                        if (type == PaymentMethodType.MB_WAY) {
                            drawable = ContextCompat.getDrawable(viewModel.resourceProvider.context, 2131231121);
                        } else if (type == PaymentMethodType.FROTA) {
                            drawable = ContextCompat.getDrawable(viewModel.resourceProvider.context, 2131231120);
                        } else {
                            drawable = ContextCompat.getDrawable(viewModel.resourceProvider.context, 2131231119);
                        }
                    }
                    return drawable;
                }
            default:
                {
                    PaymentMethod method = (PaymentMethod) obj;
                    Drawable drawable = null;
                    if (method != null) {
                        // A resource id of 0 counts as no icon: the id becomes null, nothing is
                        // loaded, and the result stays null; any other id goes to getDrawable.
                        int bigIconResId = method.getBigIconResId();
                        Number number;
                        if (bigIconResId == 0) {
                            number = null;
                        } else {
                            number = bigIconResId;
                        }
                        if (number != null) {
                            int intValue = number.intValue();
                            drawable = ContextCompat.getDrawable(viewModel.resourceProvider.context, intValue);
                        }
                    }
                    return drawable;
                }
        }
    }
}
