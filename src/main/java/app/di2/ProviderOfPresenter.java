/*
 * Maps an index to one of three factory kinds: ScreenInjectorFactory, MainInjectorFactory or
 * ActivityInjectorFactory. Each factory receives the AppComponent's self reference and its own
 * numeric argument. Every get() call constructs a new factory, so repeated calls return distinct
 * objects. The index is set once in the constructor and never changes, so one ProviderOfPresenter
 * always yields the same factory kind with the same argument.
 */
package app.di2;

public final class ProviderOfPresenter implements javax.inject.Provider {
    /**
     * Selects the switch branch. This index and the factory's argument are unrelated numbers: for
     * example, 3 yields ActivityInjectorFactory with 26, and 4 yields MainInjectorFactory with 13.
     */
    public final int index;

    public final AppComponent component;

    public ProviderOfPresenter(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Cases 0 to 28 are listed explicitly. Index 29, negatives and anything larger all fall to
        // MainInjectorFactory with 16, so an out-of-range index never throws here.
        switch (index) {
            case 0:
                // The factories get component.self rather than component itself, so each one binds
                // to whatever object that field holds at the moment get() runs.
                return new ScreenInjectorFactory(component.self, 5);
            case 1:
                return new MainInjectorFactory(component.self, 7);
            case 2:
                return new ScreenInjectorFactory(component.self, 1);
            case 3:
                return new ActivityInjectorFactory(component.self, 26);
            case 4:
                return new MainInjectorFactory(component.self, 13);
            case 5:
                return new ScreenInjectorFactory(component.self, 7);
            case 6:
                return new ScreenInjectorFactory(component.self, 3);
            case 7:
                return new MainInjectorFactory(component.self, 4);
            case 8:
                return new MainInjectorFactory(component.self, 1);
            case 9:
                return new MainInjectorFactory(component.self, 2);
            case 10:
                return new MainInjectorFactory(component.self, 3);
            case 11:
                return new MainInjectorFactory(component.self, 6);
            case 12:
                return new ActivityInjectorFactory(component.self, 8);
            case 13:
                return new ScreenInjectorFactory(component.self, 2);
            case 14:
                return new ActivityInjectorFactory(component.self, 24);
            case 15:
                return new ActivityInjectorFactory(component.self, 25);
            case 16:
                return new ScreenInjectorFactory(component.self, 9);
            case 17:
                return new ActivityInjectorFactory(component.self, 20);
            case 18:
                return new ActivityInjectorFactory(component.self, 21);
            case 19:
                return new ActivityInjectorFactory(component.self, 13);
            case 20:
                return new ActivityInjectorFactory(component.self, 14);
            case 21:
                return new ActivityInjectorFactory(component.self, 15);
            case 22:
                return new ActivityInjectorFactory(component.self, 10);
            case 23:
                return new ScreenInjectorFactory(component.self, 20);
            case 24:
                return new ScreenInjectorFactory(component.self, 4);
            case 25:
                return new MainInjectorFactory(component.self, 15);
            case 26:
                return new MainInjectorFactory(component.self, 14);
            case 27:
                return new MainInjectorFactory(component.self, 17);
            case 28:
                return new MainInjectorFactory(component.self, 18);
            default:
                return new MainInjectorFactory(component.self, 16);
        }
    }
}
