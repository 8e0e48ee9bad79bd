package binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.nif.PaymentMethodsViewModel;
import app.ui.binding.OnboardingBinding2;

import prio.app.R;

/**
 * The payment methods screen (activity_payment_methods): the pager of the user's methods, the one
 * view the screen and its handlers read.
 */
public final class ActivityPaymentMethodsBinding extends OnboardingBinding2 {
    public long mDirtyFlags = -1L;

    public ActivityPaymentMethodsBinding(View root) {
        super(null, root, (ViewPager) root.findViewById(R.id.payment_methods_pager), null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null);
        root.setTag(null);
        O(root);
        E();
    }

    @Override
    public void setPageModel(PaymentMethodsViewModel pageModel) {
        this.pageModel = pageModel;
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
            mDirtyFlags = 0x1L;
        }
        J();
    }

    @Override
    public boolean P(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
