/*
 * Base for the top-level menu screens. It wires the bottom menu and screen events to navigation,
 * moves the toolbar title into a custom view, and asks for confirmation before leaving on back.
 * bindViewModel stores the header and toolbar models that onResume and onSubscribe use later.
 * navigateTo turns a MenuSection into an activity start, usually finishing the current screen.
 * Subclasses give their own section through getMenuType, which also stops navigation to the
 * section already shown.
 */
package app.presentation.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.presentation.tour2.BaseToolbarActivity;

import app.nif.BooleanResultHandler;

import androidx.appcompat.app.AppCompatActivity;

import app.messages.DialogPresenter;

import style.DefaultPresenterFactory;

import app.payment2.UserRepository;

import menu.MenuSection;

import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;

import app.geometry.Bounds;

import prio.app.R;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import app.map.BaseObservableViewModel;

public abstract class BaseMenuActivity<B extends ViewDataBinding, VM extends BaseObservableViewModel> extends BaseToolbarActivity<B, VM> {
    public UserRepository profileState;
    public HeaderState menuViewModel;
    public BottomMenuModel toolbarViewModel;

    public static void launchActivity(Activity activity, Class<?> activityClass, boolean shouldClean) {
        activity.startActivity(buildIntent(activity, activityClass, shouldClean));
    }

    /**
     * shouldClean chooses between two Intent flag values, 268468224 for true and 67108864 for
     * false; navigateTo's PROMOTIONS branch adds the same value as the false case.
     */
    public static Intent buildIntent(Context context, Class<?> activityClass, boolean shouldClean) {
        Intent intent = new Intent(context, activityClass);
        if (shouldClean) {
            intent.addFlags(268468224);
        } else {
            intent.addFlags(67108864);
        }
        return intent;
    }

    public abstract MenuSection getMenuType();

    public abstract HeaderState getMenuViewModel();

    public abstract BottomMenuModel getToolbarViewModel();

    @Override
    public final boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(0);
    }

    @Override
    public void onBackPressed() {
        String appName = getString(R.string.app_name);
        DialogPresenter dialogPresenter = this.uiMessages;
        // The app name fills the format placeholders of both the dialog's title and its message.
        String title = String.format(getString(R.string.dialog_title_close), appName);
        String message = String.format(getString(R.string.dialog_message_close), appName);
        BooleanResultHandler resultHandler = new BooleanResultHandler(12, this);
        SpannableString spannableMessage = new SpannableString(message);
        // The button labels are resolved through the presenter's activity, cast to
        // AppCompatActivity; any other activity type fails the cast.
        Context context = (AppCompatActivity) dialogPresenter.activity;
        dialogPresenter.showDialog(title, spannableMessage, context.getString(2131886270), context.getString(2131886269), resultHandler);
    }

    /**
     * Leaves only on TRUE; FALSE keeps the screen open, and a null Boolean throws
     * NullPointerException when unboxed.
     */
    public static void onBackConfirmed(BaseMenuActivity activity, Boolean isConfirmed) {
        if (isConfirmed.booleanValue()) {
            activity.superOnBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HeaderState headerState = this.menuViewModel;
        // Asks the bindings to re-read the header's and toolbar's properties each time the screen
        // comes back.
        headerState.notifyPropertyChanged(235);
        headerState.notifyPropertyChanged(7);
        this.toolbarViewModel.notifyPropertyChanged(9);
        // Without a stored user the promotions section is not kept: resuming on PROMOTIONS sends
        // the user to STATIONS, which also finishes this screen.
        if (!this.profileState.hasStoredUser() && getMenuType().equals(MenuSection.PROMOTIONS)) {
            navigateTo(MenuSection.STATIONS);
        }
    }

    @Override
    public void bindViewModel(B holder, VM viewModel) {
        this.menuViewModel = getMenuViewModel();
        BottomMenuModel toolbarViewModel = getToolbarViewModel();
        this.toolbarViewModel = toolbarViewModel;
        // The toolbar model is optional; without one the selected-section highlight is skipped.
        if (toolbarViewModel != null) {
            toolbarViewModel.selectedSection = getMenuType();
            toolbarViewModel.notifyChange();
        }
        TextView textView = (TextView) this.toolbar.findViewById(R.id.tv_toolbar_title);
        // The toolbar's title is copied into the custom title view and then cleared so it is not
        // drawn twice; a layout without that view keeps the default title.
        if (textView != null) {
            textView.setText(this.toolbar.getTitle());
            this.toolbar.setTitle("");
        }
    }

    @Override
    public void onSubscribe() {
        BottomMenuModel bottomMenuModel = this.toolbarViewModel;
        if (bottomMenuModel != null) {
            // Section taps reach navigateTo through ActivityEventConsumer kind 1, and kind 0
            // passes this subscription's Disposable to addStopDisposable.
            bottomMenuModel.sectionClicks.doOnSubscribe(new ActivityEventConsumer(this, 0)).subscribe(new ActivityEventConsumer(this, 1));
        }
        // Screen events go to kind 3, which only reacts to PROFILE; kind 2 stores this
        // subscription the same way as kind 0.
        this.uiObservables.screenEvents.doOnSubscribe(new ActivityEventConsumer(this, 2)).subscribe(new ActivityEventConsumer(this, 3));
    }

    public final void navigateTo(MenuSection targetSection) {
        // Does nothing for a null target, a screen with no menu type, or the section already
        // shown, so tapping the current tab has no effect.
        if (targetSection == null || getMenuType() == null || targetSection.equals(getMenuType())) {
            return;
        }
        // Every branch that opens a section falls through to finish() except PAY_IN_STORE, and a
        // section matching no branch does nothing; from SETTINGS, for example, a tap on STATIONS
        // opens the stations screen and closes settings.
        if (targetSection.equals(MenuSection.STATIONS)) {
            StationsActivity.open(this);
        } else if (!targetSection.equals(MenuSection.PROMOTIONS)) {
            if (targetSection.equals(MenuSection.PRIO_GO)) {
                launchActivity(this, FenroTorActivity.class, false);
            } else if (targetSection.equals(MenuSection.CONSUMPTIONS)) {
                startActivity(new Intent(this, ConsumptionsActivity.class));
            } else if (targetSection.equals(MenuSection.SETTINGS)) {
                launchActivity(this, SettingsActivity.class, false);
            } else {
                // The pay-in-store screen opens on top of the menu instead of replacing it
                if (targetSection.equals(MenuSection.PAY_IN_STORE)) {
                    startActivity(new Intent(this, TalleViaMainActivity.class));
                }
                return;
            }
        } else {
            // The promotions screen is told through EXTRA_FROM_MENU that it was opened from the
            // menu.
            Intent intent = new Intent(this, PromotionsActivity.class);
            intent.putExtra("EXTRA_FROM_MENU", true);
            intent.addFlags(67108864);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Gives onBackConfirmed a way to reach the default back handling that onBackPressed above
     * overrides.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
