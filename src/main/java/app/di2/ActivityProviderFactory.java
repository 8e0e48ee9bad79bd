/*
 * Turns the id fixed at construction into a fresh injector factory each time get is called. The
 * switch picks the factory type and the number that type's constructor receives, and the component
 * is passed through unchanged. Ids 0 to 28 have their own cases, and every other value, including
 * 29 and anything outside that range, reaches the default. Across this class,
 * ActivityMembersFactory and ConsumptionsTabAdapter, each pair of factory type and number is used
 * once: ActivityInjectorFactory and ScreenInjectorFactory each take 0 to 29 and
 * MainInjectorFactory 0 to 19. A new binding therefore needs a pair that none of the three
 * switches uses yet.
 */
package app.di2;

import javax.inject.Provider;

/**
 * Provides the injector factory of one activity for the first thirty activity bindings of the
 * graph, chosen by the id fixed at construction; the factory returned builds the members injector
 * for an instance of that activity.
 */
public final class ActivityProviderFactory implements Provider<Object> {
    public final AppComponent component;
    public final int id;

    public ActivityProviderFactory(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        // No result is cached, so two get calls for the same id return two distinct factory
        // objects built on the same component.
        switch (this.id) {
            // MainInjectorFactory serves ids 0 to 3, 10, 17 and 21. The numbers it receives do not
            // follow id order, so each case has to be read on its own.
            case 0:
                // SocialAuthWebviewActivity
                return new MainInjectorFactory(this.component, 8);
            case 1:
                // StationsActivity
                return new MainInjectorFactory(this.component, 12);
            case 2:
                // StationDetailActivity
                return new MainInjectorFactory(this.component, 10);
            case 3:
                // StationFiltersActivity
                return new MainInjectorFactory(this.component, 11);
            // Ids 4 to 9, 11, 14, 15, 20, 22, 28 and the default use ScreenInjectorFactory, with
            // numbers such as 24 for id 4 and 21 for id 7.
            case 4:
                // TalleViaMainActivity
                return new ScreenInjectorFactory(this.component, 24);
            case 5:
                // TalleViaQRCodePaymentActivity
                return new ScreenInjectorFactory(this.component, 25);
            case 6:
                // TalleViaQRCodeReceiptActivity
                return new ScreenInjectorFactory(this.component, 26);
            case 7:
                // TalleViaBasketResumeActivity
                return new ScreenInjectorFactory(this.component, 21);
            case 8:
                // TalleViaReceiptSuccessActivity
                return new ScreenInjectorFactory(this.component, 28);
            case 9:
                // TalleViaReceiptActivity
                return new ScreenInjectorFactory(this.component, 27);
            case 10:
                // SplashActivity
                return new MainInjectorFactory(this.component, 9);
            case 11:
                // TalleViaWarningActivity
                return new ScreenInjectorFactory(this.component, 29);
            // Ids 12, 13, 16, 18, 19 and 23 to 27 use ActivityInjectorFactory; for example, id 25
            // passes 0 and id 27 passes 1.
            case 12:
                // PrioFrotaPaymentPinStep1Activity
                return new ActivityInjectorFactory(this.component, 6);
            case 13:
                // PrioFrotaPaymentDriverDataStep2Activity
                return new ActivityInjectorFactory(this.component, 5);
            case 14:
                // TalleViaFrotaDriverDataActivity
                return new ScreenInjectorFactory(this.component, 22);
            case 15:
                // TalleViaFrotaPinActivity
                return new ScreenInjectorFactory(this.component, 23);
            case 16:
                // ProfileActivity
                return new ActivityInjectorFactory(this.component, 27);
            case 17:
                // ProfileEditActivity
                return new MainInjectorFactory(this.component, 0);
            case 18:
                // ProfileDeleteActivity
                return new ActivityInjectorFactory(this.component, 29);
            case 19:
                // ProfileChangePwdActivity
                return new ActivityInjectorFactory(this.component, 28);
            case 20:
                // NifListActivity
                return new ScreenInjectorFactory(this.component, 19);
            case 21:
                // WhatsNewTourActivity
                return new MainInjectorFactory(this.component, 19);
            case 22:
                // NifDetailActivity
                return new ScreenInjectorFactory(this.component, 18);
            case 23:
                // PaymentMethodsActivity
                return new ActivityInjectorFactory(this.component, 3);
            case 24:
                // PaymentWebActivity
                return new ActivityInjectorFactory(this.component, 4);
            case 25:
                // Payment3DSecureWebActivity
                return new ActivityInjectorFactory(this.component, 0);
            case 26:
                // PaymentMethodPhoneActivity
                return new ActivityInjectorFactory(this.component, 2);
            case 27:
                // PaymentMethodFrotaEditActivity
                return new ActivityInjectorFactory(this.component, 1);
            case 28:
                // ConsumptionsActivity
                return new ScreenInjectorFactory(this.component, 6);
            // A negative id, or one above 28, also gets this factory rather than an exception.
            default:
                // MonthConsumptionsActivity
                return new ScreenInjectorFactory(this.component, 17);
        }
    }
}
