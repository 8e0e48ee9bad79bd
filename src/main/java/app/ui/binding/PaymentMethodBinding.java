/*
 * Binds one payment method row. Each of four values (the selected flag, the payment method, a
 * position and a click listener) has a setter. The setter stores the value, sets its own bit in
 * mDirtyFlags, notifies its property id and calls J. z then copies and clears the flags and
 * updates only the views tied to the set bits: the icon's selected state and visibility, the title
 * text and the root layout's click listener. No object is handed to R, and H always returns false,
 * so every change comes through the setters or P.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import prio.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.PaymentMethod;

public final class PaymentMethodBinding extends PaymentMethodItemBinding2 {
    public static final SparseIntArray IDS_MAP;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        IDS_MAP = sparseIntArray;
        sparseIntArray.put(R.id.main_section, 4);
        sparseIntArray.put(R.id.icon, 5);
        sparseIntArray.put(R.id.check_icon, 6);
        sparseIntArray.put(R.id.subtitle, 7);
    }

    public PaymentMethodBinding(View view) {
        // No included layouts; IDS_MAP puts the main section, the two icons and the subtitle at 4
        // to 7, and slots 0 to 3 hold the frame root, root layout, title and icon.
        this(view, ViewDataBinding.G(view, 8, null, IDS_MAP));
    }

    private PaymentMethodBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[3], (TextView) bindings[2]);
        // Replaced by 16 when E runs below; 16 is the bit every mask in z contains.
        this.mDirtyFlags = -1;
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        J();
    }

    @Override
    public final boolean H(int i10, int i11, Object obj) {
        return false;
    }

    /**
     * Routes variable ids 67, 71, 15 and 16 to their setters; a value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public final boolean P(int i10, Object obj) {
        if (67 == i10) {
            setSelected((Boolean) obj);
        } else if (71 == i10) {
            setPaymentMethod((PaymentMethod) obj);
        } else if (15 == i10) {
            setPosition((Integer) obj);
        } else if (16 != i10) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
        }
        return true;
    }

    /**
     * Bit 4 is only in mask 20, where position is turned into iconImage's visibility through
     * ViewDataBinding.L.
     */
    @Override
    public final void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        J();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        J();
    }

    @Override
    public final void setSelected(Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        J();
    }

    @Override
    public final void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(71);
        J();
    }

    @Override
    public final void z() {
        long j10;
        int i10;
        boolean z10 = false;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a setter that runs during this pass
        // still leaves its bit for the next one.
        Boolean bool = this.selected;
        PaymentMethod paymentMethod = this.paymentMethod;
        Integer num = this.position;
        View.OnClickListener onClickListener = this.clickListener;
        String str = null;
        if ((j10 & 17) != 0) {
            z10 = ViewDataBinding.M(bool);
        }
        // A null payment method leaves str null, which sets null as the title text.
        if ((j10 & 18) != 0 && paymentMethod != null) {
            str = paymentMethod.getMaskedNumberOrPhone();
        }
        // Example: only setPosition ran, so j10 is 4; 4 & 20 is non-zero and the icon visibility
        // is set, while 4 & 17, 4 & 18 and 4 & 24 are zero and nothing else is written.
        if ((j10 & 20) != 0) {
            i10 = ViewDataBinding.L(num);
        } else {
            i10 = 0;
        }
        if ((j10 & 17) != 0) {
            this.iconImage.setSelected(z10);
        }
        if ((j10 & 20) != 0) {
            this.iconImage.setVisibility(i10);
        }
        if ((j10 & 18) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
        // 24 is bit 8 from setClickListener plus the full-pass bit 16.
        if ((24 & j10) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
    }
}
