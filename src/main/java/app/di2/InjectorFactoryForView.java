/*
 * Turns a TourPage target into a ViewMembersInjector. create() checks the target's type and
 * returns a new injector that carries this factory's AppComponent, its ActivityInjector2 and a
 * branch index.
 */
package app.di2;

import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;

public final class InjectorFactoryForView implements dagger.android.AndroidInjector.Factory {
    /**
     * Branch selector fixed at construction. Values 0 to 2 keep their number, and anything else
     * maps to injector index 3.
     */
    public final int index;

    public final AppComponent component;
    public final ActivityInjector2 dependency;

    public InjectorFactoryForView(AppComponent component, ActivityInjector2 dependency, int index) {
        this.index = index;
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        switch (index) {
            case 0:
                // Because of this cast, create() throws ClassCastException for a target that is
                // not a TourPage, and does so before any injector is built. A null target passes
                // the cast.
                TourPage firstPage = (TourPage) target;
                return new ViewMembersInjector(component, dependency, 0);
            case 1:
                TourPage secondPage = (TourPage) target;
                return new ViewMembersInjector(component, dependency, 1);
            case 2:
                TourPage thirdPage = (TourPage) target;
                return new ViewMembersInjector(component, dependency, 2);
            default:
                TourPage fourthPage = (TourPage) target;
                return new ViewMembersInjector(component, dependency, 3);
        }
    }
}
