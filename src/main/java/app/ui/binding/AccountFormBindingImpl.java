/*
 * Binds a registration form (email, password and confirmation fields, a submit button and an
 * included loading view) to a RegisterFormViewModel. Changes arrive through setViewModel or H, and
 * each ORs a bit into dirtyFlags. z later takes and clears those bits under the object's lock,
 * re-reads only the view-model values whose masks overlap them and pushes those values into the
 * views. Bit 0x200, set by E, is in every mask, so the pass after E refreshes everything. D, E and
 * N also forward to the included loading binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.auth.RegisterFormViewModel;
import app.map.FilterViewModel;
import app.wrapper.FocusCallback;
import app.wrapper.WrappedDelegate;
import app.ui.listener.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import prio.app.presentation.model.auth.AccountModel;
import app.listeners.TaggedAdapter;

public final class AccountFormBindingImpl extends AccountBindingBase {
   public static final IncludedLayouts includes = new IncludedLayouts(10);
   public final EditText emailInput;
   public final TextInputLayout emailLayout;
   public final LoadingBinding2 loadingBinding;
   public final EditText passwordInput;
   public FocusCallback emailListener;
   public final TextInputLayout passwordLayout;
   public final EditText confirmInput;
   public final Button submitButton;
   public TaggedAdapter passwordListener;
   public WrappedDelegate confirmListener;
   /**
    * Pending-change bits: 0x1 means the view model was replaced, 0x2 through 0x100 stand for one
    * view-model field id each as mapped in H, and 0x200 is the full refresh set by E. It starts as
    * all ones until the constructor's call to E replaces it with 0x200.
    */
   public long dirtyFlags = -1L;

   static {
      // The included loading layout is placed in views slot 9, which the constructor casts to
      // LoadingBinding2.
      includes.setIncludes(0, new String[]{"view_loading"}, new int[]{9}, new int[]{2131558684});
   }

   public AccountFormBindingImpl(View view) {
      super(1, view, null);
      // In the returned array, slot 0 is the root, slot 1 the inner LinearLayout, slots 2 to 7 the
      // six form views, slot 8 an included view and slot 9 the loading binding.
      Object[] views = androidx.databinding.ViewDataBinding.G(view, 10, includes, null);
      ((FrameLayout) views[0]).setTag(null);
      this.loadingBinding = (LoadingBinding2) views[9];
      if (this.loadingBinding != null) {
         this.loadingBinding.v = this;
      }

      ((LinearLayout) views[1]).setTag(null);
      Object includedView = views[8];
      // Slot 8 may be null, so the helper only runs when that view exists.
      if (includedView != null) {
         ViewTagHelper.bindFormInclude((View) includedView);
      }

      this.emailInput = (EditText) views[2];
      this.emailInput.setTag(null);
      this.emailLayout = (TextInputLayout) views[3];
      this.emailLayout.setTag(null);
      this.passwordInput = (EditText) views[4];
      this.passwordInput.setTag(null);
      this.passwordLayout = (TextInputLayout) views[5];
      this.passwordLayout.setTag(null);
      this.confirmInput = (EditText) views[6];
      this.confirmInput.setTag(null);
      this.submitButton = (Button) views[7];
      this.submitButton.setTag(null);
      // E runs only after every view field is assigned, which leaves the binding marked for a full
      // refresh (0x200) and resets the loading binding the same way.
      this.O(view);
      this.E();
   }

   @Override
   public final boolean D() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.loadingBinding.D()) {
         return true;
      }
      return false;
   }

   @Override
   public final void E() {
      synchronized (this) {
         this.dirtyFlags = 512L;
      }
      this.loadingBinding.E();
      this.J();
   }

   @Override
   public final boolean H(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      RegisterFormViewModel changedViewModel = (RegisterFormViewModel) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
      } else if (fieldId == 35) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
      } else if (fieldId == 45) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
      } else if (fieldId == 46) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
      } else if (fieldId == 129) {
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
         }
      } else if (fieldId == 130) {
         synchronized (this) {
            this.dirtyFlags |= 0x20L;
         }
      } else if (fieldId == 12) {
         synchronized (this) {
            this.dirtyFlags |= 0x40L;
         }
      } else if (fieldId == 13) {
         synchronized (this) {
            this.dirtyFlags |= 0x80L;
         }
      } else {
         if (fieldId != 97) {
            return changed;
         }
         synchronized (this) {
            this.dirtyFlags |= 0x100L;
         }
      }
      return true;
   }

   @Override
   public final void N(androidx.lifecycle.LifecycleOwner owner) {
      super.N(owner);
      this.loadingBinding.N(owner);
   }

   @Override
   public final boolean P(int variableId, Object value) {
      boolean handled;
      if (236 == variableId) {
         this.setViewModel((RegisterFormViewModel) value);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(RegisterFormViewModel viewModel) {
      this.R(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(236);
      this.J();
   }

   @Override
   public final void z() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      RegisterFormViewModel viewModel = this.viewModel;
      String email;
      boolean emailErrorEnabled;
      ClickHandler submitListener;
      WrappedDelegate confirmListener;
      boolean submitEnabled;
      int loadingVisibility;
      boolean passwordErrorEnabled;
      TaggedAdapter passwordListener;
      FocusCallback emailListener;
      String emailError;
      String passwordError;
      float submitAlpha;
      // 0x3ff covers every bit. With none set, all values take their defaults and no setter below
      // runs.
      if ((0x3ffL & flags) != 0L) {
         if ((flags & 0x203L) != 0L && viewModel != null) {
            email = viewModel.model.email;
            // A null email is bound as an empty string, while a missing view model binds null.
            if (email == null) {
               email = "";
            }
         } else {
            email = null;
         }

         AccountModel model;
         // The error is enabled only for a non-empty address that fails
         // FilterViewModel.isValidEmail, so an empty field never shows one.
         if ((flags & 0x205L) != 0L && viewModel != null && !(model = viewModel.model).getStringProperty(model.email).isEmpty()
               && !FilterViewModel.isValidEmail(model.getStringProperty(model.email))) {
            emailErrorEnabled = true;
         } else {
            emailErrorEnabled = false;
         }

         if ((flags & 0x281L) != 0L && viewModel != null) {
            submitEnabled = viewModel.isButtonEnabled();
         } else {
            submitEnabled = false;
         }

         // Uses the same test as emailErrorEnabled, but produces the message text from the
         // resource provider.
         if ((flags & 0x209L) != 0L && viewModel != null && !(model = viewModel.model).getStringProperty(model.email).isEmpty()
               && !FilterViewModel.isValidEmail(model.getStringProperty(model.email))) {
            emailError = viewModel.resourceProvider.getString(2131886368);
         } else {
            emailError = null;
         }

         if ((flags & 0x221L) != 0L && viewModel != null) {
            AccountModel passwordModel = viewModel.model;
            // There is no error for an empty password. Otherwise an error is shown when
            // passwordPattern fails to match, and because matches() needs the whole string to
            // match, a valid prefix alone is not enough.
            if (!passwordModel.getStringProperty(passwordModel.password).isEmpty()) {
               AccountModel currentModel = viewModel.model;
               String password = currentModel.getStringProperty(currentModel.password);
               if (!viewModel.passwordPattern.matcher(password).matches()) {
                  passwordError = viewModel.resourceProvider.getString(2131886368);
               } else {
                  passwordError = null;
               }
            } else {
               passwordError = null;
            }
         } else {
            passwordError = null;
         }

         if ((flags & 0x201L) != 0L && viewModel != null) {
            // The three text watchers are created once, cached in fields and only retargeted at
            // the current view model, while a new click handler is built on each pass. When mask
            // 0x201 is set but there is no view model, all four become null and the views receive
            // null listeners.
            emailListener = this.emailListener;
            if (emailListener == null) {
               emailListener = new FocusCallback(11, false);
               this.emailListener = emailListener;
            }
            emailListener.target = viewModel;
            passwordListener = this.passwordListener;
            if (passwordListener == null) {
               passwordListener = new TaggedAdapter(9, false);
               this.passwordListener = passwordListener;
            }
            passwordListener.payload = viewModel;
            submitListener = new ClickHandler(2, viewModel);
            confirmListener = this.confirmListener;
            if (confirmListener == null) {
               confirmListener = new WrappedDelegate(12, false);
               this.confirmListener = confirmListener;
            }
            confirmListener.target = viewModel;
         } else {
            submitListener = null;
            confirmListener = null;
            emailListener = null;
            passwordListener = null;
         }

         // Mirrors the password error-text check above, so the enabled flag and the message always
         // agree.
         if ((flags & 0x211L) != 0L && viewModel != null) {
            AccountModel passwordModel = viewModel.model;
            if (!passwordModel.getStringProperty(passwordModel.password).isEmpty()) {
               AccountModel currentModel = viewModel.model;
               String password = currentModel.getStringProperty(currentModel.password);
               if (!viewModel.passwordPattern.matcher(password).matches()) {
                  passwordErrorEnabled = true;
               } else {
                  passwordErrorEnabled = false;
               }
            } else {
               passwordErrorEnabled = false;
            }
         } else {
            passwordErrorEnabled = false;
         }

         // Without a view model, visibility falls back to 0 (View.VISIBLE) and alpha to 0, which
         // makes the button fully transparent.
         if ((flags & 0x301L) != 0L && viewModel != null) {
            loadingVisibility = viewModel.progressVisibility;
         } else {
            loadingVisibility = 0;
         }

         if ((flags & 0x241L) != 0L && viewModel != null) {
            submitAlpha = viewModel.getAlpha();
         } else {
            submitAlpha = 0.0F;
         }
      } else {
         passwordErrorEnabled = false;
         submitListener = null;
         confirmListener = null;
         email = null;
         emailErrorEnabled = false;
         loadingVisibility = 0;
         submitAlpha = 0.0F;
         passwordError = null;
         emailError = null;
         emailListener = null;
         passwordListener = null;
         submitEnabled = false;
      }

      if ((flags & 0x301L) != 0L) {
         this.loadingBinding.q.setVisibility(loadingVisibility);
      }

      if ((flags & 0x203L) != 0L) {
         TextViewBindingAdapter.setText(this.emailInput, email);
      }

      // Listeners are reattached only when the view model itself changes (bit 0x1) or on a full
      // refresh, not when a single field changes.
      if ((0x201L & flags) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.emailInput, emailListener, null);
         TextViewBindingAdapter.setTextWatcher(this.passwordInput, passwordListener, null);
         TextViewBindingAdapter.setTextWatcher(this.confirmInput, confirmListener, null);
         this.submitButton.setOnClickListener(submitListener);
      }

      if ((flags & 0x205L) != 0L) {
         this.emailLayout.setErrorEnabled(emailErrorEnabled);
      }

      if ((flags & 0x209L) != 0L) {
         this.emailLayout.setError(emailError);
      }

      if ((0x211L & flags) != 0L) {
         this.passwordLayout.setErrorEnabled(passwordErrorEnabled);
      }

      if ((flags & 0x221L) != 0L) {
         this.passwordLayout.setError(passwordError);
      }

      if ((0x241L & flags) != 0L && androidx.databinding.ViewDataBinding.z >= 11) {
         this.submitButton.setAlpha(submitAlpha);
      }

      if ((flags & 0x281L) != 0L) {
         this.submitButton.setEnabled(submitEnabled);
      }

      this.loadingBinding.A();
   }
}
