/*
 * Binds a retry button and an included loading view to a FenroTorStationViewModel, recording what
 * needs redrawing as bits in dirtyFlags. Setters and H set bits when the view model is replaced or
 * reports a field change. z takes the bits under the lock, clears them, and reapplies only the
 * button text, alpha, enabled state, click listener and progress visibility whose masks match. E
 * sets the full-refresh bit 0x20, which every mask in z contains, and D, E and N are also passed
 * on to the loading include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.ui.listener.ClickHandler;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.presentation.home.FenroTorStationViewModel;
import app.presentation.home.ReceiptBindingMapper;
import prio.app.R;

public final class PagerIndicatorBinding2 extends PagerIndicatorBinding {

    public PagerIndicatorBinding2(View rootView) {
        this(rootView, ViewDataBinding.G(rootView, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views resolved from the layout so they can be handed to the superclass.
    private PagerIndicatorBinding2(View rootView, Object[] bindings) {
        super(
                null,
                rootView,
                (IndefinitePagerIndicator) bindings[7],
                (ViewPager) bindings[6],
                (IndefinitePagerIndicator) bindings[5],
                (ViewPager) bindings[4]
                );
        if (bindings[2] != null) {
            ViewTagHelper.clearTag((View) bindings[2]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is the view_loading include; it must be assigned before E below, because E, D, N
        // and z call loadingBinding without a null check.
        this.loadingBinding = (LoadingBinding2) bindings[3];
        if (this.loadingBinding != null) {
            this.loadingBinding.v = this;
        }
        this.retryButton = (Button) bindings[1];
        this.retryButton.setTag(null);
        // E comes last so every field it reads is set; it replaces the -1 initial flags with the
        // full-refresh bit 0x20.
        O(rootView);
        E();
    }

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bits: 0x1 slot-0 LiveData changed, 0x2 view model replaced or its field 0 changed, 0x4, 0x8
     * and 0x10 view-model fields 12, 13 and 97, 0x20 full refresh.
     */
    public long dirtyFlags = -1L;
    public final LoadingBinding2 loadingBinding;
    public final Button retryButton;

    static {
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[] {"view_loading"},
                new int[] {3},
                new int[] {R.layout.view_loading});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.pagerIndicatorTransactions, 4);
        VIEWS_WITH_IDS.put(R.id.viewIndicatorTransactions, 5);
        VIEWS_WITH_IDS.put(R.id.viewIndicatorCoupons, 6);
        VIEWS_WITH_IDS.put(R.id.pagerIndicatorCoupons, 7);
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.D()) {
            return true;
        }
        return false;
    }

    @Override
    public final void E() {
        synchronized(this) {
            // Assigns rather than ORs, which drops earlier bits; nothing is lost because 0x20 is
            // in every mask z tests.
            dirtyFlags = 0x20L;
        }
        loadingBinding.E();
        J();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the mapped button-text LiveData that z passes to Q, slot 1 the view model set
        // in setViewModel; any other slot or unlisted field id sets no bit and returns false.
        switch (localFieldId) {
        case 0 :
            return onChangePageState(fieldId);
        case 1 :
            // Example: a field-13 change sets 0x8; among the per-view masks only 0x2a contains it,
            // so only the enabled state is reapplied.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
            }
            else if (fieldId == 12) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
            }
            else if (fieldId == 13) {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
            }
            else if (fieldId == 97) {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
            }
            else {
                return false;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void N(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.N(lifecycleOwner);
        loadingBinding.N(lifecycleOwner);
    }
    @Override
    public final boolean P(int variableId, Object value) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((FenroTorStationViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(FenroTorStationViewModel ViewModel) {
        // Slot 1 is the local field id that H's case 1 handles for view-model field changes.
        R(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        J();
    }

    @Override
    public final void z() {
        long dirtyFlags;
        // Taking and zeroing the bits under one lock means changes arriving while views are set
        // add bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FenroTorStationViewModel viewModel = this.viewModel;
        ClickHandler viewModelRetryClickListener = null;
        boolean viewModelButtonEnabled;
        int buttonTextRes;
        int viewModelProgressVisibility;
        float viewModelButtonAlpha;

        // 0x3f covers all six bits; when none is set every value keeps its default and no view
        // setter below runs, since each also needs a bit.
        if ((dirtyFlags & 0x3fL) != 0L) {
                // Each value pairs its own bit with 0x2 and 0x20: enabled 0x2a adds field 13's
                // 0x8, visibility 0x32 adds field 97's 0x10, alpha 0x26 adds field 12's 0x4.
                viewModelButtonEnabled = (dirtyFlags & 0x2aL) != 0L && viewModel != null ? viewModel.isButtonEnabled() : false;
                if ((dirtyFlags & 0x23L) != 0L) {
                        androidx.lifecycle.LiveData buttonTextData;
                        if (viewModel != null) {
                            // A fresh mapped LiveData is built on each pass with bit 0x1, 0x2 or
                            // 0x20 and handed to Q as slot 0, the slot H routes to
                            // onChangePageState.
                            buttonTextData = androidx.lifecycle.Transformations.map(viewModel.loadingState, ReceiptBindingMapper.rateAppTextRes);
                        } else {
                            buttonTextData = null;
                        }
                        Q(0, buttonTextData);
                        buttonTextRes = ViewDataBinding.L(buttonTextData != null ? (Integer) buttonTextData.getValue() : null);
                } else {
                        buttonTextRes = 0;
                }
                if ((dirtyFlags & 0x22L) != 0L && viewModel != null) {
                        // With a null view model the listener stays null, so the button's click
                        // listener is cleared on that pass.
                        viewModelRetryClickListener = new ClickHandler(2, viewModel);
                }
                viewModelProgressVisibility = (dirtyFlags & 0x32L) != 0L && viewModel != null ? viewModel.progressVisibility : 0;
                if ((dirtyFlags & 0x26L) != 0L && viewModel != null) {
                        viewModelButtonAlpha = viewModel.getButtonAlpha();
                } else {
                        viewModelButtonAlpha = 0.0F;
                }
        } else {
            viewModelRetryClickListener = null;
            viewModelButtonEnabled = false;
            buttonTextRes = 0;
            viewModelProgressVisibility = 0;
            viewModelButtonAlpha = 0.0F;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.loadingBinding.progressView.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0L) {
            BindingAdapters.setTextRes(this.retryButton, buttonTextRes);
        }
        if ((dirtyFlags & 0x26L) != 0L && ViewDataBinding.z >= 11) {
            this.retryButton.setAlpha(viewModelButtonAlpha);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            this.retryButton.setEnabled(viewModelButtonEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            this.retryButton.setOnClickListener(viewModelRetryClickListener);
        }
        loadingBinding.A();
    }
}
