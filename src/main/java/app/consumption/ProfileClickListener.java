/*
 * Click handler for the profile screen whose type selects one of five actions on a
 * ProfileViewModel. Type 0 sends a HolderItem carrying a path callback onto the navigation relay,
 * and type 1 navigates to NIF_LIST. Types 2 and 3 push the user's gender or birth date into the
 * matching relay. Any other type starts password recovery for the user's email.
 */
package app.consumption;

import android.view.View;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.map.HideProgressTask;
import app.map.StateMapper;
import app.text.HolderItem;




import mappers.Mapper;


import prio.app.common.models.Optional;


import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ProfileClickListener implements View.OnClickListener {

    public final int type;

    public final ProfileViewModel viewModel;

    public ProfileClickListener(ProfileViewModel profileViewModel, int i) {
        type = i;
        viewModel = profileViewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final ProfileViewModel profileViewModel = this.viewModel;
                // Used through its PathCallback side: once a path arrives, onPathReady uploads
                // that file as the user's photo.
                ProfileResultConsumer profileResultConsumer = new ProfileResultConsumer(profileViewModel, 1);
                MessagePresenter messagePresenter = profileViewModel.uiObservables;
                HolderItem holderItem = new HolderItem();
                holderItem.content = profileResultConsumer;
                messagePresenter.navigationRelay.accept(holderItem);
                return;
            case 1:
                final ProfileViewModel profileViewModel2 = this.viewModel;
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.NIF_LIST, null);
                profileViewModel2.uiObservables.progressRelay.accept(screenEvent);
                return;
            case 2:
                ProfileViewModel profileViewModel3 = this.viewModel;
                // Takes the value from the edited copy in user, not from originalUser.
                Optional optional = Optional.of(profileViewModel3.user.getGender());
                profileViewModel3.genderSubject.accept(optional);
                return;
            case 3:
                ProfileViewModel profileViewModel4 = this.viewModel;
                Optional optional2 = Optional.of(profileViewModel4.user.getBirthDate());
                profileViewModel4.birthDateSubject.accept(optional2);
                return;
            default:
                ProfileViewModel profileViewModel5 = this.viewModel;
                String email = profileViewModel5.user.getEmail();
                io.reactivex.Completable recovery = profileViewModel5.authManager.recoverPassword(email);
                StateMapper stateMapper = new StateMapper(profileViewModel5, 0);
                // The Mapper wraps the state mapper and is passed as the subscribe hook of the
                // peek operator, so it runs as soon as the recovery request is subscribed, before
                // any result arrives.
                Mapper mapper = new Mapper(24, stateMapper);
                io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                // doFinally runs HideProgressTask type 2 after completion, after an error or on
                // dispose, so that cleanup happens on every exit.
                io.reactivex.Completable actionCompletable = new io.reactivex.internal.operators.completable.CompletableDoFinally(new io.reactivex.internal.operators.completable.CompletablePeek(recovery, mapper, io.reactivex.internal.functions.Functions.emptyConsumer(), emptyAction, emptyAction, emptyAction, emptyAction), new HideProgressTask(profileViewModel5, 2));
                io.reactivex.Completable completion = actionCompletable.observeOn(AndroidSchedulers.mainThread());
                ProfileRefreshRunnable profileRefreshRunnable = new ProfileRefreshRunnable(profileViewModel5, 1);
                ProfileResultConsumer profileResultConsumer2 = new ProfileResultConsumer(profileViewModel5, 7);
                // Success runs ProfileRefreshRunnable type 1, which opens PWD_CHANGE. An error
                // goes to ProfileResultConsumer type 7, whose default branch also opens
                // PWD_CHANGE, so the user reaches that screen either way.
                completion.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(profileResultConsumer2, profileRefreshRunnable));
                return;
        }
    }
}
