/*
 * Click handler that navigates through a MessagePresenter. Type 0 emits a NIF_LIST screen event
 * and type 1 a CONSUMPTIONS event on the presenter's progress relay, while any other type calls
 * navigateBack. Each instance holds one presenter, so several buttons of one screen can share this
 * class and differ only by type value.
 */
package app.consumption;

import android.view.View;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;

public final class NavigationClickListener implements View.OnClickListener {

    public final int type;

    public final MessagePresenter uiObservables;

    public NavigationClickListener(MessagePresenter messagePresenter, int i) {
        this.type = i;
        this.uiObservables = messagePresenter;
    }

    @Override
    public final void onClick(View view) {
        MessagePresenter messagePresenter;
        ScreenEvent screenEvent;
        switch (this.type) {
            case 0:
                MessagePresenter uiObservables = this.uiObservables;
                ScreenEvent screenEvent2 = new ScreenEvent(NavigationTarget.NIF_LIST, null);
                uiObservables.progressRelay.accept(screenEvent2);
                return;
            case 1:
                messagePresenter = this.uiObservables;
                screenEvent = new ScreenEvent(NavigationTarget.CONSUMPTIONS, null);
                messagePresenter.progressRelay.accept(screenEvent);
                return;
            // Catch-all branch: any type other than 0 or 1, negative values included, goes back.
            default:
                messagePresenter = this.uiObservables;
                messagePresenter.navigateBack();
                return;
        }
    }
}
