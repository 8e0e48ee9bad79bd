/*
 * Holds the current user's NIF entries for a picker screen, copied once from UserRepository at
 * construction; nothing in this class refreshes the list afterwards.
 */
package app.nif;

import androidx.databinding.ObservableArrayList;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import com.jakewharton.rxrelay2.PublishRelay;
import app.map.BaseObservableViewModel;
import app.payment2.UserRepository;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class NifPickerViewModel extends BaseObservableViewModel {
    public final PublishRelay events = PublishRelay.create();
    public boolean emptyVisible = true;
    public final ObservableArrayList nifItems = new ObservableArrayList();
    public final UserRepository session;
    /** The same repository, under the name the picker screen reads. */
    public final UserRepository userManager;

    public NifPickerViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulers, MessagePresenter uiObservables, ListenerDispatcher filters, UserRepository session) {
        super(resourceProvider, schedulers, uiObservables, filters);
        this.session = session;
        this.userManager = session;
        this.nifItems.clear();
        // Requires a current user at construction; the list is cleared, then filled from that
        // user's entries.
        this.nifItems.addAll(this.session.getCurrentUser().getNifList());
        // Passes the same isEmpty result that setEmpty expects as its argument.
        setContentVisible(this.nifItems.isEmpty());
    }

    /** Shows the empty state when empty is true (the list has no entries). */
    public final void setEmpty(boolean empty) {
        setContentVisible(empty);
    }
}
