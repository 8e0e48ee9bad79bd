/*
 * Holds one coupon row: the bound views, the coupon last bound by CouponAdapter, and a
 * day/month/year formatter for the expiry date. A click on the coupon container goes through
 * FlowAction, which is given both the voucher callback and this holder.
 */
package app.coupon2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CouponRowBinding;

import kotlin.jvm.functions.Function1;

import prio.app.domain.models.Coupon;

import promotion.view.FlowAction;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final CouponRowBinding binding;
    public Coupon coupon;

    public final org.threeten.bp.format.DateTimeFormatter dateFormatter;

    public CouponViewHolder(CouponRowBinding binding, Function1 onVoucherClick) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        // Built once per holder and reused on every bind.
        dateFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");

        // wire the container to the click callback
        app.ui.listener.ClickBinding.setOnClick((ConstraintLayout) binding.couponContainer, new FlowAction(onVoucherClick, this));


    }
}
