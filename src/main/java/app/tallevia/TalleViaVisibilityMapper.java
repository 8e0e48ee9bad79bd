/*
 * Maps values to Android view visibility codes for the pay-in-store screens, through two shared
 * instances that differ by case number.
 */
package app.tallevia;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TalleViaVisibilityMapper extends Lambda implements Function1 {
    /**
     * Case 0 gives VISIBLE (0) only for TalleViaError.GENERIC, and GONE (8) for anything else,
     * null included.
     */
    public static final TalleViaVisibilityMapper genericErrorVisibility = new TalleViaVisibilityMapper(1, 0);
    /**
     * Case 1 gives INVISIBLE (4) for null or blank text, which keeps the layout space, and VISIBLE
     * otherwise. For example, "  " gives 4.
     */
    public static final TalleViaVisibilityMapper emptyTextVisibility = new TalleViaVisibilityMapper(1, 1);
    public final int caseId;

    public TalleViaVisibilityMapper(int i, int i2) {
        // The first argument is the function's arity, which is 1 for both shared instances.
        super(i);
        this.caseId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return obj == TalleViaError.GENERIC ? 0 : 8;
            default:
                String str = (String) obj;
                return Integer.valueOf((str == null || StringsKt.isBlank(str)) ? 4 : 0);
        }
    }
}
