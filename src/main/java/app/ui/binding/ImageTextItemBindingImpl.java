/*
 * Binds an ImageTextItemViewModel to a row. Four LiveData from the item drive the container's
 * click listener and clickable state, the icon's visibility and the title text. setItem, H and E
 * set bits in mDirtyFlags, and z takes and clears them, reads only the LiveData whose masks were
 * hit, passes each to Q under an index matching an H case, and writes just those views. E's bit 32
 * and setItem's bit 16 appear in every mask, so either one refreshes the whole row.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.items.ImageTextItemViewModel;



public final class ImageTextItemBindingImpl extends ImageTextItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362170, 3);
        sViewsWithIds.put(2131362176, 4);
        sViewsWithIds.put(2131362186, 5);
    }
    /**
     * Bits 1, 2, 4 and 8 come from H for indices 0 to 3, 16 from setItem and 32 from E. z uses
     * mask 53 for the click views, 50 for icon visibility and 56 for the title.
     */
    public long mDirtyFlags;

    public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon, TextView title,
            ConstraintLayout container) {
        super(bindingComponent, root, icon, title, container);
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
            this.mDirtyFlags = 32L;
        }

        this.J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0:
                return this.onChangeItemStateLiveData(fieldId);
            case 1:
                return this.onChangeItemTitleLiveData(fieldId);
            case 2:
                return this.onChangeItemLoadingLiveData(fieldId);
            case 3:
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }

                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean P(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(236 == variableId) {
            this.setItem((ImageTextItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setItem(@Nullable ImageTextItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(236);
        this.J();
    }

    public final boolean onChangeItemTitleLiveData(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeItemLoadingLiveData(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeItemStateLiveData(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageTextItemViewModel item = this.mItem;
        OnClickListener itemOnClickListener;
        boolean itemClickEnabled;
        int itemIconVisibility;
        String itemTitle;
        if((dirtyFlags & 63L) != 0) {
            if((dirtyFlags & 53L) != 0) {
                LiveData clickListenerLiveData;
                LiveData clickEnabledLiveData;
                // With a null item both LiveData are null, so the listener becomes null and the
                // enabled flag is whatever M returns for null.
                if(item != null) {
                    clickListenerLiveData = item.getClickListener();
                    clickEnabledLiveData = item.getClickEnabled();
                } else {
                    clickListenerLiveData = null;
                    clickEnabledLiveData = null;
                }
                this.Q(0, clickListenerLiveData);
                this.Q(2, clickEnabledLiveData);
                // Values are read once per pass with getValue, and a LiveData that holds no value
                // yet yields null here.
                itemOnClickListener = clickListenerLiveData != null ? (OnClickListener) clickListenerLiveData.getValue() : null;
                itemClickEnabled = ViewDataBinding.M(clickEnabledLiveData != null ? (Boolean) clickEnabledLiveData.getValue() : null);
            } else {
                itemOnClickListener = null;
                itemClickEnabled = false;
            }

            if((dirtyFlags & 50L) != 0) {
                LiveData iconVisibilityLiveData;
                if(item != null) {
                    iconVisibilityLiveData = item.getIconVisibility();
                } else {
                    iconVisibilityLiveData = null;
                }
                this.Q(1, iconVisibilityLiveData);
                itemIconVisibility = ViewDataBinding.L(iconVisibilityLiveData != null ? (Integer) iconVisibilityLiveData.getValue() : null);
            } else {
                itemIconVisibility = 0;
            }

            if((dirtyFlags & 56L) != 0) {
                LiveData titleLiveData;
                if(item != null) {
                    titleLiveData = item.getTitle();
                } else {
                    titleLiveData = null;
                }
                this.Q(3, titleLiveData);
                if(titleLiveData != null) {
                    itemTitle = (String) titleLiveData.getValue();
                } else {
                    itemTitle = null;
                }
            } else {
                itemTitle = null;
            }
        } else {
            itemOnClickListener = null;
            itemClickEnabled = false;
            itemIconVisibility = 0;
            itemTitle = null;
        }

        // Example: a title change sets bit 8, which hits only mask 56, so just setText runs and
        // the icon and click state are left as they were.
        if((dirtyFlags & 50L) != 0) {
            this.icon.setVisibility(itemIconVisibility);
        }

        if((dirtyFlags & 56L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }

        // setOnClick installs the listener and sets the container's clickable state from the
        // enabled flag in one call.
        if((dirtyFlags & 53L) != 0) {
            ViewBindingAdapter.setOnClick(this.container, itemOnClickListener, itemClickEnabled);
        }
    }
}
