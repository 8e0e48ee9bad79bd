/*
 * Sets fields on an object that already exists rather than creating one. Each inject call reads
 * the component's providers again, and the kind fixed in the constructor picks the branch.
 */
package app.di2;

import app.payment2.PromotionConfigStore;
import app.payment2.UserRepository;

import dagger.android.AndroidInjector;

import prio.app.services.PushNotificationMessagingService;

/**
 * Members injector for the two bindings of the graph that are not activities: kind 0 is the Glide
 * module, which has no injected members, and any other kind is the push notification service.
 */
public final class ActivityInjectorMap implements AndroidInjector<Object> {
    public final AppComponent component;
    public final int kind;

    public ActivityInjectorMap(AppComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void inject(Object instance) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // An instance of any other type throws ClassCastException here, before either
                // field is set.
                PushNotificationMessagingService service = (PushNotificationMessagingService) instance;
                // The values come from the providers on each call; whether repeated calls share an
                // instance depends on how those providers are scoped.
                service.userManager = (UserRepository) this.component.userRepositoryProvider.get();
                service.pushNotificationsManager = (PromotionConfigStore) this.component.promotionConfigStoreProvider.get();
        }
    }
}
