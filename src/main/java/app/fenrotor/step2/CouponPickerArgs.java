/*
 * Supplies the coupon picker's inputs, one value per kind fixed at construction. Kind 0 pushes
 * Unit into the loyalty view model's eventsSubject and returns it. Kinds 1 to 4 read, in order,
 * the product id, selected amount, selected coupon and station id from the intent that launched
 * the activity.
 */
package app.fenrotor.step2;

import kotlin.Unit;

import android.content.Intent;

import app.presentation.home.LoyaltyViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.Amount;
import prio.app.domain.models.Coupon;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceCouponPickerActivity;

public final class CouponPickerArgs extends Lambda implements Function0 {
    public final FenroTorServiceCouponPickerActivity activity;
    public final int kind;

    public CouponPickerArgs(FenroTorServiceCouponPickerActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FenroTorServiceCouponPickerActivity activity = this.activity;
        // Any kind above 3 falls to the station id branch, so kind 4 and every larger kind read
        // the same extra.
        switch (this.kind) {
            case 0: {
                LoyaltyViewModel viewModel = (LoyaltyViewModel) activity.getViewModel();
                Unit unit = Unit.INSTANCE;
                viewModel.eventsSubject.accept(unit);
                return unit;
            }
            case 1: {
                Intent intent = activity.getIntent();
                String productId = intent.getStringExtra("extra_product_id");
                // A missing product id throws here instead of returning null, as does a missing
                // station id below. The amount and coupon branches return null when their extra is
                // absent.
                Intrinsics.checkNotNull(productId);
                return productId;
            }
            case 2: {
                Intent intent = activity.getIntent();
                return (Amount) intent.getParcelableExtra("extra_selected_amount");
            }
            case 3: {
                Intent intent = activity.getIntent();
                return (Coupon) intent.getParcelableExtra("extra_selected_coupon");
            }
            default: {
                Intent intent = activity.getIntent();
                String stationId = intent.getStringExtra("extra_station_id");
                Intrinsics.checkNotNull(stationId);
                return stationId;
            }
        }
    }
}
