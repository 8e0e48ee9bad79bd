/*
 * Binds a NifFormViewModel to a form with holder-name, number and car-plate inputs, two
 * TextInputLayouts, three buttons and an included loading view. setViewModel and property changes
 * routed through H set one bit per observed field in mDirtyFlags. z snapshots and clears the bits,
 * computes only the values their masks touch, writes only those views, then calls A on the loading
 * binding. E sets a bit found in every mask and also resets the loading binding, and D and N
 * likewise cover both bindings. Text watchers are built once and reused, with their target moved
 * to each new view model.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import app.listeners.TaggedAdapter;
import app.nif.NifClickListener;
import app.nif.NifFormViewModel;
import app.wrapper.FocusCallback;
import app.wrapper.WrappedDelegate;
import config.AppConfig;
import app.ui.listener.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import prio.app.R;

public final class VehicleFormBinding extends ViewModelBinding {

    /**
     * Eleven slots, the same count the public constructor passes alongside this table.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);

    @NonNull
    public final Button firstButton;
    public FocusCallback holderNameWatcher;
    public WrappedDelegate carPlateWatcher;
    public TaggedAdapter numberWatcher;
    @NonNull
    public final LoadingBinding2 loadingView;
    @NonNull
    public final EditText holderNameInput;
    @NonNull
    public final TextInputLayout holderNameLayout;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final EditText numberInput;
    @NonNull
    public final TextInputLayout numberLayout;
    @NonNull
    public final EditText carPlateInput;
    /**
     * Starts with every bit set; together with the constructor's E call, D reports pending work
     * until the first z run clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // Records the view_loading include inside the view at slot 0, with its binding stored at
        // slot 10, where the constructor reads loadingView.
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{10}, new int[]{R.layout.view_loading});
    }

    public VehicleFormBinding(@NonNull View rootView) {
        // The slots are: 0 the root ConstraintLayout, 1 to 8 the inputs, layouts and buttons, 9 an
        // optional view, and 10 the loading binding.
        this(rootView, ViewDataBinding.G(rootView, 11, sIncludes, null));
    }

    private VehicleFormBinding(@NonNull View rootView, Object[] varArgs) {
        super(1, rootView, null);
        // Slot 9 may be empty; ViewTagHelper.bind runs only when that view exists.
        if (varArgs[9] != null) {
            ViewTagHelper.bind((View) varArgs[9]);
        }
        ((ConstraintLayout) varArgs[0]).setTag(null);
        this.loadingView = (LoadingBinding2) varArgs[10];
        // The loading binding is linked back to this binding only when the include produced one.
        if (this.loadingView != null) {
            loadingView.v = this;
        }
        this.holderNameInput = (EditText) varArgs[1];
        this.holderNameInput.setTag(null);
        this.holderNameLayout = (TextInputLayout) varArgs[2];
        this.holderNameLayout.setTag(null);
        this.numberInput = (EditText) varArgs[3];
        this.numberInput.setTag(null);
        this.numberLayout = (TextInputLayout) varArgs[4];
        this.numberLayout.setTag(null);
        this.carPlateInput = (EditText) varArgs[5];
        this.carPlateInput.setTag(null);
        this.firstButton = (Button) varArgs[6];
        this.firstButton.setTag(null);
        this.secondButton = (Button) varArgs[7];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) varArgs[8];
        this.thirdButton.setTag(null);
        O(rootView);
        // E runs after every field is assigned; its bit is in every mask z checks, so the first
        // refresh writes every view.
        E();
    }

    @Override
    public boolean D() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included loading binding's pending work counts too: when this binding's flags are
        // zero, the answer is whatever loadingView.D() reports.
        return loadingView.D();
    }

    @Override
    public void E() {
        synchronized (this) {
            // 16384 is the bit above the fourteen set by setViewModel and OnProvideInputDetails,
            // and every mask in z includes it.
            mDirtyFlags = 16384L;
        }
        // The loading binding is reset as well, so a full refresh also reaches the included
        // layout.
        loadingView.E();
        J();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        // Only local field slot 0, the one setViewModel hands to R, is observed; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 -> {
                return OnProvideInputDetails((NifFormViewModel) object, fieldId);
            }
            default -> {
                return false;
            }
        }
    }

    @Override
    public void N(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        // The included loading binding receives the same lifecycle owner as this one.
        loadingView.N(lifecycleOwner);
    }

    private boolean OnProvideInputDetails(NifFormViewModel viewModel, int fieldId) {
        // Each recognised property id ORs one bit: 0 to 1, 118 to 2, 120 to 4, 121 to 8, 119 to
        // 16, 116 to 32, 117 to 64, 115 to 128, 122 to 256, 12 to 512, 13 to 1024, 113 to 2048,
        // 114 to 4096, 97 to 8192; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean P(int bindingComponent, @Nullable Object object) {
        // Only variable id 236 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged.
        if (236 == bindingComponent) {
            setViewModel((NifFormViewModel) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NifFormViewModel viewModel) {
        R(0, viewModel);
        this.mViewModel = viewModel;
        // Bit 1 alone is enough: every mask in z includes it, so a new view model rewrites every
        // view.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags under the lock means a change that arrives mid-run
            // sets fresh bits for the next run instead of being lost.
            this.mDirtyFlags = 0L;
        }
        NifFormViewModel viewModel = this.mViewModel;
        float viewModelButtonAlpha = 0.0F;
        WrappedDelegate carPlateWatcherCarPlateWatcher;
        String firstButtonText;
        String holderCarPlateText;
        String holderNumberErrorViewModelHolderNumberError;
        int thirdButtonVisibility;
        boolean firstButtonEnable;
        String holderNumberText;
        int secondButtonVisibility;
        NifClickListener clickHandlerOnClick1Androidx;
        String holderNameText;
        ClickHandler clickHandlerOnClick2Androidx;
        NifClickListener clickHandlerOnClick3Androidx;
        int viewModelProgressVisibility;
        FocusCallback holderNameWatcherHolderNameWatcher;
        TaggedAdapter numberWatcherNumberWatcher;
        boolean holderCarPlateErrorVisible;
        boolean holderNumberErrorVisible;
        String holderCarPlateErrorViewModelHolderCarPlateError;
        // 32767 covers all fifteen bits; with none set every value takes a neutral default and no
        // guarded setter below runs.
        if ((dirtyFlags & 32767L) != 0L) {
            // Each mask is 16384 plus bit 1 plus one property bit; 18433 adds field 113's bit
            // 2048. The second button becomes GONE (8) when a view model exists and the entry is
            // not new or the nif is the default one; otherwise it is VISIBLE (0).
            if ((dirtyFlags & 18433L) != 0L && viewModel != null && (!viewModel.isNewEntry || viewModel.nif.getIsDefault())) {
                secondButtonVisibility = 8;
            } else {
                secondButtonVisibility = 0;
            }
            // An empty number never shows an error; a non-empty one shows it only when
            // AppConfig.isValidNumber rejects it. Mask 16389 ties this flag to field 120's bit 4,
            // while the message below follows field 121's bit 8.
            if ((dirtyFlags & 16389L) != 0L && viewModel != null && !viewModel.nif.getNumber().isEmpty()) {
                String number = viewModel.nif.getNumber();
                if (!AppConfig.isValidNumber(number)) {
                    holderNumberErrorVisible = true;
                } else {
                    holderNumberErrorVisible = false;
                }
            } else {
                holderNumberErrorVisible = false;
            }
            // Mask 16385 holds only the E bit and bit 1, so handlers and watchers are rebuilt only
            // for a new view model or a full refresh, not for property changes. Click handlers are
            // new objects each time. The three watchers are created on first use, cached in fields
            // and then only retargeted: a second view model reuses the same FocusCallback with its
            // target switched.
            if ((dirtyFlags & 16385L) != 0L && viewModel != null) {
                clickHandlerOnClick2Androidx = new ClickHandler(2, viewModel);
                clickHandlerOnClick1Androidx = new NifClickListener(viewModel, 0);
                holderNameWatcherHolderNameWatcher = this.holderNameWatcher;
                if (holderNameWatcherHolderNameWatcher == null) {
                    holderNameWatcherHolderNameWatcher = new FocusCallback(13, false);
                    this.holderNameWatcher = holderNameWatcherHolderNameWatcher;
                }
                holderNameWatcherHolderNameWatcher.target = viewModel;
                numberWatcherNumberWatcher = this.numberWatcher;
                if (numberWatcherNumberWatcher == null) {
                    numberWatcherNumberWatcher = new TaggedAdapter(11, false);
                    this.numberWatcher = numberWatcherNumberWatcher;
                }
                numberWatcherNumberWatcher.payload = viewModel;
                carPlateWatcherCarPlateWatcher = this.carPlateWatcher;
                if (carPlateWatcherCarPlateWatcher == null) {
                    carPlateWatcherCarPlateWatcher = new WrappedDelegate(14, false);
                    this.carPlateWatcher = carPlateWatcherCarPlateWatcher;
                }
                carPlateWatcherCarPlateWatcher.target = viewModel;
                clickHandlerOnClick3Androidx = new NifClickListener(viewModel, 1);
            } else {
                clickHandlerOnClick2Androidx = null;
                clickHandlerOnClick1Androidx = null;
                holderNameWatcherHolderNameWatcher = null;
                numberWatcherNumberWatcher = null;
                carPlateWatcherCarPlateWatcher = null;
                clickHandlerOnClick3Androidx = null;
            }
            if ((dirtyFlags & 24577L) != 0L && viewModel != null) {
                // The view model's progress visibility goes unchanged to the loading binding's
                // view; with no view model it is VISIBLE (0).
                viewModelProgressVisibility = viewModel.progressVisibility;
            } else {
                viewModelProgressVisibility = 0;
            }
            if ((dirtyFlags & 16417L) != 0L && viewModel != null && !viewModel.nif.getHolderCarPlate().isEmpty()) {
                String holderCarPlate = viewModel.nif.getHolderCarPlate();
                // matches() requires the whole car plate to fit carPlatePattern, so a valid plate
                // followed by extra characters still flags an error; an empty plate never does.
                if (!((Pattern) ((AppConfig) viewModel.appConfig).carPlatePattern).matcher(holderCarPlate).matches()) {
                    holderCarPlateErrorVisible = true;
                } else {
                    holderCarPlateErrorVisible = false;
                }
            } else {
                holderCarPlateErrorVisible = false;
            }
            if ((dirtyFlags & 17409L) != 0L && viewModel != null) {
                // Enablement comes from isAvailable and is refreshed on field 13 (bit 1024); with
                // no view model the button is disabled.
                firstButtonEnable = viewModel.isAvailable();
            } else {
                firstButtonEnable = false;
            }
            if ((dirtyFlags & 16449L) != 0L && viewModel != null && !viewModel.nif.getHolderCarPlate().isEmpty()) {
                String holderCarPlate = viewModel.nif.getHolderCarPlate();
                if (!((Pattern) ((AppConfig) viewModel.appConfig).carPlatePattern).matcher(holderCarPlate).matches()) {
                    // Both error messages use the same string resource, read from the view model's
                    // resources; null clears the error text.
                    holderCarPlateErrorViewModelHolderCarPlateError = viewModel.resources.getString(2131886368);
                } else {
                    holderCarPlateErrorViewModelHolderCarPlateError = null;
                }
            } else {
                holderCarPlateErrorViewModelHolderCarPlateError = null;
            }
            if ((dirtyFlags & 16513L) != 0L && viewModel != null) {
                holderCarPlateText = viewModel.nif.getHolderCarPlate();
            } else {
                holderCarPlateText = null;
            }
            if ((dirtyFlags & 16401L) != 0L && viewModel != null) {
                holderNumberText = viewModel.nif.getNumber();
            } else {
                holderNumberText = null;
            }
            if ((dirtyFlags & 16393L) != 0L && viewModel != null && !viewModel.nif.getNumber().isEmpty()) {
                String number = viewModel.nif.getNumber();
                if (!AppConfig.isValidNumber(number)) {
                    holderNumberErrorViewModelHolderNumberError = viewModel.resources.getString(2131886368);
                } else {
                    holderNumberErrorViewModelHolderNumberError = null;
                }
            } else {
                holderNumberErrorViewModelHolderNumberError = null;
            }
            if ((dirtyFlags & 16641L) != 0L && viewModel != null) {
                // The first button's label is one of two string resources, chosen by isNewEntry
                // and refreshed on field 122 (bit 256).
                int textId = viewModel.isNewEntry ? 2131886223 : 2131886139;
                firstButtonText = viewModel.resources.getString(textId);
            } else {
                firstButtonText = null;
            }
            if ((dirtyFlags & 16897L) != 0L && viewModel != null) {
                // When this mask misses, alpha stays at 0.0F, but the alpha setter below is
                // guarded by the same mask and does not run.
                viewModelButtonAlpha = viewModel.getAlpha();
            }
            if ((dirtyFlags & 16387L) != 0L && viewModel != null) {
                holderNameText = viewModel.nif.getHolderName();
            } else {
                holderNameText = null;
            }
            if ((dirtyFlags & 20481L) != 0L && viewModel != null) {
                // The third button shows only for a new entry; with no view model it stays VISIBLE
                // (0).
                thirdButtonVisibility = viewModel.isNewEntry ? 0 : 8;
            } else {
                thirdButtonVisibility = 0;
            }
        } else {
            holderNumberText = null;
            holderNumberErrorViewModelHolderNumberError = null;
            clickHandlerOnClick3Androidx = null;
            holderNameText = null;
            holderCarPlateErrorViewModelHolderCarPlateError = null;
            viewModelProgressVisibility = 0;
            clickHandlerOnClick2Androidx = null;
            holderNumberErrorVisible = false;
            holderCarPlateErrorVisible = false;
            carPlateWatcherCarPlateWatcher = null;
            numberWatcherNumberWatcher = null;
            holderNameWatcherHolderNameWatcher = null;
            clickHandlerOnClick1Androidx = null;
            thirdButtonVisibility = 0;
            secondButtonVisibility = 0;
            firstButtonEnable = false;
            firstButtonText = null;
            holderCarPlateText = null;
            viewModelButtonAlpha = 0.0F;
        }
        // Example: a change to field 97 sets only bit 8192; 8192 & 24577 is non-zero, so the
        // progress visibility is written, every other mask gives zero, and the remaining views
        // keep their state.
        if ((dirtyFlags & 24577L) != 0L) {
            this.loadingView.q.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 16387L) != 0L) {
            TextViewBindingAdapter.setText(holderNameInput, holderNameText);
        }
        if ((dirtyFlags & 16385L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.holderNameInput, holderNameWatcherHolderNameWatcher, null);
            TextViewBindingAdapter.setTextWatcher(numberInput, numberWatcherNumberWatcher, null);
            TextViewBindingAdapter.setTextWatcher(carPlateInput, carPlateWatcherCarPlateWatcher, null);
            // The first button gets a ClickHandler built with 2, the second a NifClickListener
            // with 1 and the third a NifClickListener with 0.
            firstButton.setOnClickListener(clickHandlerOnClick2Androidx);
            secondButton.setOnClickListener(clickHandlerOnClick3Androidx);
            thirdButton.setOnClickListener(clickHandlerOnClick1Androidx);
        }
        if ((dirtyFlags & 16389L) != 0L) {
            // The error flag and its message have separate masks, so a change to field 120 or 121
            // updates only one of them.
            this.holderNameLayout.setErrorEnabled(holderNumberErrorVisible);
        }
        if ((dirtyFlags & 16393L) != 0L) {
            this.holderNameLayout.setError(holderNumberErrorViewModelHolderNumberError);
        }
        if ((dirtyFlags & 16401L) != 0L) {
            TextViewBindingAdapter.setText(numberInput, holderNumberText);
        }
        if ((dirtyFlags & 16417L) != 0L) {
            this.numberLayout.setErrorEnabled(holderCarPlateErrorVisible);
        }
        if ((dirtyFlags & 16449L) != 0L) {
            this.numberLayout.setError(holderCarPlateErrorViewModelHolderCarPlateError);
        }
        if ((dirtyFlags & 16513L) != 0L) {
            TextViewBindingAdapter.setText(carPlateInput, holderCarPlateText);
        }
        if ((dirtyFlags & 16641L) != 0L) {
            TextViewBindingAdapter.setText(firstButton, firstButtonText);
        }
        if ((dirtyFlags & 16897L) != 0L) {
            // Alpha is set only when the value checked from ViewDataBinding.z is at least 11.
            if (ViewDataBinding.z >= 11) {
                firstButton.setAlpha(viewModelButtonAlpha);
            }
        }
        if ((dirtyFlags & 17409L) != 0L) {
            this.firstButton.setEnabled(firstButtonEnable);
        }
        if ((dirtyFlags & 18433L) != 0L) {
            this.secondButton.setVisibility(secondButtonVisibility);
        }
        if ((dirtyFlags & 20481L) != 0L) {
            this.thirdButton.setVisibility(thirdButtonVisibility);
        }
        // Called on every run, even when none of this binding's guarded setters fired.
        this.loadingView.A();
    }
}
