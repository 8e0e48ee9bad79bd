// Stand-in for androidx.databinding.ViewDataBinding's WeakPropertyListener of the data-binding runtime:
// holds the weak listener that watches one Observable field of a binding.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public class WeakPropertyListener {
    private final WeakListener mListener;

    /**
     * The referenceQueue argument is ignored here, while the real class passes it to its
     * WeakListener.
     */
    public WeakPropertyListener(ViewDataBinding binder, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue) {
        mListener = new WeakListener(binder, localFieldId, WeakListener.OBSERVABLE);
    }

    public WeakListener getListener() {
        return mListener;
    }
}
