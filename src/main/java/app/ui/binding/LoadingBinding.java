/*
 * Binds a loading layout that has no variables. The root LinearLayout in slot 0 has its tag
 * cleared, and slot 1, when present, goes to ViewTagHelper.bindCardView. The dirty flag only
 * tracks whether the first pass has run, because only E sets it again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import views.ViewTagHelper;

// Binding for a loading layout without variables.
@SuppressWarnings({"unchecked","rawtypes"})
public final class LoadingBinding extends androidx.databinding.ViewDataBinding {

    // -1 makes D report pending work until E replaces it with 1 and z clears it to 0.
    public long dirtyFlags = -1L;

    public LoadingBinding(@NonNull View view) {
        this(view, androidx.databinding.ViewDataBinding.G(view, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private LoadingBinding(View view, Object[] objArrG) {
        super(0, view, null);
        Object cardView = objArrG[1];
        if (cardView != null) {
            ViewTagHelper.bindCardView((View) cardView);
        }
        ((LinearLayout) objArrG[0]).setTag(null);
        O(view);
        E();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void E() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.J();
    }

    // No fields are observed, so every change report is refused.
    @Override
    public final boolean H(int i, int i2, Object obj) {
        return false;
    }

    // Returns true for any variable id while storing nothing.
    @Override
    public final boolean P(int i, @Nullable Object obj) {
        return true;
    }

    // Only clears the flag; there are no bound values to write.
    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
