/*
 * Supplies item comparisons for DiffUtil: identity is decided by DiffEquality.INSTANCE, and
 * content by the comparator, which the constructor always sets to null-safe equality.
 */
package app.ui.dialogs;

import androidx.recyclerview.widget.DiffUtil;
import promotions.DiffEquality;
import kotlin.jvm.functions.Function2;

public final class DiffItemCallback extends DiffUtil.ItemCallback {
    public final Function2 comparator;

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Boolean) DiffEquality.INSTANCE.invoke(oldItem, newItem)).booleanValue();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Two null items compare as equal here, since areEqual treats null against null as equal.
        return ((Boolean) this.comparator.invoke(oldItem, newItem)).booleanValue();
    }

    public DiffItemCallback() {
        ObjectEqualityFunction equality = ObjectEqualityFunction.equalityFunction;
        this.comparator = equality;
    }
}
