/*
 * Binds a layout holding an animation view and a message text to a BaseAccountViewModel, using a
 * dirty-bit word that only records whether a rebind is pending. z clears that word without writing
 * to any view. E sets bit 2, a change reported on the single observed slot sets bit 1, and D
 * reports true while any bit remains.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import viewmodels.BaseAccountViewModel;

public final class AnimationBinding extends ItemBindingBase {
    /**
     * The constructor reads slot 1 as the animation view and slot 2 as the message text, so these
     * entries and those casts must agree.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131362171, 1);
        viewIdMap.put(2131362118, 2);
    }

    public AnimationBinding(View view) {
        super(1, view, null);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.G(view, 3, null, viewIdMap);
        TextView messageText = (TextView) bindings[2];
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object obj) {
        // Only field id 0 on slot 0 sets bit 1; any other combination returns false and leaves the
        // flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        BaseAccountViewModel baseAccountViewModel = (BaseAccountViewModel) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean P(int i, Object obj) {
        boolean z = true;
        if (236 == i) {
            BaseAccountViewModel baseAccountViewModel = (BaseAccountViewModel) obj;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
