/*
 * Passes the two observable sources up to BaseViewModel and keeps the analytics source for the
 * screen. The null check runs after the super call, since Java makes that call come first.
 */
package viewmodels;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseViewModel;

import billing.BillingProfileSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the about screen, made by the graph's view-model factory; it keeps the analytics
 * manager the screen logs through.
 */
public final class BillingProfilesViewModel extends BaseViewModel {
    public final BillingProfileSource analyticsManager;

    public BillingProfilesViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, BillingProfileSource analyticsManager) {
        super(uiObservables, lifecycleObservables);
        // A null analyticsManager throws here, naming the parameter, instead of failing at its
        // first use.
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
    }
}
