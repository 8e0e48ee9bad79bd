/*
 * Bundles six one-argument functions over Optional and List values into one class. Each function
 * is picked by its mode and exposed as a shared static instance. Modes 0 and 3 test presence, and
 * modes 1 and 4 unwrap the value. Mode 2 unwraps a list with an empty fallback, and mode 5 returns
 * a list unchanged. INSTANCE is the same object as valueGetter, not a separate copy.
 */
package app.ui.dialogs;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;

public final class ModelExtractor extends Lambda implements Function1 {
    public static final ModelExtractor presenceChecker;
    public static final ModelExtractor valueGetter;
    public static final ModelExtractor listValueOrEmpty;
    public static final ModelExtractor presenceCheckerCopy;
    public static final ModelExtractor valueGetterCopy;
    public static final ModelExtractor listIdentity;
    // The value getter under the name the payment step maps the signed-in user with.
    public static final ModelExtractor INSTANCE;
    /**
     * Set by the constructor and read on every invoke; any value above 4 falls to the list
     * identity branch.
     */
    public final int mode;

    @Override
    public Object invoke(Object input) {
        switch (mode) {
            case 0: {
                Optional it = (Optional) (input);
                Intrinsics.checkNotNullParameter(it, "it");
                return it.isPresent();
            }
            case 1: {
                // Unlike mode 4 there is no null check, so a null input fails here with a
                // NullPointerException.
                return ((Optional) input).get();
            }
            case 2: {
                Optional it = (Optional) (input);
                Intrinsics.checkNotNullParameter(it, "it");
                List value = (List) it.getValue();
                // An Optional holding no list yields the shared empty list, so this branch never
                // returns null.
                if (value == null) {
                    value = (List) EmptyList.INSTANCE;
                }

                return value;
            }
            case 3: {
                Optional it = (Optional) (input);
                Intrinsics.checkNotNullParameter(it, "it");
                return it.isPresent();
            }
            case 4: {
                Optional it = (Optional) (input);
                Intrinsics.checkNotNullParameter(it, "it");
                return it.get();
            }
            default: {
                List it = (List) (input);
                Intrinsics.checkNotNullParameter(it, "it");
                return it;
            }
        }
    }

    public ModelExtractor(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    static {
        presenceChecker = new ModelExtractor(1, 0);
        valueGetter = new ModelExtractor(1, 1);
        listValueOrEmpty = new ModelExtractor(1, 2);
        presenceCheckerCopy = new ModelExtractor(1, 3);
        valueGetterCopy = new ModelExtractor(1, 4);
        listIdentity = new ModelExtractor(1, 5);
        INSTANCE = valueGetter;
    }
}
