/*
 * Binds a ConsumptionsViewModel to a layout with a spinner, a Lottie animation, a guideline, two
 * frames and two included loading views. setViewModel, or a change in a watched model property or
 * LiveData, sets one bit in dirtyFlags. executeBindings then takes and clears the flags under the
 * lock, reads only the values whose bits are set, writes them to the matching views, and finally
 * runs both included bindings. Bit 256 marks a full rebind and is part of every write mask, so
 * invalidateAll refreshes each view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.receipts.ConsumptionsViewModel;

public final class ContentListBinding extends SpinnerListBinding {

    /**
     * Describes the 13-slot binding array: the view_loading layout is included twice under the
     * root, at slots 5 and 6.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(13);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_loading", "view_loading"}, new int[]{5, 6}, new int[]{2131558684, 2131558684});

        // Maps six view ids to array slots 7 through 12, so the constructor can read those views
        // from objArr.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131362242, 7);
        sparseIntArray.put(2131362910, 8);
        sparseIntArray.put(2131362909, 9);
        sparseIntArray.put(2131362027, 10);
        sparseIntArray.put(2131362239, 11);
        sparseIntArray.put(2131362118, 12);
    }

    /**
     * Starts with every bit set so the first pass computes everything. Bits 1, 2, 4 and 8 follow
     * the four LiveData registrations, 16 the loading view, 32 the view model, 64 and 128 two of
     * its properties, and 256 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final LoadingBinding2 loadingView;

    public ContentListBinding(View rootView) {
        this(rootView, ViewDataBinding.G(rootView, 13, INCLUDES, VIEWS));
    }

    private ContentListBinding(View view, Object[] objArr) {

        // The superclass receives nine views from the array, including objArr[5], one of the two
        // included loading bindings; objArr[6] is kept here as loadingView, and slots 12 and 7 are
        // only read into locals.
        super(null, view, (Spinner) objArr[10], (LottieAnimationView) objArr[4], (RecyclerView) objArr[11], (LoadingBinding2) objArr[5], (Guideline) objArr[2], (ConstraintLayout) objArr[3], (FrameLayout) objArr[1], (Spinner) objArr[9], (FrameLayout) objArr[8]);
        TextView bannerText = (TextView) objArr[12];
        ConstraintLayout bannerLayout = (ConstraintLayout) objArr[7];

        animation.setTag(null);
        // Each included binding is linked back to this one through mContainingBinding, first
        // loadingLayout and then loadingView.
        ViewDataBinding included = loadingLayout;
        if (included != null) {
            included.mContainingBinding = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        loadingView = (LoadingBinding2) objArr[6];
        if (loadingView != null) {
            loadingView.mContainingBinding = this;
        }
        guideline.setTag(null);
        container.setTag(null);
        frameLayout.setTag(null);
        setRootTag(view);
        // Narrows the flags to 256 and requests the first bind.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included loading binding
     * does. The flag is read under the same lock that executeBindings and the onChange methods
     * use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any partial flags with 256, which every mask in executeBindings contains, and
     * invalidates both included bindings, so the next pass rewrites every view here and in the
     * includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        loadingLayout.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change by local field id to the handler that sets its bit. Ids 0 to 3 match the
     * LiveData registrations made in executeBindings, 4 goes to onChangeLoadingView, 5 is the view
     * model registered by setViewModel, and other ids return false.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeModelSize(fieldId);
            case 1:
                return onChangeModelProgress(fieldId);
            case 2:
                return onChangeModelAlphaTarget(fieldId);
            case 3:
                return onChangeModelLabelVisibility(fieldId);
            case 4:
                return onChangeLoadingView(fieldId);
            case 5:
                return onChangeViewModel((ConsumptionsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the lifecycle owner on to both included bindings so they use the same owner as this
     * binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 236 is accepted; any other id returns false and leaves the binding
     * unchanged. A value that is not a ConsumptionsViewModel throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (236 == variableId) {
            setViewModel((ConsumptionsViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Registers the model under local id 5 so that its property changes reach H, then stores it
     * and sets bit 32. Every branch mask in executeBindings includes bit 32, so all values are
     * re-read on the next pass.
     */
    @Override
    public final void setViewModel(ConsumptionsViewModel viewModel) {
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Field 0 sets bit 32, the same bit as setViewModel, so all values are re-read. Field 135 sets
     * 64, which is read with isAnimating through mask 352, and field 97 sets 128, which is read
     * with progressVisibility through mask 416.
     */
    private boolean onChangeViewModel(ConsumptionsViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        if (fieldId == 135) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        if (fieldId == 97) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16 on a field 0 change; any other field returns false.
     */
    public final boolean onChangeLoadingView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through local id 1, the alphaTarget registration; bit 2 drives the guideline percent
     * through mask 290.
     */
    public final boolean onChangeModelProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through local id 2, the labelVisibility registration; bit 4 selects the frameLayout
     * visibility write through mask 292.
     */
    public final boolean onChangeModelAlphaTarget(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through local id 3, the containerVisibility registration; bit 8 drives the container
     * visibility through mask 296.
     */
    public final boolean onChangeModelLabelVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through local id 0, the sizeTarget registration; bit 1 drives the loadingLayout root
     * visibility through mask 289.
     */
    public final boolean onChangeModelSize(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots dirtyFlags and zeroes them under the lock, so changes that arrive during this pass
     * set fresh bits for the next one. For example, a change to property 97 alone leaves j = 128.
     * Then 128 & 495 is nonzero, but among the writes only mask 416 matches, so only loadingView's
     * root visibility is set from progressVisibility.
     */
    @Override
    public final void executeBindings() {

        boolean animationEnabled;
        float progressValue = 0.0f;
        ConsumptionsViewModel model;
        int sizeValue;
        int labelValue;
        int loadingVisibilityValue2;
        int containerVisibility;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        model = this.viewModel;
        // 495 is the union of every bit a write depends on except 16. When none of them is set,
        // all values keep their defaults and no write mask matches either.
        if ((495 & j) != 0) {
            // With no model, the visibility falls back to 0 and the animation flag to false.
            containerVisibility = (j & 416) != 0 && model != null ? model.progressVisibility : 0;
            animationEnabled = (j & 352) != 0 && model != null ? model.isAnimating() : false;
            if ((j & 289) != 0) {
                LiveData liveData;
                if (model != null) {
                    liveData = model.sizeTarget;
                } else {
                    liveData = null;
                }
                // Re-registering on each pass keeps the observation pointed at the current model's
                // LiveData, so a later change reaches H as local id 0 and sets bit 1.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null LiveData value into 0, so an unset sizeTarget yields
                // visibility 0.
                sizeValue = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                sizeValue = 0;
            }
            if ((j & 290) != 0) {
                LiveData liveData2;
                if (model != null) {
                    liveData2 = model.alphaTarget;
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                progressValue = ViewDataBinding.safeUnbox(liveData2 != null ? (Float) liveData2.getValue() : null);
            }
            if ((j & 292) != 0) {
                LiveData liveData3;
                if (model != null) {
                    liveData3 = model.labelVisibility;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                labelValue = ViewDataBinding.safeUnbox(liveData3 != null ? (Integer) liveData3.getValue() : null);
            } else {
                labelValue = 0;
            }
            if ((j & 296) != 0) {
                LiveData liveData4;
                if (model != null) {
                    liveData4 = model.containerVisibility;
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(3, liveData4);
                loadingVisibilityValue2 = ViewDataBinding.safeUnbox(liveData4 != null ? (Integer) liveData4.getValue() : null);
            } else {
                loadingVisibilityValue2 = 0;
            }
        } else {
            loadingVisibilityValue2 = 0;
            containerVisibility = 0;
            labelValue = 0;
            animationEnabled = false;
            sizeValue = 0;
            progressValue = 0.0f;
        }
        if ((j & 352) != 0) {
            BindingAdapters.setAnimationEnabled(animation, null, animationEnabled);
        }
        if ((j & 289) != 0) {
            loadingLayout.mRoot.setVisibility(sizeValue);
        }
        if ((j & 416) != 0) {
            loadingView.mRoot.setVisibility(containerVisibility);
        }
        if ((j & 290) != 0) {
            BindingAdapters.setGuidelinePercent(guideline, progressValue);
        }
        if ((j & 296) != 0) {
            container.setVisibility(loadingVisibilityValue2);
        }
        if ((j & 292) != 0) {
            frameLayout.setVisibility(labelValue);
        }
        // The included bindings run their own pending work after their root visibilities are set
        // here.
        loadingLayout.executePendingBindings();
        loadingView.executePendingBindings();
    }
}
