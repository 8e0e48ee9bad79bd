/*
 * A binding with no variables, no observed fields and no view updates. E marks it dirty with bit 1
 * and z only clears the mask, so D reports dirty only between those two calls.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ViewLoadingBinding extends ViewDataBinding {

    public long dirtyFlags;

    public ViewLoadingBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.J();
    }

    @Override
    public final boolean H(int fieldId, int fieldSubId, Object value) {
        // No fields are observed, so every change notification reports no change.
        return false;
    }

    @Override
    public final boolean P(int variableId, Object value) {
        // Every variable id is reported as handled, yet the value is never stored or used.
        return true;
    }

    @Override
    public final void z() {
        // Clearing the mask is the whole pass; no view is read or written.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
