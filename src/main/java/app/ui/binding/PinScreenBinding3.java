/*
 * Binds a PIN screen with an included loading layout to a FrotaPaymentViewModel2. setItem, also
 * reached through P with id 236, stores the item, sets bit 0x1 and passes index 0 to R; H routes
 * localFieldId 0 to onChangeItem0, which marks 0x1 for fieldId 0 and 0x2 for fieldId 97. z reads
 * progressVisibility from the item when any of 0x1, 0x2 or 0x4 is set and applies it to the
 * included binding's loadingView. D, E and N also call through to loadingBinding, so its pending
 * state, full rebind and owner follow this screen's.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.frota.FrotaPaymentViewModel2;
import app.map.BaseObservableViewModel;

import com.google.android.material.appbar.AppBarLayout;

import prio.app.R;
import prio.app.presentation.view.views.PinView;

public class PinScreenBinding3 extends PinBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 4 in this entry is the slot the constructor reads as loadingBinding, paired with
        // R.layout.view_loading.
        sIncludes = new IncludedLayouts(8);
        sIncludes.S(
                2,

                new String[]{
                        "view_loading",
                },

                new int[]{
                        4
                },

                new int[]{
                        R.layout.view_loading
                }
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.view_list, 3);
        sViewsWithIds.put(R.id.view_pin, 7);
    }

    public final LoadingBinding2 loadingBinding;
    public long mDirtyFlags;

    public PinScreenBinding3(View root) {
        this(root, androidx.databinding.ViewDataBinding.G(
                root, 8, sIncludes, sViewsWithIds));
    }

    private PinScreenBinding3(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[2], (CoordinatorLayout) bindings[0], (PinView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        // Slot 3 can be null, so its tags are reset only when it is present.
        if (bindings[3] != null) {
            ViewTagHelper.resetTags((View) bindings[3]);
        }

        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        AppBarLayout card0 = (AppBarLayout) bindings[1];
        card0.setTag(null);

        // Slot 4 comes from the sIncludes entry; its v is set to this binding only when the slot
        // is filled.
        this.loadingBinding = (LoadingBinding2) bindings[4];

        if (this.loadingBinding != null) {
            this.loadingBinding.v = this;
        }

        // -1 marks every bit before E narrows the field to 0x4.
        mDirtyFlags = -1L;
        O(root);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included loading binding also counts here, so D is true if either
        // binding still has dirty bits.
        if (loadingBinding.D()) {
            return true;
        }

        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        // A full rebind of this screen also calls E on the included binding.
        loadingBinding.E();

        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;

        switch (localFieldId) {
            case 0: {
                changed = onChangeItem0(
                        (FrotaPaymentViewModel2) obj, fieldId);
                break;
            }
        }

        return changed;
    }

    @Override
    public final void N(androidx.lifecycle.LifecycleOwner owner) {
        super.N(owner);

        loadingBinding.N(owner);
    }

    @Override
    public final boolean P(int contextVariableId, Object rawValue) {
        boolean changed = true;

        if (236 == contextVariableId) {
            setItem((FrotaPaymentViewModel2) rawValue);
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeItem0(
            FrotaPaymentViewModel2 changedObject, int fieldId
    ) {
        boolean changed = false;

        // fieldId 0 sets 0x1 and fieldId 97 sets 0x2; any other fieldId returns false with no bit
        // set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            changed = true;
        } else {
            if (fieldId == 97) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void setItem(FrotaPaymentViewModel2 Item) {
        // Index 0 is the localFieldId that H sends to onChangeItem0.
        R(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseObservableViewModel item = this.mItem;
        int itemProgressVisibility = 0;

        // Example: a fieldId 97 notice leaves dirtyFlags at 0x2, which passes 0x7, so
        // progressVisibility is read again; a null item gives visibility 0.
        boolean dirtyFlagsAny = (dirtyFlags & 0x7) != 0L;
        if (dirtyFlagsAny) {
            if (item != null) {
                itemProgressVisibility = item.progressVisibility;
            }
        }

        if (dirtyFlagsAny) {
            this.loadingBinding.loadingView.setVisibility(itemProgressVisibility);
        }

        // A is called on the included binding on every pass, even when no bit here was set.
        loadingBinding.A();
    }

}
