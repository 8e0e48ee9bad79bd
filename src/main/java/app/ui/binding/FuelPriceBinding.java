/*
 * Shows up to three fuel filters from a FuelPriceHolder, each with an icon, a price and a
 * visibility group, plus a fuel label, a detail text and a footer. setViewModel registers the
 * holder in slot 0, and H maps each of thirteen field ids to its own dirty bit. executeBindings
 * reads and clears the bits under the lock, computes only the values whose masks match, then
 * writes them to the views. Bit 0x1 (new holder) and bit 0x2000 (full refresh) are part of every
 * mask.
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

// View UI holder which bundles and handles view rendering of a view item.
public final class FuelPriceBinding extends ViewDataBinding {

    public final ImageView badgeIcon, iconView, logoView;
    public final TextView detailView;
    public final TextView fuelLabel;
    public final TextView footerView;
    public final TextView nameView;
    public final Group priceGroup;
    public final TextView priceLabel;
    public final TextView priceView;
    public final Group thirdGroup, detailGroup;
    public FuelPriceHolder fuelViewModel;
    /**
     * The bits are 0x1 for a replaced holder or field 0, 0x2 to 0x1000 for one watched field each,
     * and 0x2000 for a full refresh. 0x3fff covers them all.
     */
    public long dirtyFlags;

    public FuelPriceBinding(View root) {
        // The array is sized for the thirteen slots, 0 to 12, that the private constructor reads.
        this(root, ViewDataBinding.G(root, 13, null, null));
    }

    private FuelPriceBinding(View root, Object[] bindings) {
        super(1, root, null);

        // Each slot is cast to a fixed view type, so a view of another type at any index makes its
        // cast throw ClassCastException.
        this.logoView = (ImageView) bindings[4];

        this.nameView = (TextView) bindings[6];
        this.iconView = (ImageView) bindings[7];
        this.priceView = (TextView) bindings[9];
        this.badgeIcon = (ImageView) bindings[10];

        this.priceLabel = (TextView) bindings[12];

        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        this.priceGroup = (Group) bindings[1];
        this.detailGroup = (Group) bindings[2];
        this.thirdGroup = (Group) bindings[3];

        this.fuelLabel = (TextView) bindings[5];
        this.detailView = (TextView) bindings[8];
        this.footerView = (TextView) bindings[11];

        // Every bit is set until invalidateAll below narrows the flags to 0x2000.
        this.dirtyFlags = -1L;

        logoView.setTag(null);
        nameView.setTag(null);
        iconView.setTag(null);
        priceView.setTag(null);
        badgeIcon.setTag(null);
        priceLabel.setTag(null);

        rootView.setTag(null);
        priceGroup.setTag(null);
        detailGroup.setTag(null);
        thirdGroup.setTag(null);

        fuelLabel.setTag(null);
        detailView.setTag(null);
        footerView.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2000 is part of every mask in executeBindings, so this alone rebinds every view.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean executed = true;
        if (236 == variableId) {
            // Variable id 236 is the only one this binding accepts. Any other id returns false.
            setViewModel((FuelPriceHolder) value);
        } else {
            executed = false;
        }
        return executed;
    }

    public final void setViewModel(FuelPriceHolder next) {
        // Slot 0 here is the bindingId H checks, so property notifications from the holder set
        // dirty bits.
        this.updateRegistration(0, next);
        this.fuelViewModel = next;
        synchronized (this) {
            this.dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final boolean H(int bindingId, int fieldId, Object object) {
        boolean listening = false;
        if (bindingId == 0) {
            FuelPriceHolder state = (FuelPriceHolder) object;
            listening = true;
            // Field 0 sets the same bit as a new holder. Every mask includes that bit, so
            // everything refreshes.
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0b1L;
                }
                return listening;
            }
            // Each field id owns one bit, and each bit appears in one output mask: 74 the first
            // group, 77 the second group, 80 the third group, 72, 75 and 78 the three icons, 53,
            // 54 and 55 the three prices, 73 the fuel label, 76 the detail and 79 the footer.
            if (fieldId == 74) {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return listening;
            }
            if (fieldId == 77) {
                synchronized (this) {
                    dirtyFlags |= 0b100L;
                }
                return listening;
            }
            if (fieldId == 80) {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return listening;
            }
            if (fieldId == 72) {
                synchronized (this) {
                    dirtyFlags |= 0b10000L;
                }
                return listening;
            }
            if (fieldId == 73) {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return listening;
            }
            if (fieldId == 53) {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return listening;
            }
            if (fieldId == 75) {
                synchronized (this) {
                    dirtyFlags |= 0b10000000L;
                }
                return listening;
            }
            if (fieldId == 76) {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return listening;
            }
            if (fieldId == 54) {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return listening;
            }
            if (fieldId == 78) {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return listening;
            }
            if (fieldId == 79) {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return listening;
            }
            if (fieldId == 55) {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return listening;
            }
        }
        // Any other slot or field id returns false without touching the flags.
        return false;
    }

    @Override
    public final void executeBindings() {
        long executed = 0;
        synchronized (this) {
            executed = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once into a local, so every branch below sees the same holder even if setViewModel
        // runs during the pass.
        FuelPriceHolder fuelViewModel = this.fuelViewModel;

        // prepare common state
        Uri firstIconUri = null;
        Uri resourceUri = null;
        Uri badgeUri = null;
        String firstPrice = null;
        String secondPrice = null;
        String thirdPrice = null;
        String fuelLabel = null;
        String detail = null;
        String footerLabel = null;
        int primaryVisibility = 0;
        int secondaryVisibility = 0;
        int tertiaryVisibility = 0;
        // True if any of the fourteen bits is set. Otherwise every value stays null or 0.
        boolean shouldExecute = (executed & 0x3fffL) != 0;

        if (shouldExecute) {
            // icon of the second filter
            if ((executed & 0x2081L) != 0 && fuelViewModel != null) {
                // Filters are taken by position 0, 1 and 2. A missing filter leaves its icon URI
                // null.
                Filter secondaryFilter = fuelViewModel.getFilter(1);
                if (secondaryFilter != null) {
                    resourceUri = secondaryFilter.getIconOn();
                }
            }
            if ((executed & 0x2801L) != 0 && fuelViewModel != null) {
                footerLabel = fuelViewModel.getFooterText();
            }
            // hide the group of a missing filter
            if ((executed & 0x2009L) != 0 && fuelViewModel != null && fuelViewModel.getFilter(2) == null) {
                // 8 is View.GONE. The group keeps 0 (View.VISIBLE) when the filter exists or no
                // holder is set.
                tertiaryVisibility = 8;
            }
            if ((executed & 0x2005L) != 0 && fuelViewModel != null && fuelViewModel.getFilter(1) == null) {
                // Worked case: with filters only at positions 0 and 1, a full refresh leaves
                // priceGroup and detailGroup at 0 and sets thirdGroup to 8.
                secondaryVisibility = 8;
            }
            // icon of the third filter
            if ((executed & 0x2401L) != 0 && fuelViewModel != null) {
                Filter tertiaryFilter = fuelViewModel.getFilter(2);
                if (tertiaryFilter != null) {
                    badgeUri = tertiaryFilter.getIconOn();
                }
            }
            // format prices of the filters
            if ((executed & 0x2041L) != 0 && fuelViewModel != null) {
                // The filter is cast to Fuel before formatting. A missing filter is passed on as
                // null.
                firstPrice = fuelViewModel.formatPrice((Fuel) fuelViewModel.getFilter(0));
            }
            if ((executed & 0x2201L) != 0 && fuelViewModel != null) {
                secondPrice = fuelViewModel.formatPrice((Fuel) fuelViewModel.getFilter(1));
            }
            if ((executed & 0x3001L) != 0 && fuelViewModel != null) {
                thirdPrice = fuelViewModel.formatPrice((Fuel) fuelViewModel.getFilter(2));
            }
            if ((executed & 0x2101L) != 0 && fuelViewModel != null) {
                detail = fuelViewModel.getDetailText();
            }
            if ((executed & 0x2003L) != 0 && fuelViewModel != null && fuelViewModel.getFilter(0) == null) {
                primaryVisibility = 8;
            }
            // icon of the first filter
            if ((executed & 0x2011L) != 0 && fuelViewModel != null) {
                Filter fuelFilter = fuelViewModel.getFilter(0);
                if (fuelFilter != null) {
                    firstIconUri = fuelFilter.getIconOn();
                }
            }
            if ((executed & 0x2021L) != 0 && fuelViewModel != null) {
                fuelLabel = fuelViewModel.getFuelLabel();
            }
        }

        if ((executed & 0x2011L) != 0) {
            // All three icons load through the same helper with a drawable from the same resource,
            // fetched from each view's own context. A null URI, as for a missing filter, is passed
            // on as is.
            BindingAdapters.loadImage(logoView, null, null, firstIconUri, 0, ContextCompat.getDrawable(logoView.getContext(), 2131231137), null, null);
        }
        if ((executed & 0x2041L) != 0) {
            // nameView receives the first price, priceView the second and priceLabel the third.
            TextViewBindingAdapter.setText(this.nameView, firstPrice);
        }
        if ((executed & 0x2081L) != 0) {
            BindingAdapters.loadImage(iconView, null, null, resourceUri, 0, ContextCompat.getDrawable(iconView.getContext(), 2131231137), null, null);
        }
        if ((executed & 0x2201L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, secondPrice);
        }
        if ((executed & 0x2401L) != 0) {
            BindingAdapters.loadImage(badgeIcon, null, null, badgeUri, 0, ContextCompat.getDrawable(badgeIcon.getContext(), 2131231137), null, null);
        }
        if ((executed & 0x3001L) != 0) {
            // Worked case: notifying field 55 sets only 0x1000. Only this mask (0x3001) and its
            // compute branch match, so priceLabel is the one view rewritten.
            TextViewBindingAdapter.setText(this.priceLabel, thirdPrice);
        }
        if ((0x2003L & executed) != 0) {
            // Without a holder, all three groups are set to 0 and so shown.
            priceGroup.setVisibility(primaryVisibility);
        }
        if ((executed & 0x2005L) != 0) {
            detailGroup.setVisibility(secondaryVisibility);
        }
        if ((executed & 0x2009L) != 0) {
            thirdGroup.setVisibility(tertiaryVisibility);
        }
        if ((executed & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.fuelLabel, fuelLabel);
        }
        if ((executed & 0x2101L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, detail);
        }
        if ((executed & 0x2801L) != 0) {
            // Like the other texts, the footer is set to null when no holder is set.
            TextViewBindingAdapter.setText(this.footerView, footerLabel);
        }
    }
}
