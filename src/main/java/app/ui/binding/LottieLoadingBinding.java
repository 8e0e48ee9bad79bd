/*
 * Loading-view binding over a FrameLayout holding a Lottie animation. It has no variables or
 * observed fields, so a pass only clears its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLoadingBinding extends LoadingBinding2 {

    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The animation view is found by id into slot 1 of the two-slot array; slot 0 is the root
        // FrameLayout.
        VIEW_IDS = new SparseIntArray();
        LottieLoadingBinding.VIEW_IDS.put(2131361953, 1);
    }

    public LottieLoadingBinding(final View root) {
        this(null, root, mapBindings(root, 2, null, VIEW_IDS));
    }

    private LottieLoadingBinding(final Object bindingComponent, final View root, final Object[] array) {
        super(0, root, null);
        this.mDirtyFlags = -1L;
        final LottieAnimationView lottieAnimationView = (LottieAnimationView) array[1];
        ((FrameLayout) array[0]).setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings stays true until the first executeBindings
        // clears it.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
