/*
 * Binds a FrotaPaymentViewModel to a form of three text inputs with their layouts, two buttons and
 * an included loading layout. setModel and H record what changed as bits in dirtyFlags. Bits 0x1
 * to 0x80 follow eight LiveData values, 0x100 a model swap, 0x200 model change code 97, and 0x400
 * the full refresh that E sets. z takes and clears those bits under the lock, recomputes only the
 * values whose mask matches, and writes each one under the same mask. D, E, N and z each also call
 * into viewLoading.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch.EmailValidator;
import app.frota.ClickListener;
import app.frota.FrotaCancelClickHandler;
import app.frota.FrotaPaymentViewModel;
import app.frota.FrotaStatusFunction;
import app.frota.FrotaStep3Handler;
import app.wrapper.FocusCallback;
import app.wrapper.WrappedDelegate;

import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

public class InputFormBinding extends DetailsFormBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Bit meanings fixed by H and z: 0x1 name hint, 0x2 holder driver id, 0x4 pin, 0x8 canSubmit,
     * 0x10 note hint, 0x20 vehicle id, 0x40 suffix hint, 0x80 submit alpha, 0x100 model, 0x200
     * model code 97, 0x400 full refresh. z also ORs in 0x800 on a full refresh.
     */
    public long dirtyFlags;
    
    /**
     * These three are the text watchers z attaches to nameInput, suffixInput and noteInput, in
     * that order, whenever its 0x400 bit is set.
     */
    public final WrappedDelegate onLoadingClick;
    public final FocusCallback onSecondClick;
    public final EmailValidator emailValidator;
    /**
     * Must be non-null after construction, since D, E, N and z call into it without a check.
     */
    public final LoadingBinding2 viewLoading;
    
    static {
        // The included layout named here is tied to binding index 10, the slot the constructor
        // reads as viewLoading; 13 equals the slot count passed to G.
        includedLayouts = new IncludedLayouts(13);
        includedLayouts.S(0, new String[]{ "view_loading" }, new int[]{ 10 }, new int[]{ 2131558684 });
        
        // Sends three view ids to slots 9, 11 and 12. Slot 9 is the view handed to
        // ViewTagHelper.bind, and slots 11 and 12 are read as Guidelines.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362796, 9);
        viewIdMap.put(2131362394, 11);
        viewIdMap.put(2131362390, 12);
        
    }
    
    public InputFormBinding(final View root) {
        this(root, ViewDataBinding.G(root, 13, includedLayouts, viewIdMap));
    }

    private InputFormBinding(View root, Object[] bindings) {
        // Slots 7, 8, 4, 3, 2, 1, 6 and 5 become the superclass's view fields in that order.
        super(null, root, (Button) bindings[7], (Button) bindings[8], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditTextWithSuffix) bindings[2],
                (TextInputLayout) bindings[1], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5]);
        final Button saveButton = (Button) bindings[7];
        final Button cancelButton = (Button) bindings[8];
        final TextInputEditText nameInput = (TextInputEditText) bindings[4];
        final TextInputLayout nameLayout = (TextInputLayout) bindings[3];
        final Guideline guideline = (Guideline) bindings[12];
        final Guideline guideline1 = (Guideline) bindings[11];
        final Object includedView = bindings[9];
        // Slot 9 can be null, so ViewTagHelper.bind runs only when it holds a view.
        if (includedView != null) {
            ViewTagHelper.bind((View) includedView);
        }
        this.onLoadingClick = new WrappedDelegate(17, this);
        this.onSecondClick = new FocusCallback(16, this);
        this.emailValidator = new EmailValidator(14, this);
        // Setting -1 marks every bit, but E at the end of the constructor overwrites it with
        // 0x400.
        this.dirtyFlags = -1L;
        this.saveButton.setTag((Object)null);
        this.cancelButton.setTag((Object)null);
        this.nameInput.setTag((Object)null);
        this.nameLayout.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.viewLoading = (LoadingBinding2) bindings[10];
        if (this.viewLoading != null) {
            this.viewLoading.v = this;
        }
        this.suffixInput.setTag((Object)null);
        this.suffixLayout.setTag((Object)null);
        this.noteInput.setTag((Object)null);
        this.noteLayout.setTag((Object)null);
        // E has to come after viewLoading is assigned above, because it calls viewLoading.E.
        this.O(root);
        this.E();
    }
    
    /**
     * Only this binding's flags are checked under the lock. viewLoading.D is asked outside it, so
     * pending work in the included layout alone also makes the result true.
     */
    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.viewLoading.D()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.viewLoading.E();
        this.J();
    }
    
    /**
     * Local field ids 0 to 7 match the first argument of the Q calls in z: 0 name hint, 1 holder
     * driver id, 2 pin, 3 canSubmit, 4 note hint, 5 vehicle id, 6 suffix hint, 7 submit alpha. Id
     * 8 matches setModel's R call. Any other id returns false.
     */
    @Override
    public final boolean H(final int localFieldId, final int n, final Object o) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeNameHint(n);
            }
            case 1: {
                return this.onChangeHolderDriverId(n);
            }
            case 2: {
                return this.onChangePin(n);
            }
            case 3: {
                return this.onChangeCanSubmit(n);
            }
            case 4: {
                return this.onChangeNoteHint(n);
            }
            case 5: {
                return this.onChangeVehicleId(n);
            }
            case 6: {
                return this.onChangeSuffixHint(n);
            }
            case 7: {
                return this.onChangeSubmitAlpha(n);
            }
            case 8: {
                // For the model itself, code 0 sets 0x100 and code 97 sets 0x200. Among z's masks
                // only 0x700 contains 0x200, so code 97 refreshes just the progress visibility.
                // Any other code returns false and sets no bit.
                final FrotaPaymentViewModel model = (FrotaPaymentViewModel)o;
                boolean b = true;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256L;
                        return b;
                    }
                }
                else {
                    b = false;
                    if (n != 97) {
                        return b;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                        return true;
                    }
                }
            }
        }
    }
    
    @Override
    public final void N(final LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        this.viewLoading.N(lifecycleOwner);
    }
    
    @Override
    public final boolean P(final int n, final Object o) {
        if (236 == n) {
            this.setModel((FrotaPaymentViewModel)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setModel(final FrotaPaymentViewModel model) {
        // Field id 8 is the one H treats as the model. A null model is accepted, and z then falls
        // back to null text, false and 0.
        this.R(8, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(236);
        this.J();
    }
    
    /**
     * Each onChange method below serves one LiveData field from H: change code 0 sets its bit and
     * returns true, and any other code returns false. Bit 0x80 feeds the cancel button's alpha in
     * z.
     */
    public final boolean onChangeSubmitAlpha(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x2 makes z rewrite nameInput's text from holderDriverId.
     */
    public final boolean onChangeHolderDriverId(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x1 makes z recompute nameLayout's hint.
     */
    public final boolean onChangeNameHint(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x8 makes z update the cancel button's enabled state and click listener.
     */
    public final boolean onChangeCanSubmit(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x4 makes z rewrite suffixInput's text from pin.
     */
    public final boolean onChangePin(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x40 makes z recompute suffixLayout's hint.
     */
    public final boolean onChangeSuffixHint(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x20 makes z rewrite noteInput's text from vehicleId.
     */
    public final boolean onChangeVehicleId(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Bit 0x10 makes z recompute noteLayout's hint.
     */
    public final boolean onChangeNoteHint(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void z() {
        long dirtyFlags;
        // Copying and clearing together under the lock keeps any bit set during the view writes
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once, so every value in one pass comes from the same instance.
        final FrotaPaymentViewModel model = this.model;
        if ((dirtyFlags & 0x400L) != 0x0L && (model != null || (dirtyFlags & 0x400L) != 0x0L)) {
            dirtyFlags |= 0x800L;
        }
        String nameHint;
        String holderDriverId;
        ClickListener clickListener;
        boolean canSubmit;
        String pin;
        String noteHint;
        String vehicleId;
        FrotaCancelClickHandler cancelClickHandler;
        String suffixHint;
        float submitAlpha;
        int progressVisibility;
        // Mask 0x7FF covers bits 0x1 through 0x400; when none is set, every value takes the
        // defaults in the else branch.
        if ((0x7FFL & dirtyFlags) != 0x0L) {
            // Mask 0x501 combines the full-refresh bit, the model bit and this hint's own bit.
            // Example: after setModel the flags hold 0x100, and 0x100 & 0x501 is 0x100, so the
            // hint is rebuilt for the new model.
            if ((dirtyFlags & 0x501L) != 0x0L) {
                LiveData nameHintData;
                if (model != null) {
                    // A fresh mapped LiveData over model.paymentMethods is built each time this
                    // branch runs. FrotaStep3Handler gets the model and 2, while the note and
                    // suffix hints pass 5 and 4.
                    nameHintData = Transformations.map(model.paymentMethods, new FrotaStep3Handler(model, 2));
                }
                else {
                    nameHintData = null;
                }
                this.Q(0, nameHintData);
                // getValue can return null, for example before the mapped LiveData holds a value,
                // and the hint then stays null.
                if (nameHintData != null) {
                    nameHint = (String)nameHintData.getValue();
                }
                else {
                    nameHint = null;
                }
            }
            else {
                nameHint = null;
            }
            if ((dirtyFlags & 0x502L) != 0x0L) {
                LiveData holderDriverIdData;
                if (model != null) {
                    holderDriverIdData = model.holderDriverId;
                }
                else {
                    holderDriverIdData = null;
                }
                this.Q(1, holderDriverIdData);
                if (holderDriverIdData != null) {
                    holderDriverId = (String)holderDriverIdData.getValue();
                }
                else {
                    holderDriverId = null;
                }
            }
            else {
                holderDriverId = null;
            }
            if ((dirtyFlags & 0x508L) != 0x0L) {
                LiveData canSubmitData;
                if (model != null) {
                    // The listener is built only alongside canSubmitData, so with no model it is
                    // null and canSubmit is false.
                    clickListener = new ClickListener(0, model);
                    canSubmitData = model.canSubmit();
                }
                else {
                    canSubmitData = null;
                    clickListener = null;
                }
                this.Q(3, canSubmitData);
                // A missing value unboxes to false through ViewDataBinding.M, leaving the submit button
                // disabled.
                canSubmit = ViewDataBinding.M(canSubmitData != null ? (Boolean)canSubmitData.getValue() : null);
            }
            else {
                canSubmit = false;
                clickListener = null;
            }
            // progressVisibility is read as a plain field rather than through Q, so only 0x400,
            // 0x200 or 0x100 refresh it. With no model it is 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x700L) != 0x0L && model != null) {
                progressVisibility = model.progressVisibility;
            }
            else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x504L) != 0x0L) {
                LiveData pinData;
                if (model != null) {
                    pinData = model.pin;
                }
                else {
                    pinData = null;
                }
                this.Q(2, pinData);
                if (pinData != null) {
                    pin = (String)pinData.getValue();
                }
                else {
                    pin = null;
                }
            }
            else {
                pin = null;
            }
            if ((dirtyFlags & 0x510L) != 0x0L) {
                LiveData noteHintData;
                if (model != null) {
                    noteHintData = Transformations.map(model.paymentMethods, new FrotaStep3Handler(model, 5));
                }
                else {
                    noteHintData = null;
                }
                this.Q(4, noteHintData);
                if (noteHintData != null) {
                    noteHint = (String)noteHintData.getValue();
                }
                else {
                    noteHint = null;
                }
            }
            else {
                noteHint = null;
            }
            if ((dirtyFlags & 0x520L) != 0x0L) {
                LiveData vehicleIdData;
                if (model != null) {
                    vehicleIdData = model.vehicleId;
                }
                else {
                    vehicleIdData = null;
                }
                this.Q(5, vehicleIdData);
                if (vehicleIdData != null) {
                    vehicleId = (String)vehicleIdData.getValue();
                }
                else {
                    vehicleId = null;
                }
            }
            else {
                vehicleId = null;
            }
            // A new handler is made only for bits 0x400 or 0x100. With a null model it stays null,
            // and the save button's listener is then removed below.
            cancelClickHandler = (dirtyFlags & 0x500L) != 0x0L && model != null ? new FrotaCancelClickHandler(model) : null;
            if ((dirtyFlags & 0x540L) != 0x0L) {
                LiveData suffixHintData;
                if (model != null) {
                    suffixHintData = Transformations.map(model.paymentMethods, new FrotaStep3Handler(model, 4));
                }
                else {
                    suffixHintData = null;
                }
                this.Q(6, suffixHintData);
                if (suffixHintData != null) {
                    suffixHint = (String)suffixHintData.getValue();
                }
                else {
                    suffixHint = null;
                }
            }
            else {
                suffixHint = null;
            }
            if ((dirtyFlags & 0x580L) != 0x0L) {
                LiveData submitAlphaData;
                if (model != null) {
                    // The alpha comes from mapping canSubmit() through
                    // FrotaStatusFunction.INSTANCE and sits under field id 7, separate from the
                    // canSubmit value under id 3.
                    submitAlphaData = Transformations.map(model.canSubmit(), FrotaStatusFunction.INSTANCE);
                }
                else {
                    submitAlphaData = null;
                }
                this.Q(7, submitAlphaData);
                // A missing alpha unboxes through ViewDataBinding.K before being applied.
                submitAlpha = ViewDataBinding.K(submitAlphaData != null ? (Float)submitAlphaData.getValue() : null);
            }
            else {
                submitAlpha = 0.0f;
            }
        }
        else {
            // These defaults are never written to a view. Every write below is gated by a mask
            // that lies inside 0x7FF, so a write runs only when its value was computed above.
            progressVisibility = 0;
            suffixHint = null;
            submitAlpha = 0.0f;
            canSubmit = false;
            nameHint = null;
            holderDriverId = null;
            clickListener = null;
            pin = null;
            noteHint = null;
            vehicleId = null;
            cancelClickHandler = null;
        }
        if ((dirtyFlags & 0x500L) != 0x0L) {
            this.saveButton.setOnClickListener(cancelClickHandler);
        }
        // setAlpha is only called when ViewDataBinding.z is at least 11.
        if ((dirtyFlags & 0x580L) != 0x0L && ViewDataBinding.z >= 11) {
            this.cancelButton.setAlpha(submitAlpha);
        }
        // With canSubmit false the button is disabled, and ViewBindingAdapter.setOnClick also
        // marks it non-clickable while still attaching clickListener.
        if ((dirtyFlags & 0x508L) != 0x0L) {
            this.cancelButton.setEnabled(canSubmit);
            ViewBindingAdapter.setOnClick(this.cancelButton, clickListener, canSubmit);
        }
        if ((dirtyFlags & 0x502L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameInput, holderDriverId);
        }
        // Text watchers and the hidden note field are only set up on the first pass
        if ((dirtyFlags & 0x400L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, this.onLoadingClick);
            TextViewBindingAdapter.setTextWatcher(this.suffixInput, null, this.onSecondClick);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, this.emailValidator);
            // The 8 is View.GONE, so the note layout is hidden on each full refresh while its text
            // and hint are still bound.
            this.noteLayout.setVisibility(8);
        }
        if ((dirtyFlags & 0x501L) != 0x0L) {
            this.nameLayout.setHint(nameHint);
        }
        if ((dirtyFlags & 0x700L) != 0x0L) {
            this.viewLoading.q.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0x0L) {
            TextViewBindingAdapter.setText(this.suffixInput, pin);
        }
        if ((dirtyFlags & 0x540L) != 0x0L) {
            this.suffixLayout.setHint(suffixHint);
        }
        if ((dirtyFlags & 0x520L) != 0x0L) {
            TextViewBindingAdapter.setText(this.noteInput, vehicleId);
        }
        if ((dirtyFlags & 0x510L) != 0x0L) {
            this.noteLayout.setHint(noteHint);
        }
        // Runs on every pass after this binding's own writes, even when none of its bits were set.
        this.viewLoading.A();
    }
}
