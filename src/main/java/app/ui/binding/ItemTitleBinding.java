/*
 * Shows a DataSource's title and subtitle strings in two TextViews. P stores the data source under
 * variable id 71, and H marks it dirty when its field 0 changes. z then reads both strings through
 * getStringProperty and writes them to the views whenever bit 1 or the constructor's bit 2 is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import data.DataSource;
import prio.app.R;

public final class ItemTitleBinding extends DataSourceBinding {

    public final TextView subtitleView;
    public final TextView titleView;

    public ItemTitleBinding(View root) {
        // G is given 4 and sViewsWithIds, and the constructor below reads indexes 0 to 3 of the
        // returned array. sViewsWithIds is filled by the static block before any instance exists,
        // even though it is declared further down.
        this(root, ViewDataBinding.G(root, 4, null, sViewsWithIds));
    }

    private ItemTitleBinding(View root, Object[] views) {
        super(1, root, null);
        // the view at index 3 is only mapped by id; the cast checks its type
        ImageView imageView = (ImageView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView = (TextView) views[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) views[2];
        this.subtitleView.setTag(null);
        O(root);
        E();
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Field initializers run after super(...) returns, so the E() call in the constructor replaces
     * this -1 with 2 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_card_image, 3);
    }

    @Override
    public boolean D() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void E() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        J();
    }

    @Override
    public boolean H(int i, int index, Object object) {
        // P passes the data source to R with this same slot number 0, so only a change on field 0
        // of that object sets bit 1.
        if (i == 0) {
            DataSource dataSource = (DataSource) object;
            if (index == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
        if (71 == variableId) {
            DataSource dataSource = (DataSource) variable;
            R(0, dataSource);
            this.dataSource = dataSource;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(71);
            J();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        DataSource dataSource = this.dataSource;

        String title = null;
        String subtitle = null;
        // Mask 3 covers bit 1 (data source set or changed) and bit 2 (from E). With a null data
        // source both strings stay null and are still passed to the two views.
        if ((dirtyFlags & 3L) != 0) {
            if (dataSource != null) {
                title = dataSource.getStringProperty(dataSource.titleProperty);
                subtitle = dataSource.getStringProperty(dataSource.subtitleProperty);
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
