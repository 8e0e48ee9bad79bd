/*
 * Maps an index to a newly built MainInjectorFactory, ScreenInjectorFactory or
 * ActivityInjectorFactory, passing the AppComponent's self reference and a per-branch argument.
 * Nothing is cached, so every get() call returns a distinct object. ProviderOfPresenter and
 * ProviderOfRepository build the same factory classes with other arguments. For example,
 * ScreenInjectorFactory 17 is produced here, while ScreenInjectorFactory 13 comes from
 * ProviderOfRepository.
 */
package app.di2;

public final class ProviderOfUseCase implements javax.inject.Provider {
    /**
     * Fixed at construction and read by every get() call, so one instance always returns the same
     * factory kind with the same argument.
     */
    public final int index;

    public final AppComponent component;

    public ProviderOfUseCase(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Cases 0 to 28 are listed. Index 29 and any other value, negative ones included, yield
        // ScreenInjectorFactory with 17. For example, index 17 returns MainInjectorFactory with 0,
        // and index 25 returns ActivityInjectorFactory with 0.
        switch (index) {
            case 0:
                return new MainInjectorFactory(component.self, 8);
            case 1:
                return new MainInjectorFactory(component.self, 12);
            case 2:
                return new MainInjectorFactory(component.self, 10);
            case 3:
                return new MainInjectorFactory(component.self, 11);
            case 4:
                return new ScreenInjectorFactory(component.self, 24);
            case 5:
                return new ScreenInjectorFactory(component.self, 25);
            case 6:
                return new ScreenInjectorFactory(component.self, 26);
            case 7:
                return new ScreenInjectorFactory(component.self, 21);
            case 8:
                return new ScreenInjectorFactory(component.self, 28);
            case 9:
                return new ScreenInjectorFactory(component.self, 27);
            case 10:
                return new MainInjectorFactory(component.self, 9);
            case 11:
                return new ScreenInjectorFactory(component.self, 29);
            case 12:
                return new ActivityInjectorFactory(component.self, 6);
            case 13:
                return new ActivityInjectorFactory(component.self, 5);
            case 14:
                return new ScreenInjectorFactory(component.self, 22);
            case 15:
                return new ScreenInjectorFactory(component.self, 23);
            case 16:
                return new ActivityInjectorFactory(component.self, 27);
            case 17:
                return new MainInjectorFactory(component.self, 0);
            case 18:
                return new ActivityInjectorFactory(component.self, 29);
            case 19:
                return new ActivityInjectorFactory(component.self, 28);
            case 20:
                return new ScreenInjectorFactory(component.self, 19);
            case 21:
                return new MainInjectorFactory(component.self, 19);
            case 22:
                return new ScreenInjectorFactory(component.self, 18);
            case 23:
                return new ActivityInjectorFactory(component.self, 3);
            case 24:
                return new ActivityInjectorFactory(component.self, 4);
            case 25:
                return new ActivityInjectorFactory(component.self, 0);
            case 26:
                return new ActivityInjectorFactory(component.self, 2);
            case 27:
                return new ActivityInjectorFactory(component.self, 1);
            case 28:
                return new ScreenInjectorFactory(component.self, 6);
            default:
                return new ScreenInjectorFactory(component.self, 17);
        }
    }
}
