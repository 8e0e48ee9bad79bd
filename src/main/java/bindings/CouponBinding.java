/*
 * Plain mutable view fields with no constructor, so whoever inflates the row assigns each one and
 * nothing here checks that they are set.
 */
package bindings;

import android.view.View;

/**
 * The views of a coupon row (layout coupon_item), looked up once when the row is created.
 */
public final class CouponBinding {
    public View root;
    public View couponImageView;
    public View couponItem;
    public View expirationDateItem;
    public View isSelectedImageView;
    public View percentageValueItem;
    public View wrapper;
}
