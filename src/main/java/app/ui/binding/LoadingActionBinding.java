/*
 * Binds a TalleViaTab model onto an action button, a Lottie animation, a message text and an
 * included loading layout. The model arrives through setModel or setVariable id 236, and two
 * LiveData values from it, visibility and enabled, are read in executeBindings; their changes come
 * in through H and mark their own dirty bits. executeBindings takes and clears the flags under the
 * lock, reloads from the model only the groups whose bits are set, and ends by calling the
 * included binding. Invalidation and pending-binding checks also cover that included binding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import app.tallevia.TalleViaTab;


public final class LoadingActionBinding extends BaseDetailBinding {
    /**
     * Declares binding index 4 as an included layout inside the root at index 0, built from
     * view_loading_elevated.
     */
    public static final IncludedLayouts INCLUDES;
    public final SimpleBinding loadingLayout;
    /**
     * Bits: 1 visibility LiveData changed, 2 enabled LiveData changed, 4 model replaced, 8 full
     * invalidation; 4 and 8 appear in every mask used in executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_loading_elevated"}, new int[]{4}, new int[]{2131558685});
    }

    public LoadingActionBinding(View view) {
        this(view, ViewDataBinding.G(view, 5, INCLUDES, null));
    }

    // The layout's views are mapped once and handed to the superclass.
    private LoadingActionBinding(View view, Object[] mapBindings) {
        // Index 0 is the root, 1 the action button, 2 the animation view, 3 the message text and 4
        // the included loading binding.
        super(null, view, (Button) mapBindings[1], (LottieAnimationView) mapBindings[2], (TextView) mapBindings[3]);
        this.actionButton.setTag(null);
        this.animationView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        SimpleBinding simpleBinding = (SimpleBinding) mapBindings[4];
        this.loadingLayout = simpleBinding;
        if (simpleBinding != null) {
            simpleBinding.v = this;
        }
        this.messageText.setTag(null);
        setRootTag(view);
        // Sets the full-invalidation bit and invalidates the included binding too, so the first
        // pass writes everything.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout counts as pending here even when this
        // binding's own flags are zero.
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean H(int i, int i2, Object obj) {
        // Field 0 is the visibility LiveData and field 1 the enabled LiveData; only change id 0
        // marks a bit and returns true, anything else returns false.
        if (i == 0) {
            LiveData liveData = (LiveData) obj;
            return onVisibilityChange(i2);
        } else if (i != 1) {
            return false;
        } else {
            MutableLiveData enabledData = (MutableLiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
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
    public final boolean setVariable(int i, Object obj) {
        // Only variable 236, the model, is accepted; other ids return false without changes.
        if (236 != i) {
            return false;
        }
        setModel((TalleViaTab) obj);
        return true;
    }

    @Override
    public final void setModel(TalleViaTab talleViaTab) {
        this.model = talleViaTab;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Marks bit 1 so the next pass re-reads the visibility LiveData; any change id other than 0
     * returns false.
     */
    public final boolean onVisibilityChange(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        String str3;
        long j;
        int i;
        View.OnClickListener onClickListener;
        boolean z;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TalleViaTab talleViaTab2 = this.model;
        // Mask 15 covers every bit; if none is set, all locals keep their null, zero or false
        // defaults and no view is written.
        if ((j & 15) != 0) {
            if ((j & 14) != 0) {
                if (talleViaTab2 != null) {
                    str = talleViaTab2.getTitle();
                } else {
                    str = null;
                }
                // A null model, LiveData or value yields false through safeUnbox, so setAnimation
                // then receives false.
                LiveData enabledLiveData = talleViaTab2 != null ? talleViaTab2.getEnabledLiveData() : null;
                Q(1, enabledLiveData);
                z = ViewDataBinding.safeUnbox(enabledLiveData != null ? (Boolean) enabledLiveData.getValue() : null);
            } else {
                str = null;
                z = false;
            }
            // Listener and texts depend only on the model (bits 4 or 8), so a LiveData change
            // never re-reads string resources.
            if ((j & 12) == 0 || talleViaTab2 == null) {
                onClickListener = null;
                str3 = null;
                str2 = null;
            } else {
                onClickListener = talleViaTab2.getClickListener();
                int loadingTextId = talleViaTab2.getLoadingText();
                // The loading string goes onto the action button and the error string onto the
                // message text; checkNotNullExpressionValue throws if getString returned null.
                str3 = talleViaTab2.resourceProvider.context.getString(loadingTextId);
                Intrinsics.checkNotNullExpressionValue(str3, "ctx.getString(id)");
                int errorTextId = talleViaTab2.getErrorText();
                str2 = talleViaTab2.resourceProvider.context.getString(errorTextId);
                Intrinsics.checkNotNullExpressionValue(str2, "ctx.getString(id)");
            }
            if ((j & 13) != 0) {
                LiveData visibilityLiveData;
                if (talleViaTab2 != null) {
                    visibilityLiveData = talleViaTab2.getVisibilityLiveData();
                } else {
                    visibilityLiveData = null;
                }
                Q(0, visibilityLiveData);
                // A null visibility LiveData or value unboxes to 0, which is View.VISIBLE.
                i = ViewDataBinding.safeUnbox(visibilityLiveData != null ? (Integer) visibilityLiveData.getValue() : null);
            } else {
                i = 0;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            i = 0;
            onClickListener = null;
            z = false;
        }
        // Example: a visibility LiveData change sets only bit 1, so j is 1; 1&12 and 1&14 are zero
        // while 1&13 is not, so only the loading layout's visibility is rewritten.
        if ((j & 12) != 0) {
            this.actionButton.setOnClickListener(onClickListener);
            TextViewBindingAdapter.setText(this.actionButton, str3);
            TextViewBindingAdapter.setText(this.messageText, str2);
        }
        if ((j & 14) != 0) {
            BindingAdapters.setAnimation(this.animationView, str, z);
        }
        if ((j & 13) != 0) {
            this.loadingLayout.mRoot.setVisibility(i);
        }
        this.loadingLayout.A();
    }
}
