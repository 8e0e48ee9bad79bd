package analytics2;

import android.view.View;

import java.lang.ref.WeakReference;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import mappings.EventMapping;

public final class OnClickListenerWrapper implements View.OnClickListener {
    public View.OnClickListener existingOnClickListener;
    public EventMapping mapping;
    public WeakReference rootView;
    public WeakReference hostView;
    public boolean enabled;

    @Override
    public final void onClick(View view) {
        // While Crash reports this wrapper disabled, nothing runs, not even the wrapped listener.
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                // The wrapped listener runs first; if it throws, Crash.handle gets the error and
                // the mapping is not logged.
                View.OnClickListener listener = this.existingOnClickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, this);
                return;
            }

            try {
                // Both weak references must still hold their views; if either was collected, the
                // click is not logged.
                if (this.rootView.get() != null && this.hostView.get() != null) {
                    EventMapping eventMapping = this.mapping;
                    View root = (View)this.rootView.get();
                    View host = (View)this.hostView.get();
                    if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.CodelessLoggingEventListener.class)) {
                        try {
                            com.facebook.appevents.codeless.CodelessLoggingEventListener.logEvent(eventMapping, root, host);
                        } catch (Throwable error) {
                            CrashShieldHandler.handleThrowable(error, com.facebook.appevents.codeless.CodelessLoggingEventListener.class);
                        }
                    }
                }
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, this);
                return;
            }
        }

    }
}
