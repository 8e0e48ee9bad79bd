/*
 * Binds a four-button bar to a ButtonBarViewModel. setViewModel registers the model for
 * observation in slot 0, stores it and sets bit 0x1. A change reported for field 0 of that model
 * sets the same bit through H, and invalidateAll sets bit 0x2. executeBindings builds one
 * ActionClickListener per button from the model; the listeners differ only in the integer passed.
 * It fills the button texts from formatted resource strings only on a full invalidation.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.auth.ActionClickListener;
import app.auth.ButtonBarViewModel;

public final class LoginFragmentBinding extends ButtonBarBinding {

    /**
     * Bit 0x1 means the view model was replaced or its field 0 changed; bit 0x2 means a full
     * invalidation. invalidateAll at the end of the constructor overwrites the -1 assigned there.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewsWithIds;
    static {
        // Maps three view ids to slots 5 to 7 of the eight-slot bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362213,5);
        viewsWithIds.put(2131362175,6);
        viewsWithIds.put(2131362214,7);
    }

    public LoginFragmentBinding(View view) {
        this(view, ViewDataBinding.G(view, 8, null, viewsWithIds));
    }

    private LoginFragmentBinding(View view, Object[] bindings) {
        // Slots 1 to 4 hold the buttons and are handed to the superclass in the order 2, 1, 3, 4;
        // slot 0 is the ConstraintLayout root.
        super(null, view, (android.widget.Button)bindings[2], (android.widget.Button)bindings[1], (android.widget.Button)bindings[3], (android.widget.Button)bindings[4]);
        final android.widget.TextView textView = (android.widget.TextView)bindings[6];
        final android.view.View leadingView = (android.view.View)bindings[5];
        final android.view.View trailingView = (android.view.View)bindings[7];
        this.dirtyFlags = -1L;
        firstButton.setTag(null);
        fourthButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one that setViewModel registers through updateRegistration; no
                // other slot is used.
                return onChangeViewModel((ButtonBarViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ButtonBarViewModel viewModel, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 236 is the same variable id that setViewModel passes to notifyPropertyChanged; a value
        // that is not a ButtonBarViewModel fails the cast.
        if (236 == variableId) {
            setViewModel(((ButtonBarViewModel) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ButtonBarViewModel viewModel) {
        // Registering first moves observation from any earlier model to this one, so only changes
        // on the current model reach H.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock; changes that arrive after this point
            // set bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ButtonBarViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnLoginClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnRegisterClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnActivityClickedViewModelOnOfferClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnOfferClickedAndroidViewViewOnClickListener = null;
        // Either bit rebuilds the listeners. With a null view model all four stay null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                viewModelOnLoginClickedAndroidViewViewOnClickListener = new ActionClickListener(viewModel, 2);
                viewModelOnRegisterClickedAndroidViewViewOnClickListener = new ActionClickListener(viewModel, 3);
                viewModelOnActivityClickedViewModelOnOfferClickedAndroidViewViewOnClickListener = new ActionClickListener(viewModel, 1);
                viewModelOnOfferClickedAndroidViewViewOnClickListener = new ActionClickListener(viewModel, 0);
            }
        }
        // Only a full invalidation sets the texts, because they come from resources and not from
        // the view model. Each text is String.format of a template resource with one argument
        // resource: the first two buttons share an argument, and the last two share a template.
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setText(this.firstButton, String.format(firstButton.getResources().getString(2131886138), firstButton.getResources().getString(2131886218)));
            TextViewBindingAdapter.setText(this.secondButton, String.format(secondButton.getResources().getString(2131886137), secondButton.getResources().getString(2131886218)));
            BindingAdapters.bindText(this.thirdButton, String.format(thirdButton.getResources().getString(2131886136), thirdButton.getResources().getString(2131886167)));
            BindingAdapters.bindText(this.fourthButton, String.format(fourthButton.getResources().getString(2131886136), fourthButton.getResources().getString(prio.app.R.string.auth_facebook)));
        }
        // With a null view model, null listeners are applied, which removes the handlers built
        // from a previous model.
        if ((dirtyFlags & 3) != 0) {
            firstButton.setOnClickListener(viewModelOnLoginClickedAndroidViewViewOnClickListener);
            secondButton.setOnClickListener(viewModelOnRegisterClickedAndroidViewViewOnClickListener);
            thirdButton.setOnClickListener(viewModelOnActivityClickedViewModelOnOfferClickedAndroidViewViewOnClickListener);
            fourthButton.setOnClickListener(viewModelOnOfferClickedAndroidViewViewOnClickListener);
        }
    }

}
