/*
 * Holds the coupon picker's list and apply button next to a root, which goes to RootOnlyBinding.
 * The views arrive already found, so this class does no lookups of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import binding.RootOnlyBinding;

/**
 * Base for the coupon picker: the list of coupons and the button that applies the highlighted one.
 * The layout has no variable, so it binds as a root-only layout whose views are found by id.
 */
public abstract class CouponPickerBinding extends RootOnlyBinding {
    /**
     * Final and set once in the constructor, so the same list and button serve for the binding's
     * whole lifetime.
     */
    public final RecyclerView couponList;
    public final Button applyButton;

    public CouponPickerBinding(View root, RecyclerView couponList, Button applyButton) {
        super(root);
        this.couponList = couponList;
        this.applyButton = applyButton;
    }
}
