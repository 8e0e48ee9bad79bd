/*
 * Computes a row-level diff between two item lists with DiffUtil and applies the resulting
 * inserts, removals, moves and changes to an adapter. previous must be the list the adapter shows
 * when this runs, or the dispatched positions won't match its rows.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Updates a list's adapter with only the rows that changed between its previous and its new
 * items. sameItem tells whether two rows stand for the same item; equal rows keep their contents.
 */
public final class DiffUtilHelper {

    private DiffUtilHelper() {
    }

    public static void dispatchUpdates(RecyclerView.Adapter adapter, List previous, List items, Function2 sameItem) {
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return previous.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                // sameItem returns a boxed Boolean; comparing it with Boolean.TRUE makes a null or
                // false result count as different items instead of throwing on unboxing.
                return Boolean.TRUE.equals(sameItem.invoke(previous.get(oldPosition), items.get(newPosition)));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                // DiffUtil asks this only for pairs that areItemsTheSame accepted; a false result
                // makes it dispatch a change for that row rather than a remove and insert.
                return previous.get(oldPosition).equals(items.get(newPosition));
            }
        }).dispatchUpdatesTo(adapter);
    }
}
