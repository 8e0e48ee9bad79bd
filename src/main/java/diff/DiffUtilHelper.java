/*
 * Two static entry points, applyDiff and dispatchUpdates, each forward the adapter, both lists and
 * the item-identity function to app.diff.DiffUtilHelper.dispatchUpdates.
 */
package diff;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Re-binds only the rows that changed between two item lists (app.diff.DiffUtilHelper does it);
 * sameItem tells whether two rows stand for the same item.
 */
public final class DiffUtilHelper {
    private DiffUtilHelper() {
    }

    /**
     * previous must be the list the adapter showed before, since it is compared with items to
     * choose the rows to update.
     */
    public static void applyDiff(RecyclerView.Adapter adapter, List previous, List items, Function2 sameItem) {
        app.diff.DiffUtilHelper.dispatchUpdates(adapter, previous, items, sameItem);
    }

    /** The same as applyDiff, under the name the support screen calls. */
    public static void dispatchUpdates(RecyclerView.Adapter adapter, List previous, List items, Function2 sameItem) {
        app.diff.DiffUtilHelper.dispatchUpdates(adapter, previous, items, sameItem);
    }
}
