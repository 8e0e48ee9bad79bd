/*
 * Binds a dialog layout to a FrotaSupplyViewModel: the enabled state of a Lottie animation view, a
 * title taken from the item's title LiveData, click listeners on the info, cancel and diagnostics
 * views, and the visibility of a content container and of the included loading binding's q.
 * setItem, P with id 236 and H callbacks each only OR a bit into mDirtyFlags. z later snapshots
 * and clears the mask and touches only the views whose bits are set. E, D, N and z also forward to
 * the included binding, so the two bindings stay in step.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.frota.FrotaActionClickListener;
import app.frota.FrotaSupplyViewModel;

public class DetailsBinding extends LottieDialogBaseBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout mboundView0;
    public final LoadingBinding2 detailsLoadingLayout;
    /**
     * The bits are: 0x1 for the title LiveData, 0x2 for the item object, 0x4, 0x8 and 0x10 for
     * item fields 136, 238 and 97, and 0x20 for the full refresh requested by E. The initial -1
     * keeps every bit set until the constructor's E call.
     */
    public long mDirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(19);
        // The root in slot 0 includes the view_loading layout at slot 8 of the bindings array.
        // viewsWithIds places views that are found only by id in slots 9 to 18.
        includes.setIncludes(0, new String[]{"view_loading"}, new int[]{8}, new int[]{2131558684});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362726, 9);
        viewsWithIds.put(2131362330, 10);
        viewsWithIds.put(2131362229, 11);
        viewsWithIds.put(2131362432, 12);
        viewsWithIds.put(2131362154, 13);
        viewsWithIds.put(2131362893, 14);
        viewsWithIds.put(2131362891, 15);
        viewsWithIds.put(2131362897, 16);
        viewsWithIds.put(2131362892, 17);
        viewsWithIds.put(2131362646, 18);
    }

    public DetailsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.G(root, 19, includes, viewsWithIds));
    }

    private DetailsBinding(View root, Object[] bindings) {
        // The superclass receives the animation, title, info button, cancel button and the two
        // diagnostics views from their slots. The setTag calls below reach these views through the
        // inherited fields.
        super(null, root, (LottieAnimationView) bindings[1], (TextView) bindings[6], (Button) bindings[4], (Button) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        TextView titleView = (TextView) bindings[6];
        Button infoButton = (Button) bindings[4];
        Button cancelButton = (Button) bindings[7];
        TextView diagnosticsView = (TextView) bindings[3];
        TextView diagnosticsLabel = (TextView) bindings[2];
        TextView messageView = (TextView) bindings[13];
        TextView subtitleView = (TextView) bindings[11];
        Guideline guidelineStart = (Guideline) bindings[10];
        LinearLayout contentLayout = (LinearLayout) bindings[12];
        TextView footerView = (TextView) bindings[18];
        Guideline guidelineTop = (Guideline) bindings[9];
        Guideline guidelineEnd = (Guideline) bindings[15];
        LinearLayout actionsLayout = (LinearLayout) bindings[17];
        Guideline guidelineBottom = (Guideline) bindings[14];
        ImageView iconView = (ImageView) bindings[16];
        this.animationView.setTag(null);
        this.titleView.setTag(null);
        this.infoButton.setTag(null);
        this.cancelButton.setTag(null);
        this.diagnosticsView.setTag(null);
        this.diagnosticsLabel.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.detailsLoadingLayout = (LoadingBinding2) bindings[8];
        if (this.detailsLoadingLayout != null) {
            this.detailsLoadingLayout.v = this;
        }
        this.mboundView0 = (ConstraintLayout) bindings[5];
        this.mboundView0.setTag(null);
        O(root);
        E();
    }

    @Override
    public final void E() {
        synchronized (this) {
                // Replaces the mask instead of ORing into it. Any pending bits collapse into 0x20,
                // which every mask tested in z includes.
                mDirtyFlags = 0x20L;
        }
        detailsLoadingLayout.E();
        J();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts, so the pair reports as dirty
        // if either binding is.
        if (detailsLoadingLayout.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable)  {
        boolean variableSet = true;
        // 236 is the only variable id this binding accepts. Any other id stores nothing and
        // returns false.
        if (236 == variableId) {
            setItem((FrotaSupplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(FrotaSupplyViewModel Item) {
        // Registers the item under local field id 1, the id that H routes to onChangeItem.
        R(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void N(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        detailsLoadingLayout.N(lifecycleOwner);
    }
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 1 :
                return onChangeItem((FrotaSupplyViewModel) object, fieldId);
            case 0 :
                androidx.lifecycle.LiveData itemTitle = (androidx.lifecycle.LiveData) object;
                return onChangeItemTitle(fieldId);
        }
        return false;
    }
    private boolean onChangeItem(FrotaSupplyViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed, so it sets the same 0x2 bit as setItem and
        // every item-dependent view is recomputed. Each of the other ids sets one bit that only
        // one group of views reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitle(int fieldId) {
        // Only field id 0 counts for the LiveData. The 0x1 bit makes z re-read just the title
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FrotaSupplyViewModel item = this.item;
        FrotaActionClickListener infoListener;
        FrotaActionClickListener diagnosticsListener;
        FrotaActionClickListener cancelListener;
        String itemTitleGetValue;
        int contentVisibility;
        int androidxDatabindingViewDataBindingSafeUnboxItemProgressVisibility;
        boolean itemCancelEnabled;
        // Each dirty bit marks a changed source; only the views depending on it are rebound.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Example: if only field 238 changed, dirtyFlags is 0x8. Because 0x8 & 0x22 is 0, the
            // listeners are not rebuilt, while 0x8 & 0x2a is nonzero and the container visibility
            // is recomputed.
            if ((dirtyFlags & 0x22L) != 0L && item != null) {
                // Each listener pairs the item with an action number: 1 for info, 2 for
                // diagnostics, 0 for cancel. With a null item all three become null, which removes
                // the earlier listeners.
                infoListener = new FrotaActionClickListener(item, 1);
                diagnosticsListener = new FrotaActionClickListener(item, 2);
                cancelListener = new FrotaActionClickListener(item, 0);
            } else {
                infoListener = null;
                diagnosticsListener = null;
                cancelListener = null;
            }
            if ((dirtyFlags & 0x32L) != 0L && item != null) {
                androidxDatabindingViewDataBindingSafeUnboxItemProgressVisibility = item.progressVisibility;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxItemProgressVisibility = 0;
            }
            if ((dirtyFlags & 0x26L) != 0L && item != null) {
                itemCancelEnabled = item.cancelEnabled;
            } else {
                itemCancelEnabled = false;
            }
            if ((dirtyFlags & 0x23L) != 0L) {
                androidx.lifecycle.LiveData itemTitle;
                if (item != null) {
                    itemTitle = item.title;
                } else {
                    itemTitle = null;
                }
                // Runs whenever the title group is dirty and passes null for a null item, so slot
                // 0 follows whichever title LiveData the current item holds.
                Q(0, itemTitle);
                if (itemTitle != null) {
                    itemTitleGetValue = (String) itemTitle.getValue();
                } else {
                    itemTitleGetValue = null;
                }
            } else {
                itemTitleGetValue = null;
            }
            if ((dirtyFlags & 0x2aL) != 0L && item != null) {
                // 0 is View.VISIBLE and 8 is View.GONE. A null item leaves the container visible.
                contentVisibility = item.isContentVisible() ? 0 : 8;
            } else {
                contentVisibility = 0;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxItemProgressVisibility = 0;
            contentVisibility = 0;
            infoListener = null;
            diagnosticsListener = null;
            itemCancelEnabled = false;
            cancelListener = null;
            itemTitleGetValue = null;
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            // cancelEnabled sets the enabled state of the animation view. A null item gives false.
            BindingAdapters.setEnabled(this.animationView, null, itemCancelEnabled);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, itemTitleGetValue);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.infoButton.setOnClickListener(infoListener);
            this.cancelButton.setOnClickListener(cancelListener);
            this.diagnosticsView.setOnClickListener(diagnosticsListener);
            // The diagnostics value view and its label share one listener, so tapping either one
            // reports action 2.
            this.diagnosticsLabel.setOnClickListener(diagnosticsListener);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // A null item gives 0, which is View.VISIBLE.
            this.detailsLoadingLayout.q.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemProgressVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.mboundView0.setVisibility(contentVisibility);
        }
        // Runs on every pass, whatever bits were set.
        this.detailsLoadingLayout.A();
    }
}
