package modules;

import app.data.cache.SharedPrefs;
import app.mapper.AppVersionMapper;

import javax.inject.Provider;

import app.payment2.HandshakeManager;

import repository.UtilityManager;

import services.UtilityService;

/**
 * Provider of the two bindings built on the utility service: id 0 is the handshake manager, which
 * also keeps its state in the preferences, and any other id the utility manager.
 */
public final class ComponentFactory implements Provider<Object> {
    public final Provider service;
    public final Provider dependency;
    public final int id;

    public ComponentFactory(Provider service, Provider dependency, int id) {
        this.service = service;
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return new HandshakeManager((UtilityService) this.service.get(), (SharedPrefs) this.dependency.get());
            default:
                return new UtilityManager((UtilityService) this.service.get(), (AppVersionMapper) this.dependency.get());
        }
    }
}
