/*
 * Shows a title and a subtitle in two TextViews and redraws only what changed. Each setter,
 * reached directly or through setVariable with id 139 or 141, stores the value, sets its bit in a
 * dirty mask, notifies, and asks for a rebind. executeBindings takes and clears the mask under the
 * lock and then writes only the views whose bits are set. Bit 0x4 stands for a full rebind: the
 * constructor sets it through invalidateAll, so the first pass applies both texts, the subtitle
 * visibility and the text option.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import prio.app.R;

public final class CardTitleBinding extends TitleSubtitleBinding3 {

    /**
     * Maps layout ids to array slots 3 and 4 in the lookup passed, along with the view count 5,
     * when the root is bound.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_name, 3);
        sViewsWithIds.put(R.id.subject_subtitle, 4);
    }

    /**
     * Starts at -1, so every bit counts as pending until the constructor's invalidateAll runs.
     * Bits: 0x1 is the title, 0x2 the subtitle and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public CardTitleBinding(View root) {
        this(root, ViewDataBinding.G(root, 5, null, sViewsWithIds));
    }

    private CardTitleBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which every check in executeBindings includes (0x6, 0x4 and 0x5), so the
        // first pass applies everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x4 already covers any bit a setter could have
            // added.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (139 == variableId) {
            setTitle((String) variable);
        }
        else if (141 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind runs later, so several setter calls before it merge into one mask and one
        // pass.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public final boolean H(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so an outside field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the mask in one locked step, so a setter that runs during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String subtitle = mSubtitle;
        boolean subtitleEmpty = false;
        int subtitleEmptyInt0Int8 = 0;

        // 0x6 covers a changed subtitle (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // A null subtitle counts as not empty, so the view stays visible with null text.
                if (subtitle != null) {
                    subtitleEmpty = subtitle.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(subtitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // An empty subtitle is hidden
                subtitleEmptyInt0Int8 = subtitleEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleView, subtitle);
            // 8 is View.GONE and 0 is View.VISIBLE; for example, a subtitle of "" hides the view,
            // while "x" shows it.
            this.mSubtitleView.setVisibility(subtitleEmptyInt0Int8);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, because no setter sets 0x4.
            BindingAdapters.setTextOption(this.mSubtitleView, true);
        }
        // 0x5 covers a changed title or a full rebind, so a subtitle-only change (0x2) leaves the
        // title view alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
    }
}
