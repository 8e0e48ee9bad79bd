/*
 * An abstract base that passes its four providers straight up to BaseObservableViewModel and
 * leaves each screen to choose its buttons' actions.
 */
package buttons;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.scheduler.SchedulerProvider;
import resources.ResourcesProvider;

/**
 * The view model of a screen with two buttons: index 0 is the first (main) button, 1 the second.
 */
public abstract class TwoButtonsModel extends BaseObservableViewModel {
    public TwoButtonsModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
    }

    /**
     * Called with the tapped button's index, and the subclass picks the action for each index.
     */
    public abstract void onButtonClick(int index);
}
