/*
 * Reads two things from one StationsService at construction: its Retrofit interface and the
 * service itself, which maps failed answers to errors. Both fields are final and never change
 * afterwards.
 */
package api;

import prio.app.data.api.endpoints.StationsApi;

import services.StationsService;

/**
 * The stations endpoints as the trip planner reaches them through the station repository: service
 * is the Retrofit interface, errorHandler the StationsService that turns a failed answer into the
 * app's error.
 */
public final class StationsApiClient {
    public final StationsApi service;
    public final StationsService errorHandler;

    public StationsApiClient(StationsService stationsService) {
        this.service = stationsService.stationsApi;
        this.errorHandler = stationsService;
    }
}
