/*
 * Supplies InjectorFactoryForView objects on demand. Each get() call creates a new factory from
 * the wrapped ActivityInjector2's component and selfInjector, with selfInjector cast back to
 * ActivityInjector2.
 */
package app.di2;

public final class CreatorProviderForView implements javax.inject.Provider {
    public final int index;
    public final ActivityInjector2 component;

    public CreatorProviderForView(ActivityInjector2 component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 2 pass through unchanged and every other value falls to 3, which keeps
        // factory indexes within 0 to 3.
        switch (index) {
            case 0:
                return new InjectorFactoryForView(component.component, (ActivityInjector2) component.selfInjector, 0);
            case 1:
                return new InjectorFactoryForView(component.component, (ActivityInjector2) component.selfInjector, 1);
            case 2:
                return new InjectorFactoryForView(component.component, (ActivityInjector2) component.selfInjector, 2);
            default:
                return new InjectorFactoryForView(component.component, (ActivityInjector2) component.selfInjector, 3);
        }
    }
}
