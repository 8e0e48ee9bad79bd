/*
 * Binds a FilterSummaryState to a search toolbar made of two image buttons, a search view and a
 * text view that shows the filter count. setViewModel and property changes routed through H each
 * set a bit in mDirtyFlags. z snapshots and clears those bits, then recomputes and writes only the
 * views whose masks they touch. E sets a bit contained in every mask, so the run after it rewrites
 * every view. With no view model, z writes null listeners and text, visible states and a
 * non-iconified search view.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;
import filter.FilterClickListener;
import filter.FilterFocusListener;
import filters.FilterSummaryState;
import prio.app.R;

public final class ToolbarSearchBinding extends SearchToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView titleView;
    /**
     * Starts with every bit set, so D reports pending work until the first z run clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCancel, 5);
    }

    public ToolbarSearchBinding(@NonNull View rootView) {
        this(rootView, ViewDataBinding.G(rootView, 6, null, sViewsWithIds));
    }

    private ToolbarSearchBinding(@NonNull View rootView, Object[] varArgs) {
        // Slots 0 to 3 hold the toolbar, the two image buttons and the search view handed to the
        // base class; slot 4 is the text view kept as titleView.
        super(null, rootView, (Toolbar) varArgs[0], (ImageButton) varArgs[3], (ImageButton) varArgs[2], (SearchView) varArgs[1]);
        titleView = (TextView) varArgs[4];
        this.titleView.setTag(null);
        this.mToolbar.setTag(null);
        this.mNavigationButton.setTag(null);
        this.mActionButton.setTag(null);
        this.mSearchView.setTag(null);
        O(rootView);
        E();
    }

    @Override
    public boolean D() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void E() {
        synchronized (this) {
            // 64 is the bit above the six set by setViewModel and onChangeViewModel (1 to 32), and
            // every mask in z includes it.
            mDirtyFlags = 64L;
        }
        J();
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        // Only local field slot 0, the one setViewModel hands to R, is observed; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 -> {
                return onChangeViewModel((FilterSummaryState) object, fieldId);
            }
            default -> {
                return false;
            }
        }
    }

    private boolean onChangeViewModel(FilterSummaryState searchViewModel, int fieldId) {
        // Each recognised property id ORs one bit: 0 to 1, 221 to 2, 178 to 4, 179 to 8, 219 to
        // 16, 220 to 32; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 221) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 178) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 219) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 220) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean P(int variableId, @Nullable Object object) {
        // Only variable id 236 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; the object is cast without a check.
        if (236 == variableId) {
            setViewModel((FilterSummaryState) object);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FilterSummaryState searchViewModel) {
        R(0, searchViewModel);
        this.mSearchViewModel = searchViewModel;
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
            this.mDirtyFlags = 0L;
        }
        FilterSummaryState searchViewModel = this.mSearchViewModel;
        boolean searchViewModelIconified = false;
        Drawable filterIcon = null;
        int showActionButtonViewVisibility;
        FilterClickListener navigationClickListener;
        FilterFocusListener focusChangeListener;
        String filterCountText;
        FilterClickListener searchClickListener;
        int filterCountVisibility;
        FilterClickListener filterClickListener;
        // 127 covers all seven bits; when none is set every value keeps a neutral default and none
        // of the guarded setters below runs.
        if ((dirtyFlags & 127L) != 0L) {
            filterCountVisibility = 8;
            // Each mask is 64 plus bit 1 plus one property bit; 73 adds field 179's bit 8. The
            // button becomes GONE (8) only when a view model exists and showActionButton is false.
            showActionButtonViewVisibility = (dirtyFlags & 73L) != 0L && searchViewModel != null && !searchViewModel.showActionButton ? 8 : 0;
            // Mask 65 holds only the E bit and bit 1, so property changes keep the current
            // listeners; the three FilterClickListener objects differ only in the index 0, 1 or 2
            // they carry.
            if ((dirtyFlags & 65L) != 0L && searchViewModel != null) {
                filterClickListener = new FilterClickListener(searchViewModel, 1);
                navigationClickListener = new FilterClickListener(searchViewModel, 0);
                searchClickListener = new FilterClickListener(searchViewModel, 2);
                focusChangeListener = new FilterFocusListener(searchViewModel);
            } else {
                filterClickListener = null;
                navigationClickListener = null;
                searchClickListener = null;
                focusChangeListener = null;
            }
            // the filter count is hidden only while no filter is set
            if ((dirtyFlags & 113L) == 0L || searchViewModel == null || searchViewModel.numberOfFilters != 0) {
                // 113 is 64|32|16|1, the same mask that later guards setVisibility.
                filterCountVisibility = 0;
            }
            // Example: a change to field 219 sets flags to 16; 16 & 81 is non-zero, so the text
            // becomes "3" for three filters, 16 & 113 also refreshes visibility, and 16 & 65 is
            // zero, so listeners are not rebound.
            filterCountText = (dirtyFlags & 81L) != 0L && searchViewModel != null ? String.valueOf(searchViewModel.numberOfFilters) : null;
            if ((dirtyFlags & 67L) != 0L && searchViewModel != null) {
                searchViewModelIconified = searchViewModel.iconifySearchView;
            }
            if ((dirtyFlags & 69L) != 0L && searchViewModel != null) {
                // The icon switches between the active and inactive drawables by isActive, loaded
                // through the view model's resources context; mask 69 ties it to field 178's bit
                // 4.
                int drawableId = searchViewModel.isActive ? R.drawable.ic_filter_active : R.drawable.ic_filter_inactive;
                filterIcon = ContextCompat.getDrawable(searchViewModel.resources.context, drawableId);
            }
        } else {
            navigationClickListener = null;
            filterClickListener = null;
            focusChangeListener = null;
            filterCountText = null;
            searchClickListener = null;
            filterIcon = null;
            filterCountVisibility = 0;
            showActionButtonViewVisibility = 0;
            searchViewModelIconified = false;
        }
        if ((dirtyFlags & 81L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, filterCountText);
        }
        if ((dirtyFlags & 113L) != 0L) {
            this.titleView.setVisibility(filterCountVisibility);
        }
        if ((dirtyFlags & 65L) != 0L) {
            this.mNavigationButton.setOnClickListener(navigationClickListener);
            this.mActionButton.setOnClickListener(filterClickListener);
            this.mSearchView.setOnQueryTextFocusChangeListener(focusChangeListener);
            this.mSearchView.setOnSearchClickListener(searchClickListener);
            this.mSearchView.setOnClickListener(searchClickListener);
        }
        if ((dirtyFlags & 73L) != 0L) {
            this.mActionButton.setVisibility(showActionButtonViewVisibility);
        }
        if ((dirtyFlags & 69L) != 0L) {
            BindingAdapters.setCompoundDrawables(this.mActionButton, null, filterIcon, null, 0, null, null, null);
        }
        if ((dirtyFlags & 67L) != 0L) {
            // Mask 67 ties this to field 221's bit 2; with no view model the search view is set
            // non-iconified.
            this.mSearchView.setIconified(searchViewModelIconified);
        }
    }
}
