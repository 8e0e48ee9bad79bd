/*
 * Gives a Button and an ImageView one shared ClickDispatcher built from the ScreenViewModel in the
 * viewModel field. Slot 0 changes with field id 0 and setViewModel() set bit 0x1, and E() sets
 * 0x2. z() acts whenever either bit is pending, rebuilding or clearing both listeners at once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.coupon.barcode.ClickDispatcher;
import app.map.ScreenViewModel;

public final class ImageButtonBinding extends SingleButtonBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    public final ImageView imageView;

    /**
     * All bits are set until the constructor's E() replaces them with 0x2, so D() is true from the
     * start.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362170, 3);
        // Indices 3 and 4 are the slots the constructor reads into the secondImage and label
        // locals.
        sViewsWithIds.put(2131362229, 4);
    }

    public ImageButtonBinding(View root) {
        this(root, ViewDataBinding.G(root, 5, null, sViewsWithIds));
    }

    private ImageButtonBinding(View root, Object[] bindings) {
        // The bindings array holds the root layout at 0, the image at 1 and the button at 2.
        super(null, root, (Button) bindings[2]);
        ImageView secondImage = (ImageView) bindings[3];
        TextView label = (TextView) bindings[4];

        button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        O(root);
        // Calling E() after imageView is assigned lets the first z() pass reach both views.
        E();
    }

    @Override
    public boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void E() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        J();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                ScreenViewModel changedViewModel = (ScreenViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 236 is the only variable handled. The cast throws ClassCastException for other types,
        // while null is allowed and leaves both views without a listener.
        if (236 == variableId) {
            setViewModel((ScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ScreenViewModel ViewModel) {
        R(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public void z() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickDispatcher viewModelOnClick = null;
        ScreenViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each matching pass creates a fresh ClickDispatcher with 21 and the current
            // viewModel. With no viewModel the listener is null.
            if (((dirtyFlags & 0x3L) != 0) && (viewModel) != null) {
                viewModelOnClick = (new ClickDispatcher(21, (viewModel)));
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same instance, so the button and the image behave identically
            // on tap.
            this.button.setOnClickListener(viewModelOnClick);
            this.imageView.setOnClickListener(viewModelOnClick);
        }
    }
}
