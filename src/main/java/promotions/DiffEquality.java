/*
 * Tells a list diff whether two rows hold the same item by comparing the references of the two
 * objects.
 */
package promotions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Item identity for list diffs (DiffItemCallback.areItemsTheSame): two rows hold the same item only
 * when they hold the same object; whether its content changed is judged separately with equals().
 */
public final class DiffEquality extends Lambda implements Function2 {
    public static final DiffEquality INSTANCE = new DiffEquality();

    public DiffEquality() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Two equal but distinct objects count as different items, while two nulls count as the
        // same.
        return Boolean.valueOf(first == second);
    }
}
