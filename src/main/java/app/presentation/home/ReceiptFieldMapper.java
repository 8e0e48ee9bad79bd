/*
 * Functions over a FenroTorViewModel, chosen by kind. Kinds 1 and 2 are the success and error
 * callbacks that FenroTorViewModel.onStart subscribes with: they post the receipt into
 * receiptState or pass the Throwable to handleError. Kinds 0 and 3, and any other kind, turn
 * receipt fields into display values through the view model's resource context.
 */
package app.presentation.home;

import android.graphics.drawable.Drawable;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.Receipt;
import resources.ResourcesProvider;

public final class ReceiptFieldMapper extends Lambda implements Function1 {
    public final int kind;
    public final FenroTorViewModel viewModel;

    public ReceiptFieldMapper(FenroTorViewModel fenroTorViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = fenroTorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable;
        // Unit is held once so that the callback kinds, which only have side effects, can return
        // it.
        Unit unit = Unit.INSTANCE;
        FenroTorViewModel fenroTorViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Receipt receipt = (Receipt) obj;
                Intrinsics.checkNotNullParameter(receipt, "receipt");
                String string = fenroTorViewModel.resourceProvider.context.getString(2131886460);
                Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                Object[] objArr = {Double.valueOf(receipt.getSuppliedQuantity())};
                // The string resource is used as a format pattern with one argument, the receipt's
                // supplied quantity as a Double. The result depends on the default locale.
                return String.format(string, Arrays.copyOf(objArr, objArr.length));
            case 1:
                // postValue lets this success callback run on any thread; bindings see the receipt
                // through receiptState and state.
                fenroTorViewModel.receiptState.postValue(Optional.Companion.of((Receipt) obj));
                return unit;
            case 2:
                fenroTorViewModel.handleError((Throwable) obj);
                return unit;
            case 3:
                Receipt receipt2 = (Receipt) obj;
                Intrinsics.checkNotNullParameter(receipt2, "receipt");
                PaymentMethod paymentMethod = receipt2.getPaymentMethod();
                if (paymentMethod != null) {
                    ResourcesProvider resourcesProvider = fenroTorViewModel.resourceProvider;
                    // Loads the drawable for the payment method's icon resource. A receipt without
                    // a payment method yields a null drawable rather than an error.
                    drawable = androidx.core.content.ContextCompat.getDrawable(resourcesProvider.context, paymentMethod.getIconResId());
                } else {
                    drawable = null;
                }
                return drawable;
            default:
                Receipt receipt3 = (Receipt) obj;
                Intrinsics.checkNotNullParameter(receipt3, "receipt");
                PaymentMethod paymentMethod2 = receipt3.getPaymentMethod();
                String string2;
                if (paymentMethod2 != null) {
                    ResourcesProvider resourcesProvider2 = fenroTorViewModel.resourceProvider;
                    // The label comes from the payment method's type resource. A receipt without a
                    // payment method gives "".
                    string2 = resourcesProvider2.context.getString(paymentMethod2.getTypeLabelResId());
                    Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
                } else {
                    string2 = "";
                }
                return string2;
        }
    }
}
