/*
 * Builds a new injector factory on each get for the id fixed at construction. Each case chooses
 * the factory type and the number passed to its constructor, and the component is passed through
 * unchanged. The cases cover ids 0 to 19 except 11, and every other id goes to the default. Each
 * number is used once per factory type across this class, ActivityProviderFactory and
 * ConsumptionsTabAdapter, so a binding is identified by its pair of type and number, not by the
 * number alone.
 */
package app.di2;

import javax.inject.Provider;

/**
 * Provides the injector factory of one activity for the last activity, service and module bindings
 * of the graph, chosen by the id fixed at construction; the factory returned builds the members
 * injector for an instance of that activity.
 */
public final class ActivityMembersFactory implements Provider<Object> {
    public final AppComponent component;
    public final int id;

    public ActivityMembersFactory(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        // FrotaBaseActivity (id 11) is abstract, so no instance of it is ever injected and the
        // graph holds no factory for it; its id falls to the default branch like any other id
        // without a case.
        switch (this.id) {
            // Numbers repeat across factory types: id 1 passes 12 to ActivityInjectorFactory and
            // id 5 passes 12 to ScreenInjectorFactory, and these are different injectors.
            case 0:
                // FenroTorServiceResumeActivity
                return new ActivityInjectorFactory(this.component, 19);
            case 1:
                // FenroTorServiceFrotaResumeActivity
                return new ActivityInjectorFactory(this.component, 12);
            case 2:
                // FenroTorServiceSupplyActivity
                return new ActivityInjectorFactory(this.component, 22);
            case 3:
                // FenroTorServiceFrotaSupplyActivity
                return new ActivityInjectorFactory(this.component, 16);
            case 4:
                // FenroTorServiceReceiptActivity
                return new ActivityInjectorFactory(this.component, 18);
            // ScreenInjectorFactory serves ids 5, 8, 9, 10, 14, 15, 16, 19 and the default;
            // ActivityInjectorFactory serves 0 to 4, 6, 7, 12, 13 and 18.
            case 5:
                // EmailLoginActivity
                return new ScreenInjectorFactory(this.component, 12);
            case 6:
                // FenroTorServiceCouponPickerActivity
                return new ActivityInjectorFactory(this.component, 9);
            case 7:
                // FenroTorServiceFrotaReceiptActivity
                return new ActivityInjectorFactory(this.component, 11);
            case 8:
                // FrotaCardIntroActivity
                return new ScreenInjectorFactory(this.component, 15);
            case 9:
                // FrotaCardRegisterActivity
                return new ScreenInjectorFactory(this.component, 16);
            case 10:
                // FrotaCardApprovingActivity
                return new ScreenInjectorFactory(this.component, 14);
            case 12:
                // FenroTorServiceFrotaValuePickerActivity
                return new ActivityInjectorFactory(this.component, 17);
            case 13:
                // FenroTorServiceValuePickerActivity
                return new ActivityInjectorFactory(this.component, 23);
            case 14:
                // ActiveCampaignActivity
                return new ScreenInjectorFactory(this.component, 0);
            case 15:
                // CouponDetailActivity
                return new ScreenInjectorFactory(this.component, 8);
            case 16:
                // EmailCreateActivity
                return new ScreenInjectorFactory(this.component, 11);
            // Id 17 is the only one here that uses MainInjectorFactory, with number 5.
            case 17:
                // PushNotificationMessagingService
                return new MainInjectorFactory(this.component, 5);
            case 18:
                // PrioGlideModule
                return new ActivityInjectorFactory(this.component, 7);
            case 19:
                // EmailConfirmationActivity
                return new ScreenInjectorFactory(this.component, 10);
            // Negative ids and ids above 19 also land here and get this factory rather than an
            // exception.
            default:
                // EmailPwdResetActivity
                return new ScreenInjectorFactory(this.component, 13);
        }
    }
}
