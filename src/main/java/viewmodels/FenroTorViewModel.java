/*
 * Adds no behavior to ProfileViewModel: the constructor forwards its three arguments unchanged, so
 * the class only gives the factory a concrete, final type to build.
 */
package viewmodels;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.PromotionSource;

import promotions.ProfileViewModel;

/**
 * The promotions screen's view model under the name the graph's view-model factory builds it by;
 * it is registered for promotions.ProfileViewModel.
 */
public final class FenroTorViewModel extends ProfileViewModel {

    public FenroTorViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, PromotionSource promotionSource) {
        super(uiObservables, lifecycleObservables, promotionSource);
    }
}
