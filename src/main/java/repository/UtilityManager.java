/*
 * Gives managers.AppServices a second name. The constructor takes the utility service and the
 * version mapper and passes both to the parent, which keeps them; nothing else is added.
 */
package repository;

import app.mapper.AppVersionMapper;

import managers.AppServices;

import services.UtilityService;

/**
 * What the start screen's version check works with (AppConfig.services): the utility service that
 * asks the server for the app version, and the mapper that turns its answer into an AppVersion
 * (the fields are managers.AppServices', the name HomeViewModel reads them by).
 */
public final class UtilityManager extends AppServices {

    public UtilityManager(UtilityService remote, AppVersionMapper mapper) {
        super(remote, mapper);
    }
}
