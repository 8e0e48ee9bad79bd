/*
 * Binds a RegisterViewModel to a bar of three buttons, giving each a label formatted from resource
 * strings and a RegisterClickListener. Changes arrive as dirty bits, set by setViewModel, by H
 * when the view model reports a property change, or by E, which requests everything. z snapshots
 * the bits and rewrites only the buttons whose mask they hit. Every read and write of dirtyFlags
 * happens under synchronized(this).
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.auth.RegisterClickListener;
import app.auth.RegisterViewModel;
import resources.ResourcesProvider;

public final class ConfirmDialogBinding extends ButtonBarBindingBase {
    /**
     * Maps three view ids to slots 4, 5 and 6; the 7 passed to G in the public constructor is one
     * past the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a new view model or its property 0 changed, bits 2, 4 and 8 mean properties 57,
     * 49 and 43 changed, and bit 16 requests a full rebind.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362213, 4);
        sparseIntArray.put(2131362175, 5);
        sparseIntArray.put(2131362214, 6);
    }

    public ConfirmDialogBinding(View root) {
        this(root, ViewDataBinding.G(root, 7, null, sViewsWithIds));
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            // 16 is part of every mask z tests (17, 19, 21, 25), so after E all four button
            // updates run.
            this.dirtyFlags = 16L;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean update = false;
        // Only slot 0 is handled, the slot setViewModel passes to R; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        RegisterViewModel registerViewModel = (RegisterViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (fieldId == 57) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (fieldId == 49) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (fieldId == 43) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else {
            return update;
        }
        return true;
    }

    @Override
    public final boolean P(int variableId, Object object) {
        boolean update = false;
        if (236 == variableId) {
            setViewModel((RegisterViewModel) object);
            update = true;
        }
        return update;
    }

    @Override
    public final void setViewModel(RegisterViewModel registerViewModel) {
        // Bit 1, set below, is in every mask of z, so a new view model recomputes all labels and
        // listeners.
        R(0, registerViewModel);
        this.viewModel = registerViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        String str;
        String str2;
        String str3;
        RegisterClickListener registerClickListener;
        RegisterClickListener registerClickListener2;
        RegisterClickListener registerClickListener3;
        String str4;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a bit set while the rest of z
            // runs is kept for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegisterViewModel viewModel = this.viewModel;
        // Example: if only property 49 changed, flags are 4, so 4 & 21 is non-zero and only
        // secondButton's text is rebuilt, while masks 17, 19 and 25 miss.
        long dirtyFlags2 = dirtyFlags & 31;
        if (dirtyFlags2 != 0) {
            if ((dirtyFlags & 21) == 0 || viewModel == null) {
                str = null;
            } else {
                ResourcesProvider resourcesProvider = viewModel.resourceProvider;
                // Each label is one resource string used as a format with a second resource string
                // as its argument; that second string is the same for all three labels.
                str = String.format(resourcesProvider.getString(2131886137), resourcesProvider.getString(2131886414));
            }
            if ((dirtyFlags & 19) == 0 || viewModel == null) {
                str2 = null;
            } else {
                ResourcesProvider resourcesProvider2 = viewModel.resourceProvider;
                str2 = String.format(resourcesProvider2.getString(2131886138), resourcesProvider2.getString(2131886414));
            }
            if ((dirtyFlags & 17) == 0 || viewModel == null) {
                str4 = null;
                registerClickListener = null;
                registerClickListener2 = null;
                registerClickListener3 = null;
            } else {
                // New listeners are built on every pass through this branch; secondButton gets the
                // one made with 1, thirdButton the one with 0 and firstButton the one with 2.
                registerClickListener2 = new RegisterClickListener(viewModel, 1);
                registerClickListener3 = new RegisterClickListener(viewModel, 0);
                registerClickListener = new RegisterClickListener(viewModel, 2);
                str4 = null;
            }
            if ((dirtyFlags & 25) != 0 && viewModel != null) {
                ResourcesProvider resourcesProvider3 = viewModel.resourceProvider;
                str4 = String.format(resourcesProvider3.getString(2131886136), resourcesProvider3.getString(2131886414));
            }
            str3 = str4;
        } else {
            str = null;
            str2 = null;
            str3 = null;
            registerClickListener = null;
            registerClickListener2 = null;
            registerClickListener3 = null;
        }
        if ((dirtyFlags & 25) != 0) {
            // Unlike the other two buttons, firstButton's label goes through
            // BindingAdapters.bindLabel rather than TextViewBindingAdapter.setText.
            BindingAdapters.bindLabel(this.firstButton, str3);
        }
        if ((dirtyFlags & 17) != 0) {
            // With no view model the three listeners are null here, so the buttons lose their
            // click handlers.
            this.firstButton.setOnClickListener(registerClickListener);
            this.secondButton.setOnClickListener(registerClickListener2);
            this.thirdButton.setOnClickListener(registerClickListener3);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, str);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.thirdButton, str2);
        }
    }

    private ConfirmDialogBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[3], (Button) bindings[2], (Button) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        O(root);
        E();
    }
}
