/*
 * Binds a profile form to a ProfileViewModel: name, email, phone, birth date, gender, residence,
 * NIF count and number, logo image, delete button and an included loading layout. setViewModel,
 * reached directly or through variable 236, registers the model in slot 1 and sets bit 0x2. A
 * callback for a single model field sets one bit between 0x4 and 0x200000, and the logo LiveData
 * registered in slot 0 sets 0x1. executeBindings takes and clears the mask, works out each display
 * value only when its own bit, the model bit 0x2 or the full-rebind bit 0x400000 is set, and
 * writes only those views. Text-watcher objects are created once, cached in fields, and pointed at
 * the current model on each model change.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;

import adapters.AfterTextChangedAdapter;
import app.consumption.DialogLongClickListener;
import app.consumption.ProfileClickListener;
import app.consumption.ProfileViewModel;
import app.dispatch.EmailValidator;
import app.wrapper.FocusCallback;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.core.content.ContextCompat;
import effects.UIEffectsBinding;
import com.bumptech.glide.request.RequestOptions;
import nif.NifLookup;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import prio.app.R;
import prio.app.domain.models.GenderType;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.User;

public final class ProfileFormBinding extends LoginFormBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen views in all. The root includes view_loading into slot 16, and name_placeholder
        // and delete_button are looked up by id into slots 15 and 17.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(
                0, new String[]{"view_loading"}, new int[]{16}, new int[]{R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_placeholder, 15);
        sViewsWithIds.put(R.id.delete_button, 17);
    }

    public final TextInputLayout mBirthDateLayout;
    public final EditText mPhoneField;
    public final TextInputLayout mPhoneLayout;
    public final EditText mEmailField;
    public final EditText mResidenceField;
    public final TextInputLayout mNumberFieldLayout;
    public final Button mDeleteButton;
    public final TextInputLayout mNameFieldLayout;
    public final EditText mNameField;
    public final TextView mNumberField;
    public final LoadingBinding2 mLoadingInclude;
    /**
     * These are cached across passes and created the first time the model or full-rebind bit is
     * handled. Later passes only replace their target, so the views keep the same watcher objects.
     */
    public AfterTextChangedAdapter mNameFieldOAdapter;
    public FocusCallback mPhoneFieldOnCheckFocus;
    public EmailValidator mResidenceFieldOAdapter;

    /**
     * Bits: 0x1 is the logo LiveData, 0x2 the model, 0x4 to 0x200000 one model field each, and
     * 0x400000 a full rebind. It starts at -1, which means everything is pending.
     */
    public long mDirtyFlags = -1L;

    public ProfileFormBinding(View root) {
        // The array is passed through bindPlaceholder first, because a static call inside
        // this(...) is the only way to act on it before the private constructor runs.
        this(root, bindPlaceholder(ViewDataBinding.G(root, 18, sIncludes, sViewsWithIds)));
    }

    private ProfileFormBinding(View root, Object[] bindings) {
        super(null, root, (EditText) bindings[11], (ImageView) bindings[1],
                (EditText) bindings[9], (EditText) bindings[7]);
        this.mEmailInput.setTag(null);
        this.mLogo.setTag(null);
        this.mPasswordInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mLoadingInclude = (LoadingBinding2) bindings[16];
        setContainedBinding(this.mLoadingInclude);
        this.mNameField = (EditText) bindings[3];
        this.mNameField.setTag(null);
        this.mNameFieldLayout = (TextInputLayout) bindings[2];
        this.mNameFieldLayout.setTag(null);
        this.mNumberField = (TextView) bindings[8];
        this.mNumberField.setTag(null);
        this.mNumberFieldLayout = (TextInputLayout) bindings[10];
        this.mNumberFieldLayout.setTag(null);
        this.mBirthDateLayout = (TextInputLayout) bindings[12];
        this.mBirthDateLayout.setTag(null);
        this.mResidenceField = (EditText) bindings[13];
        this.mResidenceField.setTag(null);
        this.mDeleteButton = (Button) bindings[14];
        this.mDeleteButton.setTag(null);
        this.mEmailField = (EditText) bindings[4];
        this.mEmailField.setTag(null);
        this.mPhoneField = (EditText) bindings[6];
        this.mPhoneField.setTag(null);
        this.mPhoneLayout = (TextInputLayout) bindings[5];
        this.mPhoneLayout.setTag(null);
        this.mConfirmInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Binds the name placeholder include before the base binding is constructed.
    private static Object[] bindPlaceholder(Object[] bindings) {
        // Binds the placeholder view only when slot 15 holds one; the returned binding is not
        // kept.
        if (bindings[15] != null) {
            UIEffectsBinding.bind((View) bindings[15]);
        }
        return bindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400000 alone is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x400000L;
        }
        // The include is invalidated as well, so its next pass also re-applies everything.
        mLoadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ProfileViewModel ViewModel) {
        // Slot 1 is the model; slot 0 is reserved for the logo LiveData registered in
        // executeBindings.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState(fieldId);
            case 1:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Field 0 means the whole model changed and sets 0x2, which every step includes, so
        // listeners and all values are recomputed. Each other field id sets one bit that selects
        // its own steps. For example, 97 sets 0x200000, which only the loading-visibility step
        // (mask 0x600002) includes, and 170 sets 0x4, which only the logo step (mask 0x40000f)
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 163) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 167) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 158) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 172) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 168) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingState(int fieldId) {
        // A new value in the logo LiveData sets 0x1, which only the logo step (mask 0x40000f)
        // includes, so only the image is reloaded.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Registered LiveData is only observed once a lifecycle owner is set, so the include
        // receives the same owner.
        mLoadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the mask in one locked step, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        AfterTextChangedAdapter viewModelNameFieldOAdapter;
        Drawable viewModelLogoDataLogoPlaceHolder;
        boolean viewModelNameEmpty;
        Bitmap viewModelLogoDataLogoBitmap;
        int viewModelDeleteButtonVisibility;
        String viewModelNameError;
        ProfileClickListener viewModelLogoClickListener;
        String viewModelGender;
        String viewModelBirthDate;
        String viewModelEmail;
        String viewModelName;
        String viewModelNifCount;
        FocusCallback viewModelPhoneFieldOnCheckFocus;
        DialogLongClickListener viewModelLogoLongClickListener;
        String viewModelPhoneField;
        ProfileClickListener viewModelNumberClickListener;
        EmailValidator viewModelResidenceFieldOAdapter;
        ProfileClickListener viewModelGenderClickListener;
        ProfileClickListener viewModelBirthDateClickListener;
        RequestOptions viewModelLogoImageOptions;
        String viewModelNifField;
        int viewModelProgressVisibility;
        ProfileClickListener viewModelDeleteClickListener;
        String viewModelResidence;

        // 0x7fffff covers every bit. If none is set, every value defaults to null, 0 or false, but
        // no write runs, since each write mask falls within these bits.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Listeners and watchers are rebuilt only when the model changed or on a full rebind.
            // For a null model they stay null, and the write with the same mask then removes them
            // from the views. Click modes: logo 0, NIF number 1, gender 2, birth date 3, delete 4.
            if ((dirtyFlags & 0x400002L) != 0 && viewModel != null) {
                viewModelLogoLongClickListener = new DialogLongClickListener(viewModel);
                viewModelNumberClickListener = new ProfileClickListener(viewModel, 1);
                viewModelDeleteClickListener = new ProfileClickListener(viewModel, 4);
                viewModelLogoClickListener = new ProfileClickListener(viewModel, 0);
                viewModelGenderClickListener = new ProfileClickListener(viewModel, 2);
                viewModelNameFieldOAdapter = mNameFieldOAdapter;
                if (viewModelNameFieldOAdapter == null) {
                    // Created once and then reused; only target changes when a new model arrives.
                    // The phone focus callback and the residence adapter below follow the same
                    // pattern.
                    viewModelNameFieldOAdapter = new AfterTextChangedAdapter(16, false);
                    mNameFieldOAdapter = viewModelNameFieldOAdapter;
                }
                viewModelNameFieldOAdapter.target = viewModel;
                viewModelPhoneFieldOnCheckFocus = mPhoneFieldOnCheckFocus;
                if (viewModelPhoneFieldOnCheckFocus == null) {
                    viewModelPhoneFieldOnCheckFocus = new FocusCallback(17, false);
                    mPhoneFieldOnCheckFocus = viewModelPhoneFieldOnCheckFocus;
                }
                viewModelPhoneFieldOnCheckFocus.target = viewModel;
                viewModelResidenceFieldOAdapter = mResidenceFieldOAdapter;
                if (viewModelResidenceFieldOAdapter == null) {
                    viewModelResidenceFieldOAdapter = new EmailValidator(15, false);
                    mResidenceFieldOAdapter = viewModelResidenceFieldOAdapter;
                }
                viewModelResidenceFieldOAdapter.target = viewModel;
                viewModelBirthDateClickListener = new ProfileClickListener(viewModel, 3);
            } else {
                viewModelLogoLongClickListener = null;
                viewModelNumberClickListener = null;
                viewModelBirthDateClickListener = null;
                viewModelDeleteClickListener = null;
                viewModelLogoClickListener = null;
                viewModelGenderClickListener = null;
                viewModelNameFieldOAdapter = null;
                viewModelPhoneFieldOnCheckFocus = null;
                viewModelResidenceFieldOAdapter = null;
            }
            if ((dirtyFlags & 0x400082L) != 0 && viewModel != null) {
                User user = viewModel.user;
                // A missing user or an empty email gives "", and a stored "-" is also shown as
                // empty; for example, "-" becomes "".
                if (user != null && !TextUtils.isEmpty(user.getEmail())) {
                    viewModelEmail = viewModel.user.getEmail();
                } else {
                    viewModelEmail = "";
                }
                if (viewModelEmail.equals("-")) {
                    viewModelEmail = "";
                }
            } else {
                viewModelEmail = null;
            }
            if ((dirtyFlags & 0x400042L) != 0 && viewModel != null) {
                User user = viewModel.user;
                // Same rule as email: null, empty or "-" all show as an empty name.
                if (user != null && !TextUtils.isEmpty(user.getName())) {
                    viewModelName = viewModel.user.getName();
                } else {
                    viewModelName = "";
                }
                if (viewModelName.equals("-")) {
                    viewModelName = "";
                }
            } else {
                viewModelName = null;
            }
            if ((dirtyFlags & 0x402002L) != 0 && viewModel != null) {
                // From here on, the gender, birth date, name-empty, residence and name-error steps
                // read the model's user without a null check, so they need a non-null user.
                GenderType gender = viewModel.user.getGender();
                if (gender != null) {
                    // Ordinals 1 and 2 each pick a resource string; ordinal 0 and any other value
                    // show "".
                    switch (gender.ordinal()) {
                        case 1:
                            viewModelGender = viewModel.resourceProvider.getString(2131886508);
                            break;
                        case 2:
                            viewModelGender = viewModel.resourceProvider.getString(2131886507);
                            break;
                        default:
                            viewModelGender = "";
                            break;
                    }
                } else {
                    viewModelGender = "";
                }
            } else {
                viewModelGender = null;
            }
            if ((dirtyFlags & 0x410002L) != 0 && viewModel != null) {
                LocalDate birthDate = viewModel.user.getBirthDate();
                if (birthDate == null) {
                    viewModelBirthDate = "";
                } else {
                    // Formats with zero-padded day and month, separated by " / ", and a four-digit
                    // year.
                    viewModelBirthDate = DateTimeFormatter.ofPattern("dd / MM / yyyy").format(birthDate);
                }
            } else {
                viewModelBirthDate = null;
            }
            if ((dirtyFlags & 0x40000fL) != 0) {
                LiveData<?> viewModelLogoData;
                if (viewModel != null) {
                    // For a null model, the placeholder, options and LiveData are all null, so the
                    // image load below gets only nulls.
                    viewModelLogoData = viewModel.logoData;
                    viewModelLogoImageOptions = RequestOptions.circleCropTransform();
                    viewModelLogoDataLogoPlaceHolder =
                            ContextCompat.getDrawable(viewModel.resourceProvider.context, 2131230914);
                } else {
                    viewModelLogoDataLogoPlaceHolder = null;
                    viewModelLogoData = null;
                    viewModelLogoImageOptions = null;
                }
                // Re-registering slot 0 moves observation to the model's current LiveData, or
                // drops it when that is null, so later logo values arrive through
                // onChangeLoadingState.
                updateLiveDataRegistration(0, viewModelLogoData);
                if (viewModelLogoData != null) {
                    // Takes the LiveData's current value, which is null until a bitmap is posted.
                    viewModelLogoDataLogoBitmap = (Bitmap) viewModelLogoData.getValue();
                } else {
                    viewModelLogoDataLogoBitmap = null;
                }
            } else {
                viewModelLogoDataLogoPlaceHolder = null;
                viewModelLogoDataLogoBitmap = null;
                viewModelLogoImageOptions = null;
            }
            viewModelProgressVisibility =
                    (dirtyFlags & 0x600002L) != 0 && viewModel != null ? viewModel.progressVisibility : 0;
            if ((dirtyFlags & 0x401002L) != 0 && viewModel != null) {
                // Counts the user manager's user, not the model's user; zero entries give "", and
                // three give "3". getUser() must not be null here.
                int nifCount = viewModel.userManager.getUser().getNifList().size();
                if (nifCount > 0) {
                    viewModelNifCount = String.valueOf(nifCount);
                } else {
                    viewModelNifCount = "";
                }
            } else {
                viewModelNifCount = null;
            }
            if ((dirtyFlags & 0x400012L) != 0 && viewModel != null) {
                viewModelNameEmpty = viewModel.user.getName().isEmpty();
            } else {
                viewModelNameEmpty = false;
            }
            if ((dirtyFlags & 0x400802L) != 0 && viewModel != null) {
                User user = viewModel.userManager.getUser();
                NifEntry entry;
                // Uses the number of the entry NifLookup finds for the manager's user. No user or
                // no entry gives "-", which then becomes "", so both cases show an empty field.
                if (user != null && (entry = NifLookup.findEntry(user)) != null) {
                    viewModelNifField = entry.getNumber();
                } else {
                    viewModelNifField = "-";
                }
                if (viewModelNifField.equals("-")) {
                    viewModelNifField = "";
                }
            } else {
                viewModelNifField = null;
            }
            if ((dirtyFlags & 0x480002L) != 0 && viewModel != null) {
                viewModelResidence = viewModel.user.getResidence();
                // A null residence is shown as "".
                if (viewModelResidence == null) {
                    viewModelResidence = "";
                }
            } else {
                viewModelResidence = null;
            }
            // Hidden (8, GONE) only when a model is set and its user manager refuses deletion. A
            // null model leaves the button visible.
            if ((dirtyFlags & 0x500002L) != 0 && viewModel != null && !viewModel.userManager.canDelete()) {
                viewModelDeleteButtonVisibility = 8;
            } else {
                viewModelDeleteButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x400402L) != 0 && viewModel != null) {
                User user = viewModel.user;
                // Phone uses the same null, empty and "-" rule as email and name.
                if (user != null && !TextUtils.isEmpty(user.getPhone())) {
                    viewModelPhoneField = viewModel.user.getPhone();
                } else {
                    viewModelPhoneField = "";
                }
                if (viewModelPhoneField.equals("-")) {
                    viewModelPhoneField = "";
                }
            } else {
                viewModelPhoneField = null;
            }
            if ((dirtyFlags & 0x400022L) != 0 && viewModel != null) {
                // An empty name gives the resource error text. Otherwise null clears the error,
                // and errorEnabled follows the same emptiness check at 0x10.
                viewModelNameError = viewModel.user.getName().isEmpty()
                        ? viewModel.resourceProvider.getString(R.string.resource_enter_name) : null;
            } else {
                viewModelNameError = null;
            }
        } else {
            viewModelBirthDate = null;
            viewModelNumberClickListener = null;
            viewModelNameFieldOAdapter = null;
            viewModelDeleteClickListener = null;
            viewModelResidenceFieldOAdapter = null;
            viewModelResidence = null;
            viewModelProgressVisibility = 0;
            viewModelGender = null;
            viewModelBirthDateClickListener = null;
            viewModelLogoClickListener = null;
            viewModelLogoLongClickListener = null;
            viewModelGenderClickListener = null;
            viewModelPhoneFieldOnCheckFocus = null;
            viewModelNifField = null;
            viewModelNifCount = null;
            viewModelPhoneField = null;
            viewModelEmail = null;
            viewModelName = null;
            viewModelNameError = null;
            viewModelLogoDataLogoPlaceHolder = null;
            viewModelLogoImageOptions = null;
            viewModelLogoDataLogoBitmap = null;
            viewModelNameEmpty = false;
            viewModelDeleteButtonVisibility = 0;
        }
        if ((dirtyFlags & 0x400002L) != 0) {
            // Despite their names, mEmailInput takes the birth-date click and text, mPasswordInput
            // takes gender, and mConfirmInput takes the NIF number.
            this.mEmailInput.setOnClickListener(viewModelBirthDateClickListener);
            this.mLogo.setOnClickListener(viewModelLogoClickListener);
            this.mLogo.setOnLongClickListener(viewModelLogoLongClickListener);
            this.mPasswordInput.setOnClickListener(viewModelGenderClickListener);
            // Each watcher is a cached object whose target is the current model, or null when
            // there is no model.
            TextViewBindingAdapter.setTextWatcher(this.mResidenceField, viewModelResidenceFieldOAdapter, null);
            this.mDeleteButton.setOnClickListener(viewModelDeleteClickListener);
            TextViewBindingAdapter.setTextWatcher(this.mNameField, viewModelNameFieldOAdapter, null);
            TextViewBindingAdapter.setTextWatcher(this.mPhoneField, viewModelPhoneFieldOnCheckFocus, null);
            this.mConfirmInput.setOnClickListener(viewModelNumberClickListener);
        }
        if ((dirtyFlags & 0x410002L) != 0) {
            TextViewBindingAdapter.setText(this.mEmailInput, viewModelBirthDate);
        }
        if ((dirtyFlags & 0x40000fL) != 0) {
            // Loads the logo with a circle-crop and a placeholder drawable, showing the current
            // bitmap when there is one.
            BindingAdapters.loadImage(this.mLogo, null, null, null, 0, viewModelLogoDataLogoPlaceHolder,
                    viewModelLogoImageOptions, viewModelLogoDataLogoBitmap);
        }
        if ((dirtyFlags & 0x402002L) != 0) {
            TextViewBindingAdapter.setText(this.mPasswordInput, viewModelGender);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // Shows or hides the loading include's root, not the views inside it.
            this.mLoadingInclude.getRoot().setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x404002L) != 0) {
            // The NIF-number layout and the birth-date layout only ever have their error turned
            // off and cleared, each under its own field bit (0x4000, 0x8000, 0x20000, 0x40000),
            // the model bit or a full rebind.
            this.mNumberFieldLayout.setErrorEnabled(false);
        }
        if ((dirtyFlags & 0x408002L) != 0) {
            this.mNumberFieldLayout.setError(null);
        }
        if ((dirtyFlags & 0x420002L) != 0) {
            this.mBirthDateLayout.setErrorEnabled(false);
        }
        if ((dirtyFlags & 0x440002L) != 0) {
            this.mBirthDateLayout.setError(null);
        }
        if ((dirtyFlags & 0x480002L) != 0) {
            TextViewBindingAdapter.setText(this.mResidenceField, viewModelResidence);
        }
        if ((dirtyFlags & 0x500002L) != 0) {
            this.mDeleteButton.setVisibility(viewModelDeleteButtonVisibility);
        }
        if ((dirtyFlags & 0x400012L) != 0) {
            // Shows the error line only while the model's user name is empty.
            this.mNameFieldLayout.setErrorEnabled(viewModelNameEmpty);
        }
        if ((dirtyFlags & 0x400022L) != 0) {
            this.mNameFieldLayout.setError(viewModelNameError);
        }
        if ((dirtyFlags & 0x400042L) != 0) {
            TextViewBindingAdapter.setText(this.mNameField, viewModelName);
        }
        if ((dirtyFlags & 0x400082L) != 0) {
            TextViewBindingAdapter.setText(this.mEmailField, viewModelEmail);
        }
        if ((dirtyFlags & 0x400102L) != 0) {
            // Like the layouts above, the phone layout only has its error turned off and cleared,
            // under bits 0x100 and 0x200.
            this.mPhoneLayout.setErrorEnabled(false);
        }
        if ((dirtyFlags & 0x400202L) != 0) {
            this.mPhoneLayout.setError(null);
        }
        if ((dirtyFlags & 0x400402L) != 0) {
            TextViewBindingAdapter.setText(this.mPhoneField, viewModelPhoneField);
        }
        if ((dirtyFlags & 0x401002L) != 0) {
            // Shows the NIF count in mNumberField, and an empty string when there are no entries.
            TextViewBindingAdapter.setText(this.mNumberField, viewModelNifCount);
        }
        if ((dirtyFlags & 0x400802L) != 0) {
            TextViewBindingAdapter.setText(this.mConfirmInput, viewModelNifField);
        }
        // Runs on every pass; the include decides from its own mask whether anything changed.
        this.mLoadingInclude.executePendingBindings();
    }
}
