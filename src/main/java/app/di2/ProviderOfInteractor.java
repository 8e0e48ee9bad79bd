/*
 * Supplies InjectorFactoryProvider objects, building a new one on each get() call from the wrapped
 * ActivityMembersInjector3's component and self reference.
 */
package app.di2;

public final class ProviderOfInteractor implements javax.inject.Provider {
    public final int index;
    public final ActivityMembersInjector3 component;

    public ProviderOfInteractor(ActivityMembersInjector3 component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // The mapping is not the identity. Index 0 gives factory index 0, index 1 gives 2, and 2
        // or any other value gives 1.
        switch (index) {
            case 0:
                return new InjectorFactoryProvider(component.component, (ActivityMembersInjector3) component.self, 0);
            case 1:
                return new InjectorFactoryProvider(component.component, (ActivityMembersInjector3) component.self, 2);
            default:
                return new InjectorFactoryProvider(component.component, (ActivityMembersInjector3) component.self, 1);
        }
    }
}
