package app.event;

import app.util.MapUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function1 whose behaviour is chosen by caseIndex; INPUT_MAPPER uses case 0, OUTPUT_MAPPER any other value.
 */
public final class ActionLambda extends Lambda implements Function1 {
    public static final ActionLambda INPUT_MAPPER = new ActionLambda(1, 0);
    public static final ActionLambda OUTPUT_MAPPER = new ActionLambda(1, 1);
    public final int caseIndex;

    public ActionLambda(int n, int n2) {
        super(n);
        this.caseIndex = n2;
    }

    @Override
    public final Object invoke(Object object) {
        // Every branch ends in a thrown exception.
        switch (this.caseIndex) {
            // Case 0 also passes null to Intrinsics.checkNotNullParameter with the name "event" before throwing.
            case 0:
                Intrinsics.checkNotNull(object);
                Intrinsics.checkNotNullParameter(null, "event");
                throw null;
            default:
                Intrinsics.checkNotNull(object);
                throw null;
        }
    }
}
