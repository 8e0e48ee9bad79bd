/*
 * Fills a station card from four variables: a Station for three texts, an icon Drawable, a click
 * listener for the card root, and a selected flag that shows or hides a second image. Each setter
 * stores its value, sets one bit (0x1, 0x2, 0x4 or 0x8) and notifies its property id. P routes ids
 * 71, 59, 124 and 191 to those setters. z clears the flags and updates only the views whose own
 * bit, or the initial bit 0x10, is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import prio.app.domain.models.Station;

public final class StationCardBinding2 extends StationItemBinding3  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131361958, 6);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView2;

    public StationCardBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.G(root, 7, null, sViewsWithIds));
    }

    // Receives the child views mapped from the root layout.
    private StationCardBinding2(View root, Object[] bindings) {
        // Slots: 0 is the card root, 1 the icon, 2 the selection image, 3 time, 4 title and 5
        // subtitle.
        super(null, root, (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[1]
                , (TextView) bindings[3]);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.time.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        O(root);
        E();
    }

    @Override
    public final void E() {
        synchronized(this) {
                // E sets only the initial bit 0x10, which every mask in z includes, so the first
                // pass writes all views.
                mDirtyFlags = 0x10L;
        }
        J();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setStation((Station) variable);
        }
        else if (59 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (124 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (191 == variableId) {
            // The Boolean is unboxed into setSelected(boolean), so a null value throws
            // NullPointerException.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStation(Station Station) {
        // Each setter writes its field before marking its bit, so the next z sees the new value.
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        J();
    }
    @Override
    public final void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        J();
    }
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        J();
    }
    @Override
    public final void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(191);
        J();
    }

    @Override
    public final void z() {
        // Worked example: after setIcon and setSelected(true) the flags are 0x2 | 0x8 = 0xa. Only
        // the icon and the selection image change, because 0xa & 0x11 and 0xa & 0x14 are both 0,
        // so the texts and the listener stay as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Station station = mStation;
        Drawable icon = mIcon;
        View.OnClickListener clickListener = mClickListener;
        boolean selected = mSelected;
        String stationDirectionMetadata = null;
        String stationAddress = null;
        String stationName = null;
        int selectedViewVISIBLEViewGONE = 0;

        // Mask 0x11 is the station bit plus the initial bit. A null station leaves all three
        // strings null, and these then clear the texts.
        if ((dirtyFlags & 0x11L) != 0) {

                if (station != null) {
                    // read station.directionMetadata
                    stationDirectionMetadata = station.getDirectionMetadata();
                    // read station.address
                    stationAddress = station.getAddress();
                    // read station.name
                    stationName = station.getName();
                }
        }
        // Mask 0x18 is the selected bit plus the initial bit: true gives View.VISIBLE and false
        // gives View.GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            dirtyFlags |= selected ? 0x40L : 0x20L;
            // read selected ? View.VISIBLE : View.GONE
            selectedViewVISIBLEViewGONE = ((selected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The station values land as the address in title, the direction metadata in subtitle
            // and the name in time.
            TextViewBindingAdapter.setText(this.title, stationAddress);
            TextViewBindingAdapter.setText(this.subtitle, stationDirectionMetadata);
            TextViewBindingAdapter.setText(this.time, stationName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.icon.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setVisibility(selectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): icon
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): selected
        flag 4 (0x10L): null
    flag mapping end*/
}
