/*
 * Abstract base that holds three collaborators, set once in the constructor. They are public so
 * helpers such as StatusRetryCallback can reach them. Subclasses decide what finishing a
 * transaction does.
 */
package fuelservice;

import app.events.MessagePresenter;
import resources.ResourcesProvider;

/**
 * State of a fuel-service screen that watches a transaction's service status: StationMapper's
 * status branch navigates through uiObservables, prompts with resourcesProvider's texts, and stops
 * serviceStatusWatcher or finishes the transaction.
 */
public abstract class FuelServiceViewModel {
    public final MessagePresenter uiObservables;
    public final ResourcesProvider resourcesProvider;
    public final ServiceStatusWatcher serviceStatusWatcher;

    protected FuelServiceViewModel(MessagePresenter uiObservables, ResourcesProvider resourcesProvider, ServiceStatusWatcher serviceStatusWatcher) {
        this.uiObservables = uiObservables;
        this.resourcesProvider = resourcesProvider;
        this.serviceStatusWatcher = serviceStatusWatcher;
    }

    /** Ends the watched transaction. */
    public abstract void finishTransaction();
}
