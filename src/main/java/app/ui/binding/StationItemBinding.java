/*
 * Binds one station list row. A Station's name, address and direction metadata go to three text
 * views, a Drawable goes to the icon view, and an expanded flag sets the arrow view's visibility.
 * Each variable has its own dirty bit (station 0x1, icon 0x2, expanded 0x4), and E sets 0x8. z
 * rebinds only the views whose mask shares a bit with the snapshot. H ignores every callback, so
 * the row changes only when P or a setter is called.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import prio.app.domain.models.Station;

public final class StationItemBinding extends androidx.databinding.ViewDataBinding  {

    public final TextView addressView;
    public final TextView directionView;
    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView arrowView;
    public Station mStation;
    public Drawable mIcon;
    public boolean mExpanded;
    public long mDirtyFlags;


    /**
     * G gets no include table and no id table here, and the constructor reads slots 0 to 5 of the
     * array it returns.
     */
    public StationItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.G(root, 6, null, null));
    }

    private StationItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        TextView addressView = (TextView) bindings[4];
        TextView directionView = (TextView) bindings[5];
        ImageView iconView = (ImageView) bindings[1];
        TextView nameView = (TextView) bindings[3];
        this.addressView = addressView;
        this.directionView = directionView;
        this.iconView = iconView;
        this.nameView = nameView;
        // Starts at -1 so every bit is set until the E call at the end of the constructor replaces
        // it with 0x8.
        mDirtyFlags = -1L;
        this.addressView.setTag(null);
        this.directionView.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.arrowView = (ImageView) bindings[2];
        this.arrowView.setTag(null);
        O(root);
        E();
    }

    @Override
    public final void E() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        J();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            // The station, id 71, is stored inline instead of through a setter. It follows the
            // same steps: store, set bit 0x1, notify, J.
            this.mStation = (Station) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(71);
            J();
        }
        else if (59 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (191 == variableId) {
            // The value is cast to Boolean and unboxed, so a null value throws
            // NullPointerException.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        J();
    }
    public final void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        J();
    }
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Station station = mStation;
        Drawable icon = mIcon;
        boolean expanded = mExpanded;
        String stationDirectionMetadata;
        String stationAddress;
        String stationName;
        // A null station clears all three texts whenever their bits are set.
        if ((dirtyFlags & 0x9L) != 0L && station != null) {
            stationDirectionMetadata = station.getDirectionMetadata();
            stationAddress = station.getAddress();
            stationName = station.getName();
        } else {
            stationDirectionMetadata = null;
            stationName = null;
            stationAddress = null;
        }
        int visible = 0;
        long expandedDirtyFlags = dirtyFlags & 0xcL;
        int expandedVISIBLEGONEViewVISIBLEViewGONE;
        if (expandedDirtyFlags != 0L) {
            if (expandedDirtyFlags != 0L) {
                dirtyFlags |= expanded ? 0x20L : 0x10L;
            }
            // Example: setExpanded(false) leaves 0x4 in the snapshot, so the arrow gets 8
            // (View.GONE). Because 0x4 & 0x9 and 0x4 & 0xa are 0, the texts and icon are left
            // alone. true gives 0, View.VISIBLE.
            expandedVISIBLEGONEViewVISIBLEViewGONE = !expanded ? 8 : visible;
        } else {
            expandedVISIBLEGONEViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.addressView, stationAddress);
            TextViewBindingAdapter.setText(this.directionView, stationDirectionMetadata);
            TextViewBindingAdapter.setText(this.nameView, stationName);
        }
        // Bit 0x2 or the full-refresh bit 0x8 reapplies the icon, and a null drawable is applied
        // as well.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.iconView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.arrowView.setVisibility(expandedVISIBLEGONEViewVISIBLEViewGONE);
        }
    }
}
