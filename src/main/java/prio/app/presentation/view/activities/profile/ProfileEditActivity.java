/*
 * Edits the current user's profile and saves it from the toolbar's save item. Saving first
 * validates the ProfileViewModel. It then sends a ProfileUpdateRequest built from the model's user
 * through the user service and reports the outcome to the view model on the main thread.
 * onSubscribe wires four streams to ProfileEditListener instances: the base UI events and the
 * model's changed, gender and birth-date subjects. onActivityResult copies the NIF list held by
 * the user manager back into the edited user after a child screen returns.
 */
package prio.app.presentation.view.activities.profile;

import android.content.Intent;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.binding.LoginFormBinding2;


import combine.CombinedSingle;

import app.consumption.ProfileRefreshRunnable;
import app.consumption.ProfileResultConsumer;
import app.consumption.ProfileViewModel;

import app.error.MappingFunction;

import app.geometry.Bounds;

import mappers.Mapper;

import app.nif.FunctionDispatcher;

import presenters.DefaultPresenterFactory;

import prio.app.R;
import prio.app.domain.models.User;

import promotion.view.FlowAction;


import io.reactivex.CompletableSource;
import io.reactivex.Single;

import app.payment2.CallbackAdapter;
import app.payment2.UserRepository;

import request.ProfileUpdateRequest;

import retrofit2.Response;

import scheduler.Scheduler;

import schedulers.ThreadSchedulers;

import services.UserService;

import app.presentation.tabs.ProfileEditListener;

import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;
import app.map.StateMapper;

import widget.ActivityFactory;

public class ProfileEditActivity extends BaseToolbarActivity {

    public static final int DEFAULT_CODE=0;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getTitleRes() {
        return 2131886621;
    }

    @Override
    public final int getMenuRes() {
        return 2131623937;
    }

    /**
     * Enables or disables the first menu item and swaps its icon to match. setupViews starts it
     * disabled.
     */
    public final void updateMenuIcon(Boolean isEnabled){
        toolbar.getMenu().getItem(0).setEnabled(isEnabled);
        toolbar.getMenu().getItem(0).setIcon(isEnabled ? 2131231143 : 2131231144);
    }

    @Override
    public final ActivityFactory createMenuItemClickListener()
    {
        return new ProfileEditListener(this,8);
    }

    public static boolean handleOptionsItem(ProfileEditActivity activity, MenuItem item)
    {
        if ( item.getItemId() != R.id.save)
            return  activity.superOnOptionsItemSelected(item);

        // Hides the keyboard for the binding's q view before the form is checked.
        activity.preferences.hideKeyboard(( (LoginFormBinding2)activity.binding).q);
        ProfileViewModel viewModel=(ProfileViewModel)activity.viewModel;
        // Change notifications for these properties are raised before validation, so bound views
        // and other observers re-read the model's current values.
        viewModel.notifyPropertyChanged(156);
        viewModel.notifyPropertyChanged(157);
        viewModel.notifyPropertyChanged(159);
        viewModel.notifyPropertyChanged(160);
        viewModel.notifyPropertyChanged(154);
        viewModel.notifyPropertyChanged(155);
        viewModel.notifyPropertyChanged(152);
        viewModel.notifyPropertyChanged(153);
        viewModel.notifyPropertyChanged(161);
        viewModel.notifyPropertyChanged(162);
        // An invalid form stops here and no request is sent. true is still returned, so the click
        // counts as handled.
        if(!viewModel.isValid())
            return true;
        User user=viewModel.user;
        UserRepository userManager1=viewModel.userManager;
        // The request is built from the view model's user object as it was edited on the form.
        ProfileUpdateRequest profileUpdateRequest1=ProfileUpdateRequest.Companion.fromUser(user);
        UserService userService1= userManager1.service;
        Single<Response<Boolean>>  singleSource1=userService1.userApi.updateProfile( profileUpdateRequest1);
        // The raw Retrofit response Single is composed with MappingFunction built on the user
        // service, then mapped by FunctionDispatcher.
        Single singleSource2=singleSource1.compose(new MappingFunction(0, userService1));
        FunctionDispatcher functionDispatcher1=new FunctionDispatcher(12);
        Single chainedObservable=new io.reactivex.internal.operators.single.SingleMap(singleSource2,functionDispatcher1);
        FlowAction flowAction=new FlowAction(18, userManager1,user);
        CallbackAdapter callbackAdapter1=new CallbackAdapter(20, flowAction);
        // On success, FlowAction runs through CallbackAdapter with the repository and the same
        // user before the value moves on.
        Single chainedSingle1=new io.reactivex.internal.operators.single.SingleDoOnSuccess(chainedObservable,callbackAdapter1);
        // Turning the Single into a Completable drops its value: success becomes completion, and
        // any error passes through unchanged.
        io.reactivex.Completable combineFunction1=new io.reactivex.internal.operators.completable.CompletableFromSingle(chainedSingle1);
        StateMapper stateMapper1=new StateMapper(viewModel, 0);
        Mapper mapper1=new Mapper(24,stateMapper1);
        Scheduler scheduler1= ThreadSchedulers.DEFAULT;
        CombinedSingle combinedSingle1=new CombinedSingle(combineFunction1,mapper1,scheduler1,0);
        HideProgressTask hideProgressTask1=new HideProgressTask(viewModel,2);
        // HideProgressTask runs after completion, error or disposal, so the progress state is
        // reset on every path.
        io.reactivex.Completable chainedCompletable=new io.reactivex.internal.operators.completable.CompletableDoFinally(combinedSingle1,hideProgressTask1);
        // Callbacks after this point run on the Android main thread, where updates to the view
        // model can reach the views.
        CompletableSource scheduledCompletable=chainedCompletable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ProfileRefreshRunnable profileRefreshRunnable1=new ProfileRefreshRunnable(viewModel, 0);
        ProfileResultConsumer profileResultConsumer1=new ProfileResultConsumer(viewModel, 6);
        // RxJava's constructor takes the error consumer first and the completion action second. So
        // ProfileResultConsumer receives failures, and ProfileRefreshRunnable runs when the save
        // completes.
        io.reactivex.internal.observers.CallbackCompletableObserver consumerPair1=new io.reactivex.internal.observers.CallbackCompletableObserver(profileResultConsumer1, profileRefreshRunnable1);
        scheduledCompletable.subscribe(consumerPair1);
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ProfileViewModel profileViewModel=(ProfileViewModel)viewModel;
        // Runs for any request and result code. The edited user takes the repository's current NIF
        // list, while the other fields edited on the form keep their values.
        profileViewModel.user.setNifList(profileViewModel.userManager.getCurrentUser().getNifList());
        profileViewModel.notifyPropertyChanged(167);
        profileViewModel.notifyPropertyChanged(158);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558481;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((LoginFormBinding2)binding).setViewModel((ProfileViewModel)viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        ((LoginFormBinding2)binding).q.setFocusableInTouchMode(true);
        ((LoginFormBinding2)binding).q.requestFocus();
        this.updateMenuIcon(Boolean.FALSE);
    }

    @Override
    public final void onSubscribe() {
        uiObservables.uiEvents.doOnSubscribe(new ProfileEditListener(this,0))
                .subscribe(new ProfileEditListener(this,1));

        ProfileViewModel profileViewModel=(ProfileViewModel)viewModel;
        // The changed, gender and birth-date subjects each get one listener that runs when the
        // subscription starts and another that receives each item.
        profileViewModel.changedSubject.doOnSubscribe(new ProfileEditListener(this,2))
                .subscribe(new ProfileEditListener(this,3));

        profileViewModel.genderSubject.doOnSubscribe(new ProfileEditListener(this,4))
                .subscribe(new ProfileEditListener(this,5));

        profileViewModel.birthDateSubject.doOnSubscribe(new ProfileEditListener(this,6))
                .subscribe(new ProfileEditListener(this,7));
    }

    // Gives the static menu handler access to the superclass handling
    private boolean superOnOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
