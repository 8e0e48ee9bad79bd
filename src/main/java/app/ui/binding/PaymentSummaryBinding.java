/*
 * Shows a payment summary: title, subtitle, value and footer text with their colours, plus the
 * visibility of the detail and value views, each read from its own LiveData on a
 * PaymentSummaryViewModel. H routes a change from LiveData slot k to bit 1<<k of mDirtyFlags,
 * setData sets 0x100 and E sets 0x200. z takes and clears the flags under the lock, then for each
 * slot whose bit or either shared bit is set, fetches that LiveData from the view model again,
 * passes it to Q with the same slot number, and updates only the matching views.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import selection.PaymentSummaryViewModel;

public final class PaymentSummaryBinding extends DetailsBinding2
{
    /**
     * Maps two layout view ids to slots 6 and 7.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bits 0x1 to 0x80 belong to LiveData slots 0 to 7, 0x100 to a new view model and 0x200 to a
     * full rebind; every update mask in z includes 0x300.
     */
    public long mDirtyFlags;
    
    @Override
    public boolean D() {
        synchronized (this) {
            // There is no included layout here, so only this binding's own flags are checked.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void E() {
        synchronized (this) {
            // 512 is 0x200, so the next pass re-reads all eight LiveData.
            this.mDirtyFlags = 512L;
        }
        this.J();
    }
    
    @Override
    public boolean H(final int n, final int n2, final Object o) {
        boolean b = false;
        // n is the LiveData slot; each case accepts only property id 0, and any other id leaves
        // the flags alone and returns false.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                final LiveData liveData = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        // Slot 7 is handled inline; bit 0x80 gates the value colour in z.
                        this.mDirtyFlags |= 0x80L;
                        b = true;
                    }
                }
                return b;
            }
            case 6: {
                final LiveData liveData = (LiveData)o;
                // Slot 6 sets 0x40, the bit z uses for the detail visibility LiveData.
                return this.onIconChanged(n2);
            }
            case 5: {
                final LiveData liveData = (LiveData)o;
                // Slot 5 sets 0x20, the bit z uses for the value text.
                return this.onButtonChanged(n2);
            }
            case 4: {
                final LiveData liveData = (LiveData)o;
                // Slot 4 sets 0x10, the bit z uses for the subtitle colour.
                return this.onCurrencyChanged(n2);
            }
            case 3: {
                final LiveData liveData = (LiveData)o;
                // Slot 3 sets 0x8, the bit z uses for the subtitle text.
                return this.onBadgeChanged(n2);
            }
            case 2: {
                final LiveData liveData = (LiveData)o;
                // Slot 2 sets 0x4, the bit z uses for the footer colour.
                return this.onAmountChanged(n2);
            }
            case 1: {
                final LiveData liveData = (LiveData)o;
                // Slot 1 sets 0x2, the bit z uses for the footer text.
                return this.onTitleChanged(n2);
            }
            case 0: {
                final LiveData liveData = (LiveData)o;
                // Slot 0 sets 0x1, the bit z uses for the title resource.
                return this.onSubtitleChanged(n2);
            }
        }
    }
    
    @Override
    public boolean P(final int n, final Object data) {
        boolean b2 = true;
        // Accepts only variable id 236; any other id returns false.
        if (236 == n) {
            this.setData((PaymentSummaryViewModel)data);
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void setData(final PaymentSummaryViewModel data) {
        this.data = data;
        synchronized (this) {
            // 0x100 is in every mask of z, so all eight LiveData are fetched from the new model
            // and passed to Q again.
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(236);
        this.J();
    }
    
    /**
     * Like the other on*Changed handlers, sets its bit and returns true only for property id 0; H
     * calls this one for slot 2.
     */
    public boolean onAmountChanged(final int n) {
        boolean b2 = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    public boolean onBadgeChanged(final int n) {
        boolean b2 = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    public boolean onButtonChanged(final int n) {
        boolean b2 = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    public boolean onCurrencyChanged(final int n) {
        boolean b2 = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    public boolean onIconChanged(final int n) {
        boolean b2 = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    public boolean onSubtitleChanged(final int n) {
        boolean b2 = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    public boolean onTitleChanged(final int n) {
        boolean b2 = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void z() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock keeps a change that lands mid-pass for the next
            // pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PaymentSummaryViewModel data = this.data;
        String valueText;
        String footerText;
        Integer valueColor;
        int detailVisibility;
        int titleRes;
        String subtitleText;
        Integer subtitleColor;
        Integer footerColor;
        // Each dirty-flag mask selects the bindings that need refreshing
        if ((mDirtyFlags & 0x3FFL) != 0L) {
            // Worked case: only the title resource LiveData changed, so the flags are 0x1; 0x1 &
            // 0x301 is non-zero here, every other mask gives 0, and only titleView is updated
            // below.
            if ((mDirtyFlags & 0x301L) != 0x0L) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getTitleRes();
                }
                else {
                    liveData = null;
                }
                this.Q(0, liveData);
                // ViewDataBinding.L unboxes a null Integer; the result is passed to setText as a resource id.
                titleRes = ViewDataBinding.L((liveData != null) ? ((Integer)liveData.getValue()) : null);
            }
            else {
                titleRes = 0;
            }
            if ((mDirtyFlags & 0x302L) != 0x0L) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getFooterText();
                }
                else {
                    liveData = null;
                }
                this.Q(1, liveData);
                // A LiveData that has not emitted yet returns null here, and that null is passed
                // on to setText.
                if (liveData != null) {
                    footerText = (String)liveData.getValue();
                }
                else {
                    footerText = null;
                }
            }
            else {
                footerText = null;
            }
            if ((mDirtyFlags & 0x304L) != 0x0L) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getFooterColor();
                }
                else {
                    liveData = null;
                }
                this.Q(2, liveData);
                if (liveData != null) {
                    footerColor = (Integer)liveData.getValue();
                }
                else {
                    footerColor = null;
                }
            }
            else {
                footerColor = null;
            }
            if ((mDirtyFlags & 0x308L) != 0x0L) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getSubtitleText();
                }
                else {
                    liveData = null;
                }
                this.Q(3, liveData);
                if (liveData != null) {
                    subtitleText = (String)liveData.getValue();
                }
                else {
                    subtitleText = null;
                }
            }
            else {
                subtitleText = null;
            }
            if ((mDirtyFlags & 0x310L) != 0x0L) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getSubtitleColor();
                }
                else {
                    liveData = null;
                }
                this.Q(4, liveData);
                if (liveData != null) {
                    subtitleColor = (Integer)liveData.getValue();
                }
                else {
                    subtitleColor = null;
                }
            }
            else {
                subtitleColor = null;
            }
            if ((mDirtyFlags & 0x320L) != 0x0L) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getValueText();
                }
                else {
                    liveData = null;
                }
                this.Q(5, liveData);
                if (liveData != null) {
                    valueText = (String)liveData.getValue();
                }
                else {
                    valueText = null;
                }
            }
            else {
                valueText = null;
            }
            if ((mDirtyFlags & 0x340L) != 0x0L) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getDetailVisibility();
                }
                else {
                    liveData = null;
                }
                this.Q(6, liveData);
                // Both detailView and valueView later take this one value.
                detailVisibility = ViewDataBinding.L((liveData != null) ? ((Integer)liveData.getValue()) : null);
            }
            else {
                detailVisibility = 0;
            }
            if ((mDirtyFlags & 0x380L) != 0x0L) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getValueColor();
                }
                else {
                    liveData = null;
                }
                this.Q(7, liveData);
                if (liveData != null) {
                    valueColor = (Integer)liveData.getValue();
                }
                else {
                    valueColor = null;
                }
            }
            else {
                valueColor = null;
            }
        }
        else {
            // Reached only when no flag is set; every guarded update below is then skipped as
            // well.
            detailVisibility = 0;
            subtitleText = null;
            valueColor = null;
            titleRes = 0;
            subtitleColor = null;
            footerColor = null;
            valueText = null;
            footerText = null;
        }
        // Each setter is guarded by the same mask that read its value above, so a view never
        // receives a default that was not computed in this pass.
        if ((mDirtyFlags & 0x301L) != 0L) {
            BindingAdapters.setTextRes(this.titleView, titleRes);
        }
        if ((mDirtyFlags & 0x310L) != 0L) {
            BindingAdapters.setTextColor(this.subtitleView, subtitleColor);
        }
        if ((mDirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }
        if ((mDirtyFlags & 0x340L) != 0L) {
            // The detail and value views share one visibility source.
            this.detailView.setVisibility(detailVisibility);
            this.valueView.setVisibility(detailVisibility);
        }
        if ((mDirtyFlags & 0x380L) != 0L) {
            BindingAdapters.setTextColor(this.valueView, valueColor);
        }
        if ((mDirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.valueView, valueText);
        }
        if ((mDirtyFlags & 0x304L) != 0L) {
            BindingAdapters.setTextColor(this.footerView, footerColor);
        }
        if ((mDirtyFlags & 0x302L) != 0x0L) {
            TextViewBindingAdapter.setText(this.footerView, footerText);
        }
    }
    
    static {
        (VIEW_ID_MAP = new SparseIntArray()).put(2131362652, 6);
        PaymentSummaryBinding.VIEW_ID_MAP.put(2131362497, 7);
    }
    
    /**
     * Passes the component, the root and seven child views unchanged to DetailsBinding2.
     */
    public PaymentSummaryBinding(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout constraintLayout, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6) {
        super(bindingComponent, view, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6);
    }
}
