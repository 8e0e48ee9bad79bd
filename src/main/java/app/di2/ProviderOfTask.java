/*
 * Supplies a new FirstInjectorFactory on each get() call, built from the wrapped
 * ActivityMembersInjector2's component and self reference.
 */
package app.di2;

public final class ProviderOfTask implements javax.inject.Provider {
    public final int index;
    public final ActivityMembersInjector2 component;

    public ProviderOfTask(ActivityMembersInjector2 component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Only index 0 maps to factory index 0. Every other value, negatives included, maps to 1.
        switch (index) {
            case 0:
                return new FirstInjectorFactory(component.component, (ActivityMembersInjector2) component.self, 0);
            default:
                return new FirstInjectorFactory(component.component, (ActivityMembersInjector2) component.self, 1);
        }
    }
}
