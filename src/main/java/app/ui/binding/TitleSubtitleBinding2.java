/*
 * Binds two plain strings, a title and a subtitle, to two text views. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings then writes only the text views
 * whose bit, or the full-refresh bit, is set. No observable is registered, so onFieldChange never
 * reports a change.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


public final class TitleSubtitleBinding2 extends TitleSubtitleBinding {

    /**
     * Bit 1 marks the title, 2 the subtitle and 4 a full refresh.
     */
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 3 to 7 are found by id, while slots 1 and 2 are passed to the base as the two text
        // views.
        VIEW_IDS.put(2131362497, 3);
        VIEW_IDS.put(2131362185, 4);
        VIEW_IDS.put(2131362791, 5);
        VIEW_IDS.put(2131362245, 6);
        VIEW_IDS.put(2131362793, 7);
    }

    public TitleSubtitleBinding2(final View root) {
        this(null, root, mapBindings(root, 8, null, VIEW_IDS));
    }

    private TitleSubtitleBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, (TextView) array[1], (TextView) array[2]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the next pass sets both texts.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Id 41 sets the title and 224 the subtitle; any other id returns false. A non-String
        // value throws ClassCastException.
        if (41 == n) {
            this.setTitle((String) o);
        } else {
            if (224 != n) {
                return false;
            }
            this.setSubtitle((String) o);
        }
        return true;
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(224);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String title = this.title;
        final String subtitle = this.subtitle;
        // Example: setSubtitle sets bit 2. 2 & 0x5 is zero and 2 & 0x6 is 2, so only the subtitle
        // view is rewritten.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
