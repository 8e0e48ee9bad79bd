/*
 * Holds the header row of the coupon list. It keeps the inflated header binding so that
 * CouponAdapter can set the title text on bind, and it sends clicks on the container view to the
 * add-code callback through CouponObserverLambda.
 */
package app.coupon2;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.barcode.CouponObserverLambda;

import bindings.IncludedLayouts;

import kotlin.jvm.functions.Function0;

public final class AddCodeViewHolder extends RecyclerView.ViewHolder {
    public final IncludedLayouts binding;
    public AddCodeViewHolder(IncludedLayouts binding, Function0 onAddCodeClick) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;

        // wire the container to the click callback
        app.ui.listener.ClickBinding.setOnClick((LinearLayout) binding.containerView, new CouponObserverLambda(onAddCodeClick));
    }

}
