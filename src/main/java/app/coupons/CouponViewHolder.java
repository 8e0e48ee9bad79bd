/*
 * Holds one coupon row's bindings, the coupon last bound by CouponAdapter, and a dd/MM/yyyy
 * formatter for its expiry date. Clicks on the wrapper view go through a FlowAction built from the
 * adapter's callback and this holder.
 */
package app.coupons;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.barcode.CouponObserverLambda;

import bindings.CouponBinding;

import org.threeten.bp.format.DateTimeFormatter;

import promotion.view.FlowAction;

import prio.app.domain.models.Coupon;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponBinding binding;
    public Coupon boundCoupon;
    public final DateTimeFormatter dateFormatter;

    public CouponViewHolder(CouponBinding binding, CouponObserverLambda couponObserverLambda) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        app.ui.listener.ClickBinding.setOnClick((ConstraintLayout) binding.wrapper, new FlowAction(7, couponObserverLambda, this));
    }
}
