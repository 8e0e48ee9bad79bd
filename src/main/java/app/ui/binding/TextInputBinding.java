/*
 * Binds a DigitFilterViewModel to a suffixed amount input and a confirm button. The digitsText
 * LiveData fills the input, two LiveData mapped from it decide whether confirm is enabled and how
 * opaque it is, and the model's digitsChangeListener becomes the confirm click handler.
 * setViewModel, H and E set bits in mDirtyFlags; z takes and clears them, rebuilds only the
 * LiveData whose mask was hit, and writes the matching views.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.dispatch2.CaseDispatchLambda;
import app.frota.ClickListener;
import app.presentation.home.DigitFilterViewModel;
import app.presentation.home.TransactionStatusMapper;

import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

import androidx.databinding.InverseBindingListener;

public final class TextInputBinding extends SuffixInputBindingImpl {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362796, 3);
        sViewsWithIds.put(2131361924, 4);
    }
    /**
     * Used only on a full refresh (bit 16), where it is passed as the last argument to
     * setTextWatcher on the input.
     */
    public InverseBindingListener mboundView1androidTextAttrChanged;
    /**
     * Bits 1, 2 and 4 come from H indices 0 to 2, 8 from setViewModel or H index 3, and 16 from E.
     * In z, mask 25 covers confirm enabled and click, 26 the text and 28 the alpha.
     */
    public long mDirtyFlags;

    public TextInputBinding(DataBindingComponent bindingComponent, View root, TextInputEditTextWithSuffix amountInput,
            Button confirmButton) {
        super(bindingComponent, root, amountInput, confirmButton);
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
            this.mDirtyFlags = 16L;
        }

        this.J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelDigitsTextLiveData0(fieldId);
            case 1:
                return this.onChangeViewModelDigitsTextLiveData(fieldId);
            case 2:
                return this.onChangeViewModelDigitsTextStatusLiveData(fieldId);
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
            this.setViewModel((DigitFilterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DigitFilterViewModel ViewModel) {
        this.R(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(236);
        this.J();
    }

    public final boolean onChangeViewModelDigitsTextLiveData0(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelDigitsTextLiveData(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelDigitsTextStatusLiveData(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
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
        DigitFilterViewModel viewModel = this.viewModel;
        // Stays false when mask 25 is missed; it is written to the button only when that mask
        // hits.
        boolean confirmEnabled = false;
        ClickListener confirmListener;
        String digitsText;
        float confirmAlpha;
        if((dirtyFlags & 31L) != 0) {
            if((dirtyFlags & 25L) != 0) {
                LiveData enabledLiveData;
                if(viewModel != null) {
                    confirmListener = viewModel.digitsChangeListener;
                    // Transformations.map returns a new LiveData on every call, so each pass that
                    // hits mask 25 builds a fresh mapped source from digitsText and passes it to
                    // Q.
                    enabledLiveData = Transformations.map(viewModel.digitsText, new CaseDispatchLambda(27, viewModel));
                } else {
                    confirmListener = null;
                    enabledLiveData = null;
                }
                this.Q(0, enabledLiveData);
                confirmEnabled = ViewDataBinding.M(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
            } else {
                confirmListener = null;
            }

            if((dirtyFlags & 26L) != 0) {
                LiveData digitsTextLiveData;
                if(viewModel != null) {
                    digitsTextLiveData = viewModel.digitsText;
                } else {
                    digitsTextLiveData = null;
                }
                this.Q(1, digitsTextLiveData);
                if(digitsTextLiveData != null) {
                    digitsText = (String) digitsTextLiveData.getValue();
                } else {
                    digitsText = null;
                }
            } else {
                digitsText = null;
            }

            if((dirtyFlags & 28L) != 0) {
                LiveData alphaLiveData;
                if(viewModel != null) {
                    // The alpha chain maps digitsText with the same kind of mapper as the enabled
                    // flag and then through ALPHA_MAPPER. It builds its own intermediate LiveData
                    // instead of reusing enabledLiveData.
                    alphaLiveData = Transformations.map(Transformations.map(viewModel.digitsText, new CaseDispatchLambda(27, viewModel)),
                            TransactionStatusMapper.ALPHA_MAPPER);
                } else {
                    alphaLiveData = null;
                }
                this.Q(2, alphaLiveData);
                confirmAlpha = ViewDataBinding.K(alphaLiveData != null ? (Float) alphaLiveData.getValue() : null);
            } else {
                confirmAlpha = 0.0F;
            }
        } else {
            confirmListener = null;
            digitsText = null;
            confirmAlpha = 0.0F;
        }

        if((dirtyFlags & 26L) != 0) {
            // A null model, or a digitsText with no value, sets the input's text to null.
            TextViewBindingAdapter.setText(this.amountInput, digitsText);
        }

        if((dirtyFlags & 16L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, this.mboundView1androidTextAttrChanged);
        }

        // The enabled state and the clickable flag from setOnClick take the same value, so after
        // this block the two always match.
        if((dirtyFlags & 25L) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
            ViewBindingAdapter.setOnClick(this.confirmButton, confirmListener, confirmEnabled);
        }

        // Alpha is written only when mask 28 hits and the static z is at least 11; otherwise the
        // button keeps its previous alpha.
        if((dirtyFlags & 28L) != 0 && ViewDataBinding.z >= 11) {
            this.confirmButton.setAlpha(confirmAlpha);
        }
    }
}
