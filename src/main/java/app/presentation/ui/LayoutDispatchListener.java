package app.presentation.ui;

import androidx.core.view.ViewCompat;

import app.menu.TripPlannerViewModel;
import app.payment2.CallbackAdapter;
import app.receipts.ConsumptionsViewModel;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.SpinnerListBinding;
import app.ui.items.ReceiptAdapter;

import org.threeten.bp.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Iterator;



import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import ui.consumption.RecyclerFragment;

// One listener class for several targets; the type picks which target is handled.
public final class LayoutDispatchListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Selects the branch in onGlobalLayout; any value above 1 is treated as the route planner
     * case.
     */
    public final int type;

    /**
     * Cast to the class the type expects, so a mismatched pair fails with a ClassCastException on
     * the first layout pass.
     */
    public final Object target;

    public LayoutDispatchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        Object target = this.target;
        // Every branch unregisters itself and runs once.
        switch (type) {
            case 0:
                StationsActivity stationsActivity = (StationsActivity) target;
                ((MainLayoutBinding) stationsActivity.binding).pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                stationsActivity.switchToPage(false);
                return;
            case 1:
                RecyclerFragment recyclerFragment = (RecyclerFragment) target;
                ((SpinnerListBinding) recyclerFragment.getBinding()).spinnerSecondary.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpinnerListBinding spinnerListBinding = (SpinnerListBinding) recyclerFragment.getBinding();
                Boolean bool = recyclerFragment.isExpanded();
                ConsumptionsViewModel consumptionsViewModel = (ConsumptionsViewModel) recyclerFragment.getViewModel();
                DateTimeFormatter dateFormatter = recyclerFragment.consumptionFormat;
                // An unset format would make the adapter unusable, so the access fails right away
                // with an uninitialized property error.
                if (dateFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consumptionFormat");
                    throw null;
                }
                CallbackAdapter callbackAdapter = new CallbackAdapter(24, recyclerFragment);
                androidx.databinding.ObservableArrayList items = consumptionsViewModel.items;
                ReceiptAdapter adapter = new ReceiptAdapter(bool, items, dateFormatter, callbackAdapter);
                spinnerListBinding.recyclerView.setAdapter(adapter);
                return;
            default:
                RoutePlannerActivity routePlannerActivity = (RoutePlannerActivity) target;
                routePlannerActivity.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Needs the measured height, which is only known after layout, so this runs here
                // and not at creation.
                routePlannerActivity.baseOffset = routePlannerActivity.preferences.toScreenFraction(routePlannerActivity.toolbar.getMeasuredHeight());
                TripPlannerViewModel tripPlannerViewModel = (TripPlannerViewModel) routePlannerActivity.viewModel;
                tripPlannerViewModel.zoomStep = routePlannerActivity.baseOffset;
                // Tells data-bound views that the zoom step changed.
                tripPlannerViewModel.notifyPropertyChanged(93);
                return;
        }
    }
}
