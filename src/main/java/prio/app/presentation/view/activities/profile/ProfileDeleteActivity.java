/*
 * Screen that binds a PasswordFormViewModel into its layout and needs no further view setup. UI
 * events from the base class are handled by two ProfileDeleteConsumer instances: one attached when
 * the subscription starts and one that receives each event.
 */
package prio.app.presentation.view.activities.profile;

import androidx.databinding.ViewDataBinding;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.binding.FieldBindingBase;

import app.consumption.PasswordFormViewModel;

import app.geometry.Bounds;

import style.DefaultPresenterFactory;

import app.presentation.tabs.ProfileDeleteConsumer;

import app.map.BaseObservableViewModel;

public class ProfileDeleteActivity extends BaseToolbarActivity {

    public static final int DEFAULT_CODE=0;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getTitleRes() {
        return 2131886620;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558480;
    }

    @Override
    public final void bindViewModel(ViewDataBinding holder, BaseObservableViewModel viewModel) {
        ((FieldBindingBase)holder).setModel((PasswordFormViewModel)viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding holder) {

    }

    @Override
    public final void onSubscribe() {
        // The doOnSubscribe hook runs as the subscription starts, before any event arrives.
        uiObservables.uiEvents.doOnSubscribe(new ProfileDeleteConsumer(
                this,0)).subscribe(new ProfileDeleteConsumer(this,1));
    }
}
