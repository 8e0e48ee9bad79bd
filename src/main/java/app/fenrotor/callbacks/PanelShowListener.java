/*
 * Show callback for the FenroTor bottom-sheet dialogs: mode 0 serves the near-station dialog, and
 * any other mode serves the action dialog and also emits true on loadedEvents. On the first show
 * it finds the Material bottom-sheet view, caches it in panelView and attaches a
 * LayoutHeightListener of the matching mode. Every show then reports the sheet height minus the
 * bottom menu height to the screen's relay.
 */
package app.fenrotor.callbacks;

import android.content.DialogInterface;
import android.view.View;

import java.util.Objects;

import app.ui.binding.HomeBinding;

import app.fenrotor.FenroTorViewModel;

import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

public final class PanelShowListener implements DialogInterface.OnShowListener {

    public final int mode;
    public final FenroTorActivity activity;
    public final HomeBinding binding;
    /**
     * Null until the first show; once set, later shows reuse it and add no further layout
     * listener.
     */
    public View panelView;

    public PanelShowListener(FenroTorActivity activity, HomeBinding binding, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
        this.panelView = null;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        HomeBinding binding = this.binding;
        FenroTorActivity activity = this.activity;
        switch (mode) {
            case 0: {
                if (panelView == null) {
                    int id = com.google.android.material.R.id.design_bottom_sheet;
                    View bottomSheet = activity.nearStationDialog.findViewById(id);
                    // Throws NullPointerException if the dialog holds no view with the Material
                    // bottom-sheet id. panelView is set before the listener is added because that
                    // listener reads it.
                    panelView = Objects.requireNonNull(bottomSheet);
                    bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this, binding, 1));
                }
                // At first show the sheet may not be laid out yet and may report 0; the layout
                // listener sends the height again after each layout.
                activity.nearStationHeight = panelView.getHeight();

                int bottomMenuHeight = binding.headerLayout.F.getHeight();
                timber.log.Timber.d("nearStationChooserPanelDialogHeight: %d", activity.nearStationHeight);
                timber.log.Timber.d("bottomMenuHeight: %d", bottomMenuHeight);
                int h = activity.nearStationHeight;

                Integer stationHeight = h - bottomMenuHeight;
                activity.nearStationHeightRelay.accept(stationHeight);
                break;
            }
            default: {
                // loadedEvents gets true on every show of the action dialog, before the panel is
                // measured.
                int i = FenroTorActivity.INITIAL_INDEX;
                ((FenroTorViewModel) activity.viewModel).loadedEvents.accept(true);

                if (panelView == null) {
                    int id2 = com.google.android.material.R.id.design_bottom_sheet;
                    View bottomSheet2 = activity.actionDialog.findViewById(id2);
                    panelView = Objects.requireNonNull(bottomSheet2);
                    bottomSheet2.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this, binding, 2));
                }
                activity.actionPanelHeight = panelView.getHeight();

                int bottomMenuHeight2 = binding.headerLayout.F.getHeight();
                timber.log.Timber.d("actionChoosePanelDialogHeight: %d", activity.actionPanelHeight);
                timber.log.Timber.d("bottomMenuHeight: %d", bottomMenuHeight2);
                int h2 = activity.actionPanelHeight;

                Integer actionPanelHeight = h2 - bottomMenuHeight2;
                activity.actionPanelHeightRelay.accept(actionPanelHeight);
            }
        }
    }
}
