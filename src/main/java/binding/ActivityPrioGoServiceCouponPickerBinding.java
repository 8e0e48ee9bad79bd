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
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.coupon_list, 1);
        sViewsWithIds.put(R.id.apply_button, 2);
    }

    public ActivityPrioGoServiceCouponPickerBinding(View root) {
        this(root, G(root, 3, null, sViewsWithIds));
    }

    private ActivityPrioGoServiceCouponPickerBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        O(root);
        E();
    }

    @Override
    public boolean D() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void E() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        J();
    }

    @Override
    public boolean P(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
