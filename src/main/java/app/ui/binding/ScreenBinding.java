/*
 * Binds a form of three text inputs with their layouts, an action button, a submit button and a
 * nested loading binding. H turns change notices from eight observed local fields into bits 1 to
 * 128 of dirtyFlags, and notices from slot 8 into bits 256 and 512. P accepts only id 236 with a
 * null value and sets bit 256, while E sets bit 1024 for a full pass. z takes the bits, writes
 * only the views whose masks match, attaches the text watchers on a full pass and then calls A on
 * the nested loading binding. D, E and N are forwarded to that nested binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

import app.dispatch.EmailValidator;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.wrapper.FocusCallback;
import app.wrapper.WrappedDelegate;

public final class ScreenBinding extends TextInputBinding2 {

    /**
     * 13 views in all; the root at index 0 includes the loading layout as view 10, and indices 9,
     * 11 and 12 are found by id.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(13);
    public static final SparseIntArray viewIds;
    /**
     * Each of these three callbacks is built once per binding with this as its argument, and z
     * attaches them as text watchers on a full pass.
     */
    public final WrappedDelegate firstInputCallback;
    public final FocusCallback suffixInputCallback;
    public final EmailValidator checkedCallback;
    /**
     * Starts at -1 and becomes 1024 when the constructor calls E; the onChange handlers below show
     * what each bit means.
     */
    public long dirtyFlags;
    public final LoadingBinding2 loadingView;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{10}, new int[]{R.layout.view_loading});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.secondInputLayout, 9);
        viewIds.put(R.id.guidelineEnd, 11);
        viewIds.put(R.id.guidelineStart, 12);
    }

    public ScreenBinding(View view) {
        this(view, ViewDataBinding.G(view, 13, includedLayouts, viewIds));
    }

    // The views are mapped once and shared by the superclass and this constructor.
    private ScreenBinding(View view, Object[] g) {
        // The indices must match TextInputBinding2's parameter order, and a null component is
        // passed.
        super(null, view,
                (Button) g[7],
                (Button) g[8],
                (TextInputEditText) g[4],
                (TextInputLayout) g[3],
                (TextInputEditTextWithSuffix) g[2],
                (TextInputLayout) g[1],
                (TextInputEditText) g[6],
                (TextInputLayout) g[5]);
        this.firstInputCallback = new WrappedDelegate(16, this);
        this.suffixInputCallback = new FocusCallback(15, this);
        this.checkedCallback = new EmailValidator(13, this);
        this.dirtyFlags = -1;
        Guideline guideline = (Guideline) g[12];
        Guideline guideline2 = (Guideline) g[11];
        Object obj = g[9];
        // Index 9 is handed to ViewTagHelper.bind only when the mapped array holds a view there.
        if (obj != null) {
            ViewTagHelper.bind((View) obj);
        }
        this.actionButton.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.firstInput.setTag((Object) null);
        this.firstInputLayout.setTag((Object) null);
        ((ConstraintLayout) g[0]).setTag((Object) null);
        this.loadingView = (LoadingBinding2) g[10];
        LoadingBinding2 binding = this.loadingView;
        if (binding != null) {
            binding.v = this;
        }
        this.suffixInput.setTag((Object) null);
        this.suffixInputLayout.setTag((Object) null);
        this.secondInput.setTag((Object) null);
        this.secondInputLayout.setTag((Object) null);
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested loading binding also counts as pending here.
        if (this.loadingView.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            // Every write mask in z contains 0x400, so the pass after E sets every view and
            // attaches the watchers.
            this.dirtyFlags = 1024;
        }
        this.loadingView.E();
        J();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        boolean z = false;
        switch (i) {
            case 0: {
                // Each cast checks the observed object's type first, so a wrong type throws
                // ClassCastException before the handler runs; null passes the cast.
                LiveData liveData = (LiveData) obj;
                return onChangeTitle(i2);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangeSubtitle(i2);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangeEmail(i2);
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                return onChangeButtonEnabled(i2);
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                return onChangeErrorText(i2);
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) obj;
                return onChangeCounter(i2);
            }
            case 6: {
                LiveData liveData = (LiveData) obj;
                return onChangeHint(i2);
            }
            case 7: {
                LiveData liveData = (LiveData) obj;
                return onChangeLoadingState(i2);
            }
            case 8:
                // Slot 8 only takes null. Field id 0 sets bit 256, the same bit as P; 97 sets bit
                // 512, which only affects the loading container; any other id returns false.
                if (obj != null) {
                    throw new ClassCastException();
                } else if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                } else if (i2 != 97) {
                    return z;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void N(LifecycleOwner e_2) {
        super.N(e_2);
        // The lifecycle owner is passed on to the nested loading binding as well.
        this.loadingView.N(e_2);
    }

    @Override
    public final boolean P(int i, Object obj) {
        // Only id 236 is handled, and only with a null value; a non-null value throws
        // ClassCastException.
        if (236 != i) {
            return false;
        } else if (obj != null) {
            throw new ClassCastException();
        } else {
            // Bit 256 is in every mask in z except 0x400, so this rewrites the form's texts,
            // hints, enabled state, alpha, action listener and loading container.
            R(8, null);
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(236);
            J();
            return true;
        }
    }

    public final boolean onChangeLoadingState(int i) {
        // Like the other onChange handlers, only field id 0 counts. Bit 128 drives the submit
        // button's alpha in z.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeSubtitle(int i) {
        // Bit 2 triggers the firstInput text write.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitle(int i) {
        // Bit 1 triggers the firstInputLayout hint write.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeButtonEnabled(int i) {
        // Bit 8 triggers the submit button's enabled state.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeEmail(int i) {
        // Bit 4 triggers the suffixInput text write.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeHint(int i) {
        // Bit 64 triggers the suffixInputLayout hint write.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeCounter(int i) {
        // Bit 32 triggers the secondInput text write.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeErrorText(int i) {
        // Bit 16 triggers the secondInputLayout hint write.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    // Each bit of dirtyFlags marks a source that changed since the last pass.
    @Override
    public final void z() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long j2 = j & 0x400;
        if (j2 != 0 && j2 != 0) {
            j |= 0x800;
        }
        float alpha = 0.0f;
        boolean enabled;
        // 0x7ff spans bits 1 to 1024 and every write below sits inside it, so when none of these
        // bits is set only the nested A call runs.
        if ((0x7ff & j) != 0) {
            // Example: onChangeCounter alone gives j = 32, which matches only 0x520 among the
            // masks, so only secondInput's text is rewritten.
            if ((j & 0x501) != 0) {
                Q(0, null);
            }
            if ((j & 0x502) != 0) {
                Q(1, null);
            }
            if ((j & 0x508) != 0) {
                Q(3, null);
                enabled = ViewDataBinding.M(null);
            } else {
                enabled = false;
            }
            if ((j & 0x504) != 0) {
                Q(2, null);
            }
            if ((j & 0x510) != 0) {
                Q(4, null);
            }
            if ((j & 0x520) != 0) {
                Q(5, null);
            }
            if ((j & 0x540) != 0) {
                Q(6, null);
            }
            if ((j & 0x580) != 0) {
                Q(7, null);
                alpha = ViewDataBinding.K(null);
            }
        } else {
            enabled = false;
        }
        if ((j & 0x500) != 0) {
            // This write runs only for bit 256 or 1024 and clears the action button's listener.
            this.actionButton.setOnClickListener(null);
        }
        // View alpha is only applied when the runtime level held in ViewDataBinding.z is at least 11.
        if ((j & 0x580) != 0 && ViewDataBinding.z >= 11) {
            this.submitButton.setAlpha(alpha);
        }
        if ((j & 0x508) != 0) {
            this.submitButton.setEnabled(enabled);
            this.submitButton.setEnabled(enabled);
        }
        if ((j & 0x502) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, null);
        }
        if ((0x400 & j) != 0) {
            // Watchers are attached only on a full pass, so field changes do not re-attach them.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, this.firstInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.suffixInput, null, this.suffixInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, this.checkedCallback);
            // 8 is View.GONE, so the second input layout is hidden on each full pass.
            this.secondInputLayout.setVisibility(8);
        }
        if ((j & 0x501) != 0) {
            this.firstInputLayout.setHint(null);
        }
        if ((0x700 & j) != 0) {
            // Any of bits 256, 512 or 1024 sets the nested container to 0, which is View.VISIBLE.
            this.loadingView.loadingContainer.setVisibility(0);
        }
        if ((j & 0x504) != 0) {
            TextViewBindingAdapter.setText(this.suffixInput, null);
        }
        if ((j & 0x540) != 0) {
            this.suffixInputLayout.setHint(null);
        }
        if ((j & 0x520) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, null);
        }
        if ((j & 0x510) != 0) {
            this.secondInputLayout.setHint(null);
        }
        // Called on every pass whatever the bits, after this binding's own writes.
        this.loadingView.A();
    }
}
