package app.payment;

import e6.l_2;

public final class VisibilityMapper extends l_2 implements d6.b_2 {
    /**
     * The single shared mapper used by PaymentViewModel for status visibility; it holds no state.
     */
    public static final VisibilityMapper instance = new VisibilityMapper(1);

    @Override // d6.b_2
    public final Object invoke(Object it) {
        Integer state = (Integer) it;
        // Hidden sheet state (5) maps to GONE, anything else to VISIBLE
        return state == null || state.intValue() != 5 ? 0 : 8;
    }

    public VisibilityMapper(int i) {
        super(i);
    }
}
