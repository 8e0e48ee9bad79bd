/*
 * Maps values for the fleet screens through one function class, where the kind selects the
 * mapping. Booleans become an alpha or a view visibility, service statuses become pending checks,
 * and a completion stream becomes a delayed repeat signal. A pair of methods and a selection
 * becomes whether a method must be picked. Each kind has a shared static instance, and the aliases
 * at the end point to the same objects, so some kinds are reached under more than one name.
 */
package app.frota;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import kotlin.jvm.internal.Lambda;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class FrotaStatusFunction extends Lambda implements Function1 {
    public static final FrotaStatusFunction ALPHA_FROM_ENABLED = new FrotaStatusFunction(1, 0);
    public static final FrotaStatusFunction awaitCompleted = new FrotaStatusFunction(1, 1);
    public static final FrotaStatusFunction isAuthorizationPending = new FrotaStatusFunction(1, 2);
    public static final FrotaStatusFunction isNotAuthorizationPending = new FrotaStatusFunction(1, 3);
    public static final FrotaStatusFunction visibilityFromFlag = new FrotaStatusFunction(1, 4);
    public static final FrotaStatusFunction VISIBILITY_FROM_STATE = new FrotaStatusFunction(1, 5);
    public static final FrotaStatusFunction SHOULD_PICK_PAYMENT_METHOD = new FrotaStatusFunction(1, 6);
    public static final FrotaStatusFunction ALPHA_FROM_STATE = new FrotaStatusFunction(1, 7);

    public final int kind;

    public FrotaStatusFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // An enabled view is drawn fully opaque at 1.0 and a disabled one is dimmed to
                // 0.4; kind 7 repeats this mapping.
                return Float.valueOf(((Boolean) p0).booleanValue() ? 1.0f : 0.4f);
            case 1:
                Flowable completed = (Flowable) p0;
                // Used with repeatWhen: each completion of the source is delayed 2000 ms, so a
                // finished status request is resubscribed two seconds later.
                return completed.delay(2000L, TimeUnit.MILLISECONDS);
            case 2:
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) p0;
                return Boolean.valueOf(prioServiceStatus.getStatusCode() == TransactionStatusCode.AUTHORIZATION_PENDING);
            case 3:
                PrioServiceStatus prioServiceStatus2 = (PrioServiceStatus) p0;
                return Boolean.valueOf(prioServiceStatus2.getStatusCode() != TransactionStatusCode.AUTHORIZATION_PENDING);
            case 4:
                Boolean bool = (Boolean) p0;
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes the view from layout;
                // kind 5 maps the same way.
                return Integer.valueOf(bool.booleanValue() ? 0 : 8);
            case 5:
                Boolean bool2 = (Boolean) p0;
                return Integer.valueOf(bool2.booleanValue() ? 0 : 8);
            case 6:
                Pair pair = (Pair) p0;
                List list = (List) pair.getFirst();
                PaymentMethod paymentMethod = (PaymentMethod) pair.getSecond();
                // A method must be picked when none is selected, when more than one exists, or
                // when the only one differs from the selection. Example: list [A] with A selected
                // gives false and with B selected gives true; an empty list with A selected gives
                // false.
                return Boolean.valueOf(paymentMethod == null || list.size() > 1 || (list.size() == 1 && !list.contains(paymentMethod)));
            default:
                return Float.valueOf(((Boolean) p0).booleanValue() ? 1.0f : 0.4f);
        }
    }

    // The fleet layouts name the mappers they use by what they give.
    public static final FrotaStatusFunction alphaFromEnabled = ALPHA_FROM_ENABLED;
    public static final FrotaStatusFunction visibilityFromBoolean = visibilityFromFlag;
    // The submit button's alpha from the form's can-submit flag.
    public static final FrotaStatusFunction INSTANCE = ALPHA_FROM_STATE;
}
