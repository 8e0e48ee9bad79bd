/*
 * Turns a TourPage target into a WarningActivityMembersInjector. create() type-checks the target
 * and returns a new injector that carries this factory's AppComponent, its
 * ActivityMembersInjector3 and a branch index.
 */
package app.di2;

import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;

public final class InjectorFactoryForWarning implements dagger.android.AndroidInjector.Factory {
    public final int index;

    public final AppComponent component;
    public final ActivityMembersInjector3 dependency;

    public InjectorFactoryForWarning(AppComponent component, ActivityMembersInjector3 dependency, int index) {
        this.index = index;
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        // Indexes 0 and 1 pass through. Every other value, including negatives, yields injector
        // index 2.
        switch (index) {
            case 0:
                // A target that is not a TourPage fails here with ClassCastException, before any
                // injector exists. A null target passes the cast.
                TourPage firstPage = (TourPage) target;
                return new WarningActivityMembersInjector(component, dependency, 0);
            case 1:
                TourPage secondPage = (TourPage) target;
                return new WarningActivityMembersInjector(component, dependency, 1);
            default:
                TourPage thirdPage = (TourPage) target;
                return new WarningActivityMembersInjector(component, dependency, 2);
        }
    }
}
