/*
 * Drives a list screen's loading animation, included loading layout and content group from a
 * TourPagingViewModel. setAnimationModel and H set bits in mDirtyFlags. z reads and clears the
 * bits, re-reads only the model values whose bits are dirty and pushes them to the views. The
 * included loading binding shares the cycle: E, D and N are forwarded to it, and z calls it after
 * this binding's own updates.
 */
package app.ui.binding;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.map.BaseObservableViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import viewmodels.TourPagingViewModel;
import views.ViewTagHelper;

public final class ListFragmentBinding extends bindings.LottieListBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Include slot 0 puts view_loading at binding index 4, which is the slot later cast to
        // LoadingBinding2.
        sIncludes.setIncludes(0,
            new String[] {"view_loading"},
            new int[] {4},
            new int[] {R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_list, 5);
        sViewsWithIds.put(R.id.station_list, 6);
    }
    // views
    public final LoadingBinding2 mboundView1;
    public final Group mboundView2;

    public ListFragmentBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.G(root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the child views mapped from the root layout.
    private ListFragmentBinding(View root, Object[] bindings) {
        // Slots in bindings: 0 is the root, 1 the content Group, 2 the animation view, 3 a view
        // passed to ViewTagHelper.bind, 4 the included loading binding and 5 the RecyclerView
        // handed to the base.
        super(null, root
                , (RecyclerView) bindings[5], (LottieAnimationView) bindings[2]);
        this.animationView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object included = bindings[3];
        if (included != null) {
            ViewTagHelper.bind((View) included);
        }
        this.mboundView1 = (LoadingBinding2) bindings[4];
        if (this.mboundView1 != null) {
            this.mboundView1.v = this;
        }
        this.mboundView2 = (Group) bindings[1];
        this.mboundView2.setTag(null);
        O(root);
        E();
    }

    @Override
    public final void E() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included loading binding is reset in the same step, so both bindings start with
        // their initial pass pending.
        mboundView1.E();
        J();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so D is true when either binding has a
        // dirty bit.
        if (mboundView1.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setAnimationModel((TourPagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAnimationModel(TourPagingViewModel AnimationModel) {
        // Passes the model to R under local field id 0, the only local id that H reacts to.
        R(0, AnimationModel);
        this.animationModel = AnimationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void N(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        mboundView1.N(lifecycleOwner);
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Field id 0 marks the whole model dirty (0x1). Ids 47, 135 and 97 each mark one value:
        // 0x2 for content visibility, 0x4 for isContentVisible and 0x8 for progress visibility, as
        // the masks in z read them.
        if (localFieldId != 0) {
            return false;
        }
        TourPagingViewModel MainModel = (TourPagingViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseObservableViewModel mainModel = this.animationModel;
        boolean mainModelIsContentVisible = false;
        int mainModelContentVisibility = 0;
        int mainModelProgressVisibility = 0;

        // Each mask is one value's bit plus the model bit 0x1 and the initial bit 0x10: 0x19 for
        // progress visibility, 0x13 for content visibility and 0x15 for isContentVisible. With
        // flags 0x2, only content visibility is re-read and applied; a null model leaves the
        // defaults 0, 0 and false.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (mainModel != null) {
                        mainModelProgressVisibility = mainModel.progressVisibility;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (mainModel != null) {
                        mainModelContentVisibility = mainModel.contentVisibility;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (mainModel != null) {
                        mainModelIsContentVisible = mainModel.isContentVisible();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so the defaults are written only
        // when the model is null. Visibility 0 is View.VISIBLE, so a null model shows both the
        // progress view and the content group.
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.setLoading(this.animationView, null, mainModelIsContentVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.q.setVisibility(mainModelProgressVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView2.setVisibility(mainModelContentVisibility);
        }

        mboundView1.A();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainModel
        flag 1 (0x2L): mainModel.contentVisibility
        flag 2 (0x4L): mainModel.isContentVisible()
        flag 3 (0x8L): mainModel.progressVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
