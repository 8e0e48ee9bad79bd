/*
 * Merges three LiveData sources into a single Triple. Observers built around the same three
 * ObjectRef holders each store their incoming value in their own first holder. When that value and
 * the values in their other two holders are all non-null, they set a Triple on the shared
 * SingleEventLiveData. The variant fixes which Triple slot the new value fills, so each source
 * keeps its place whichever one fires last. Until every holder is non-null, nothing is set.
 */
package app.combine;

import app.presentation.util.SingleEventLiveData;

import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.lifecycle.Observer;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedObserver implements Observer {
    // Selects which of the three sources this observer writes to
    public final int variant;
    public final ObjectRef first;
    public final ObjectRef second;
    public final ObjectRef third;
    public final SingleEventLiveData output;

    /**
     * The holders are kept by reference, so values written through another observer that shares
     * them are seen on the next onChanged.
     */
    public CombinedObserver(ObjectRef valueHolder, ObjectRef valueHolder2, ObjectRef valueHolder3, SingleEventLiveData singleEventLiveData, int variant) {
        this.variant = variant;
        this.first = valueHolder;
        this.second = valueHolder2;
        this.third = valueHolder3;
        this.output = singleEventLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case writes obj into first.element before the null checks, so a value is remembered
        // even when no Triple can be built yet.
        switch (this.variant) {
            // Variant 0 puts the new value in slot one: Triple(obj, second, third).
            case 0:
                this.first.element = obj;
                if (obj != null && this.second.element != null && this.third.element != null) {
                    Intrinsics.checkNotNull(obj);
                    Object first = this.second.element;
                    Intrinsics.checkNotNull(first);
                    Object second = this.third.element;
                    Intrinsics.checkNotNull(second);
                    output.setValue(new Triple(obj, first, second));
                    return;
                }
                return;
            case 1:
                ObjectRef type = this.first;
                type.element = obj;
                Object first2 = this.second.element;
                // The holder order is second, first, third, so second.element must be the value that
                // belongs in the first slot.
                if (first2 != null && obj != null && this.third.element != null) {
                    Intrinsics.checkNotNull(first2);
                    Object second2 = type.element;
                    Intrinsics.checkNotNull(second2);
                    Object third = this.third.element;
                    Intrinsics.checkNotNull(third);
                    output.setValue(new Triple(first2, second2, third));
                    return;
                }
                return;
            // Any variant other than 0 or 1 puts the new value last. For example, second=A,
            // third=B and obj=C gives Triple(A, B, C).
            default:
                ObjectRef type2 = this.first;
                type2.element = obj;
                Object first3 = this.second.element;
                if (first3 != null && this.third.element != null && obj != null) {
                    Intrinsics.checkNotNull(first3);
                    Object second3 = this.third.element;
                    Intrinsics.checkNotNull(second3);
                    Object third2 = type2.element;
                    Intrinsics.checkNotNull(third2);
                    output.setValue(new Triple(first3, second3, third2));
                    return;
                }
                return;
        }
    }
}
