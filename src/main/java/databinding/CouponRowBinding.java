/*
 * Keeps a coupon row's views so the adapter looks them up once. Every field starts null until it
 * is assigned after inflation.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a coupon row, as the coupon adapter finds them in the inflated row. */
public final class CouponRowBinding {
    public ConstraintLayout root;
    public ImageView couponImage;
    public TextView descriptionText;
    public TextView expirationText;
    public TextView discountText;
    public ConstraintLayout couponContainer;
}
