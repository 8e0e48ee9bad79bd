/*
 * A click listener that first forwards the click to a previously installed listener. Then, if the
 * root and host views are both still alive, it passes the event mapping and those two views to
 * q1.d_2.m. The views are held through weak references, so the wrapper does not keep them alive.
 */
package analytics2;

import android.view.View;

import java.lang.ref.WeakReference;

import crashguard.Crash;
import mappings.EventMapping;

public final class OnClickListenerWrapper implements View.OnClickListener {
    public View.OnClickListener existingOnClickListener;
    public EventMapping mapping;
    /**
     * rootView and hostView must be set before a click arrives; a null reference object throws
     * inside the second try and is reported to Crash.
     */
    public WeakReference rootView;
    public WeakReference hostView;
    public boolean enabled;

    @Override
    public final void onClick(View view) {
        if (!Crash.isDisabled(this)) {
            try {
                // The earlier listener runs before the mapping step. If it throws, the error is
                // reported and the mapping step is skipped for this click.
                View.OnClickListener listener = this.existingOnClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
            } catch (Throwable error) {
                Crash.handle(error, this);
                return;
            }

            try {
                // If either view has been collected, the click still reaches the earlier listener
                // but nothing is passed to the mapping call.
                if (this.rootView.get() != null && this.hostView.get() != null) {
                    EventMapping eventMapping = this.mapping;
                    View root = (View)this.rootView.get();
                    View host = (View)this.hostView.get();
                    // The mapping call has its own Crash guard keyed on q1.d_2, so its failures
                    // are attributed to that class rather than to this wrapper.
                    if (!Crash.isDisabled(q1.d_2.class)) {
                        try {
                            q1.d_2.m(eventMapping, root, host);
                        } catch (Throwable error) {
                            Crash.handle(error, q1.d_2.class);
                        }
                    }
                }
            } catch (Throwable error) {
                Crash.handle(error, this);
                return;
            }
        }

    }
}
