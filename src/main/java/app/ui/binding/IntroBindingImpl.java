/*
 * Binds a list view model to the intro screen. The image's visibility follows a mapped LiveData,
 * and the pager indicator shows only when there are several items. The image and the button share
 * one click dispatcher, the button can turn invisible, and the animation gets a title. Each source
 * of change sets its own bit in mDirtyFlags. z reads and clears that mask under the lock, then
 * recomputes and applies only the parts whose mask overlaps the pending bits. Bit 0x20, set by E,
 * is in every mask, so a full invalidation refreshes everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;

import app.coupon.barcode.ClickDispatcher;
import app.map.BooleanToVisibility;
import app.map.ListViewModel;

public final class IntroBindingImpl extends IntroBinding {

    /**
     * Maps two layout view ids to slots 6 and 7 of the view array; slot 7 becomes the pager given
     * to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362143, 6);
        VIEW_IDS.put(2131361877, 7);
    }

    public long mDirtyFlags = -1L;

    public IntroBindingImpl(View view) {
        this(view, ViewDataBinding.G(view, 8, null, VIEW_IDS));
    }

    /**
     * Array slots are 0 root layout, 1 animation, 2 indicator, 3 image, 4 button, 7 pager. Slot 5
     * is handed to ViewTagHelper only when it is present.
     */
    private IntroBindingImpl(View view, Object[] bindings) {
        super(null, view, (LottieAnimationView) bindings[1], (ViewPager) bindings[7], (IndefinitePagerIndicator) bindings[2], (ImageView) bindings[3], (Button) bindings[4]);
        this.animationView.setTag(null);
        this.pagerIndicator.setTag(null);
        this.imageView.setTag(null);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (bindings[5] != null) {
            ViewTagHelper.bind((View) bindings[5]);
        }
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void E() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        J();
    }

    /**
     * Local field 0 is the mapped visibility LiveData, and its fieldId 0 sets bit 0x1. Local field
     * 1 is the item: fieldId 0 sets 0x2, and properties 225, 230 and 231 set 0x4, 0x8 and 0x10.
     * For example, property 230 sets 0x8, which overlaps only the indicator mask 0x2a, so only the
     * indicator's visibility is recomputed.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeData(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                if (fieldId == 225) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                if (fieldId == 230) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                if (fieldId == 231) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable) {
        boolean variableSet;
        if (236 == variableId) {
            setItem((ListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ListViewModel item) {
        // Uses local field id 1, the id H routes to item property changes.
        R(1, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListViewModel model = mItem;
        int model_enabledVisibility;
        int model_indicatorVisibility;
        ClickDispatcher model_alertAction;
        int model_buttonVisibility;
        String model_dataToAnimationTitle;
        // 0x3f is the union of every mask below. When none of its bits is pending, all values keep
        // their defaults and no guarded step applies them.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x23L) != 0L) {
                LiveData model_enabledLiveData;
                // A new mapped LiveData is built on each pass through this branch and given to Q
                // as local field 0. Without an item it is null, and the visibility becomes
                // whatever L returns for null.
                if (model != null) {
                    model_enabledLiveData = Transformations.map(model.enabledLiveData, new BooleanToVisibility());
                } else {
                    model_enabledLiveData = null;
                }
                Q(0, model_enabledLiveData);
                model_enabledVisibility = ViewDataBinding.L(model_enabledLiveData != null ? (Integer) model_enabledLiveData.getValue() : null);
            } else {
                model_enabledVisibility = 0;
            }
            if ((dirtyFlags & 0x2aL) != 0L && model != null) {
                ArrayList items = model.items;
                // The indicator is hidden unless there is more than one page
                if (items == null || items.size() <= 1) {
                    model_indicatorVisibility = 8;
                } else {
                    model_indicatorVisibility = 0;
                }
            } else {
                model_indicatorVisibility = 0;
            }
            if ((dirtyFlags & 0x22L) != 0L && model != null) {
                model_alertAction = new ClickDispatcher(20, model);
            } else {
                model_alertAction = null;
            }
            // The button becomes INVISIBLE (4) only when an item exists and isExpanded returns
            // false. With no item it stays VISIBLE (0).
            model_buttonVisibility = (dirtyFlags & 0x32L) != 0L && model != null && !model.isExpanded() ? 4 : 0;
            // Refreshed for the item bit, property 225 or a full invalidation. With no item the
            // title is null and is still passed to setTitle.
            model_dataToAnimationTitle = (dirtyFlags & 0x26L) != 0L && model != null ? model.getAnimationTitle() : null;
        } else {
            model_dataToAnimationTitle = null;
            model_alertAction = null;
            model_enabledVisibility = 0;
            model_indicatorVisibility = 0;
            model_buttonVisibility = 0;
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            BindingAdapters.setTitle(this.animationView, model_dataToAnimationTitle, false);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.pagerIndicator.setVisibility(model_indicatorVisibility);
        }
        // One dispatcher, built from 20 and the item, serves clicks on both the image and the
        // button. Without an item both listeners are cleared.
        if ((dirtyFlags & 0x22L) != 0L) {
            this.imageView.setOnClickListener(model_alertAction);
            this.button.setOnClickListener(model_alertAction);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            this.imageView.setVisibility(model_enabledVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.button.setVisibility(model_buttonVisibility);
        }
    }
}
