/*
 * Pairs a view, held weakly so it can be garbage collected, with a path string.
 */
package analytics2;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewIdentity {
    public final WeakReference viewReference;
    public final String path;

    /**
     * Returns null once the view has been collected, so callers must check the result.
     */
    public final View getView() {
        WeakReference reference = this.viewReference;
        return (View)(reference == null ? null : (View)reference.get());
    }

    public ViewIdentity(View view, String path) {
        super();
        this.viewReference = new WeakReference(view);
        this.path = path;
    }
}
