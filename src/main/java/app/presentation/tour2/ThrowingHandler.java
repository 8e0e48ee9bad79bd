package app.presentation.tour2;

import d6.Function1;
import e6.Intrinsics;
import e6.Lambda;

/**
 * Every call ends by throwing, so it never returns a value.
 */
public final class ThrowingHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        C.m_2.A(obj);
        // Checking a literal null always fails here.
        Intrinsics.f(null, "event");
        throw null;
    }

    public ThrowingHandler(int i) {
        super(i);
    }
}
