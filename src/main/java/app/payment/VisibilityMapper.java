package app.payment;

import kotlin.jvm.internal.Lambda;

public final class VisibilityMapper extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The single shared mapper used by PaymentViewModel for status visibility; it holds no state.
     */
    public static final VisibilityMapper instance = new VisibilityMapper(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Integer state = (Integer) it;
        // Hidden sheet state (5) maps to GONE, anything else to VISIBLE
        return state == null || state.intValue() != 5 ? 0 : 8;
    }

    public VisibilityMapper(int i) {
        super(i);
    }
}
