/*
 * Zero-argument provider for PromotionsActivity, with caseId choosing the value. Case 0 builds a
 * coupon pager adapter for the activity, and any other value reads whether the screen was opened
 * from the menu.
 */
package promotion.view;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.coupon2.CouponPagerAdapter;

import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity;

public final class PromotionsLazyProvider extends Lambda implements Function0 {
    public final int caseId;
    public final PromotionsActivity activity;

    public PromotionsLazyProvider(PromotionsActivity activity, int caseId) {
        super(0);
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        PromotionsActivity activity = this.activity;
        switch (caseId) {
            case 0:
                int i2 = PromotionsActivity.DEFAULT_VALUE;
                // Signed-in users get the adapter with flags (true, false, true) and everyone else
                // gets (false, true, false); each call builds a new adapter.
                CouponPagerAdapter pagerAdapter = activity.isSignedIn() ? new CouponPagerAdapter(activity, true, false, true) : new CouponPagerAdapter(activity, false, true, false);
                return pagerAdapter;
            default:
                int i = PromotionsActivity.DEFAULT_VALUE;
                Intent intent = activity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // EXTRA_FROM_MENU defaults to false when the intent lacks it, and the value is
                // returned boxed as a Boolean.
                Boolean bool = intent.getBooleanExtra("EXTRA_FROM_MENU", false);
                return bool;
        }
    }
}
