/*
 * Drives a form from a PaymentMethodFormViewModel. The form has two text fields inside
 * TextInputLayouts, a submit button and an included loading view. Changes arrive through H or
 * setState, which only OR bits into mDirtyFlags under the object lock. z later snapshots and
 * clears that word, re-reads only the values whose bits are set, and writes only the matching
 * views. Bit 1<<k marks a change on slot k (0 to 6), 128 marks view-model field 97, and 256 marks
 * a full rebind. The included loading binding receives the same lifecycle owner and rebind
 * requests, and its pending state counts in D.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.dispatch.EmailValidator;
import app.nif.DispatchLambda;
import app.nif.PaymentMethodFormViewModel;
import app.nif.ViewClickListener;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.wrapper.FocusCallback;

import com.google.android.material.textfield.TextInputLayout;

public class FormInputBinding2 extends ScreenBindingBase {
    public static final IncludedLayouts INCLUDES;
    public final FocusCallback callbackOne;
    public final EmailValidator callbackTwo;
    public long mDirtyFlags;
    public final EditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final EditText passwordInput;
    public final Button submitButton;
    public final LoadingBinding2 viewLoading;
    static {
        // Nine slots match the count passed to G. The include rule places the loading layout's
        // binding, nested under slot 0, into slot 8, which the constructor reads as viewLoading.
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"view_loading"},
                new int[]{8},
                new int[]{2131558684});
    }

    public FormInputBinding2(View view) {
        super(7, view, null);
        // Both callbacks receive this binding and are attached as text watchers only during a full
        // rebind in z.
        this.callbackOne = new FocusCallback(14, this);
        this.callbackTwo = new EmailValidator(12, this);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.G(view, 9, INCLUDES, null);
        ((FrameLayout) bindings[0]).setTag(null);
        // viewLoading must be assigned before E runs at the end of the constructor, because E
        // calls into it.
        this.viewLoading = (LoadingBinding2) bindings[8];
        if (this.viewLoading != null) {
            this.viewLoading.mContainingBinding = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 7 may be absent; it is handed to ViewTagHelper.bind only when present.
        Object view2 = bindings[7];
        if (view2 != null) {
            ViewTagHelper.bind((View) view2);
        }
        this.emailLayout = (TextInputLayout) bindings[2];
        this.emailLayout.setTag(null);
        this.emailInput = (EditText) bindings[3];
        this.emailInput.setTag(null);
        this.passwordLayout = (TextInputLayout) bindings[4];
        this.passwordLayout.setTag(null);
        this.passwordInput = (EditText) bindings[5];
        this.passwordInput.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after the lock is released, so a pending change in
        // either binding counts as dirty.
        if (this.viewLoading.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            // 256 is the full-rebind bit. Every mask tested in z includes it, so the next z
            // refreshes every bound view.
            this.mDirtyFlags = 256;
        }
        this.viewLoading.E();
        J();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        boolean z = false;
        // Case k stands for slot k and sets bit 1<<k when the field id is 0. For example, a
        // field-0 change on slot 3 sets bit 8, which z tests through mask 296. Slot 5, the view
        // model, also maps field 97 to bit 128. Any other slot or field id returns false and marks
        // nothing.
        switch (i) {
            case 0: {
                MutableLiveData source = (MutableLiveData) obj;
                return onChangeLoading(i2);
            }
            case 1: {
                LiveData source = (LiveData) obj;
                return onChangeEmailText(i2);
            }
            case 2: {
                LiveData source = (LiveData) obj;
                return onChangeEmailError(i2);
            }
            case 3: {
                LiveData source = (LiveData) obj;
                return onChangeEmailEnabled(i2);
            }
            case 4: {
                LiveData source = (LiveData) obj;
                return onChangePasswordError(i2);
            }
            case 5: {
                PaymentMethodFormViewModel source = (PaymentMethodFormViewModel) obj;
                return onChangeViewModel(i2);
            }
            case 6: {
                MutableLiveData source = (MutableLiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    z = true;
                }
                return z;
            }
            default:
                return false;
        }
    }

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included loading binding follows the same owner.
        super.N(lifecycleOwner);
        this.viewLoading.N(lifecycleOwner);
    }

    @Override
    public final boolean P(int i, Object obj) {
        boolean z = true;
        // Id 236 is the only variable accepted; any other id returns false without storing
        // anything.
        if (236 == i) {
            setState((PaymentMethodFormViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setState(PaymentMethodFormViewModel paymentMethodFormViewModel) {
        // Bit 32 is part of every mask in z except the plain 256 test. So a new view model, null
        // included, refreshes all derived views on the next pass.
        R(5, paymentMethodFormViewModel);
        this.state = paymentMethodFormViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(236);
        J();
    }

    public final boolean onChangeViewModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        } else if (i != 97) {
            return false;
        } else {
            synchronized (this) {
                // Field 97 sets only bit 128, which z tests only through mask 416 (256 + 128 +
                // 32), so progressVisibility is re-read without touching the text fields.
                this.mDirtyFlags |= 128;
                return true;
            }
        }
    }

    public final boolean onChangeLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeEmailEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangePasswordError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeEmailError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeEmailText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized (this) {
            // The word is copied and cleared under the lock. A change arriving while z runs
            // therefore sets a fresh bit that stays pending for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaymentMethodFormViewModel paymentMethodFormViewModel = this.state;
        // A full rebind also marks bit 0x200
        if ((dirtyFlags & 256) != 0) {
            dirtyFlags |= 512;
        }
        String emailText;
        boolean passwordErrorEnabled;
        boolean driverIdErrorEnabled;
        ViewClickListener clickListener;
        String driverIdError;
        String driverIdText;
        String passwordError;
        int loadingVisibility;
        // 511 covers bits 0 to 8. When none is set, every value keeps its default and no view
        // setter below runs, since each later mask lies inside 511.
        if ((dirtyFlags & 511) != 0) {
            // 289 is 256 + 32 + 1, so the first field's text is re-read on a full rebind, a
            // view-model change, or a change on slot 0, the slot this LiveData is passed to Q
            // with.
            if ((dirtyFlags & 289) != 0) {
                LiveData emailTextData = paymentMethodFormViewModel != null ? paymentMethodFormViewModel.nifInput : null;
                Q(0, emailTextData);
                emailText = emailTextData != null ? (String) emailTextData.getValue() : null;
            } else {
                emailText = null;
            }
            // Each later block follows the same rule of 256 + 32 + (1 << slot): 290 for slot 1,
            // 292 for slot 2, 296 for slot 3, 304 for slot 4 and 352 for slot 6.
            if ((dirtyFlags & 290) != 0) {
                // Transformations.map builds a new LiveData on every pass that reaches this block,
                // and that new object is what gets passed to Q for slot 1.
                LiveData passwordErrorData = paymentMethodFormViewModel != null
                        ? Transformations.map(paymentMethodFormViewModel.getPasswordErrorEnabled(), new DispatchLambda(paymentMethodFormViewModel, 3))
                        : null;
                Q(1, passwordErrorData);
                passwordError = passwordErrorData != null ? (String) passwordErrorData.getValue() : null;
            } else {
                passwordError = null;
            }
            // With a null view model the visibility falls back to 0. Because bit 32 is set in that
            // case, the 0 is still written to the loading view.
            loadingVisibility = (dirtyFlags & 416) != 0 && paymentMethodFormViewModel != null ? paymentMethodFormViewModel.progressVisibility : 0;
            if ((dirtyFlags & 292) != 0) {
                LiveData passwordErrorEnabledData = paymentMethodFormViewModel != null ? paymentMethodFormViewModel.getPasswordErrorEnabled() : null;
                Q(2, passwordErrorEnabledData);
                // A null or absent Boolean unboxes to false through ViewDataBinding.M.
                passwordErrorEnabled = ViewDataBinding.M(passwordErrorEnabledData != null ? (Boolean) passwordErrorEnabledData.getValue() : null);
            } else {
                passwordErrorEnabled = false;
            }
            if ((dirtyFlags & 296) != 0) {
                LiveData driverIdErrorEnabledData = paymentMethodFormViewModel != null ? paymentMethodFormViewModel.getDriverIdErrorEnabled() : null;
                Q(3, driverIdErrorEnabledData);
                driverIdErrorEnabled = ViewDataBinding.M(driverIdErrorEnabledData != null ? (Boolean) driverIdErrorEnabledData.getValue() : null);
            } else {
                driverIdErrorEnabled = false;
            }
            // A null view model yields a null listener, which is then set on the submit button,
            // removing any earlier listener.
            clickListener = (dirtyFlags & 288) != 0 && paymentMethodFormViewModel != null ? paymentMethodFormViewModel.actionHandler : null;
            if ((dirtyFlags & 304) != 0) {
                LiveData driverIdErrorData = paymentMethodFormViewModel != null
                        ? Transformations.map(paymentMethodFormViewModel.getDriverIdErrorEnabled(), new DispatchLambda(paymentMethodFormViewModel, 2))
                        : null;
                Q(4, driverIdErrorData);
                driverIdError = driverIdErrorData != null ? (String) driverIdErrorData.getValue() : null;
            } else {
                driverIdError = null;
            }
            if ((dirtyFlags & 352) != 0) {
                LiveData driverIdData = paymentMethodFormViewModel != null ? paymentMethodFormViewModel.driverIdInput : null;
                Q(6, driverIdData);
                driverIdText = driverIdData != null ? (String) driverIdData.getValue() : null;
            } else {
                driverIdText = null;
            }
        } else {
            driverIdText = null;
            loadingVisibility = 0;
            passwordError = null;
            emailText = null;
            passwordErrorEnabled = false;
            driverIdErrorEnabled = false;
            clickListener = null;
            driverIdError = null;
        }
        if ((dirtyFlags & 416) != 0) {
            this.viewLoading.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 296) != 0) {
            this.emailLayout.setErrorEnabled(driverIdErrorEnabled);
        }
        if ((dirtyFlags & 304) != 0) {
            this.emailLayout.setError(driverIdError);
        }
        if ((dirtyFlags & 289) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        // Text watchers and the second layout's visibility are set only on a full rebind; later
        // partial passes leave them alone.
        if ((dirtyFlags & 256) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.callbackOne);
            this.passwordLayout.setVisibility(8);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, this.callbackTwo);
        }
        if ((dirtyFlags & 292) != 0) {
            this.passwordLayout.setErrorEnabled(passwordErrorEnabled);
        }
        if ((dirtyFlags & 290) != 0) {
            this.passwordLayout.setError(passwordError);
        }
        if ((dirtyFlags & 352) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, driverIdText);
        }
        if ((dirtyFlags & 288) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
        // The included binding's A is called on every pass, whatever bits were set.
        this.viewLoading.A();
    }
}
