/*
 * Feeds DiffUtil from two fixed lists. Sizes come from the lists, item identity comes from a
 * two-argument function passed in by the caller, and content equality comes from null-safe equals
 * on the elements at the given positions.
 */
package app.ui.dialogs;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final Lambda areItemsTheSameFn;
    public final List oldList;
    public final List newList;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The function must return a Boolean, or the cast or unboxing fails.
        return ((Boolean) ((Function2) this.areItemsTheSameFn).invoke(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition))).booleanValue();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    public ListDiffCallback(Function2 areItemsTheSameFn, List oldList, List newList) {
        // The cast requires a Kotlin Lambda instance; any other Function2 throws
        // ClassCastException here.
        this.areItemsTheSameFn = (Lambda) areItemsTheSameFn;
        this.oldList = oldList;
        this.newList = newList;
    }
}
