/*
 * Binds a LoginFormViewModel to the login form: the button's alpha, enabled state and click
 * handler, the email error, the email text, text watchers on both inputs, a secondary button and
 * the visibility of an included loading view. H turns view-model property changes into dirty bits,
 * setLoginModel sets bit 1 and E sets bit 128; z snapshots the bits and writes each view only when
 * its mask overlaps them. D, E and N also reach into the included loading binding, and z ends by
 * calling A on it.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.dispatch.EmailValidator;
import app.listeners.TaggedAdapter;
import app.auth.LoginFormViewModel;
import app.ui.listener.ClickHandler;
import app.coupon.barcode.ClickDispatcher;
import app.map.FilterViewModel;
import prio.app.presentation.model.auth.LoginModel;

public final class LoginFormBindingImpl extends LoginFormBinding3 {

    /**
     * One include, the layout named view_loading, placed in slot 8 of the 10-slot array; the
     * constructor reads the loading binding back from that slot.
     */
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Both text watchers are created once, kept across passes, and only repointed at the current
     * view model in z.
     */
    public EmailValidator emailListener;

    public TaggedAdapter passwordListener;

    /**
     * Bits: 1 new view model or property 0, 2 property 45, 4 property 46, 8 property 44, 16
     * property 12, 32 property 13, 64 property 97, and 128 a full rebind from E.
     */
    public long dirtyFlags;

    public final LoadingBinding2 loadingBinding;

    public final Button secondaryButton;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{8}, new int[]{2131558684});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361865, 9);
    }

    public LoginFormBindingImpl(View root) {
        this(root, ViewDataBinding.G(root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before asking the loading binding, so this binding counts as dirty
        // when either its own bits or the included binding's D say so.
        return this.loadingBinding.D();
    }

    @Override
    public final void E() {
        synchronized (this) {
            // 128 lies in every mask of z, so E rewrites every view, including the secondary
            // button's label that only bit 128 reaches.
            this.dirtyFlags = 128L;
        }
        this.loadingBinding.E();
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        boolean update = false;
        if (localFieldId != 0) {
            return false;
        }
        LoginFormViewModel loginFormViewModel = (LoginFormViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 44) {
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
            return update;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        // Forwarding keeps the included loading binding on the same lifecycle owner as this one.
        this.loadingBinding.N(lifecycleOwner);
    }

    @Override
    public final boolean P(int variableId, Object object) {
        boolean update = false;
        if (236 == variableId) {
            setLoginModel((LoginFormViewModel) object);
            update = true;
        }
        return update;
    }

    @Override
    public final void setLoginModel(LoginFormViewModel loginFormViewModel) {
        R(0, loginFormViewModel);
        this.viewModel = loginFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        long flags;
        boolean errorEnabled;
        boolean buttonEnabled;
        TaggedAdapter taggedAdapter;
        EmailValidator emailValidator;
        ClickHandler clickHandler;
        ClickDispatcher clickDispatcher;
        String email;
        String emailError;
        int progressVisibility;
        float alpha;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginFormViewModel loginFormViewModel = this.viewModel;
        // Example: a change of property 13 sets only bit 32; 32 & 161 is non-zero, so only the
        // button's enabled state is recomputed and set, and no other mask contains 32.
        if ((flags & 255) != 0) {
            LoginModel loginModel;
            // The error shows only for a non-empty email that FilterViewModel.isValidEmail
            // rejects; an empty field gives no error.
            if ((flags & 131) != 0 && loginFormViewModel != null
                    && !(loginModel = loginFormViewModel.loginModel).getStringProperty(loginModel.email).isEmpty()
                    && !FilterViewModel.isValidEmail(loginModel.getStringProperty(loginModel.email))) {
                errorEnabled = true;
            } else {
                errorEnabled = false;
            }
            if ((flags & 161) != 0 && loginFormViewModel != null) {
                buttonEnabled = loginFormViewModel.isButtonEnabled();
            } else {
                buttonEnabled = false;
            }
            LoginModel loginModel2;
            if ((flags & 133) != 0 && loginFormViewModel != null
                    && !(loginModel2 = loginFormViewModel.loginModel).getStringProperty(loginModel2.email).isEmpty()
                    && !FilterViewModel.isValidEmail(loginModel2.getStringProperty(loginModel2.email))) {
                emailError = loginFormViewModel.resourceProvider.getString(2131886368);
            } else {
                emailError = null;
            }
            // Mask 129 is bit 128 or 1, so listeners follow only view-model swaps and full
            // rebinds; ClickHandler and ClickDispatcher are rebuilt each pass while the two
            // watchers are reused.
            if ((flags & 129) != 0 && loginFormViewModel != null) {
                taggedAdapter = this.passwordListener;
                if (taggedAdapter == null) {
                    taggedAdapter = new TaggedAdapter(10, false);
                    this.passwordListener = taggedAdapter;
                }
                taggedAdapter.payload = loginFormViewModel;
                clickHandler = new ClickHandler(2, loginFormViewModel);
                clickDispatcher = new ClickDispatcher(18, loginFormViewModel);
                emailValidator = this.emailListener;
                if (emailValidator == null) {
                    emailValidator = new EmailValidator(9, false);
                    this.emailListener = emailValidator;
                }
                emailValidator.target = loginFormViewModel;
            } else {
                taggedAdapter = null;
                clickHandler = null;
                emailValidator = null;
                clickDispatcher = null;
            }
            if ((flags & 137) != 0 && loginFormViewModel != null) {
                LoginModel loginModel3 = loginFormViewModel.loginModel;
                // Gives an empty string rather than null when the login model is null or its email
                // is empty.
                email = loginModel3 != null && !loginModel3.getStringProperty(loginModel3.email).isEmpty()
                        ? loginModel3.getStringProperty(loginModel3.email) : "";
            } else {
                email = null;
            }
            // Without a view model this stays 0, which is View.VISIBLE.
            progressVisibility = (flags & 193) != 0 && loginFormViewModel != null ? loginFormViewModel.progressVisibility : 0;
            if ((flags & 145) != 0 && loginFormViewModel != null) {
                alpha = loginFormViewModel.getAlpha();
            } else {
                // Without a view model the alpha falls back to 0.0f.
                alpha = 0.0f;
            }
        } else {
            emailError = null;
            email = null;
            progressVisibility = 0;
            errorEnabled = false;
            alpha = 0.0f;
            buttonEnabled = false;
            taggedAdapter = null;
            clickHandler = null;
            emailValidator = null;
            clickDispatcher = null;
        }
        // ViewDataBinding.z is compared against API level 11; setAlpha is only called at or above it.
        if ((flags & 145) != 0 && ViewDataBinding.z >= 11) {
            this.loginButton.setAlpha(alpha);
        }
        if ((flags & 161) != 0) {
            this.loginButton.setEnabled(buttonEnabled);
        }
        if ((flags & 129) != 0) {
            // When the view model is null all four listeners here are null, which removes the
            // click handlers and passes null watchers.
            this.loginButton.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, emailValidator, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, taggedAdapter, null);
            this.secondaryButton.setOnClickListener(clickDispatcher);
        }
        if ((flags & 131) != 0) {
            this.emailLayout.setErrorEnabled(errorEnabled);
        }
        if ((flags & 133) != 0) {
            this.emailLayout.setError(emailError);
        }
        if ((flags & 137) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((flags & 193) != 0) {
            this.loadingBinding.loadingView.setVisibility(progressVisibility);
        }
        // The secondary label is a fixed resource string, so it is set only on a full rebind from
        // E, never on a view-model change.
        if ((flags & 128) != 0) {
            Button button = this.secondaryButton;
            BindingAdapters.bindLabel(button, button.getResources().getString(2131886523));
        }
        // Runs on every pass, after this binding's own views are written.
        this.loadingBinding.A();
    }

    private LoginFormBindingImpl(View root, Object[] bindings) {
        // Slots map as 5 login button, 9 image, 2 email layout, 3 email input and 4 password
        // input, following LoginFormBinding3's parameter order; slot 9 is the id registered in
        // sViewsWithIds.
        super(null, root, (Button) bindings[5], (ImageView) bindings[9], (TextInputLayout) bindings[2], (EditText) bindings[3], (EditText) bindings[4]);
        this.dirtyFlags = -1L;
        this.loginButton.setTag(null);
        this.emailLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // The loading binding comes from slot 8, the slot sIncludes gave view_loading.
        LoadingBinding2 loadingBinding = (LoadingBinding2) bindings[8];
        this.loadingBinding = loadingBinding;
        if (loadingBinding != null) {
            loadingBinding.v = this;
        }
        ((LinearLayout) bindings[1]).setTag(null);
        // the included layout is bound, but its binding is not kept
        View view = (View) bindings[7];
        if (view != null) {
            ViewTagHelper.bind(view);
        }
        // Slot 6 holds the secondary button, stored only in this subclass rather than in
        // LoginFormBinding3.
        Button button = (Button) bindings[6];
        this.secondaryButton = button;
        button.setTag(null);
        O(root);
        E();
    }
}
