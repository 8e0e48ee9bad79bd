/*
 * Holds only the Context it is built with, in a public final field, and adds no behavior of its
 * own.
 */
package session;

import android.content.Context;

/**
 * The application's session manager. The graph builds one per application from its context
 * (AppComponent.sessionManagerProvider) and injects it into PrioApplication.
 */
public final class SessionManager {
    public final Context context;

    public SessionManager(Context context) {
        this.context = context;
    }
}
