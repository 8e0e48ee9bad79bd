/*
 * Kotlin one-argument function over a PaymentMethodFormViewModel whose result depends on the tag:
 * tags 0 and 1 take a Throwable, pass it to handleError and return Unit, while tag 2 and every
 * other tag take a Boolean and return a resource string for true or null for false.
 * BooleanResultHandler uses tag 0 as its validation error path.
 */
package app.nif;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DispatchLambda extends Lambda implements ViewEventCallback {
    public final /* synthetic */ int $t;
    public final /* synthetic */ PaymentMethodFormViewModel presenter;

    public /* synthetic */ DispatchLambda(PaymentMethodFormViewModel paymentMethodFormViewModel, int i) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.$t = i;
        this.presenter = paymentMethodFormViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts as null so a false flag returns null rather than the string; an argument of the
        // wrong type throws ClassCastException.
        String str = null;
        switch (this.$t) {
            case 0:
                Throwable th = (Throwable) obj;
                this.presenter.handleError(th);
                return Unit.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                this.presenter.handleError(th2);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PaymentMethodFormViewModel paymentMethodFormViewModel = this.presenter;
                if (booleanValue) {
                    String string = paymentMethodFormViewModel.resourceProvider.context.getString(2131886368);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    str = string;
                }
                return str;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                PaymentMethodFormViewModel paymentMethodFormViewModel2 = this.presenter;
                if (booleanValue2) {
                    String string2 = paymentMethodFormViewModel2.resourceProvider.context.getString(2131886368);
                    Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
                    str = string2;
                }
                return str;
        }
    }
}
