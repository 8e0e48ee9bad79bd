/*
 * Binds a list row that shows up to three filters to the item passed to setItem. Each filter has
 * an icon, a text and a Group. setItem and H only set bits in mDirtyFlags, and z reads and clears
 * them under the lock, then updates only the views whose masks match. Filter i (0, 1 or 2) drives
 * the visibility of group i+1 and the image of iconView i+1, while the three texts come from
 * separate label getters on the item. Bit 0x400 from E and bit 1 from setItem are in every mask,
 * so either one refreshes the whole row; each other bit refreshes one view.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import fuel.FuelDetailHolder;
import androidx.core.content.ContextCompat;
import app.map.FilterViewModel;
import prio.app.domain.models.Filter;

public final class FilterItemBinding extends ViewDataBinding {
    /**
     * Bits: 1 item replaced or its field 0 changed; 2, 4 and 8 visibility of group1, group2 and
     * group3 (fields 74, 77, 80); 16, 64 and 0x100 icons 1 to 3 (fields 72, 75, 78); 32, 0x80 and
     * 0x200 title, subtitle and detail (fields 73, 76, 79); 0x400 full rebind.
     */
    public long mDirtyFlags;
    public final Group group1;
    public final Group group2;
    public final Group group3;
    public FuelDetailHolder item;
    public final ImageView iconView1;
    public final ImageView iconView2;
    public final ImageView iconView3;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;

    /**
     * Ten slots, with no includes and no id map.
     */
    public FilterItemBinding(View root) {
        this(root, ViewDataBinding.G(root, 10, null, null));
    }

    private FilterItemBinding(View root, Object[] bindings) {
        super(1, root, null);
        // Slots pair up as icon and text (4 with 5, 6 with 7, 8 with 9); slots 1 to 3 are the
        // groups and 0 is the root.
        this.iconView1 = (ImageView) bindings[4];
        this.iconView2 = (ImageView) bindings[6];
        this.iconView3 = (ImageView) bindings[8];
        this.titleView = (TextView) bindings[5];
        this.subtitleView = (TextView) bindings[7];
        this.detailView = (TextView) bindings[9];
        this.mDirtyFlags = -1L;
        this.iconView1.setTag(null);
        this.iconView2.setTag(null);
        this.iconView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.group1 = (Group) bindings[1];
        this.group1.setTag(null);
        this.group2 = (Group) bindings[2];
        this.group2.setTag(null);
        this.group3 = (Group) bindings[3];
        this.group3.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.O(root);
        // E replaces the initial -1 with 0x400, so the first z fills every view.
        this.E();
    }

    /**
     * True while any bit is pending.
     */
    @Override
    public final boolean D() {
        synchronized(this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    /**
     * Overwrites the bits with 0x400 alone, which every mask in z contains.
     */
    @Override
    public final void E() {
        synchronized(this) {
            this.mDirtyFlags = 0x400L;
        }
        this.J();
    }

    /**
     * Only slot 0 is observed, the item passed to R in setItem. Each field id from 72 to 80 maps
     * to the single bit of the view it feeds; for example, field 76 sets 0x80, so the next z
     * rewrites only subtitleView. Unknown field ids return false.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        if(localFieldId != 0) {
            return false;
        }
        FuelDetailHolder changedItem = (FuelDetailHolder) object;
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
            case 73: {
                synchronized(this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
            case 74: {
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            case 75: {
                synchronized(this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
            case 78: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 79: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 80: {
                synchronized(this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only variable id 0xEC is handled, and the value is cast for setItem, so a wrong type throws
     * ClassCastException.
     */
    @Override
    public final boolean P(int variableId, Object value) {
        if(0xEC == variableId) {
            this.setItem(((FuelDetailHolder) value));
            return true;
        }
        return false;
    }

    /**
     * Bit 1 is in every mask, so a new item refreshes all nine views. With null, every label and
     * icon becomes null and every group gets visibility 0.
     */
    public final void setItem(FuelDetailHolder item) {
        this.R(0, item);
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(0xEC);
        this.J();
    }

    /**
     * The snapshot and clear happen under the lock, so changes during the pass wait for the next
     * one.
     */
    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterViewModel filterViewModel = this.item;
        String thirdLabel;
        String firstLabel;
        Uri thirdIcon;
        int firstGroupVisibility;
        Uri firstIcon;
        int secondGroupVisibility;
        int thirdGroupVisibility;
        Uri secondIcon;
        String secondLabel;
        // 0x7FF covers all eleven bits. With none set, every value is null or 0 and no setter
        // below runs.
        if((0x7FFL & dirtyFlags) != 0L) {
            Filter secondFilter;
            // Icon for filter 1 comes from getIconOn, and is null when the item or that filter is
            // missing.
            if((dirtyFlags & 0x441L) != 0L && filterViewModel != null && (secondFilter = filterViewModel.getFilter(1)) != null) {
                secondIcon = secondFilter.getIconOn();
            }
            else {
                secondIcon = null;
            }
            thirdLabel = (dirtyFlags & 0x601L) != 0L && filterViewModel != null ? filterViewModel.getThirdLabel() : null;
            secondLabel = (dirtyFlags & 0x481L) != 0L && filterViewModel != null ? filterViewModel.getSecondLabel() : null;
            secondGroupVisibility = 8;
            // A group gets 8 (View.GONE) when the item exists but has no filter at that index, and
            // 0 (View.VISIBLE) otherwise. Example: filters at 0 and 2 but none at 1 give group1 0,
            // group2 8 and group3 0.
            if((dirtyFlags & 0x403L) != 0L && filterViewModel != null && filterViewModel.getFilter(0) == null) {
                firstGroupVisibility = 8;
            }
            else {
                firstGroupVisibility = 0;
            }
            Filter firstFilter;
            if((dirtyFlags & 0x411L) != 0L && filterViewModel != null && (firstFilter = filterViewModel.getFilter(0)) != null) {
                firstIcon = firstFilter.getIconOn();
            }
            else {
                firstIcon = null;
            }
            if((dirtyFlags & 0x409L) != 0L && filterViewModel != null && filterViewModel.getFilter(2) == null) {
                thirdGroupVisibility = 8;
            }
            else {
                thirdGroupVisibility = 0;
            }
            // Same rule written the other way round: the default 8 becomes 0 unless the bits
            // match, the item exists and filter 1 is null.
            if((dirtyFlags & 0x405L) == 0L || filterViewModel == null || filterViewModel.getFilter(1) != null) {
                secondGroupVisibility = 0;
            }
            firstLabel = (dirtyFlags & 0x421L) != 0L && filterViewModel != null ? filterViewModel.getFirstLabel() : null;
            if((dirtyFlags & 0x501L) != 0L && filterViewModel != null) {
                Filter thirdFilter = filterViewModel.getFilter(2);
                thirdIcon = thirdFilter != null ? thirdFilter.getIconOn() : null;
            }
            else {
                thirdIcon = null;
            }
        }
        else {
            thirdIcon = null;
            secondLabel = null;
            thirdLabel = null;
            firstLabel = null;
            firstGroupVisibility = 0;
            secondGroupVisibility = 0;
            thirdGroupVisibility = 0;
            secondIcon = null;
            firstIcon = null;
        }
        if((dirtyFlags & 0x411L) != 0L) {
            ImageView view = this.iconView1;
            // The drawable resource is fetched from the view's context on every call and passed to
            // BindingAdapters.loadImage with the icon Uri.
            BindingAdapters.loadImage(view, null, null, firstIcon, 0, ContextCompat.getDrawable(view.getContext(), 2131231137), null, null);
        }
        if((dirtyFlags & 0x441L) != 0L) {
            ImageView view = this.iconView2;
            BindingAdapters.loadImage(view, null, null, secondIcon, 0, ContextCompat.getDrawable(view.getContext(), 2131231137), null, null);
        }
        if((0x501L & dirtyFlags) != 0L) {
            ImageView view = this.iconView3;
            BindingAdapters.loadImage(view, null, null, thirdIcon, 0, ContextCompat.getDrawable(view.getContext(), 2131231137), null, null);
        }
        // Each setter runs only when its own mask matches, so views whose bits are clear are left
        // untouched.
        if((dirtyFlags & 0x403L) != 0L) {
            this.group1.setVisibility(firstGroupVisibility);
        }
        if((0x405L & dirtyFlags) != 0L) {
            this.group2.setVisibility(secondGroupVisibility);
        }
        if((dirtyFlags & 0x409L) != 0L) {
            this.group3.setVisibility(thirdGroupVisibility);
        }
        if((0x421L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, firstLabel);
        }
        if((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, secondLabel);
        }
        if((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.detailView, thirdLabel);
        }
    }
}
