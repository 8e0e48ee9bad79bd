/*
 * Binds a loyalty view model to one button and an included loading layout. Each LiveData derived
 * from the state is given to Q under its own local field id, and H turns a change on ids 0 to 4
 * into bits 0x1 to 0x10. setItemState sets 0x20 and E sets 0x40. z takes and clears the mask under
 * the lock, recomputes each value whose mask overlaps the pending bits, applies it to the button
 * or the loading view, and finally calls A on the included binding. D, E and N also forward the
 * same call to the included loading binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.ui.listener.ClickHandler;
import app.consumption.ProfileSourceMerger;
import app.presentation.util.SingleEventLiveData;
import app.presentation.home.LoyaltyViewModel;
import app.presentation.home.ReceiptBindingMapper;

public final class ListButtonBinding extends BaseItemBinding2 {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 3 of the view array. D, E, N and z call it without a null check, so the
     * layout must contain the include.
     */
    public final LoadingBinding2 loadingBinding;

    public ListButtonBinding(View view) {
        this(view, ViewDataBinding.G(view, 5, INCLUDES, VIEW_IDS));
    }

    /**
     * Array slots are 0 root layout, 1 the button, 2 an optional footer view, 3 the included
     * loading binding, and 4 the recycler view passed to the superclass.
     */
    private ListButtonBinding(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1], (RecyclerView) bindings[4]);
        Object footer = bindings[2];
        if (footer != null) {
            ViewTagHelper.bind((View) footer);
        }
        this.mButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (LoadingBinding2) bindings[3];
        if (loadingBinding != null) {
            loadingBinding.v = this;
        }
        O(view);
        E();
    }

    /**
     * This binding's own bits are checked first under the lock. If none is pending, the result is
     * whatever the included loading binding's D returns.
     */
    @Override
    public final boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            // 0x40 is the full-invalidation bit and is part of every mask in z.
            mDirtyFlags = 64L;
        }
        loadingBinding.E();
        J();
    }

    /**
     * Local field ids match the Q calls in z: 0 enabled flag, 1 alpha, 2 visibility merger, 3
     * points LiveData, 4 text merger. Case 4 is handled inline with bit 0x10. Only fieldId 0
     * counts; any other id returns false.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeData(fieldId);
            case 1:
                return onChangeAlphaLiveData(fieldId);
            case 2:
                return onChangeTextLiveData(fieldId);
            case 3:
                return onChangeLiveData(fieldId);
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeAlphaLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTextLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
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

    public final boolean onChangeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        loadingBinding.N(lifecycleOwner);
    }

    @Override
    public final boolean P(int variableId, Object variable) {
        boolean variableSet;
        if (236 == variableId) {
            setItemState((LoyaltyViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The state is stored without a call to R, and only bit 0x20 is set. All five masks in z
     * contain 0x20, so every value is recomputed on the next pass.
     */
    @Override
    public final void setItemState(LoyaltyViewModel itemState) {
        this.mState = itemState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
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
        LoyaltyViewModel state = mState;
        float model_presentToOpaqueAlpha = 0.0f;
        boolean model_presentToEnabled;
        int model_estimateStateToOptionsMapVisibility;
        int model_loyaltyStateToOptionsMapVisibility;
        int model_optionsMapToText;
        ClickHandler model_cardDeleteAction;
        // 0x61 covers the enabled flag and click action (bits 0, 5, 6), 0x62 the alpha, 0x64 the
        // button visibility, 0x68 the loading view visibility and 0x70 the button text. 0x7f is
        // their union. For example, an alpha emit sets 0x2, which overlaps only 0x62, so setAlpha
        // is the only setter that runs.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData model_presentToEnabledLiveData;
                if (state != null) {
                    // The click action is read only in this branch. When another mask triggers the
                    // pass it stays null, but it is then not applied either, because the apply
                    // step uses the same 0x61 guard.
                    model_cardDeleteAction = state.retryAction;
                    // The enabled flag and the alpha both come from discountState, through
                    // separate distinctUntilChanged chains, so each rebind of these bits builds
                    // new LiveData objects.
                    model_presentToEnabledLiveData = Transformations.map(Transformations.distinctUntilChanged(state.discountState), ReceiptBindingMapper.PRESENT_FLAG);
                } else {
                    model_cardDeleteAction = null;
                    model_presentToEnabledLiveData = null;
                }
                Q(0, model_presentToEnabledLiveData);
                // ViewDataBinding.M gives false for null, so the button stays disabled until the flag emits.
                model_presentToEnabled = ViewDataBinding.M(model_presentToEnabledLiveData != null ? (Boolean) model_presentToEnabledLiveData.getValue() : null);
            } else {
                model_cardDeleteAction = null;
                model_presentToEnabled = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData model_presentToOpaqueAlphaLiveData;
                if (state != null) {
                    model_presentToOpaqueAlphaLiveData = Transformations.map(Transformations.distinctUntilChanged(state.discountState), ReceiptBindingMapper.ALPHA_IF_PRESENT);
                } else {
                    model_presentToOpaqueAlphaLiveData = null;
                }
                Q(1, model_presentToOpaqueAlphaLiveData);
                // ViewDataBinding.K gives 0.0f for null, which makes the button fully transparent until a
                // value arrives.
                model_presentToOpaqueAlpha = ViewDataBinding.K(model_presentToOpaqueAlphaLiveData != null ? (Float) model_presentToOpaqueAlphaLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                SingleEventLiveData model_estimateStateToOptionsMapVisibilityLiveData;
                if (state != null) {
                    MutableLiveData loyaltyState = state.loyaltyState;
                    MutableLiveData estimateState = state.estimateState;
                    // Two sources feed one SingleEventLiveData. Each ProfileSourceMerger gets its
                    // own holder first and the other holder second, so both callbacks share the
                    // same two ObjectRef holders. The two mergers differ only in that order and in
                    // the trailing 6 or 7.
                    model_estimateStateToOptionsMapVisibilityLiveData = new SingleEventLiveData(1);
                    kotlin.jvm.internal.Ref.ObjectRef loyaltyValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.internal.Ref.ObjectRef estimateValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    model_estimateStateToOptionsMapVisibilityLiveData.addSource(loyaltyState, new ProfileSourceMerger(loyaltyValue, estimateValue, model_estimateStateToOptionsMapVisibilityLiveData, 6));
                    model_estimateStateToOptionsMapVisibilityLiveData.addSource(estimateState, new ProfileSourceMerger(estimateValue, loyaltyValue, model_estimateStateToOptionsMapVisibilityLiveData, 7));
                } else {
                    model_estimateStateToOptionsMapVisibilityLiveData = null;
                }
                Q(2, model_estimateStateToOptionsMapVisibilityLiveData);
                model_estimateStateToOptionsMapVisibility = ViewDataBinding.L(model_estimateStateToOptionsMapVisibilityLiveData != null ? (Integer) model_estimateStateToOptionsMapVisibilityLiveData.getValue() : null);
            } else {
                model_estimateStateToOptionsMapVisibility = 0;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData model_loyaltyStateToOptionsMapVisibilityLiveData;
                if (state != null) {
                    // pointsLiveData is called on each pass, and its integer drives the loading
                    // view, not the button.
                    model_loyaltyStateToOptionsMapVisibilityLiveData = state.pointsLiveData();
                } else {
                    model_loyaltyStateToOptionsMapVisibilityLiveData = null;
                }
                Q(3, model_loyaltyStateToOptionsMapVisibilityLiveData);
                model_loyaltyStateToOptionsMapVisibility = ViewDataBinding.L(model_loyaltyStateToOptionsMapVisibilityLiveData != null ? (Integer) model_loyaltyStateToOptionsMapVisibilityLiveData.getValue() : null);
            } else {
                model_loyaltyStateToOptionsMapVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                SingleEventLiveData model_optionsMapToTextLiveData;
                if (state != null) {
                    MutableLiveData loyaltyState = state.loyaltyState;
                    MutableLiveData estimateState = state.estimateState;
                    // Built like the visibility merger but with 8 and 9, so the text and the
                    // visibility come from separate merged LiveData over the same two states.
                    model_optionsMapToTextLiveData = new SingleEventLiveData(1);
                    kotlin.jvm.internal.Ref.ObjectRef loyaltyValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.internal.Ref.ObjectRef estimateValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    model_optionsMapToTextLiveData.addSource(loyaltyState, new ProfileSourceMerger(loyaltyValue, estimateValue, model_optionsMapToTextLiveData, 8));
                    model_optionsMapToTextLiveData.addSource(estimateState, new ProfileSourceMerger(estimateValue, loyaltyValue, model_optionsMapToTextLiveData, 9));
                } else {
                    model_optionsMapToTextLiveData = null;
                }
                Q(4, model_optionsMapToTextLiveData);
                model_optionsMapToText = ViewDataBinding.L(model_optionsMapToTextLiveData != null ? (Integer) model_optionsMapToTextLiveData.getValue() : null);
            } else {
                model_optionsMapToText = 0;
            }
        } else {
            model_presentToOpaqueAlpha = 0.0f;
            model_estimateStateToOptionsMapVisibility = 0;
            model_loyaltyStateToOptionsMapVisibility = 0;
            model_presentToEnabled = false;
            model_optionsMapToText = 0;
            model_cardDeleteAction = null;
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            // TextView.setText(int) takes this integer as a string resource id.
            this.mButton.setText(model_optionsMapToText);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            this.mButton.setEnabled(model_presentToEnabled);
            // The enabled flag is also passed as the clickable argument of setOnClick, so
            // clickability follows the enabled state.
            ViewBindingAdapter.setOnClick(this.mButton, model_cardDeleteAction, model_presentToEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0L && ViewDataBinding.z >= 11) {
            this.mButton.setAlpha(model_presentToOpaqueAlpha);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.mButton.setVisibility(model_estimateStateToOptionsMapVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.loadingBinding.loadingView.setVisibility(model_loyaltyStateToOptionsMapVisibility);
        }
        // Runs on every pass, even when none of this binding's bits was pending.
        loadingBinding.A();
    }

    static {
        // Layout slot 0 includes view_loading at array index 3. VIEW_IDS places two further views
        // at indices 2 and 4.
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"view_loading"}, new int[]{3}, new int[]{2131558684});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362796, 2);
        VIEW_IDS.put(2131362643, 4);
    }
}
