/*
 * Binds a layout that has a Lottie animation view and an image view. It accepts a HomeViewModel
 * but writes nothing to its views: the constructor reads both views from the slots that VIEWS
 * assigns, and executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.home.HomeViewModel;

public final class LottieItemBinding extends AnimatedImageBinding {

    /**
     * Maps two view ids to array slots 1 and 2, which the constructor reads as the animation view
     * and the image view.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEWS.put(2131361969, 1);
        VIEWS.put(2131361931, 2);
    }

    public LottieItemBinding(View view) {
        this(view, ViewDataBinding.G(view, 3, null, VIEWS));
    }

    private LottieItemBinding(View view, Object[] objArr) {
        super(null, view, (LottieAnimationView) objArr[1], (ImageView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; a field 0 change on the view model sets bit 1.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Any id other than 236 returns false, and a value for 236 that is not a HomeViewModel throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (236 == variableId) {
            // The layout binds nothing from the view model; only its type is checked.
            HomeViewModel viewModel = (HomeViewModel) value;
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(HomeViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings reports false until a bit is
        // set again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
