/*
 * Binds a PaymentMethodDetailViewModel to a phone entry form with an input layout and its
 * EditText, a next button and an included loading view. setViewModel, or a change in one of seven
 * watched model fields, sets a dirty bit. executeBindings clears the flags and derives the error
 * state, phone text, button opacity and enablement, and the text watcher and click handler from
 * the model, then writes only the views whose masks match. Bit 1 (the model itself) and bit 128
 * (full rebind) are in every mask.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.listener.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.listeners.TaggedAdapter;
import app.nif.PaymentMethodDetailViewModel;
import prio.app.domain.models.PaymentMethod;
import views.ViewTagHelper;

public final class PhoneNumberInputBinding extends ModelBinding {
    public static final IncludedLayouts INCLUDES;
    /**
     * Bits: 1 for the view model, then 2, 4, 8, 16, 32 and 64 for model fields 132, 133, 134, 12,
     * 13 and 97, and 128 for a full rebind. All bits start set.
     */
    public long dirtyFlags = -1L;
    public final LoadingBinding2 loadingView;
    public final TextInputLayout phoneLayout;
    public final EditText phoneInput;
    public final Button nextButton;
    /**
     * Created once and kept across passes; each pass that rebinds it points its payload at the
     * current model.
     */
    public TaggedAdapter textWatcher;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        INCLUDES = includedLayouts;
        // Seven slots, with view_loading included under the root at slot 6.
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{6}, new int[]{2131558684});
    }

    public PhoneNumberInputBinding(View view) {
        this(view, ViewDataBinding.G(view, 7, INCLUDES, null));
    }

    // Takes the views found in the layout tree, indexed as in the bindings array.
    private PhoneNumberInputBinding(View rootView, Object[] bindings) {
        super(1, rootView, null);
        ((FrameLayout) bindings[0]).setTag(null);
        loadingView = (LoadingBinding2) bindings[6];
        if (loadingView != null) {
            loadingView.mContainingBinding = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 5 is handed to ViewTagHelper.setIncludedTag only when it is present.
        Object obj = bindings[5];
        if (obj != null) {
            ViewTagHelper.setIncludedTag((View) obj);
        }
        phoneLayout = (TextInputLayout) bindings[2];
        phoneLayout.setTag(null);
        phoneInput = (EditText) bindings[3];
        phoneInput.setTag(null);
        nextButton = (Button) bindings[4];
        nextButton.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * Reports pending work if any bit of its own is set or the included loading binding has
     * pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 128 is in every mask, so the next pass rewrites all views; the included binding is
     * invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        this.loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PaymentMethodDetailViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each model field to one bit. For example, a field 133 change sets 4, and mask 133 (128
     * + 4 + 1) then rewrites only the error text. Unknown fields return false.
     */
    private boolean onChangeViewModel(PaymentMethodDetailViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 132) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 97) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (236 == variableId) {
            setViewModel((PaymentMethodDetailViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Registers the model under local id 0, which H routes to onChangeViewModel, and sets bit 1 so
     * every value is recomputed.
     */
    @Override
    public final void setViewModel(PaymentMethodDetailViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so changes made during the pass queue bits
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentMethodDetailViewModel viewModel = this.viewModel;
        float nextButtonOpacity = 0.0f;
        boolean condition;
        ClickHandler clickHandler;
        String phoneError2;
        String phone;
        boolean responseLoading;
        TaggedAdapter adapter;
        int loadingVisibility;
        // 255 covers every bit; when none is set, every value keeps its default and no write runs.
        if ((255 & dirtyFlags) != 0) {
            // The error is enabled only when the holder phone is non-empty and hasValidInput is
            // false.
            condition = (dirtyFlags & 131) != 0 && viewModel != null
                    && !viewModel.paymentMethod.getHolderPhone().isEmpty() && !viewModel.hasValidInput();
            if ((dirtyFlags & 129) != 0 && viewModel != null) {
                // A new ClickHandler is made each time bit 1 or 128 is set, while the
                // TaggedAdapter is reused and only gets the new model as its payload.
                clickHandler = new ClickHandler(2, viewModel);
                adapter = this.textWatcher;
                if (adapter == null) {
                    adapter = new TaggedAdapter(13, false);
                    this.textWatcher = adapter;
                }
                adapter.payload = viewModel;
            } else {
                clickHandler = null;
                adapter = null;
            }
            // Without a model, the loading visibility defaults to 0.
            loadingVisibility = (dirtyFlags & 193) != 0 && viewModel != null ? viewModel.progressVisibility : 0;
            if ((dirtyFlags & 161) != 0 && viewModel != null) {
                // responseLoading holds hasValidInput, so the next button is enabled only for
                // valid input.
                responseLoading = viewModel.hasValidInput();
            } else {
                responseLoading = false;
            }
            if ((dirtyFlags & 145) != 0 && viewModel != null) {
                nextButtonOpacity = viewModel.getAlpha();
            }
            // A model with a null paymentMethod shows an empty string, and no model gives null
            // text.
            if ((dirtyFlags & 137) != 0 && viewModel != null) {
                PaymentMethod paymentMethod = viewModel.paymentMethod;
                if (paymentMethod != null) {
                    phone = paymentMethod.getMaskedNumberOrPhone();
                } else {
                    phone = "";
                }
            } else {
                phone = null;
            }
            if ((dirtyFlags & 133) != 0 && viewModel != null) {
                // Applies the same test as condition to choose between a string resource and null.
                phoneError2 = !viewModel.paymentMethod.getHolderPhone().isEmpty() && !viewModel.hasValidInput()
                        ? viewModel.resourceProvider.getString(2131886368) : null;
            } else {
                phoneError2 = null;
            }
        } else {
            phoneError2 = null;
            condition = false;
            clickHandler = null;
            loadingVisibility = 0;
            adapter = null;
            responseLoading = false;
            phone = null;
            nextButtonOpacity = 0.0f;
        }
        if ((dirtyFlags & 193) != 0) {
            loadingView.mRoot.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 131) != 0) {
            phoneLayout.setErrorEnabled(condition);
        }
        if ((dirtyFlags & 133) != 0) {
            phoneLayout.setError(phoneError2);
        }
        if ((dirtyFlags & 137) != 0) {
            TextViewBindingAdapter.setText(phoneInput, phone);
        }
        if ((dirtyFlags & 129) != 0) {
            // The watcher and the listener are replaced together; with no model, both are null.
            TextViewBindingAdapter.setTextWatcher(phoneInput, adapter, null);
            nextButton.setOnClickListener(clickHandler);
        }
        // setAlpha is only called when SDK_INT is at least 11.
        if ((dirtyFlags & 145) != 0 && ViewDataBinding.SDK_INT >= 11) {
            nextButton.setAlpha(nextButtonOpacity);
        }
        if ((dirtyFlags & 161) != 0) {
            nextButton.setEnabled(responseLoading);
        }
        // The included loading binding runs its own pending bindings after its root visibility is
        // set.
        loadingView.executePendingBindings();
    }
}
