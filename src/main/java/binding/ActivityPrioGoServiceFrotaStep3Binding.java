package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_prio_go_service_frota_step3: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityPrioGoServiceFrotaStep3Binding extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public ActivityPrioGoServiceFrotaStep3Binding(View root) {
        this(root, G(root, 1, null, null));
    }

    private ActivityPrioGoServiceFrotaStep3Binding(View root, Object[] bindings) {
        super(0, root, null);
        ((View) bindings[0]).setTag(null);
        O(root);
        E();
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
