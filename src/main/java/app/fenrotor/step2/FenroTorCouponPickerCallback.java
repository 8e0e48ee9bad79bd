/*
 * Handles the coupon picker's callbacks, each instance bound to one kind. Kind 0 stores the chosen
 * coupon in the loyalty view model's discountState, and kind 1 mirrors an optional coupon as the
 * adapter's selection. Kind 2 rebuilds the coupon list, kind 3 sends the chosen coupon back to the
 * caller, and any other kind opens the promo code screen. Every branch returns Unit, so the value
 * only matters for its side effects.
 */
package app.fenrotor.step2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.content.Intent;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsManager;
import app.coupons.AddCodeItem;
import app.coupons.CouponAdapter;
import app.coupons.CouponItem;
import app.coupons.ItemComparator;
import app.diff.DiffUtilHelper;
import app.presentation.home.LoyaltyViewModel;
import app.ui.binding.CouponPickerBinding;
import app.util.PromocodeIntents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceCouponPickerActivity;

public final class FenroTorCouponPickerCallback extends Lambda implements Function1 {
    public final FenroTorServiceCouponPickerActivity activity;
    public final int kind;

    public FenroTorCouponPickerCallback(FenroTorServiceCouponPickerActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        FenroTorServiceCouponPickerActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Coupon coupon = (Coupon) value;
                ((LoyaltyViewModel) activity.getViewModel()).discountState.setValue(Optional.Companion.of(coupon));
                return unit;
            }
            case 1: {
                Optional optional = (Optional) value;
                activity.couponAdapter.setSelectedCoupon((Coupon) optional.getValue());
                return unit;
            }
            case 2: {
                Optional optional = (Optional) value;
                CouponAdapter adapter = activity.couponAdapter;
                Iterable coupons = (List) optional.getValue();
                // A null list inside the Optional counts as no coupons, so the screen still shows
                // the add code row.
                Iterable iterable = coupons == null ? EmptyList.INSTANCE : coupons;
                ArrayList items = adapter.items;
                // The old items are copied before the list is cleared in place. Without the copy,
                // the diff would compare the new list with itself and dispatch no changes.
                List previous = CollectionsKt.toList(items);
                items.clear();
                for (Coupon coupon : (Iterable<Coupon>) iterable) {
                    items.add(new CouponItem(coupon));
                }
                // The add code row always comes last. Two coupons give three items: coupon rows at
                // 0 and 1 and the add row at 2.
                items.add(AddCodeItem.INSTANCE);
                DiffUtilHelper.dispatchUpdates(adapter, previous, items, ItemComparator.INSTANCE);
                RecyclerView.LayoutManager layoutManager = ((CouponPickerBinding) activity.getBinding()).couponList.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                // Each rebuild scrolls back to the first row; checkNotNull throws if the list has
                // no layout manager yet.
                layoutManager.scrollToPosition(0);
                return unit;
            }
            case 3: {
                Optional optional = (Optional) value;
                AnalyticsManager analyticsManager = activity.analyticsManager;
                if (analyticsManager == null) {
                    // If the analytics manager was never set, this throws before the event is
                    // logged or any result is sent.
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
                analyticsManager.tracker.logEvent("PUMP_CUPON_APPLY");
                Intent intent = new Intent();
                intent.putExtra("extra_selected_coupon", (Parcelable) optional.getValue());
                // -1 is Activity.RESULT_OK. The coupon, or null when the Optional is empty, goes
                // back under extra_selected_coupon, the same key CouponPickerArgs kind 3 reads the
                // initial coupon from.
                activity.setResult(-1, intent);
                activity.finish();
                return unit;
            }
            default:
                // Started for a result under request code 58, so the reply arrives back at this
                // activity with that code.
                activity.startActivityForResult(PromocodeIntents.create(activity), 58);
                return unit;
        }
    }
}
