package repository;

import app.mapper.AppVersionMapper;

import services.UtilityService;

/**
 * What the start screen's version check works with (AppConfig.services): the utility service that
 * asks the server for the app version, and the mapper that turns its answer into an AppVersion.
 */
public final class UtilityManager {
    public final UtilityService remote;
    public final AppVersionMapper mapper;

    public UtilityManager(UtilityService remote, AppVersionMapper mapper) {
        this.remote = remote;
        this.mapper = mapper;
    }
}
