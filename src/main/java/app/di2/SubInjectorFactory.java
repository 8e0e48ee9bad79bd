/*
 * Creates a SubMembersInjector for a tour page, copying its own kind for 0 to 2 and using 3 for
 * every other value. Each branch only checks that the object is a TourPage. The page itself is not
 * handed on; the injector receives the component and the held ActivityInjector2.
 */
package app.di2;

import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;

public final class SubInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final AppComponent component;
    public final ActivityInjector2 module;

    public SubInjectorFactory(AppComponent component, ActivityInjector2 module, int kind) {
        this.kind = kind;
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        switch (this.kind) {
            case 0: {
                // Every kind expects the same TourPage type, so the kind changes only the number
                // passed to the injector.
                TourPage fragment = (TourPage) obj;
                return new SubMembersInjector(this.component, this.module, 0);
            }
            case 1: {
                TourPage fragment = (TourPage) obj;
                return new SubMembersInjector(this.component, this.module, 1);
            }
            case 2: {
                TourPage fragment = (TourPage) obj;
                return new SubMembersInjector(this.component, this.module, 2);
            }
            default: {
                // An unknown kind expects a TourPage, so any other fragment fails the cast.
                TourPage fragment = (TourPage) obj;
                return new SubMembersInjector(this.component, this.module, 3);
            }
        }
    }
}
