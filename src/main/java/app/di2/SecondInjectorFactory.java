/*
 * Produces a SecondInjector that shares this factory's component and host. Kind 0 passes through
 * as 0, and every other kind becomes 1.
 */
package app.di2;

public final class SecondInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public final ActivityMembersInjector2 host;

    public SecondInjectorFactory(AppComponent component,
                                 ActivityMembersInjector2 host,
                                 int kind) {
        this.kind = kind;
        this.component = component;
        this.host = host;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object fragment) {
        // The fragment argument is not read. For example, kind 4 yields a SecondInjector with kind
        // 1, which handles PumpPageFragment.
        switch (kind) {
            case 0:
                return new SecondInjector(component, host, 0);
            default:
                return new SecondInjector(component, host, 1);
        }
    }

    // Passed on to the created injector as its kind.
    public final int kind;
}
