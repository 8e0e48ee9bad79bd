/*
 * Chooses, by the id fixed at construction, which of three injector factory types to build and
 * which number to hand it. A new factory is built on every get, always around the same component.
 * Ids 0 to 28 have cases, and 29 and every value outside that range reach the default. The numbers
 * here fill the gaps left by ActivityProviderFactory and ActivityMembersFactory, so no pair of
 * factory type and number repeats across the three. Changing a number here can therefore make two
 * ids resolve to the same injector.
 */
package app.di2;

import javax.inject.Provider;

/**
 * Provides the injector factory of one activity for thirty more activity bindings of the graph,
 * chosen by the id fixed at construction; the factory returned builds the members injector for an
 * instance of that activity.
 */
public final class ConsumptionsTabAdapter implements Provider<Object> {
    public final AppComponent component;
    public final int id;

    public ConsumptionsTabAdapter(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        // MainInjectorFactory is used most here: ids 1, 4, 7 to 11, 25 to 28 and the default.
        switch (this.id) {
            // ScreenInjectorFactory serves ids 0, 2, 5, 6, 13, 16, 23 and 24, and
            // ActivityInjectorFactory serves ids 3, 12, 14, 15 and 17 to 22.
            case 0:
                // ConsumptionDetailsActivity
                return new ScreenInjectorFactory(this.component, 5);
            case 1:
                // SettingsActivity
                return new MainInjectorFactory(this.component, 7);
            case 2:
                // AppTourActivity
                return new ScreenInjectorFactory(this.component, 1);
            case 3:
                // PrioWebActivity
                return new ActivityInjectorFactory(this.component, 26);
            case 4:
                // SupportActivity
                return new MainInjectorFactory(this.component, 13);
            case 5:
                // ContactsActivity
                return new ScreenInjectorFactory(this.component, 7);
            case 6:
                // ConfigurationsActivity
                return new ScreenInjectorFactory(this.component, 3);
            case 7:
                // PromotionsActivity
                return new MainInjectorFactory(this.component, 4);
            case 8:
                // PromocodeAddActivity
                return new MainInjectorFactory(this.component, 1);
            case 9:
                // PromocodeShareActivity
                return new MainInjectorFactory(this.component, 2);
            case 10:
                // PromotionStationListActivity
                return new MainInjectorFactory(this.component, 3);
            case 11:
                // RoutePlannerActivity
                return new MainInjectorFactory(this.component, 6);
            case 12:
                // FenroTorActivity
                return new ActivityInjectorFactory(this.component, 8);
            case 13:
                // AuthenticationActivity
                return new ScreenInjectorFactory(this.component, 2);
            case 14:
                // FenroTorTourActivity
                return new ActivityInjectorFactory(this.component, 24);
            case 15:
                // FenroTorTourForNifActivity
                return new ActivityInjectorFactory(this.component, 25);
            case 16:
                // ElectronicInvoiceTourForNifActivity
                return new ScreenInjectorFactory(this.component, 9);
            // Ids 17 to 21 pass 20, 21, 13, 14 and 15 to ActivityInjectorFactory, so consecutive
            // ids do not mean consecutive numbers.
            case 17:
                // FenroTorServiceStep1Activity
                return new ActivityInjectorFactory(this.component, 20);
            case 18:
                // FenroTorServiceStep2Activity
                return new ActivityInjectorFactory(this.component, 21);
            case 19:
                // FenroTorServiceFrotaStep1Activity
                return new ActivityInjectorFactory(this.component, 13);
            case 20:
                // FenroTorServiceFrotaStep2Activity
                return new ActivityInjectorFactory(this.component, 14);
            case 21:
                // FenroTorServiceFrotaStep3Activity
                return new ActivityInjectorFactory(this.component, 15);
            case 22:
                // FenroTorServiceFrotaPinActivity
                return new ActivityInjectorFactory(this.component, 10);
            case 23:
                // NifListForFenroTorActivity
                return new ScreenInjectorFactory(this.component, 20);
            case 24:
                // ConsentsActivity
                return new ScreenInjectorFactory(this.component, 4);
            // Ids 25 to 28 and the default pass 15, 14, 17, 18 and 16 to MainInjectorFactory.
            // Together with the other two switches, this uses each of MainInjectorFactory's
            // numbers 0 to 19 exactly once.
            case 25:
                // WarningForFenroTorUnavailableActivity
                return new MainInjectorFactory(this.component, 15);
            case 26:
                // WarningForPaymentMethodActivity
                return new MainInjectorFactory(this.component, 14);
            case 27:
                // WarningForPumpRejectedActivity
                return new MainInjectorFactory(this.component, 17);
            case 28:
                // WarningForTransactionTimeoutActivity
                return new MainInjectorFactory(this.component, 18);
            // An id without a case, whether negative or above 28, also returns this factory.
            default:
                // WarningForPumpInUseActivity
                return new MainInjectorFactory(this.component, 16);
        }
    }
}
