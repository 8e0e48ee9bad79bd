/*
 * Chooses among four activity injectors by kind, passing each one the shared component and the
 * stored injector cast to ActivityMembersInjector4. Kinds 0 and 1 build ActivityInjector with the
 * values 6 and 18. Kind 2 and every other kind build ActivityMembersInjector with 24 and 25.
 */
package app.di2;

import di.ActivityMembersInjector;

public final class ServiceFactory2 implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public final dagger.android.AndroidInjector injector;

    public ServiceFactory2(AppComponent component,
                           dagger.android.AndroidInjector injector,
                           int kind) {
        this.kind = kind;
        this.component = component;
        // The injector is stored as a plain AndroidInjector and is cast only inside create. A
        // wrong type is therefore caught on each create call, not at construction.
        this.injector = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object viewModel) {
        // The viewModel argument is passed to the two helper methods but not read by them. Only
        // kind selects the result, so kind 7 gives the same injector as kind 3.
        switch (kind) {
            case 0:
                return createCommonActivityInjector(viewModel);
            case 1:
                return createBusinessActivityInjector(viewModel);
            case 2:
                // Throws ClassCastException here if the stored injector is not an
                // ActivityMembersInjector4.
                return new ActivityMembersInjector(component,
                    (ActivityMembersInjector4)injector, 24);
            default:
                return new ActivityMembersInjector(component,
                    (ActivityMembersInjector4)injector, 25);
        }
    }

    private dagger.android.AndroidInjector createCommonActivityInjector(Object viewModel) {
        return new ActivityInjector(component, (ActivityMembersInjector4)injector, 6);
    }

    private dagger.android.AndroidInjector createBusinessActivityInjector(Object argument) {
        return new ActivityInjector(component, (ActivityMembersInjector4)injector, 18);
    }

    // Selects which injector this factory creates.
    public final int kind;
}
