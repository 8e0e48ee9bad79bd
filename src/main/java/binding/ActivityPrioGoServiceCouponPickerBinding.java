/*
 * Finds the coupon list and the apply button by id and hands them to CouponPickerBinding. The id
 * map gives them slots 1 and 2 of a three-slot array whose slot 0 is the root.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CouponPickerBinding;
import prio.app.R;

/** Binding of activity_prio_go_service_coupon_picker: the coupon list and the apply button, found by id. */
public final class ActivityPrioGoServiceCouponPickerBinding extends CouponPickerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the private constructor, which reads slot 1
        // as a RecyclerView and slot 2 as a Button.
        sViewsWithIds.put(R.id.coupon_list, 1);
        sViewsWithIds.put(R.id.apply_button, 2);
    }

    public ActivityPrioGoServiceCouponPickerBinding(View root) {
        this(root, G(root, 3, null, sViewsWithIds));
    }

    private ActivityPrioGoServiceCouponPickerBinding(View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1], (Button) bindings[2]);
    }
}
