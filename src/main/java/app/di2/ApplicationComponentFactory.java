/*
 * Builds the application's AppComponent from a PrioApplication when this factory's kind is 0. Any
 * other kind makes create throw ClassCastException, so no injector is returned.
 */
package app.di2;

import java.util.Objects;
import prio.app.PrioApplication;

public final class ApplicationComponentFactory implements dagger.android.AndroidInjector.Factory {
    public ApplicationComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException when instance is not a PrioApplication. A
                // null instance passes the cast and is then rejected by requireNonNull with
                // NullPointerException.
                PrioApplication application = (PrioApplication) instance;
                Objects.requireNonNull(application);
                return new AppComponent(application);
            default:
                throw new ClassCastException();
        }
    }

    // Only kind 0 is a valid factory.
    public final int kind;
}
