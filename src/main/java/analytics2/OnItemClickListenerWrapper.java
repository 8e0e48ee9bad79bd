/*
 * The item-click version of the click wrapper. It forwards the item click to the earlier listener,
 * then sends the mapping and the root and host views to q1.d_2.m when both weak references still
 * hold views.
 */
package analytics2;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

import crashguard.Crash;
import mappings.EventMapping;

public final class OnItemClickListenerWrapper implements AdapterView.OnItemClickListener {
    public AdapterView.OnItemClickListener existingOnItemClickListener;
    public EventMapping mapping;
    public WeakReference rootView;
    public WeakReference hostView;
    public boolean enabled;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Unlike the click wrapper, neither this forwarding nor the reference checks sit inside a
        // Crash guard. An exception from the earlier listener, or a null reference field,
        // propagates to the caller and skips the mapping step.
        AdapterView.OnItemClickListener listener = this.existingOnItemClickListener;
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }

        if (this.rootView.get() != null && this.hostView.get() != null) {
            View root = (View)this.rootView.get();
            View host = (View)this.hostView.get();
            EventMapping eventMapping = this.mapping;
            // Only the mapping call is guarded, and its errors are reported against q1.d_2.
            if (!Crash.isDisabled(q1.d_2.class)) {
                try {
                    q1.d_2.m(eventMapping, root, host);
                } catch (Throwable error) {
                    Crash.handle(error, q1.d_2.class);
                }
            }
        }

    }
}
