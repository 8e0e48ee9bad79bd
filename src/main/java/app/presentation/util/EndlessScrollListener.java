/*
 * Scroll listener that asks a subclass for more items once a linear list has been scrolled forward
 * to its end. On each scroll it reads the visible range and item count from the layout manager and
 * takes the delta along the layout's axis. It calls onLoadMore with the last visible position when
 * that delta moves toward the end and the visible window reaches the last item.
 */
package app.presentation.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        super();
        Intrinsics.checkNotNullParameter(linearLayoutManager, "layoutManager");
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Receives the last visible adapter position. It fires on every forward scroll event while the
     * end stays in view, not once per page.
     */
    public abstract void onLoadMore(int p0);

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int childCount = linearLayoutManager.getChildCount();
        int itemCount = linearLayoutManager.getItemCount();
        // Use the scroll delta along the layout's orientation
        if (linearLayoutManager.getOrientation() != 0) {
            dx = dy;
        }
        // With reverse layout the end lies the other way, so a negative delta counts as forward.
        // For example, first visible 15, 5 children and 20 items gives 15 + 5 >= 20, which
        // triggers the load.
        if ((!linearLayoutManager.getReverseLayout() ? dx > 0 : dx < 0) && firstPosition + childCount >= itemCount) {
            onLoadMore(linearLayoutManager.findLastVisibleItemPosition());
        }
    }
}
