/*
 * Keeps a chart screen's caption text and cover-image touch listener in step with a
 * ConsumptionsViewModel through dirty bits in mDirtyFlags. setModel and the handlers reached
 * through H set bits under a lock, and z takes and clears them in one locked step, then writes
 * only the views whose bits were set. Bit 1 marks the label LiveData, bit 2 the model, and bit 4 a
 * full refresh from E.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.BarChart;

import app.receipts.ConsumptionsViewModel;
import app.receipts.DragTouchListener;

public final class ChartScreenBinding extends ChartPanelBinding {

    /**
     * Built once at class load: five fixed keys, each paired with a value from 3 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361881, 3);
        sViewsWithIds.put(2131362042, 4);
        sViewsWithIds.put(2131362211, 5);
        sViewsWithIds.put(2131362209, 6);
        sViewsWithIds.put(2131362210, 7);
    }

    @Override
    public final void setModel(ConsumptionsViewModel model) {
        // Field id 1 is the one H routes to onModelChanged.
        this.R(1, model);
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(236);
        this.J();
    }

    @Override
    public final void E() {
        synchronized(this) {
            // Assigns rather than ORs; 4 lies in both masks 7 and 6, so the next z rewrites both
            // the caption and the touch listener.
            mDirtyFlags = 4L;
        }
        J();
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean H(int localFieldId, int binderLocal, Object obj) {
        switch(localFieldId) {
            case 0:
                return onLabelChanged(binderLocal);
            case 1:
                return onModelChanged((ConsumptionsViewModel)obj, binderLocal);
            default:
                return false;
        }
    }

    @Override
    public final boolean P(int variableId, Object variable) {
        if (236 == variableId) {
            setModel((ConsumptionsViewModel)variable);
            return true;
        }
        return false;
    }

    public final boolean onLabelChanged(int binding) {
        if (binding == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelChanged(ConsumptionsViewModel binding, int count) {
        if (count == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void z() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one lock keeps any bit set after this point for the next
            // pass instead of wiping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConsumptionsViewModel model = this.model;
        String text = null;
        DragTouchListener onTouch = null;

        // Example: a label-only change gives flags 1; 1 & 7 rereads the text, but 1 & 6 is 0, so
        // the touch listener is left untouched.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                if (model != null) {
                    onTouch = model.chartTouchListener;
                }
            }
            LiveData label = null;
            if (model != null) {
                label = model.chartLabel;
            }
            // Field id 0 is the one H routes to onLabelChanged.
            Q(0, label);
            if (label != null) text = (String)label.getValue();
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Uses the same mask 6 that filled onTouch, so the null left by a label-only pass is
            // never written here.
            coverImage.setOnTouchListener(onTouch);
        }
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(captionLabel, text);
        }
    }

    public ChartScreenBinding(DataBindingComponent component, View view, BarChart chart, ImageView image,
            ConstraintLayout layout, View firstView, View secondView, View thirdView, TextView label) {
        super(component, view, chart, image, layout, firstView, secondView, thirdView, label);
    }
}
