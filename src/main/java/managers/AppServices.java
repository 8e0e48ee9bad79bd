/*
 * Holds the two parts of the version check: the utility service that makes the request and the
 * mapper that turns its answer into an AppVersion. Both are public and set once at construction.
 */
package managers;

import app.mapper.AppVersionMapper;

import services.UtilityService;

/**
 * What the start screen's version check works with, under the name HomeViewModel reads
 * AppConfig.services by: the utility service that asks the server for the app version, and the
 * mapper that turns its answer into an AppVersion (repository.UtilityManager, the instance the
 * modules build, is one).
 */
public class AppServices {
    public final UtilityService remote;
    public final AppVersionMapper mapper;

    public AppServices(UtilityService remote, AppVersionMapper mapper) {
        this.remote = remote;
        this.mapper = mapper;
    }
}
