/*
 * Binds a bottom navigation menu to a BottomMenuModel. setStation stores the model and marks it
 * dirty, H turns property changes from the observed model into further dirty bits, and z later
 * reads those bits and updates only the affected views. The views get click listeners, selected
 * states that follow the model's selected section, and visibility for the first two positions.
 * Every read and write of mDirtyFlags in this class happens under the instance lock, so flags set
 * during a rebind are kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.MenuClickListener;
import menu.MenuSection;

public final class NavigationMenuBinding extends StationBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's call to E replaces it with the single
     * full-rebind bit 64.
     */
    public long mDirtyFlags = -1;
    public final ImageView mboundView1;

    static {
        sViewsWithIds.put(2131361991, 6);
        sViewsWithIds.put(2131362232, 7);
        sViewsWithIds.put(2131362316, 8);
    }

    public NavigationMenuBinding(View root) {
        this(null, root, ViewDataBinding.G(root, 9, null, sViewsWithIds));
    }

    private NavigationMenuBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[6], (FrameLayout) objArr[0], (View) objArr[8], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[5]);
        this.contentFrame.setTag(null);
        this.mboundView1 = (ImageView) objArr[1];
        this.mboundView1.setTag(null);
        this.position.setTag(null);
        this.position2.setTag(null);
        this.position3.setTag(null);
        this.position4.setTag(null);
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        J();
    }

    // Maps a changed property of the station model to its dirty-flag bit.
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the slot setStation passes to R, is tracked; changes reported for
        // any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // Example: fieldId 9 sets bit 4, which z's 69 mask uses to recompute the visibility of
        // position and position2; an unknown fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 65) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    public final boolean P(int variableId, Object variable) {
        // Accepts only variable id 236 and casts the value to BottomMenuModel, so a value of
        // another type throws ClassCastException.
        if (236 != variableId) {
            return false;
        }
        setStation((BottomMenuModel) variable);
        return true;
    }

    @Override
    public final void setStation(BottomMenuModel station) {
        // R gets the new model before the field is assigned, and bit 1 is then set; bit 1 is in
        // every mask of z, so a new model refreshes all views.
        R(0, station);
        this.station = station;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        int i;
        boolean z;
        MenuClickListener menuClickListener;
        MenuClickListener menuClickListener2;
        MenuClickListener menuClickListener3;
        MenuClickListener menuClickListener4;
        MenuClickListener menuClickListener5;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        long j;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a property change that
            // arrives while the views are being updated sets fresh bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BottomMenuModel menuModel = this.station;
        // Each mask combines the station bit (1) with the bit of the property the binding reads.
        long j2 = j & 127;
        int i2 = 0;
        // When no tracked bit is set, every later branch is skipped, because each view update is
        // guarded by a mask contained in 127.
        if (j2 != 0) {
            if ((j & 67) == 0 || menuModel == null || menuModel.selectedSection == null) {
                z = false;
            } else {
                z = menuModel.selectedSection.equals(MenuSection.STATIONS);
            }
            // Fresh listeners are built whenever bit 1 or 64 is set, each holding the model and an
            // index (2 for position, 3 for mboundView1); a null model yields null listeners, which
            // clears the click handlers.
            if ((j & 65) != 0 && menuModel != null) {
                menuClickListener2 = new MenuClickListener(menuModel, 4);
                menuClickListener3 = new MenuClickListener(menuModel, 1);
                menuClickListener4 = new MenuClickListener(menuModel, 3);
                menuClickListener5 = new MenuClickListener(menuModel, 0);
                menuClickListener = new MenuClickListener(menuModel, 2);
            } else {
                menuClickListener3 = null;
                menuClickListener4 = null;
                menuClickListener5 = null;
                menuClickListener = null;
                menuClickListener2 = null;
            }
            if ((j & 97) == 0 || menuModel == null || menuModel.selectedSection == null) {
                z2 = false;
            } else {
                z2 = menuModel.selectedSection.equals(MenuSection.SETTINGS);
            }
            if ((j & 81) == 0 || menuModel == null || menuModel.selectedSection == null) {
                z3 = false;
            } else {
                z3 = menuModel.selectedSection.equals(MenuSection.CONSUMPTIONS);
            }
            if ((j & 73) == 0 || menuModel == null || menuModel.selectedSection == null) {
                z4 = false;
            } else {
                z4 = menuModel.selectedSection.equals(MenuSection.PROMOTIONS);
            }
            // With bit 4 or 64 set but no model, z5 stays true, so position and position2 become
            // visible.
            if ((j & 69) != 0 && menuModel != null) {
                z5 = menuModel.visibilityState.isVisible();
                i = 0;
            } else {
                i = 0;
                z5 = true;
            }
        } else {
            z = false;
            menuClickListener2 = null;
            menuClickListener3 = null;
            menuClickListener4 = null;
            menuClickListener5 = null;
            menuClickListener = null;
            z2 = false;
            z3 = false;
            z4 = false;
            z5 = false;
            i = 0;
        }
        if ((j & 65) != 0) {
            this.mboundView1.setOnClickListener(menuClickListener4);
            this.position.setOnClickListener(menuClickListener);
            this.position2.setOnClickListener(menuClickListener2);
            this.position3.setOnClickListener(menuClickListener3);
            this.position4.setOnClickListener(menuClickListener5);
        }
        if ((j & 69) != 0) {
            // A hidden state gives 8 (View.GONE) and any other state gives 0 (View.VISIBLE); for
            // example, isVisible() returning false makes both first positions GONE and frees their
            // space.
            if (!z5) {
                i2 = 8;
            }
            i = i2;
            this.position.setVisibility(i);
            this.position2.setVisibility(i);
        }
        // Each position view is selected for one section: position for CONSUMPTIONS, position2 for
        // PROMOTIONS, position3 for SETTINGS and position4 for STATIONS.
        if ((j & 81) != 0) {
            this.position.setSelected(z3);
        }
        if ((j & 73) != 0) {
            this.position2.setSelected(z4);
        }
        if ((j & 97) != 0) {
            this.position3.setSelected(z2);
        }
        if ((j & 67) != 0) {
            this.position4.setSelected(z);
        }
    }
}
