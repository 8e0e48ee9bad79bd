/*
 * Global-layout callback that recomputes panel geometry on every layout pass of the observed tree.
 * Mode 0 measures the FenroTor root and header to set the collapsed height and the slide offset.
 * Modes 1 and 2 read a bottom sheet's height through a PanelShowListener, subtract the bottom menu
 * height, and push the result to the near-station or the action-panel relay.
 */
package app.fenrotor.callbacks;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.HomeBinding;

import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

import resources.ResourcesProvider;

import config.AppConfig;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int mode;
    public final Object target;
    public final HomeBinding binding;

    public LayoutHeightListener(Object target, HomeBinding binding, int mode) {
        this.mode = mode;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onGlobalLayout() {
        // target is a FenroTorActivity in mode 0 and a PanelShowListener otherwise; the casts
        // below throw ClassCastException on any other pairing.
        Object target = this.target;
        HomeBinding binding = this.binding;
        switch (mode) {
            case 0: {
                int i = FenroTorActivity.INITIAL_INDEX;
                FenroTorActivity activity = (FenroTorActivity) target;
                activity.getClass();

                activity.rootHeight = binding.rootLayout.getMeasuredHeight();
                // The map's expand animation reads the same height as the collapsed height.
                activity.collapsedHeight = activity.rootHeight;
                AppConfig appConfig = activity.preferences;
                int measuredHeight = binding.rootLayout.getMeasuredHeight();
                ViewDataBinding headerLayout = binding.headerLayout;
                int contentHeight = headerLayout.q.getMeasuredHeight() + measuredHeight;
                appConfig.getClass();
                // offsetHeight is the root plus header content, plus a 10 dp margin converted to
                // pixels.
                int offsetHeight = contentHeight + AppConfig.dpToPx(10.0f);
                AppConfig displayConfig = activity.preferences;
                Activity context = displayConfig.activity;
                DisplayMetrics displayMetrics = (DisplayMetrics) displayConfig.displayMetrics;
                context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int screenHeight = displayMetrics.heightPixels;
                ResourcesProvider resourcesProvider = (ResourcesProvider) displayConfig.resourcesProvider;
                int identifier = resourcesProvider.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                // getIdentifier returns 0 when the system dimen is absent; in that case no status
                // bar height is subtracted.
                int statusBarHeight = identifier > 0 ? resourcesProvider.context.getResources().getDimensionPixelSize(identifier) : 0;
                // Example: a 2400 px screen, an 80 px status bar and a 200 px header leave 2120 px
                // available.
                int availableHeight = (screenHeight - statusBarHeight) - headerLayout.q.getMeasuredHeight();
                // The *100 and /100 cancel, so slideOffset is 1 - offsetHeight / availableHeight:
                // an 830 px offset over 2120 px available gives 1 - 0.39, about 0.61. An
                // availableHeight of 0 makes the float division infinite instead of throwing.
                appConfig.getClass();
                // Share of the available height not taken by the root and header content
                activity.slideOffset = 1.0f - (((offsetHeight * 100.0f) / availableHeight) / 100.0f);
                // The map's expand animation scales to the same value.
                activity.expandedValue = activity.slideOffset;
                break;
            }
            case 1: {
                // PanelShowListener sets panelView before it registers this listener, so the field
                // is non-null here.
                PanelShowListener panel = (PanelShowListener) target;
                int panelHeight = panel.panelView.getHeight();
                FenroTorActivity activity = panel.activity;
                activity.nearStationHeight = panelHeight;

                int bottomMenuHeight = binding.headerLayout.F.getHeight();
                timber.log.Timber.d("nearStationChooserPanelDialogHeight: %d", activity.nearStationHeight);
                timber.log.Timber.d("bottomMenuHeight: %d", bottomMenuHeight);
                int height = activity.nearStationHeight;
                // The result can be negative when the bottom menu is taller than the panel; a 900
                // px sheet over a 150 px menu sends 750.
                Integer stationHeight = height - bottomMenuHeight;
                activity.nearStationHeightRelay.accept(stationHeight);
                break;
            }
            default: {
                View panelView = ((PanelShowListener) target).panelView;
                int panelHeight = panelView.getHeight();
                FenroTorActivity activity = ((PanelShowListener) target).activity;
                activity.actionPanelHeight = panelHeight;
                int bottomMenuHeight = binding.headerLayout.F.getHeight();
                timber.log.Timber.d("actionChoosePanelDialogHeight: %d", activity.actionPanelHeight);
                timber.log.Timber.d("bottomMenuHeight: %d", bottomMenuHeight);
                // Same reckoning as mode 1, for the action panel's height and relay.
                Integer actionPanelHeight = activity.actionPanelHeight - bottomMenuHeight;
                activity.actionPanelHeightRelay.accept(actionPanelHeight);
                break;
            }
        }
    }
}
