/*
 * Packs several small callbacks into one Kotlin lambda object, so it can be handed wherever a
 * Function0 or Function1 is expected: a click handler, an observer, a mapper or a filter
 * predicate. The one-argument invoke switches on kind to decide how target and value combine,
 * while the no-argument invoke treats target as a Function0. Kinds with no case of their own fall
 * back to the no-argument form and ignore the value.
 */
package app.coupon.barcode;

import android.graphics.Bitmap;

import app.coupons.CouponAdapter;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.binding.CouponBinding;
import app.mapper.BannerMapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.Coupon;
import prio.app.domain.models.Station;


/**
 * One lambda class serving several callers, chosen by kind at construction: the no-argument form
 * runs a click callback, the one-argument form maps or tests a value. A kind paired with the wrong
 * target fails with a ClassCastException.
 */
public final class CouponObserverLambda extends Lambda implements Function0, Function1 {
    public final int kind;
    public final Object target;

    public CouponObserverLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The add-code row's click: runs the callback it was given.
     */
    public CouponObserverLambda(Function0 onClick) {
        // -1 has no case in invoke(value), so both invoke forms run onClick.
        this(-1, onClick);
    }

    @Override
    public final Object invoke() {
        // -1 and 19 are click callbacks that run the add-code action they hold.
        ((Function0) this.target).invoke();
        // Unit is returned so the object fits Kotlin callers typed () -> Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // The coupon detail screen shows the large barcode once the loader has drawn it.
                BaseToolbarActivity activity = (BaseToolbarActivity) this.target;
                ((CouponBinding) activity.binding).couponImage.setImageBitmap((Bitmap) value);
                return Unit.INSTANCE;
            }
            case 20: {
                // A tapped coupon becomes the selected one and is handed to the adapter's callback.
                CouponAdapter adapter = (CouponAdapter) this.target;
                Coupon coupon = (Coupon) value;
                adapter.setSelectedCoupon(coupon);
                // The selection is updated before the callback runs, so the callback already sees
                // this coupon as selected on the adapter.
                adapter.onCouponClick.invoke(coupon);
                return Unit.INSTANCE;
            }
            case 24:
                // The route keeps the station it was requested for: (route, station).
                return new Pair(value, (Station) this.target);
            case 27:
                // Keeps the stations whose id is one of the given ids.
                return ArraysKt.contains((int[]) this.target, ((Station) value).getId());
            case 29:
                // The mapper's result is returned unchanged as this function's value.
                return ((BannerMapper) this.target).apply(value);
            default:
                invoke();
                return Unit.INSTANCE;
        }
    }
}
