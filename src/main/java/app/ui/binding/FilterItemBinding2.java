/*
 * Keeps a row of up to three filter slots in step with a FuelSummaryHolder. Each slot has a Group
 * whose visibility depends on whether the holder returns a filter at index 0, 1 or 2, plus an icon
 * and a title. Changes are recorded as bits in dirtyFlags by setViewModel, by H for observed
 * property ids, or by E for a full refresh. z later takes and clears those bits and writes only
 * the views whose masks they hit. Bit 0x400 from E and bit 1 from setViewModel appear in every
 * per-view mask, so either one rewrites all nine views.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;


import fuel.FuelSummaryHolder;


import prio.app.domain.models.Filter;

import androidx.core.content.ContextCompat;


public final class FilterItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView firstTitle;


    // variables
    @Nullable
    public FuelSummaryHolder viewModel;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final Group thirdGroup;
    @NonNull
    public final TextView secondTitle;
    @NonNull
    public final TextView thirdTitle;
    /**
     * Pending-change bits. Bit 1 comes from a new holder or fieldId 0 in H, 0x2 to 0x200 come from
     * the other nine property ids H accepts, and 0x400 is the full refresh from E. z reads all of
     * them together and resets them to zero.
     */
    public long dirtyFlags;

    public FilterItemBinding2(View root) {
        this(root, G(root, 10, null, null));
    }

    /**
     * Index 0 of bindings is the root ConstraintLayout, 1 to 3 are the groups for slots one to
     * three, and 4 to 9 pair each slot's icon with its title. The casts throw ClassCastException
     * if other view types sit at those indices.
     */
    private FilterItemBinding2(View root, Object[] bindings) {
        super(1, root, null);
        ImageView firstIcon = (ImageView) bindings[4];
        TextView firstTitle = (TextView) bindings[5];
        ImageView secondIcon = (ImageView) bindings[6];
        TextView secondTitle = (TextView) bindings[7];
        ImageView thirdIcon = (ImageView) bindings[8];
        TextView thirdTitle = (TextView) bindings[9];
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.thirdTitle = thirdTitle;
        // Every bit starts pending; E, called at the end of the constructor, narrows this to the
        // single full-refresh bit 0x400.
        this.dirtyFlags = -1L;
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstGroup = (Group) bindings[1];
        this.firstGroup.setTag(null);
        this.secondGroup = (Group) bindings[2];
        this.secondGroup.setTag(null);
        this.thirdGroup = (Group) bindings[3];
        this.thirdGroup.setTag(null);
        this.firstTitle.setTag(null);
        this.secondTitle.setTag(null);
        this.thirdTitle.setTag(null);
        O(root);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 sets the same bit as setViewModel, so it refreshes every view.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else if (fieldId == 77) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        } else if (fieldId == 80) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
        } else if (fieldId == 72) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        } else if (fieldId == 73) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        } else if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        } else if (fieldId == 76) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
        } else if (fieldId == 78) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
        } else if (fieldId == 79) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean P(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((FuelSummaryHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 1 lies in every per-view mask, so a new holder, including null, causes all icons, titles
     * and group visibilities to be rewritten on the next z pass.
     */
    public final void setViewModel(@Nullable FuelSummaryHolder ViewModel) {
        R(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FuelSummaryHolder summary = this.viewModel;
        String thirdFilterName;
        String firstFilterName;
        Uri thirdIconUri;
        int firstFilterVisible;
        Uri firstIconUri;
        int secondFilterVisible;
        int thirdFilterVisible;
        Uri secondIconUri;
        String secondFilterName;
        // 0x7FF covers all eleven bits. When none is set, every local keeps its default and no
        // view is touched below.
        if ((dirtyFlags & 0x7FFL) != 0) {
            Filter secondFilter;
            // Each value is read only when its own mask hit and the holder is non-null; otherwise
            // it falls back to null, and that null is what the matching view then receives.
            if ((dirtyFlags & 0x441L) != 0 && summary != null && (secondFilter = summary.getFilter(1)) != null) {
                secondIconUri = secondFilter.getIconOn();
            } else {
                secondIconUri = null;
            }
            thirdFilterName = (dirtyFlags & 0x601L) != 0 && summary != null ? summary.getThirdFilterName() : null;
            secondFilterName = (dirtyFlags & 0x481L) != 0 && summary != null ? summary.getSecondFilterName() : null;
            // Slot two uses the reverse test from slots one and three. It starts at 8 (View.GONE)
            // and becomes 0 (View.VISIBLE) unless its mask hit, the holder is non-null and
            // getFilter(1) is null, which gives the same outcome as the other slots.
            secondFilterVisible = 8;
            // A slot is hidden only when a holder exists and has no filter at that index, so a
            // null holder leaves all three groups visible. Example: a holder with filters at 0 and
            // 2 but not at 1 gives first 0, second 8, third 0.
            if ((dirtyFlags & 0x403L) != 0 && summary != null && summary.getFilter(0) == null) {
                firstFilterVisible = 8;
            } else {
                firstFilterVisible = 0;
            }
            Filter firstFilter;
            if ((dirtyFlags & 0x411L) != 0 && summary != null && (firstFilter = summary.getFilter(0)) != null) {
                firstIconUri = firstFilter.getIconOn();
            } else {
                firstIconUri = null;
            }
            if ((dirtyFlags & 0x409L) != 0 && summary != null && summary.getFilter(2) == null) {
                thirdFilterVisible = 8;
            } else {
                thirdFilterVisible = 0;
            }
            if ((dirtyFlags & 0x405L) == 0 || summary == null || summary.getFilter(1) != null) {
                secondFilterVisible = 0;
            }
            firstFilterName = (dirtyFlags & 0x421L) != 0 && summary != null ? summary.getFirstFilterName() : null;
            if ((dirtyFlags & 0x501L) != 0 && summary != null) {
                Filter thirdFilter = summary.getFilter(2);
                thirdIconUri = thirdFilter != null ? thirdFilter.getIconOn() : null;
            } else {
                thirdIconUri = null;
            }
        } else {
            thirdIconUri = null;
            secondFilterName = null;
            thirdFilterName = null;
            firstFilterName = null;
            firstFilterVisible = 0;
            secondFilterVisible = 0;
            thirdFilterVisible = 0;
            secondIconUri = null;
            firstIconUri = null;
        }

        // All three icons get the same fallback drawable, looked up by resource id from each
        // icon's own context. A null URI is passed whenever the slot has no filter or there is no
        // holder.
        if ((dirtyFlags & 0x411L) != 0) {
            BindingAdapters.loadImage(this.firstIcon, null, null, firstIconUri, 0,
                    ContextCompat.getDrawable(this.firstIcon.getContext(), 2131231137), null, null);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            BindingAdapters.loadImage(this.secondIcon, null, null, secondIconUri, 0,
                    ContextCompat.getDrawable(this.secondIcon.getContext(), 2131231137), null, null);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            BindingAdapters.loadImage(this.thirdIcon, null, null, thirdIconUri, 0,
                    ContextCompat.getDrawable(this.thirdIcon.getContext(), 2131231137), null, null);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.firstGroup.setVisibility(firstFilterVisible);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.secondGroup.setVisibility(secondFilterVisible);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.thirdGroup.setVisibility(thirdFilterVisible);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.firstTitle, firstFilterName);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.secondTitle, secondFilterName);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTitle, thirdFilterName);
        }
    }
}
