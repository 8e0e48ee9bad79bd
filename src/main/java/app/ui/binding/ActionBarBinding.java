/*
 * Binds a SocialLoginViewModel to a layout that holds a view pager, a guide, an action button and
 * an included loading view. setViewModel and H only record bits in mDirtyFlags. z later reads and
 * clears those bits under the lock and writes only to the views whose masks match. Bit 1 marks a
 * new model. Bits 2, 4 and 8 mark scale, button visibility and progress visibility. Bit 16 forces
 * a full pass. D, E, N and z each also call the same method on loadingLayout, so the include is
 * checked, reset, given the owner and run together with this binding.
 */
package app.ui.binding;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.auth.SocialLoginViewModel;
import app.coupon.barcode.ClickDispatcher;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ActionBarBinding extends PagerBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final Button actionButton;
    public final LoadingBinding2 loadingLayout;
    public long mDirtyFlags;

    static {
        // Eight slots: slot 4 is the included view_loading layout, and VIEWS_WITH_IDS puts the
        // logo, linear layout and view pager at 5, 6 and 7.
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{4}, new int[]{R.layout.view_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.logo, 5);
        sparseIntArray.put(R.id.linearLayout, 6);
        sparseIntArray.put(R.id.viewpager, 7);
    }

    public ActionBarBinding(View view) {
        this(view, ViewDataBinding.G(view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActionBarBinding(View view, Object[] bindings) {
        super(null, view, (ViewPager) bindings[7], (Guideline) bindings[1]);
        // All bits start set, but E at the end of the constructor replaces them with 16.
        this.mDirtyFlags = -1;
        this.guide.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object obj = bindings[3];
        if (obj != null) {
            ViewTagHelper.bind((View) obj);
        }
        LoadingBinding2 loadingBinding = (LoadingBinding2) bindings[4];
        this.loadingLayout = loadingBinding;
        if (loadingBinding != null) {
            loadingBinding.v = this;
        }
        Button button = (Button) bindings[2];
        this.actionButton = button;
        button.setTag(null);
        O(view);
        E();
    }

    /**
     * Returns true if any bit of its own is pending; only when none is pending does it ask
     * loadingLayout.
     */
    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingLayout.D();
    }

    /**
     * 16 is the one bit that every mask in z contains, so the next pass writes every bound view;
     * the include is reset as well before J is called.
     */
    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.loadingLayout.E();
        J();
    }

    /**
     * Acts only on slot 0, the index setViewModel passes to R along with the model, and sets one
     * bit per known property id; any other slot or id returns false and marks nothing. Example: id
     * 6 sets bit 4, and in z only mask 21 contains 4, so just the button visibility is recomputed.
     */
    @Override
    public final boolean H(int i10, int i11, Object obj) {
        if (i10 != 0) {
            return false;
        }
        SocialLoginViewModel socialLoginViewModel = (SocialLoginViewModel) obj;
        if (i11 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i11 == 82) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i11 == 6) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i11 != 97) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void N(LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        this.loadingLayout.N(lifecycleOwner);
    }

    @Override
    public final boolean P(int i10, Object obj) {
        if (236 != i10) {
            return false;
        }
        setViewModel((SocialLoginViewModel) obj);
        return true;
    }

    /**
     * Passes the model to R under slot 0, which is the slot H accepts, then sets bit 1, which
     * every mask in z includes, so a new model refreshes everything.
     */
    @Override
    public final void setViewModel(SocialLoginViewModel socialLoginViewModel) {
        R(0, socialLoginViewModel);
        this.viewModel = socialLoginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(236);
        J();
    }

    /**
     * Copies and zeroes the flags in one locked step, so a change that arrives during the pass
     * keeps its bit for the next call.
     */
    @Override
    public final void z() {
        long j10;
        View.OnClickListener onClickListener;
        int i10;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SocialLoginViewModel socialLoginViewModel = this.viewModel;
        int i12 = 0;
        float f11 = 0.0f;
        if ((31 & j10) != 0) {
            if ((25 & j10) != 0 && socialLoginViewModel != null) {
                i10 = socialLoginViewModel.progressVisibility;
            } else {
                i10 = 0;
            }
            // A hidden button gets 8 (View.GONE); with no model or no matching bit, the default 0
            // (View.VISIBLE) stays.
            if ((21 & j10) != 0 && socialLoginViewModel != null && !socialLoginViewModel.buttonVisible) {
                i12 = 8;
            }
            if ((19 & j10) != 0 && socialLoginViewModel != null) {
                f11 = socialLoginViewModel.scale;
            }
            if ((17 & j10) != 0 && socialLoginViewModel != null) {
                // A fresh ClickDispatcher wrapping the current model is made on each pass where
                // bit 1 or 16 is set; a null model clears the listener.
                onClickListener = new ClickDispatcher(17, socialLoginViewModel);
            } else {
                onClickListener = null;
            }
        } else {
            onClickListener = null;
            i12 = 0;
            i10 = 0;
            f11 = 0.0f;
        }
        if ((j10 & 19) != 0) {
            // Example: after setViewModel only bit 1 is set, 1 & 19 is non-zero, and the guide
            // receives the model's scale.
            BindingAdapters.setFloatValue(this.guide, f11);
        }
        if ((j10 & 25) != 0) {
            this.loadingLayout.q.setVisibility(i10);
        }
        if ((j10 & 21) != 0) {
            this.actionButton.setVisibility(i12);
        }
        if ((j10 & 17) != 0) {
            this.actionButton.setOnClickListener(onClickListener);
        }
        // loadingLayout.A() is called on every pass, even when j10 was 0.
        this.loadingLayout.A();
    }
}
