/*
 * Watches a coupon pager adapter and, whenever its data changes, offers the current tab count to a
 * presenter's channel.
 */
package app.ui.dialogs;

import androidx.recyclerview.widget.RecyclerView;

import app.coupon2.CouponPagerAdapter;
import channels.ChannelFailure;
import channels.ListContract;
import channels.ListPresenter;

public final class ListStateChecker extends RecyclerView.AdapterDataObserver {
    public final CouponPagerAdapter itemList;
    public final ListContract source;

    @Override
    public void onChanged() {
        ListPresenter presenter = (ListPresenter) this.source;
        // A channel closed for sending is skipped. trySend never suspends: with three tabs, 3 is
        // offered, and a full channel yields a failure instead of blocking.
        if (!presenter.channel.isClosedForSend()) {
            Integer bookmark = this.itemList.tabs.size();
            boolean failed = presenter.channel.trySend(bookmark) instanceof ChannelFailure;
        }

    }

    public ListStateChecker(ListContract source, CouponPagerAdapter itemList) {
        this.source = source;
        this.itemList = itemList;
    }
}
