/*
 * Binds a view model to three text inputs with their layouts, an action button and an included
 * loading view. The model is observed in slot 8, and eight LiveData values are observed in slots 0
 * to 7. A change in any slot sets its own bit in mDirtyFlags. executeBindings, run after
 * requestRebind, then re-reads only the values whose bit is set, re-registers their LiveData and
 * updates the matching views. Lifecycle owner, invalidation and pending checks are forwarded to
 * the included loading binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.coupon.barcode.ClickDispatcher;
import app.dispatch.EmailValidator;
import app.listeners.TaggedAdapter;
import app.tallevia.TalleViaFrotaViewModel;
import app.tallevia.TalleViaLambda;
import app.tallevia.TalleViaMapper;
import app.wrapper.WrappedDelegate;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

/**
 * Generated-style binding for a form with three text inputs, an action button and an included
 * loading view, driven by a TalleViaFrotaViewModel. Each bit of mDirtyFlags marks one source
 * whose views must be refreshed on the next executeBindings.
 */
public final class FormInputBinding extends InputFormBinding2Impl {

    public static final IncludedLayouts INCLUDES;
    /**
     * Text-change callbacks for the three inputs. They are built once in the constructor and
     * attached in the first pass.
     */
    public final WrappedDelegate changeCallback;
    public final EmailValidator clickCallback;
    public final TaggedAdapter focusCallback;
    public final LoadingBinding2 loadingBinding;
    /**
     * Bits 1 to 128 mark LiveData slots 0 to 7. Bit 256 marks the model object, 512 its property
     * 97, and 1024 a full refresh.
     */
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The view_loading include sits in slot 9 of the 12-slot array. VIEW_IDS adds views found
        // by id at slots 8, 10 and 11.
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"view_loading"},
                new int[]{9}, new int[]{2131558684});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362796, 8);
        VIEW_IDS.put(2131362394, 10);
        VIEW_IDS.put(2131362390, 11);
    }

    public FormInputBinding(final View root) {
        this(null, root, mapBindings(root, 12, INCLUDES, VIEW_IDS));
    }

    private FormInputBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, (Button) array[7], (TextInputEditText) array[4], (TextInputLayout) array[3], (TextInputEditTextWithSuffix) array[2], (TextInputLayout) array[1], (TextInputEditText) array[6], (TextInputLayout) array[5]);
        // Slot 8 holds a view located by id; it is passed to ViewTagHelper.bind when present.
        final Object included = array[8];
        if (included != null) {
            ViewTagHelper.bind((View) included);
        }
        // Set to all bits here, but invalidateAll replaces it with the full-refresh bit at the end
        // of the constructor.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag((Object) null);
        this.primaryInput.setTag((Object) null);
        this.primaryInputLayout.setTag((Object) null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        // The included binding is linked back to this one, so its rebind requests go through this
        // binding.
        this.loadingBinding = (LoadingBinding2) array[9];
        if (this.loadingBinding != null) {
            this.loadingBinding.mContainingBinding = this;
        }
        this.suffixInput.setTag((Object) null);
        this.suffixInputLayout.setTag((Object) null);
        this.secondaryInput.setTag((Object) null);
        this.secondaryInputLayout.setTag((Object) null);
        this.setRootTag(root);
        // The callbacks receive this binding. They exist before invalidateAll so that the first
        // pass can attach them.
        this.clickCallback = new EmailValidator(11, this);
        this.focusCallback = new TaggedAdapter(14, this);
        this.changeCallback = new WrappedDelegate(15, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1024 is in every mask of executeBindings, so the next pass reads every value and
            // also runs the first-pass block.
            this.mDirtyFlags = 1024L;
        }
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Slot 8 is the model itself. Slots 0 to 7 are the LiveData registered in executeBindings,
        // and each reports a change only for property id 0.
        switch (n) {
            default: {
                return false;
            }
            case 8: {
                // A change of the whole model sets 256. Property 97 sets 512, which only the
                // progress-visibility mask 0x700 includes. Any other id returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                } else {
                    if (n2 != 97) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                }
                return true;
            }
            case 7: {
                return this.onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataBoolean(n2);
            }
            case 6: {
                return this.onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataCharSequence2(n2);
            }
            case 5: {
                return this.onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataInt1(n2);
            }
            case 4: {
                return this.onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataString1(n2);
            }
            case 3: {
                return this.onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataInt(n2);
            }
            case 2: {
                return this.onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataCharSequence1(n2);
            }
            case 1: {
                return this.onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataCharSequence(n2);
            }
            case 0: {
                return this.onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataString(n2);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only id 236 is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (236 == n) {
            this.setModel((TalleViaFrotaViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(final TalleViaFrotaViewModel model) {
        // Moves slot 8 to the new model. Bit 256 lies in every read mask except the first-pass
        // block, so all values are re-read.
        this.updateRegistration(8, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(236);
        this.requestRebind();
    }

    /**
     * Slot 7 is the alpha mapped from the combined state. It sets bit 128, which only mask 0x580
     * reads, for the button alpha.
     */
    public final boolean onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataBoolean(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is the driverId LiveData. It sets bit 2, which only mask 0x502 reads, for the primary
     * input text.
     */
    public final boolean onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataCharSequence(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the paymentMethod mapping with TalleViaLambda 0. It sets bit 1, which mask 0x501
     * reads, for the primary layout hint.
     */
    public final boolean onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataString(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 is the combined state. It sets bit 8, which mask 0x508 reads, for the button's
     * enabled state and click handler.
     */
    public final boolean onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataInt(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 is the odometer LiveData. It sets bit 4, which mask 0x504 reads, for the suffix input
     * text.
     */
    public final boolean onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataCharSequence1(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 is the paymentMethod mapping with TalleViaLambda 2. It sets bit 64, which mask 0x540
     * reads, for the suffix layout hint.
     */
    public final boolean onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataCharSequence2(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 is the vehicleId LiveData. It sets bit 32, which mask 0x520 reads, for the secondary
     * input text.
     */
    public final boolean onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataInt1(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 is the paymentMethod mapping with TalleViaLambda 3. It sets bit 16, which mask 0x510
     * reads, for the secondary layout hint.
     */
    public final boolean onModelPaymentMethodSelectionFormAndroidXLifecycleLiveDataString1(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Takes a snapshot and clears under the lock, so bits set during the view updates survive
        // for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TalleViaFrotaViewModel model = this.model;
        final long initialBinding = mDirtyFlags & 0x400L;
        if (initialBinding != 0L && initialBinding != 0L) {
            mDirtyFlags |= 0x800L;
        }
        float alpha = 0.0f;
        String hint = null;
        String text = null;
        String hint2 = null;
        String text2 = null;
        String text3 = null;
        String hint3 = null;
        int safeUnbox = 0;
        ClickDispatcher clickDispatcher = null;
        boolean b = false;
        LiveData liveData = null;
    readModel:
        {
            // 0x7FF covers bits 1 through 1024; when none is set, control falls through to the
            // resets after this block.
            if ((mDirtyFlags & 0x7FFL) != 0x0L) {
                // Each block rebuilds or re-reads one source, registers it in its slot in place of
                // what the slot observed before, and reads its current value. A null model
                // registers null, which empties the slot, and the view then gets null.
                if ((mDirtyFlags & 0x501L) != 0x0L) {
                    if (model != null) {
                        // Transformations.map returns a new LiveData on each pass, so the slot
                        // moves to a fresh mapping. Its value may still be null here; a later
                        // emission returns through onFieldChange as bit 1.
                        liveData = Transformations.map(model.paymentMethod, new TalleViaLambda(model, 0));
                    }
                    this.updateLiveDataRegistration(0, liveData);
                    if (liveData != null) {
                        hint = (String) liveData.getValue();
                    }
                }
                if ((mDirtyFlags & 0x502L) != 0x0L) {
                    LiveData driverId = null;
                    if (model != null) {
                        driverId = model.driverId;
                    }
                    this.updateLiveDataRegistration(1, driverId);
                    if (driverId != null) {
                        text = (String) driverId.getValue();
                    }
                }
                if ((mDirtyFlags & 0x508L) != 0x0L) {
                    LiveData buildCombinedState = null;
                    if (model != null) {
                        // A new ClickDispatcher is made whenever this block runs. With a null
                        // model it stays null and the button gets no listener.
                        clickDispatcher = new ClickDispatcher(28, model);
                        buildCombinedState = model.buildCombinedState();
                    }
                    this.updateLiveDataRegistration(3, buildCombinedState);
                    Boolean value = null;
                    if (buildCombinedState != null) {
                        value = (Boolean) buildCombinedState.getValue();
                    }
                    // safeUnbox turns a missing value into false, which disables the button and
                    // makes it unclickable below.
                    b = ViewDataBinding.safeUnbox(value);
                }
                // progressVisibility is a plain model field, so it is re-read only on a model
                // change (256), property 97 (512) or a full refresh (1024).
                if ((mDirtyFlags & 0x700L) != 0x0L && model != null) {
                    safeUnbox = model.progressVisibility;
                }
                if ((mDirtyFlags & 0x504L) != 0x0L) {
                    LiveData odometer = null;
                    if (model != null) {
                        odometer = model.odometer;
                    }
                    this.updateLiveDataRegistration(2, odometer);
                    if (odometer != null) {
                        text2 = (String) odometer.getValue();
                    }
                }
                if ((mDirtyFlags & 0x510L) != 0x0L) {
                    LiveData map = null;
                    if (model != null) {
                        map = Transformations.map(model.paymentMethod, new TalleViaLambda(model, 3));
                    }
                    this.updateLiveDataRegistration(4, map);
                    if (map != null) {
                        hint2 = (String) map.getValue();
                    }
                }
                if ((mDirtyFlags & 0x520L) != 0x0L) {
                    LiveData vehicleId = null;
                    if (model != null) {
                        vehicleId = model.vehicleId;
                    }
                    this.updateLiveDataRegistration(5, vehicleId);
                    if (vehicleId != null) {
                        text3 = (String) vehicleId.getValue();
                    }
                }
                if ((mDirtyFlags & 0x540L) != 0x0L) {
                    LiveData map2 = null;
                    if (model != null) {
                        map2 = Transformations.map(model.paymentMethod, new TalleViaLambda(model, 2));
                    }
                    this.updateLiveDataRegistration(6, map2);
                    if (map2 != null) {
                        hint3 = (String) map2.getValue();
                    }
                }
                if ((mDirtyFlags & 0x580L) != 0x0L) {
                    LiveData map3 = null;
                    if (model != null) {
                        // Maps a separate combined-state LiveData to a Float alpha; a null value
                        // unboxes to 0f.
                        map3 = Transformations.map(model.buildCombinedState(), TalleViaMapper.isNotWaitingForCartAlpha);
                    }
                    this.updateLiveDataRegistration(7, map3);
                    Float value2 = null;
                    if (map3 != null) {
                        value2 = (Float) map3.getValue();
                    }
                    alpha = ViewDataBinding.safeUnbox(value2);
                }
                // Skips the resets below, which run only when no bit in 0x7FF was set.
                break readModel;
            }
            safeUnbox = 0;
            b = false;
            hint = null;
            text = null;
            clickDispatcher = null;
            text2 = null;
            hint2 = null;
            text3 = null;
            hint3 = null;
            alpha = 0.0f;
        }
        // Example: the odometer LiveData emits and onFieldChange sets bit 4. In this pass only 4 &
        // 0x504 is nonzero, so only the suffix input text is rewritten; every other mask below
        // ANDs to zero.
        if ((mDirtyFlags & 0x580L) != 0x0L && ViewDataBinding.SDK_INT >= 11) {
            this.actionButton.setAlpha(alpha);
        }
        if ((mDirtyFlags & 0x508L) != 0x0L) {
            this.actionButton.setEnabled(b);
            // setOnClick installs the listener and makes the button clickable only while the
            // combined state is true.
            ViewBindingAdapter.setOnClick(this.actionButton, clickDispatcher, b);
        }
        if ((mDirtyFlags & 0x502L) != 0x0L) {
            TextViewBindingAdapter.setText(this.primaryInput, text);
        }
        // first binding pass: attach the text watchers
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.primaryInput, null, this.clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.suffixInput, null, this.focusCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondaryInput, null, this.changeCallback);
            // The secondary layout is hidden with View.GONE (8) in this block only; nothing else
            // in this class shows it again.
            this.secondaryInputLayout.setVisibility(8);
        }
        if ((mDirtyFlags & 0x501L) != 0x0L) {
            this.primaryInputLayout.setHint(hint);
        }
        if ((mDirtyFlags & 0x700L) != 0x0L) {
            // progressVisibility is applied as-is as the visibility of the included loading root.
            this.loadingBinding.mRoot.setVisibility(safeUnbox);
        }
        if ((mDirtyFlags & 0x504L) != 0x0L) {
            TextViewBindingAdapter.setText(this.suffixInput, text2);
        }
        if ((mDirtyFlags & 0x540L) != 0x0L) {
            this.suffixInputLayout.setHint(hint3);
        }
        if ((mDirtyFlags & 0x520L) != 0x0L) {
            TextViewBindingAdapter.setText(this.secondaryInput, text3);
        }
        if ((mDirtyFlags & 0x510L) != 0x0L) {
            this.secondaryInputLayout.setHint(hint2);
        }
        // Lets the included loading binding run its own pending work in the same pass.
        this.loadingBinding.executePendingBindings();
    }
}
