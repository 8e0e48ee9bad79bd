/*
 * Click handler bound to a ProfileBaseViewModel, with its type value choosing between two account
 * actions. Type 0 has the model's presenter show an alert built from two resource strings, and the
 * answer goes to a BooleanResultHandler of type 5 built with the same model. Any other type pushes
 * a PROFILE_DELETE screen event onto the presenter's progress relay, and the screen navigates from
 * that event.
 */
package app.consumption;

import android.view.View;

import app.events.MessagePresenter;
import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;
import app.nif.BooleanResultHandler;

import click.ClickHandler;

public final class AccountClickListener extends ClickHandler {

    /**
     * Set at construction and never changed: 0 selects the alert, and every other value, negative
     * ones included, selects the deletion navigation.
     */
    public final int type;

    public final ProfileBaseViewModel viewModel;

    public AccountClickListener(ProfileBaseViewModel profileBaseViewModel, int i) {
        this.type = i;
        this.viewModel = profileBaseViewModel;
    }

    @Override // click.ClickHandler
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                BaseObservableViewModel baseObservableViewModel2 = this.viewModel;
                MessagePresenter messagePresenter = baseObservableViewModel2.uiObservables;
                String string = baseObservableViewModel2.resourceProvider.ctx.getString(2131886287);
                String string2 = baseObservableViewModel2.resourceProvider.ctx.getString(2131886286);
                messagePresenter.showAlert(string, string2, new BooleanResultHandler(5, baseObservableViewModel2));
                return;
            default:
                MessagePresenter messagePresenter2 = this.viewModel.uiObservables;
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PROFILE_DELETE, null);
                messagePresenter2.progressRelay.accept(screenEvent);
                return;
        }
    }
}
