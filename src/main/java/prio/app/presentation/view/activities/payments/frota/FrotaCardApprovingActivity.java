/*
 * The screen gives BaseToolbarActivity its layout and a DefaultPresenterFactory for navigation. It
 * binds nothing from a view model and adds behaviour only in setupViews, where the footer
 * binding's button is wired.
 */
package prio.app.presentation.view.activities.payments.frota;

import androidx.databinding.ViewDataBinding;

import app.frota.FrotaCardApprovingViewModel;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.binding.ButtonFooterBinding;

import prio.app.R;

import style.DefaultPresenterFactory;

/**
 * Shown after a fleet card is registered: the card waits for the fleet's approval before it can
 * pay. Its button closes the screen.
 */
public class FrotaCardApprovingActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_frota_card_approving;
    }

    /**
     * Left empty: nothing in the layout is fed from the viewModel argument, which goes unused.
     */
    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
    }

    /**
     * The binding is cast to ButtonFooterBinding, so the layout must produce that binding class or
     * setup throws ClassCastException.
     */
    @Override
    public final void setupViews(ViewDataBinding binding) {
        // The binding's first pass clears the button's listener, so it runs before the listener is set.
        binding.executePendingBindings();
        ((ButtonFooterBinding) binding).target.setOnClickListener(view -> finish());
    }
}
