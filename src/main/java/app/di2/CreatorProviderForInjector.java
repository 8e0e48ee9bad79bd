/*
 * Supplies InjectorFactoryForWarning objects on demand. Each get() call builds a new factory from
 * the wrapped component's component field and its self reference, and passes on an index that is
 * fixed at construction.
 */
package app.di2;

public final class CreatorProviderForInjector implements javax.inject.Provider {
    public final int index;
    public final ActivityMembersInjector3 component;

    public CreatorProviderForInjector(ActivityMembersInjector3 component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Indexes 0 and 1 pass through unchanged. Any other value, negative ones included, becomes
        // factory index 2, so the factory never sees an index outside 0 to 2.
        switch (index) {
            case 0:
                return new InjectorFactoryForWarning(component.component, (ActivityMembersInjector3) component.self, 0);
            case 1:
                return new InjectorFactoryForWarning(component.component, (ActivityMembersInjector3) component.self, 1);
            default:
                return new InjectorFactoryForWarning(component.component, (ActivityMembersInjector3) component.self, 2);
        }
    }
}
