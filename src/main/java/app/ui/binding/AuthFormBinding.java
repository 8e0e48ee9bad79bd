/*
 * Binds a login-style form (a submit button, two text inputs and an included loading layout) to a
 * LoginViewModel. setViewModel and H only set bits in mDirtyFlags. z later reads and clears those
 * bits under the object lock and updates only the views whose masks match. The submit button's
 * alpha, clickability and click handler follow a LiveData that z builds from cardNumber, cvv and
 * isLoading. emailInput shows cvv and passwordInput shows cardNumber. The included loading binding
 * is kept in step: D, E and N are forwarded to it, and z calls into it at the end of every pass.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.viewmodel.LoginFlags;
import app.viewmodel.LoginMapper;
import app.viewmodel.LoginViewModel;
import app.combine.CombinedObserver;
import app.coupon.barcode.ClickDispatcher;
import app.dispatch.EmailValidator;
import app.presentation.util.SingleEventLiveData;
import app.wrapper.FocusCallback;
import kotlin.jvm.internal.Intrinsics;
import prio.app.presentation.view.views.CustomTextInputLayout;

public final class AuthFormBinding extends LoginFormBinding {

    /**
     * Sized for the 11 slots that collectBindings asks for; the single include puts the loading
     * layout at slot 5 under the root at slot 0.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    /**
     * Lists the slots reached by view id, 4 and 6 to 10; slots 1 to 3 and 5 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Text watcher for emailInput, created once with this binding and attached only on passes
     * where bit 0x20 is set.
     */
    public final FocusCallback mCallback85 = new FocusCallback(12, this);

    /**
     * Text watcher for passwordInput, attached under the same 0x20 rule as mCallback85.
     */
    public final EmailValidator mCallback86 = new EmailValidator(10, this);

    /**
     * Pending-change bits: 1 formValid, 2 cvv, 4 cardNumber, 8 view model replaced or its field 0
     * changed, 16 its field 97 changed, 32 full rebind from E. It starts at -1 (all bits set), and
     * the constructor's E call replaces that with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Binding for the included loading layout, taken from slot 5.
     */
    public final LoadingBinding2 loadingBinding;

    static {
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{5}, new int[]{2131558684});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362796, 4);
        sViewsWithIds.put(2131362392, 6);
        sViewsWithIds.put(2131362394, 7);
        sViewsWithIds.put(2131362390, 8);
        sViewsWithIds.put(2131361879, 9);
        sViewsWithIds.put(2131361880, 10);
    }

    public AuthFormBinding(View root) {
        this(root, collectBindings(root));
    }

    private AuthFormBinding(View root, Object[] bindings) {
        // Slots 3, 2 and 1 become submitButton, emailInput and passwordInput, in the order that
        // LoginFormBinding's constructor takes them.
        super(null, root, ((Button) bindings[3]), ((EditText) bindings[2]), ((EditText) bindings[1]));
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (LoadingBinding2) bindings[5];
        if(this.loadingBinding != null) {
            this.loadingBinding.v = this;
        }
        // E runs last so that the first z pass sees bit 0x20, which every mask in z contains, and
        // fills every view.
        this.O(root);
        this.E();
    }

    // Maps the layout's views and checks the types of the views that get no field.
    private static Object[] collectBindings(View root) {
        // Asks for 11 slots, the same count that sIncludes was built with.
        Object[] bindings = ViewDataBinding.G(root, 11, sIncludes, sViewsWithIds);
        CustomTextInputLayout customInputLayout = (CustomTextInputLayout) bindings[9];
        TextInputLayout inputLayout = (TextInputLayout) bindings[10];
        Guideline firstGuideline = (Guideline) bindings[8];
        Guideline secondGuideline = (Guideline) bindings[6];
        Guideline thirdGuideline = (Guideline) bindings[7];
        // Slot 4 goes to ViewTagHelper only when the layout actually has that view.
        Object taggedView = bindings[4];
        if(taggedView != null) {
            ViewTagHelper.register((View) taggedView);
        }
        return bindings;
    }

    /**
     * Reports pending work when any bit of this binding is set, and otherwise defers to the
     * loading binding; the lock is released before that call.
     */
    @Override
    public final boolean D() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if(this.loadingBinding.D()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites rather than ORs, so earlier pending bits are replaced by 0x20 alone, which forces
     * a full refresh; then it calls E on the loading binding before J.
     */
    @Override
    public final void E() {
        synchronized(this) {
            this.mDirtyFlags = 0x20L;
        }
        this.loadingBinding.E();
        this.J();
    }

    /**
     * Turns a change notification into a dirty bit: localFieldId names the observed object and
     * fieldId its property. Slots 0, 1 and 2 match the indexes z passes to Q with formValid, cvv
     * and cardNumber, and slot 3 matches the R call in setViewModel. For example, slot 1 with
     * fieldId 0 sets bit 2, so the next z rewrites only emailInput. Any other slot or field
     * returns false and sets no bit.
     */
    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        switch(localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) object;
                return this.onChangeFlagOne(fieldId);
            }
            case 1: {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                // Slot 1 maps to bit 2 through onChangeFlagThree and slot 2 to bit 4 through
                // onChangeFlagTwo; the helper names do not follow bit order.
                return this.onChangeFlagThree(fieldId);
            }
            case 2: {
                MutableLiveData mutableLiveData = (MutableLiveData) object;
                return this.onChangeFlagTwo(fieldId);
            }
            case 3: {
                LoginViewModel changedViewModel = (LoginViewModel) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                    }
                }
                else if(fieldId == 97) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Hands the same lifecycle owner to the included binding after this one.
     */
    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        this.loadingBinding.N(lifecycleOwner);
    }

    /**
     * Only variable id 0xEC is handled, and its value is cast to LoginViewModel, so a wrong type
     * throws ClassCastException while null reaches setViewModel. Any other id returns false.
     */
    @Override
    public final boolean P(int variableId, Object value) {
        if(0xEC == variableId) {
            this.setViewModel(((LoginViewModel) value));
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is in the button, email, password and loading masks, so a new view model refreshes all
     * of these but does not re-add the watchers. A null view model makes z bind null texts and no
     * click listener.
     */
    @Override
    public final void setViewModel(LoginViewModel viewModel) {
        this.R(3, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(0xEC);
        this.J();
    }

    /**
     * Each onChange helper reacts only to fieldId 0 and sets one bit. Bit 1 here marks formValid,
     * so the next z recomputes the button state.
     */
    public final boolean onChangeFlagOne(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagTwo(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFlagThree(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * The bits are snapshotted and cleared under the lock, so changes that arrive during the pass
     * set fresh bits for the next one. Each view is then updated only if its own mask matches the
     * snapshot.
     */
    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        boolean submitEnabled = false;
        float submitAlpha = 0.0F;
        ClickDispatcher submitListener;
        String emailText;
        String passwordText;
        int loadingVisibility = 0;
        // 0x3F covers all six bits. With none of them set, every value stays null and only the
        // loading binding is called.
        if((dirtyFlags & 0x3FL) != 0L) {
            // 0x29 = 0x20 | 0x8 | 0x1, so the button state is rebuilt on a full rebind, a new view
            // model or a formValid change.
            long enabledFlags = dirtyFlags & 0x29L;
            if(enabledFlags != 0L) {
                LiveData formValid;
                if(loginViewModel != null) {
                    // cardNumber is passed through LoginFlags before it is combined, while cvv and
                    // isLoading are combined as they are; a new chain and a new ClickDispatcher
                    // are built on every pass through this branch.
                    LiveData passwordState = Transformations.map(loginViewModel.cardNumber, LoginFlags.INSTANCE);
                    MutableLiveData emailSource = loginViewModel.cvv;
                    MutableLiveData agreementSource = loginViewModel.isLoading;
                    // Kotlin's checkNotNull throws NullPointerException with these messages if cvv
                    // or isLoading is null.
                    Intrinsics.checkNotNull(emailSource, "source2");
                    Intrinsics.checkNotNull(agreementSource, "source3");
                    // Combines the three sources into one value that decides whether the form can be sent.
                    SingleEventLiveData combined = new SingleEventLiveData(1);
                    kotlin.jvm.internal.Ref.ObjectRef firstValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.internal.Ref.ObjectRef secondValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    kotlin.jvm.internal.Ref.ObjectRef thirdValue = new kotlin.jvm.internal.Ref.ObjectRef();
                    // Each observer gets its own holder first, then the other two, plus its index
                    // 0, 1 or 2, so all three observers share the same three holders.
                    combined.addSource(passwordState, new CombinedObserver(firstValue, secondValue, thirdValue, combined, 0));
                    combined.addSource(emailSource, new CombinedObserver(secondValue, firstValue, thirdValue, combined, 1));
                    combined.addSource(agreementSource, new CombinedObserver(thirdValue, firstValue, secondValue, combined, 2));
                    formValid = Transformations.map(combined, new LoginMapper(loginViewModel, 1));
                    submitListener = new ClickDispatcher(5, loginViewModel);
                }
                else {
                    formValid = null;
                    submitListener = null;
                }
                this.Q(0, formValid);
                // Reads formValid's value at this moment; when there is no view model, M is given
                // null.
                submitEnabled = ViewDataBinding.M(formValid != null ? (Boolean) formValid.getValue() : null);
                if(enabledFlags != 0L) {
                    dirtyFlags |= submitEnabled ? 128L : 64L;
                }
                // Example: submitEnabled true gives alpha 1.0, and false gives 0.5.
                if(submitEnabled) {
                    submitAlpha = 1.0F;
                }
                else {
                    submitAlpha = 0.5F;
                }
            }
            else {
                // The listener stays null here, but it is not applied, because the 0x29 check
                // below also fails for these bits.
                submitListener = null;
            }
            // 0x2A = 0x20 | 0x8 | 0x2, so emailInput's text is re-read from cvv when cvv or the
            // view model changes.
            if((dirtyFlags & 0x2AL) != 0L) {
                LiveData emailData;
                if(loginViewModel != null) {
                    emailData = loginViewModel.cvv;
                }
                else {
                    emailData = null;
                }
                this.Q(1, emailData);
                if(emailData != null) {
                    emailText = (String) emailData.getValue();
                }
                else {
                    emailText = null;
                }
            }
            else {
                emailText = null;
            }
            // 0x38 = 0x20 | 0x10 | 0x8. progressVisibility is read as a plain field only on these
            // bits, and loadingVisibility stays 0 (View.VISIBLE) when there is no view model.
            if((dirtyFlags & 0x38L) != 0L && loginViewModel != null) {
                loadingVisibility = loginViewModel.progressVisibility;
            }
            // 0x2C = 0x20 | 0x8 | 0x4, so passwordInput's text comes from cardNumber.
            if((dirtyFlags & 0x2CL) != 0L) {
                LiveData passwordData;
                if(loginViewModel != null) {
                    passwordData = loginViewModel.cardNumber;
                }
                else {
                    passwordData = null;
                }
                this.Q(2, passwordData);
                if(passwordData != null) {
                    passwordText = (String) passwordData.getValue();
                }
                else {
                    passwordText = null;
                }
            }
            else {
                passwordText = null;
            }
        }
        else {
            passwordText = null;
            submitListener = null;
            emailText = null;
        }
        if((dirtyFlags & 0x29L) != 0L) {
            if(ViewDataBinding.z >= 11) {
                this.submitButton.setAlpha(submitAlpha);
            }
            // The library adapter sets the listener and makes the button clickable only when
            // submitEnabled is true.
            ViewBindingAdapter.setOnClick(this.submitButton, submitListener, submitEnabled);
        }
        if((dirtyFlags & 0x2AL) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        // Only E sets bit 0x20, so the watchers are attached once per full rebind and not on each
        // text update.
        if((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, this.mCallback85);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, this.mCallback86);
        }
        if((dirtyFlags & 0x2CL) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if((dirtyFlags & 0x38L) != 0L) {
            this.loadingBinding.q.setVisibility(loadingVisibility);
        }
        // The loading binding is called on every pass, whatever bits were set.
        this.loadingBinding.A();
    }
}
