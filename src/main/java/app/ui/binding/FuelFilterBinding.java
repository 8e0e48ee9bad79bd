/*
 * Binds one FuelPriceHolder to a layout with a title, a subtitle, a footer and three filter slots,
 * each slot being an icon, a price text and a visibility group. Property changes reported to H go
 * to onChangeViewModel, which sets one dirty bit per field id. setViewModel sets bit 1 and
 * invalidateAll sets bit 8192, and both bits are in every update mask, so either one refreshes
 * every view. executeBindings takes and clears the bits, recomputes only the values whose mask
 * overlaps them, then writes only those views. All dirtyFlags access is synchronized on the
 * instance, so a bit set while a pass is computing stays for the next pass.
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

import fuel.FuelPriceHolder;
import prio.app.domain.models.Filter;
import prio.app.domain.models.Fuel;
import androidx.core.content.ContextCompat;

public final class FuelFilterBinding extends ViewDataBinding {
    /**
     * Bit set of pending updates: bits 1 through 4096 come from onChangeViewModel and
     * setViewModel, 8192 comes from invalidateAll, and zero means the views already match the view
     * model.
     */
    public long dirtyFlags;
    public final ImageView iconFilter0;
    public final ImageView iconFilter1;
    public final ImageView iconFilter2;
    /**
     * Read once per pass by executeBindings; null is accepted and leaves all three groups visible
     * with every text and icon value null.
     */
    public FuelPriceHolder viewModel;

    public FuelFilterBinding(View root) {
        // Reserves one observable local slot, index 0, which setViewModel registers and H checks.
        super(1, root, null);
        // Views are taken by fixed index: 0 is the root ConstraintLayout, 1 to 3 are the groups,
        // and the rest are the icons and texts of each slot.
        Object[] objs = ViewDataBinding.G(root, 13, null, null);
        this.iconFilter0 = (ImageView) objs[4];
        this.textFilter0 = (TextView) objs[6];
        this.iconFilter1 = (ImageView) objs[7];
        this.textFilter1 = (TextView) objs[9];
        this.iconFilter2 = (ImageView) objs[10];
        this.textFilter2 = (TextView) objs[12];
        this.titleText = (TextView) objs[5];
        this.subtitleText = (TextView) objs[8];
        this.footerText = (TextView) objs[11];
        // Overwritten at once by invalidateAll below, which leaves only bit 8192 set.
        this.dirtyFlags = -1;
        this.iconFilter0.setTag((Object) null);
        this.textFilter0.setTag((Object) null);
        this.iconFilter1.setTag((Object) null);
        this.textFilter1.setTag((Object) null);
        this.iconFilter2.setTag((Object) null);
        this.textFilter2.setTag((Object) null);
        ((ConstraintLayout) objs[0]).setTag((Object) null);
        this.group0 = (Group) objs[1];
        this.group0.setTag((Object) null);
        this.group1 = (Group) objs[2];
        this.group1.setTag((Object) null);
        this.group2 = (Group) objs[3];
        this.group2.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        setRootTag(root);
        // Comes last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any marked change until executeBindings clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; this loses nothing because
            // 8192 is in every mask, so every view rebinds.
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the view model, is ever registered, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((FuelPriceHolder) object, fieldId);
    }

    // Each observed field id marks its own dirty bit.
    private boolean onChangeViewModel(FuelPriceHolder fuelPriceHolder, int fieldId) {
        // Field id 0 sets bit 1, the same bit setViewModel sets, and bit 1 is in every mask, so
        // this change refreshes all views.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 77) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId != 55) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 236 is accepted; any other id returns false and leaves state untouched,
        // while a non-FuelPriceHolder value for 236 makes the cast throw ClassCastException.
        if (236 != variableId) {
            return false;
        }
        setViewModel((FuelPriceHolder) variable);
        return true;
    }

    /**
     * Price texts for slots 0 to 2, paired by index with iconFilter0 to iconFilter2 and group0 to
     * group2.
     */
    public final TextView textFilter0;
    public final TextView textFilter1;
    public final TextView textFilter2;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    /**
     * Setting a ConstraintLayout Group's visibility applies it to the views the group references,
     * so each one shows or hides a whole slot.
     */
    public final Group group0;
    public final Group group1;
    public final Group group2;

    public final void setViewModel(FuelPriceHolder viewModel) {
        // Moves the observer registration to the new holder before storing it, so that holder's
        // later property changes reach H with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 236 changed.
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear under the lock; a bit set during the rest of the pass is kept for
            // the next pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same holder even if setViewModel
        // runs meanwhile.
        FuelPriceHolder fuelPriceHolder = this.viewModel;
        Uri fuelIconId1;
        Uri fuelIconId2;
        String formattedPrice2;
        String subtitleValue;
        Uri fuelIconId0;
        int groupFilter2;
        int groupFilter0;
        String footerTextValue;
        String titleValue;
        String formattedPrice1;
        String formattedPrice0;
        int groupFilter1;
        // 16383 covers bits 1 through 8192; when none is set, no view is written below, so the
        // else branch values are never used.
        if ((16383 & dirtyFlags2) != 0) {
            Filter filter1;
            // Mask 8321 is 8192, 128 (field id 75) and 1; a missing holder or a missing filter at
            // index 1 gives a null icon URI.
            if ((dirtyFlags2 & 8321) != 0 && fuelPriceHolder != null && (filter1 = fuelPriceHolder.getFilter(1)) != null) {
                fuelIconId1 = filter1.getIconOn();
            } else {
                fuelIconId1 = null;
            }
            if ((dirtyFlags2 & 10241) != 0 && fuelPriceHolder != null) {
                footerTextValue = fuelPriceHolder.getFooterText();
            } else {
                footerTextValue = null;
            }
            // A group is hidden when its filter is missing.
            groupFilter0 = 8;
            // 8 and 0 are View.GONE and View.VISIBLE; mask 8201 adds bit 8 (field id 80). Example:
            // in a dirty pass, a holder whose getFilter(2) returns null hides group2.
            if ((dirtyFlags2 & 8201) != 0 && fuelPriceHolder != null && fuelPriceHolder.getFilter(2) == null) {
                groupFilter2 = 8;
            } else {
                groupFilter2 = 0;
            }
            if ((dirtyFlags2 & 8197) != 0 && fuelPriceHolder != null && fuelPriceHolder.getFilter(1) == null) {
                groupFilter1 = 8;
            } else {
                groupFilter1 = 0;
            }
            Filter filter2;
            if ((dirtyFlags2 & 9217) != 0 && fuelPriceHolder != null && (filter2 = fuelPriceHolder.getFilter(2)) != null) {
                fuelIconId2 = filter2.getIconOn();
            } else {
                fuelIconId2 = null;
            }
            if ((dirtyFlags2 & 8257) != 0 && fuelPriceHolder != null) {
                // The cast passes null through but throws ClassCastException if the filter at
                // index 0 is not a Fuel; mask 8257 adds bit 64 (field id 53).
                formattedPrice0 = fuelPriceHolder.formatPrice((Fuel) fuelPriceHolder.getFilter(0));
            } else {
                formattedPrice0 = null;
            }
            if ((dirtyFlags2 & 8705) != 0 && fuelPriceHolder != null) {
                formattedPrice1 = fuelPriceHolder.formatPrice((Fuel) fuelPriceHolder.getFilter(1));
            } else {
                formattedPrice1 = null;
            }
            // Mask 12289 is 8192, 4096 (field id 55) and 1; the same Fuel cast rule applies to
            // index 2.
            formattedPrice2 = (dirtyFlags2 & 12289) != 0 && fuelPriceHolder != null ? fuelPriceHolder.formatPrice((Fuel) fuelPriceHolder.getFilter(2)) : null;
            subtitleValue = (dirtyFlags2 & 8449) != 0 && fuelPriceHolder != null ? fuelPriceHolder.getSubtitle() : null;
            // groupFilter0 started as 8 and becomes 0 here unless mask 8195 (bit 2, field id 74)
            // is dirty, the holder exists and filter 0 is missing; this is the rule used for the
            // other two groups, written the other way round.
            if ((dirtyFlags2 & 8195) == 0 || fuelPriceHolder == null || fuelPriceHolder.getFilter(0) != null) {
                groupFilter0 = 0;
            }
            Filter filter0;
            if ((dirtyFlags2 & 8209) != 0 && fuelPriceHolder != null && (filter0 = fuelPriceHolder.getFilter(0)) != null) {
                fuelIconId0 = filter0.getIconOn();
            } else {
                fuelIconId0 = null;
            }
            if ((dirtyFlags2 & 8225) != 0 && fuelPriceHolder != null) {
                titleValue = fuelPriceHolder.getTitle();
            } else {
                titleValue = null;
            }
        } else {
            formattedPrice1 = null;
            fuelIconId1 = null;
            titleValue = null;
            formattedPrice0 = null;
            footerTextValue = null;
            formattedPrice2 = null;
            groupFilter0 = 0;
            groupFilter1 = 0;
            subtitleValue = null;
            fuelIconId2 = null;
            fuelIconId0 = null;
            groupFilter2 = 0;
        }
        // Each view is written only when its own mask overlaps the snapshot, the same mask that
        // gated its value above, so unchanged views are not touched.
        if ((dirtyFlags2 & 8209) != 0) {
            // All three icons pass the same drawable resource, along with a URI that is null
            // whenever the holder or its filter is missing.
            BindingAdapters.loadImage(this.iconFilter0, null, null, fuelIconId0, 0, ContextCompat.getDrawable(this.iconFilter0.getContext(), 2131231137), null, null);
        }
        if ((dirtyFlags2 & 8257) != 0) {
            TextViewBindingAdapter.setText(this.textFilter0, formattedPrice0);
        }
        if ((dirtyFlags2 & 8321) != 0) {
            BindingAdapters.loadImage(this.iconFilter1, null, null, fuelIconId1, 0, ContextCompat.getDrawable(this.iconFilter1.getContext(), 2131231137), null, null);
        }
        if ((dirtyFlags2 & 8705) != 0) {
            TextViewBindingAdapter.setText(this.textFilter1, formattedPrice1);
        }
        if ((dirtyFlags2 & 9217) != 0) {
            BindingAdapters.loadImage(this.iconFilter2, null, null, fuelIconId2, 0, ContextCompat.getDrawable(this.iconFilter2.getContext(), 2131231137), null, null);
        }
        if ((dirtyFlags2 & 12289) != 0) {
            TextViewBindingAdapter.setText(this.textFilter2, formattedPrice2);
        }
        // The value is written in both directions, so a slot whose filter reappears becomes
        // visible again on the next dirty pass.
        if ((dirtyFlags2 & 8195) != 0) {
            this.group0.setVisibility(groupFilter0);
        }
        if ((dirtyFlags2 & 8197) != 0) {
            this.group1.setVisibility(groupFilter1);
        }
        if ((dirtyFlags2 & 8201) != 0) {
            this.group2.setVisibility(groupFilter2);
        }
        if ((dirtyFlags2 & 8225) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags2 & 8449) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
        // Mask 10241 is 8192, 2048 (field id 79) and 1, the same mask that gated footerTextValue
        // above.
        if ((dirtyFlags2 & 10241) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerTextValue);
        }
    }
}
