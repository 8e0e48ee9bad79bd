/*
 * Toolbar screen with its own navigation icon and layout that binds nothing to its view model and
 * does no view setup, so all of its content comes from the layout and the base class.
 */
package prio.app.presentation.view.activities.profile;

import androidx.databinding.ViewDataBinding;

import app.presentation.tour2.BaseToolbarActivity;

import app.geometry.Bounds;

import style.DefaultPresenterFactory;

import app.map.BaseObservableViewModel;

public class ProfileChangePwdActivity extends BaseToolbarActivity {

    public static final int DEFAULT_CODE=0;

    @Override
    public final Bounds defaultNavigation() {
        // Uses the factory from the style package with argument 4, while the payment screens use
        // the presenters-package factory with 3.
        return new DefaultPresenterFactory(4);
    }

    @Override
    public final int getNavigationIconRes()
    {
        return 2131231146;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558479;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {

    }

    @Override
    public final void setupViews(ViewDataBinding binding) {

    }
}
