/*
 * Binds a FrotaPinViewModel to a suffixed text input and a submit button. The pinError value goes
 * to the input text, buildState() enables the button and its click handler, and buildState()
 * mapped through FrotaStatusFunction.alphaFromEnabled sets the button alpha. setSuffixModel
 * registers the model under local field 3 and sets bit 0x8. z re-reads each LiveData and passes it
 * to Q under local fields 0 to 2, and H turns later changes of those fields into bits 0x1, 0x2 and
 * 0x4. Each view update runs only when its own bit, the model bit or the initial bit 0x10 is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import app.coupon.barcode.ClickDispatcher;
import app.frota.FrotaPinViewModel;
import app.frota.FrotaStatusFunction;
import androidx.databinding.InverseBindingListener;
import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

public final class SuffixInputBinding3 extends SuffixInputBinding2Impl  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.warning_msg, 3);
        sViewsWithIds.put(R.id.send_btn, 4);
    }
    // never assigned here, so the text watcher is bound without a listener
    public InverseBindingListener inputandroidTextAttrChanged;
    // The model as the setter stores it for executeBindings (also kept in the base's suffixModel).
    public FrotaPinViewModel mSuffixModel;

    public SuffixInputBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, TextInputEditTextWithSuffix input,
            TextInputLayout inputLayout, Button submitBtn) {
        // The constructor takes ready views and does not call E, and mDirtyFlags has no
        // initializer, so nothing is pending until E or setSuffixModel runs.
        super(bindingComponent, root, input, inputLayout, submitBtn);
    }

    @Override
    public final void E() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        J();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean P(int variableId, Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setSuffixModel((FrotaPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSuffixModel(FrotaPinViewModel SuffixModel) {
        // Local field 3 is the model itself; H case 3 sets 0x8 again when that registration
        // reports field id 0. Bit 0x8 is in all three masks of z, so a new model re-reads every
        // value.
        R(3, SuffixModel);
        this.mSuffixModel = SuffixModel;
        this.suffixModel = SuffixModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Local field ids match the Q calls in z: 0 is the buildState LiveData (bit 0x1), 1 the
        // pinError LiveData (0x2) and 2 the mapped alpha LiveData (0x4). The helper called for
        // case 0 sets 0x1 and the one called for case 2 sets 0x4. Only field id 0 marks a bit.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.LiveData SuffixModelBuildState = (androidx.lifecycle.LiveData) object;
                return onChangeSuffixModelOnAmountChanged(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData SuffixModelPinError = (androidx.lifecycle.MutableLiveData) object;
                return onChangeSuffixModelPinError(fieldId);
            }
            case 2 : {
                androidx.lifecycle.LiveData SuffixModelAlpha = (androidx.lifecycle.LiveData) object;
                return onChangeSuffixModelBuildState(fieldId);
            }
            case 3 : {
                FrotaPinViewModel SuffixModel = (FrotaPinViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeSuffixModelOnAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuffixModelPinError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuffixModelBuildState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        FrotaPinViewModel suffixModel = mSuffixModel;
        boolean suffixModelBuildStateSafeUnbox = false;
        ClickDispatcher suffixModelOnAmountChanged;
        String suffixModelPinErrorValue;
        float suffixModelAlphaFloat0f;

        // Each mask is one LiveData bit plus the model bit 0x8 and the initial bit 0x10: 0x19 for
        // buildState, 0x1a for pinError and 0x1c for alpha. For example, a pinError change sets
        // 0x2. Since 0x2 & 0x19 and 0x2 & 0x1c are 0, only the pinError block runs and only the
        // input text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.LiveData suffixModelBuildState;
                    if (suffixModel != null) {
                        // read suffixModel.onAmountChanged
                        suffixModelOnAmountChanged = suffixModel.onAmountChanged;
                        // read suffixModel.buildState()
                        suffixModelBuildState = suffixModel.buildState();
                    } else {
                        suffixModelOnAmountChanged = null;
                        suffixModelBuildState = null;
                    }
                    // Registered under local field 0, the id that H's case 0 handles; with no
                    // model, null is passed.
                    Q(0, suffixModelBuildState);

                    // With no model or no LiveData, null is given to M. M's result is used both
                    // for setEnabled and as the clickable flag passed to setOnClick.
                    suffixModelBuildStateSafeUnbox = androidx.databinding.ViewDataBinding.M(suffixModelBuildState != null ? (Boolean) suffixModelBuildState.getValue() : null);
            } else {
                suffixModelOnAmountChanged = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.lifecycle.LiveData suffixModelPinError;
                    if (suffixModel != null) {
                        // read suffixModel.pinError
                        suffixModelPinError = suffixModel.pinError;
                    } else {
                        suffixModelPinError = null;
                    }
                    Q(1, suffixModelPinError);

                    if (suffixModelPinError != null) {
                        suffixModelPinErrorValue = (String) suffixModelPinError.getValue();
                    } else {
                        suffixModelPinErrorValue = null;
                    }
            } else {
                suffixModelPinErrorValue = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.lifecycle.LiveData suffixModelAlpha;
                    if (suffixModel != null) {
                        // map suffixModel.buildState() through FrotaStatusFunction.alphaFromEnabled
                        suffixModelAlpha = androidx.lifecycle.Transformations.map(suffixModel.buildState(), FrotaStatusFunction.alphaFromEnabled);
                    } else {
                        suffixModelAlpha = null;
                    }
                    Q(2, suffixModelAlpha);

                    suffixModelAlphaFloat0f = androidx.databinding.ViewDataBinding.K(suffixModelAlpha != null ? (Float) suffixModelAlpha.getValue() : null);
            } else {
                suffixModelAlphaFloat0f = 0.0F;
            }
        } else {
            suffixModelOnAmountChanged = null;
            suffixModelPinErrorValue = null;
            suffixModelAlphaFloat0f = 0.0F;
        }
        // The defaults from the else branches (null text, null handler, false and 0f) are never
        // applied. Each apply block uses the same mask as its read block, so those defaults only
        // stand in when the block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.input, suffixModelPinErrorValue);
        }
        // Only the initial bit 0x10 matches here, so the text watcher is installed once per E and
        // not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.input, null, inputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.submitBtn.setEnabled(suffixModelBuildStateSafeUnbox);
            // The same flag enables the button and goes to setOnClick with the onAmountChanged
            // handler; with no model the handler is null.
            ViewBindingAdapter.setOnClick(this.submitBtn, suffixModelOnAmountChanged, suffixModelBuildStateSafeUnbox);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (androidx.databinding.ViewDataBinding.z >= 11) {
                this.submitBtn.setAlpha(suffixModelAlphaFloat0f);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): suffixModel.buildState()
        flag 1 (0x2L): suffixModel.pinError
        flag 2 (0x4L): suffixModel.buildState() mapped through alphaFromEnabled
        flag 3 (0x8L): suffixModel
        flag 4 (0x10L): null
    flag mapping end*/
}
