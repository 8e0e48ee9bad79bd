/*
 * Builds the injector for one of 30 target types, chosen by a kind number fixed at construction.
 * create checks the incoming object against the type that kind expects. It then hands the shared
 * AppComponent, and for most kinds the object itself, to a new injector. The kind decides both the
 * target type and the injector class: ActivityInjector, ActivityMembersInjector,
 * ActivityMembersInjector2, ActivityInjector2, ActivityMembersInjector4 or ActivityInjectorMap.
 * Each call to create returns a fresh injector, and the factory keeps no state beyond its two
 * final fields.
 */
package app.di2;

import di.ActivityMembersInjector;

import prio.app.common.image.PrioGlideModule;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentDriverDataStep2Activity;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep3Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaSupplyActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaValuePickerActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceCouponPickerActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceSupplyActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceValuePickerActivity;
import prio.app.presentation.view.activities.menus.settings.PrioWebActivity;
import prio.app.presentation.view.activities.payments.Payment3DSecureWebActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodFrotaEditActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodPhoneActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.app.presentation.view.activities.payments.PaymentWebActivity;
import prio.app.presentation.view.activities.profile.ProfileActivity;
import prio.app.presentation.view.activities.profile.ProfileChangePwdActivity;
import prio.app.presentation.view.activities.profile.ProfileDeleteActivity;
import prio.app.presentation.view.activities.tours.FenroTorTourActivity;
import prio.app.presentation.view.activities.tours.FenroTorTourForNifActivity;

public final class ActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    /**
     * Selects the branch in create. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls to the ProfileDeleteActivity branch.
     */
    public final int kind;
    /**
     * Shared component, passed unchanged to every injector this factory builds.
     */
    public final AppComponent component;

    /**
     * Stores the component and kind without checking either, so a wrong kind only shows up later,
     * when create casts the object it receives.
     */
    public ActivityInjectorFactory(AppComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    /**
     * Casts obj to the type the kind expects, so any other object throws ClassCastException and no
     * injector is built. Example: with kind 21 and a FenroTorServiceStep2Activity, the cast
     * succeeds and the result is an ActivityMembersInjector numbered 14.
     */
    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 to 2 build an ActivityInjector numbered 27, 28 and 29 in turn.
                Payment3DSecureWebActivity activity = (Payment3DSecureWebActivity) obj;
                return new ActivityInjector(this.component, activity, 27);
            }
            case 1: {
                PaymentMethodFrotaEditActivity activity = (PaymentMethodFrotaEditActivity) obj;
                return new ActivityInjector(this.component, activity, 28);
            }
            case 2: {
                PaymentMethodPhoneActivity activity = (PaymentMethodPhoneActivity) obj;
                return new ActivityInjector(this.component, activity, 29);
            }
            case 3: {
                PaymentMethodsActivity activity = (PaymentMethodsActivity) obj;
                // Kinds 3, 13, 20 and 27 build an ActivityMembersInjector2, which takes no number,
                // only the component and the activity.
                return new ActivityMembersInjector2(this.component, activity);
            }
            case 4: {
                PaymentWebActivity activity = (PaymentWebActivity) obj;
                // The ActivityMembersInjector numbers start at 0 here and end at 19 in the default
                // branch. They rise in case order and skip the kinds that use other injector
                // classes, so no two activities share a number.
                return new ActivityMembersInjector(this.component, activity, 0);
            }
            case 5: {
                PrioFrotaPaymentDriverDataStep2Activity activity = (PrioFrotaPaymentDriverDataStep2Activity) obj;
                return new ActivityMembersInjector(this.component, activity, 1);
            }
            case 6: {
                PrioFrotaPaymentPinStep1Activity activity = (PrioFrotaPaymentPinStep1Activity) obj;
                return new ActivityMembersInjector(this.component, activity, 2);
            }
            case 7: {
                // This kind expects a PrioGlideModule rather than an activity. The cast still
                // rejects other objects, and the ActivityInjectorMap receives only the component
                // and the number 0.
                PrioGlideModule module = (PrioGlideModule) obj;
                return new ActivityInjectorMap(this.component, 0);
            }
            case 8: {
                FenroTorActivity activity = (FenroTorActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 3);
            }
            case 9: {
                FenroTorServiceCouponPickerActivity activity = (FenroTorServiceCouponPickerActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 4);
            }
            case 10: {
                FenroTorServiceFrotaPinActivity activity = (FenroTorServiceFrotaPinActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 5);
            }
            case 11: {
                FenroTorServiceFrotaReceiptActivity activity = (FenroTorServiceFrotaReceiptActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 6);
            }
            case 12: {
                FenroTorServiceFrotaResumeActivity activity = (FenroTorServiceFrotaResumeActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 7);
            }
            case 13: {
                FenroTorServiceFrotaStep1Activity activity = (FenroTorServiceFrotaStep1Activity) obj;
                return new ActivityMembersInjector2(this.component, activity);
            }
            case 14: {
                FenroTorServiceFrotaStep2Activity activity = (FenroTorServiceFrotaStep2Activity) obj;
                return new ActivityMembersInjector(this.component, activity, 8);
            }
            case 15: {
                FenroTorServiceFrotaStep3Activity activity = (FenroTorServiceFrotaStep3Activity) obj;
                return new ActivityMembersInjector(this.component, activity, 9);
            }
            case 16: {
                FenroTorServiceFrotaSupplyActivity activity = (FenroTorServiceFrotaSupplyActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 10);
            }
            case 17: {
                FenroTorServiceFrotaValuePickerActivity activity = (FenroTorServiceFrotaValuePickerActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 11);
            }
            case 18: {
                FenroTorServiceReceiptActivity activity = (FenroTorServiceReceiptActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 12);
            }
            case 19: {
                FenroTorServiceResumeActivity activity = (FenroTorServiceResumeActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 13);
            }
            case 20: {
                FenroTorServiceStep1Activity activity = (FenroTorServiceStep1Activity) obj;
                return new ActivityMembersInjector2(this.component, activity);
            }
            case 21: {
                FenroTorServiceStep2Activity activity = (FenroTorServiceStep2Activity) obj;
                return new ActivityMembersInjector(this.component, activity, 14);
            }
            case 22: {
                FenroTorServiceSupplyActivity activity = (FenroTorServiceSupplyActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 15);
            }
            case 23: {
                FenroTorServiceValuePickerActivity activity = (FenroTorServiceValuePickerActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 16);
            }
            case 24: {
                FenroTorTourActivity activity = (FenroTorTourActivity) obj;
                // Kind 24 is the only one that builds an ActivityInjector2, and kind 25 the only
                // one that builds an ActivityMembersInjector4.
                return new ActivityInjector2(this.component, activity);
            }
            case 25: {
                FenroTorTourForNifActivity activity = (FenroTorTourForNifActivity) obj;
                return new ActivityMembersInjector4(this.component, activity);
            }
            case 26: {
                PrioWebActivity activity = (PrioWebActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 17);
            }
            case 27: {
                ProfileActivity activity = (ProfileActivity) obj;
                return new ActivityMembersInjector2(this.component, activity);
            }
            case 28: {
                ProfileChangePwdActivity activity = (ProfileChangePwdActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 18);
            }
            default: {
                // Reached for any kind outside 0 to 28. A factory given such a kind treats every
                // object as a ProfileDeleteActivity and throws ClassCastException for anything
                // else.
                ProfileDeleteActivity activity = (ProfileDeleteActivity) obj;
                return new ActivityMembersInjector(this.component, activity, 19);
            }
        }
    }
}
