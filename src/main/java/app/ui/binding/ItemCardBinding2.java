/*
 * Binds a card row's CardViewModel to an icon, a label, an arrow image, a value text and a click
 * target on the root layout, using a dirty-bit scheme. H turns a change in one of six registered
 * LiveData slots into one bit, setItem sets bit 64 and E sets bit 128. z takes a snapshot of the
 * bits, re-reads only the LiveData whose masks match, and writes the affected views. The item
 * itself is never registered for observation, so its LiveData are replaced only through setItem.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import prio.app.R;
import app.items.CardViewModel;

public final class ItemCardBinding2 extends ItemRowBinding {
    /**
     * Starts at 0, so nothing is pending until E or setItem runs. Bit 128 means a full rebind and
     * bit 64 a new item.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_info, 5);
    }

    public ItemCardBinding2(androidx.databinding.DataBindingComponent component, View root, ImageView iconView, TextView labelView, ImageView arrowView,
            TextView valueView, ConstraintLayout rootLayout) {
        super(component, root, iconView, labelView, arrowView, valueView, rootLayout);
    }

    /**
     * Only this binding's own bits count; there is no included binding to ask.
     */
    @Override
    public final boolean D() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void E() {
        synchronized (this) {
            // 128 is in every mask of z, so the next pass re-reads all six LiveData.
            dirtyFlags = 128;
        }
        J();
    }

    /**
     * Slots follow z's registrations: slot 0 is the image (bit 1), 1 the icon visibility (2), 2
     * the action (4), 3 the label (8), 4 the action-enabled flag (16) and 5 the value resource
     * (32). Any change id other than 0 is ignored.
     */
    @Override
    public final boolean H(int localFieldId, int i, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeItemImage(i);
            case 1:
                return onChangeItemBody(i);
            case 2:
                return onChangeItemTitle(i);
            case 3:
                return onChangeItemSubtitle(i);
            case 4:
                return onChangeItemFavorite(i);
            case 5:
                if (i == 0) {
                    synchronized(this) {
                        dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setItem((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item is not passed to updateRegistration, so its own property changes are not observed,
     * only the LiveData that z registers. A null item unregisters every slot on the next pass and
     * leaves the views at defaults.
     */
    @Override
    public final void setItem(CardViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(236);
        J();
    }

    public final boolean onChangeItemFavorite(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemTitle(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemImage(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemSubtitle(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemBody(int id) {
        if (id == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags = 0L;
        Integer imageResId = null;
        Integer valueResId = null;
        View.OnClickListener action = null;
        boolean actionVisible = false;
        int labelVisibility = 0;
        String itemTitle = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardViewModel item = this.item;
        if ((255L & dirtyFlags) != 0) {
            // 193 is 128|64|1; the resource id stays null when the item or its value is missing.
            if ((193L & dirtyFlags) != 0) {
                final LiveData<?> imageData = item != null
                        ? item.getImage()
                        : null;
                updateLiveDataRegistration(0, imageData);
                if (imageData != null) {
                    imageResId = (Integer) imageData.getValue();
                }
            }
            // 194 is 128|64|2; safeUnbox gives 0 for a missing value.
            if ((194L & dirtyFlags) != 0) {
                final LiveData<?> visibilityData = item != null
                        ? item.getIconVisibility()
                        : null;
                updateLiveDataRegistration(1, visibilityData);
                labelVisibility = ViewDataBinding.safeUnbox(visibilityData != null
                        ? (Integer) visibilityData.getValue()
                        : null);
            }
            // 200 is 128|64|8, with bit 8 as the label slot's change bit.
            if ((200L & dirtyFlags) != 0) {
                final LiveData<?> labelData = item != null
                        ? item.getLabel()
                        : null;
                updateLiveDataRegistration(3, labelData);
                if (labelData != null) {
                    itemTitle = (String) labelData.getValue();
                }
            }
            // 224 is 128|64|32.
            if ((224L & dirtyFlags) != 0) {
                final LiveData<?> valueData = item != null
                        ? item.getValueRes()
                        : null;
                updateLiveDataRegistration(5, valueData);
                if (valueData != null) {
                    valueResId = (Integer) valueData.getValue();
                }
            }
            // The action and its enabled flag share one mask because setOnClick takes both. A
            // change to either re-reads and re-registers slots 2 and 4, and safeUnbox gives false
            // for a null flag.
            if ((212L & dirtyFlags) != 0) {
                final LiveData<?> actionData = item != null
                        ? item.getAction()
                        : null;
                updateLiveDataRegistration(2, actionData);
                if (actionData != null) {
                    action = (View.OnClickListener) actionData.getValue();
                }
                final LiveData<?> enabledData = item != null
                        ? item.getActionEnabled()
                        : null;
                updateLiveDataRegistration(4, enabledData);
                actionVisible = ViewDataBinding.safeUnbox(enabledData != null
                        ? (Boolean) enabledData.getValue()
                        : null);
            }
            if ((194L & dirtyFlags) != 0) {
                // The visibility value goes to iconView, while the image resource goes to
                // arrowView below.
                this.iconView.setVisibility(labelVisibility);
            }
            if ((200L & dirtyFlags) != 0) {
                TextViewBindingAdapter.setText(labelView, itemTitle);
            }
            if ((193L & dirtyFlags) != 0) {
                BindingAdapters.loadImage(arrowView, imageResId, null, null, 0, null, null, null);
            }
            if ((224L & dirtyFlags) != 0) {
                BindingAdapters.setTextRes(valueView, valueResId);
            }
            if ((212L & dirtyFlags) != 0) {
                // setOnClick installs the listener and sets clickable from actionVisible, so a
                // false flag leaves the row not clickable even when it has a listener.
                ViewBindingAdapter.setOnClick(rootLayout, action, actionVisible);
            }
        }
    }
}
