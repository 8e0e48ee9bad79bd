/*
 * Binds a ScreenViewModel to a constraint layout holding a Button and an ImageView, and gives both
 * views the same click listener. setViewModel() and a field id 0 change on slot 0 set bit 0x1,
 * while E() sets 0x2. z() rebuilds the listener whenever either bit is pending.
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

public final class ImageButtonAltBinding extends ButtonBinding {
    public static final android.util.SparseIntArray sViewsWithIds;

    public final ImageView imageView;

    /**
     * The value -1 keeps D() true until the constructor's E() narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values 3 and 4 match the indices the constructor reads as secondImage and label.
        sViewsWithIds.put(2131362170, 3);
        sViewsWithIds.put(2131362229, 4);
    }

    public ImageButtonAltBinding(View root) {
        this(root, ViewDataBinding.G(root, 5, null, sViewsWithIds));
    }

    private ImageButtonAltBinding(View root, Object[] bindings) {
        // Slot 2 becomes the button, slot 1 the image and slot 0 the root layout.
        super(null, root, (Button) bindings[2]);
        ImageView secondImage = (ImageView) bindings[3];
        TextView label = (TextView) bindings[4];

        button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        O(root);
        // E() runs last, so the first z() pass sets the listeners, or clears them while no model
        // is set yet.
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
                ScreenViewModel changedModel = (ScreenViewModel) object;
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
        if (236 == variableId) {
            // A non-ScreenViewModel value for id 236 throws ClassCastException. A null value is
            // accepted and clears both listeners on the next pass.
            setViewModel((ScreenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ScreenViewModel Model) {
        R(0, Model);
        this.model = Model;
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
        ClickDispatcher modelOnClick = null;
        ScreenViewModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
            if (((dirtyFlags & 0x3L) != 0) && (model) != null) {
                // A new ClickDispatcher is built from 21 and the model on every matching pass.
                // With a null model the listener stays null.
                modelOnClick = (new ClickDispatcher(21, (model)));
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get one shared listener instance, so a tap on either goes to the same
            // dispatcher.
            button.setOnClickListener(modelOnClick);
            this.imageView.setOnClickListener(modelOnClick);
        }
    }
}
