/*
 * Tracks the start and end of three StationsActivity animations, chosen by kind, keeping
 * isAnimating true while one runs. Kind 0 notifies MapViewModel bindable ids around an expand or
 * collapse. Kind 1 switches the toolbar between normal and route mode at the start and refreshes
 * the layout, drawing the route if needed, at the end. The remaining kind refreshes the layout and
 * locks pager paging while in route mode. Cancel and repeat do nothing, and isAnimating is reset
 * in onAnimationEnd, which Android's Animator also calls after a cancel.
 */
package app.presentation.ui;

import android.animation.Animator;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.MainLayoutBinding;

import app.map2.MapViewModel;

import prio.app.R;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import transitions.DefaultTransition;
import transitions.TransitionRunner;
import transitions.ViewTransition;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final int kind;
    public final StationsActivity activity;

    public AnimatorEndListener(StationsActivity stationsActivity, int kind) {
        this.kind = kind;
        this.activity = stationsActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                StationsActivity stationsActivity = this.activity;
                stationsActivity.isAnimating = false;
                ((MapViewModel) stationsActivity.viewModel).notifyPropertyChanged(215);
                ((MapViewModel) stationsActivity.viewModel).notifyPropertyChanged(214);
                ((MapViewModel) stationsActivity.viewModel).notifyPropertyChanged(216);
                if (!((MapViewModel) stationsActivity.viewModel).isExpanded) {
                    ((MapViewModel) stationsActivity.viewModel).notifyPropertyChanged(213);
                    ((MapViewModel) stationsActivity.viewModel).notifyPropertyChanged(128);
                    return;
                }
                return;
            case 1:
                StationsActivity routeActivity = this.activity;
                routeActivity.isAnimating = false;
                ((MapViewModel) routeActivity.viewModel).refreshLayout();
                // After the layout refresh, route mode draws the route for position 0.
                if (((MapViewModel) routeActivity.viewModel).routeMode) {
                    ((MapViewModel) routeActivity.viewModel).drawRoute(0);
                }
                return;
            default:
                StationsActivity pagerActivity = this.activity;
                ((MapViewModel) pagerActivity.viewModel).refreshLayout();
                pagerActivity.isAnimating = false;
                // Both filtersPending and paging follow routeMode. Example: routeMode true leaves
                // filters pending and disables swiping between pages.
                pagerActivity.filtersPending = ((MapViewModel) pagerActivity.viewModel).routeMode;
                ((MainLayoutBinding) pagerActivity.binding).pager.setPagingEnabled(!((MapViewModel) pagerActivity.viewModel).routeMode);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                StationsActivity stationsActivity = this.activity;
                stationsActivity.isAnimating = true;
                if (((MapViewModel) stationsActivity.viewModel).isExpanded) {
                    ((MapViewModel) stationsActivity.viewModel).notifyPropertyChanged(213);
                    ((MapViewModel) stationsActivity.viewModel).notifyPropertyChanged(128);
                    return;
                }
                return;
            case 1:
                StationsActivity toolbarActivity = this.activity;
                toolbarActivity.isAnimating = true;
                boolean routeMode = ((MapViewModel) toolbarActivity.viewModel).routeMode;
                Toolbar toolbar = toolbarActivity.toolbar;
                // Runs a 200 ms transition on the toolbar so the icon, title and menu changes
                // below are animated together.
                ViewTransition transition = new DefaultTransition();
                transition.duration = 200L;
                TransitionRunner.begin(toolbar, transition);
                toolbarActivity.updateNavigationIcon(!routeMode);
                // The title is only shown outside route mode
                String string = !routeMode ? toolbarActivity.getString(R.string.str_current_trip) : "";
                Toolbar titleToolbar = toolbarActivity.toolbar;
                if (titleToolbar != null && string != null) {
                    titleToolbar.setTitle(string);
                }
                // The custom title view is VISIBLE (0) in route mode and GONE (8) otherwise, the
                // reverse of the plain toolbar title set above; the menu group is shown only in
                // route mode.
                toolbarActivity.toolbar.findViewById(R.id.mtfs_title).setVisibility(!routeMode ? 8 : 0);
                toolbarActivity.toolbar.getMenu().setGroupVisible(R.id.menu_group, routeMode);
                return;
            default:
                this.activity.isAnimating = true;
                return;
        }
    }
}
