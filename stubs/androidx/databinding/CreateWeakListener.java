// Stand-in for androidx.databinding.CreateWeakListener of the data-binding runtime: makes the weak
// listener that ties one observed field of a binding to it.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface CreateWeakListener {
    WeakListener create(ViewDataBinding viewDataBinding, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
