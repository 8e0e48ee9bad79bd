/*
 * Runs when a navigation timer from navigateAfter completes, wrapping the stored target in a
 * ScreenEvent with a null second argument and pushing it onto the view model's navigationEvents
 * relay, as the immediate branch does.
 */
package app.home;

import app.event.ScreenEvent;

import app.events2.NavigationTarget;

import io.reactivex.functions.Action;

public final class NavigateTask implements Action {
    public final HomeViewModel viewModel;
    public final NavigationTarget navigationType;

    public NavigateTask(HomeViewModel viewModel, NavigationTarget navigationType) {
        this.viewModel = viewModel;
        this.navigationType = navigationType;
    }

    @Override
    public final void run() {
        HomeViewModel viewModel = this.viewModel;
        NavigationTarget navigationType = this.navigationType;
        ScreenEvent event = new ScreenEvent(navigationType, null);
        viewModel.navigationEvents.accept(event);
    }
}
