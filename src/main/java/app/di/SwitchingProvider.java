/*
 * A single Provider type that builds a different dependency per id from the object stored beside
 * it. Ids 1 to 4 build a ServiceFactory2 from an ActivityMembersInjector4's component and self,
 * with kind id minus 1. Id 0 wraps another provider's map in a MapFactory, 5 builds a
 * LatestValueHolder around the ConsentsService supplied by a factory, and 6 returns the
 * application itself. Any other id returns the stored map. The stored object must have the type
 * its id expects, or get throws ClassCastException.
 */
package app.di;

import app.di2.ActivityMembersInjector4;
import app.di2.ServiceFactory2;
import app.payment2.LatestValueHolder;

import javax.inject.Provider;

import services.ConsentsService;
import services.ServiceProviderFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import prio.app.PrioApplication;

public final class SwitchingProvider implements Provider {
    public final int id;
    public final Object dependency;

    /**
     * The map form is always id 7. Callers get a read-only view, so later changes to the given map
     * still show through it.
     */
    public SwitchingProvider(LinkedHashMap linkedHashMap) {
        this.id = 7;
        this.dependency = Collections.unmodifiableMap(linkedHashMap);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Object result;
        switch (this.id) {
            case 0:
                // Expects another SwitchingProvider holding a map, and reads that stored map
                // directly rather than calling its get.
                result = new MapFactory((Map) ((SwitchingProvider) this.dependency).dependency);
                break;
            case 1:
                ActivityMembersInjector4 activityMembersInjector4 = (ActivityMembersInjector4) this.dependency;
                result = new ServiceFactory2(activityMembersInjector4.component, (ActivityMembersInjector4) activityMembersInjector4.self, 0);
                break;
            case 2:
                ActivityMembersInjector4 activityMembersInjector42 = (ActivityMembersInjector4) this.dependency;
                result = new ServiceFactory2(activityMembersInjector42.component, (ActivityMembersInjector4) activityMembersInjector42.self, 1);
                break;
            case 3:
                ActivityMembersInjector4 activityMembersInjector43 = (ActivityMembersInjector4) this.dependency;
                result = new ServiceFactory2(activityMembersInjector43.component, (ActivityMembersInjector4) activityMembersInjector43.self, 2);
                break;
            case 4:
                ActivityMembersInjector4 activityMembersInjector44 = (ActivityMembersInjector4) this.dependency;
                result = new ServiceFactory2(activityMembersInjector44.component, (ActivityMembersInjector4) activityMembersInjector44.self, 3);
                break;
            case 5:
                result = new LatestValueHolder((ConsentsService) ((ServiceProviderFactory) this.dependency).get());
                break;
            case 6:
                result = (PrioApplication) this.dependency;
                break;
            default:
                return (Map) this.dependency;
        }
        return result;
    }

    public SwitchingProvider(int i, Object obj) {
        this.id = i;
        this.dependency = obj;
    }
}
