/*
 * Global layout callback that defers work until a view tree has been laid out. Depending on the
 * type it refreshes the stations pager, attaches a receipt adapter to a fragment's list, or
 * re-shows or dismisses popups as their anchors change. It can also open a spinner or compute a
 * route planner's zoom step from a measured height. The pager, receipt, spinner and zoom variants
 * remove themselves on their first call, while the popup variants stay registered.
 */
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

import menu.CascadingPopup;
import menu.MenuInfo;
import menu.StandardPopup;

import popup.MenuPopup;
import popup.PaymentRefusal;

import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import ui.consumption.RecyclerFragment;

// One listener class for several targets; the type picks which target is handled.
public final class LayoutDispatchListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int type;

    /**
     * Cast according to type in onGlobalLayout; a target of a different class than the type
     * expects throws ClassCastException.
     */
    public final Object target;

    public LayoutDispatchListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        Object target = this.target;
        switch (type) {
            case 0:
                StationsActivity stationsActivity = (StationsActivity) target;
                ((MainLayoutBinding) stationsActivity.binding).pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                stationsActivity.refreshPages(false);
                return;
            case 1:
                RecyclerFragment recyclerFragment = (RecyclerFragment) target;
                ((SpinnerListBinding) recyclerFragment.getBinding()).spinnerSecondary.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                SpinnerListBinding spinnerListBinding = (SpinnerListBinding) recyclerFragment.getBinding();
                Boolean bool = recyclerFragment.isExpanded();
                ConsumptionsViewModel consumptionsViewModel = (ConsumptionsViewModel) recyclerFragment.getViewModel();
                DateTimeFormatter dateFormatter = recyclerFragment.consumptionFormat;
                // A consumptionFormat that was never set throws here, before any adapter is
                // attached.
                if (dateFormatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("consumptionFormat");
                    throw null;
                }
                CallbackAdapter callbackAdapter = new CallbackAdapter(24, recyclerFragment);
                androidx.databinding.ObservableArrayList items = consumptionsViewModel.items;
                // Built once, after layout, from the fragment's expanded state, the view model's
                // items, the date format and a CallbackAdapter of type 24 wrapping the fragment.
                ReceiptAdapter adapter = new ReceiptAdapter(bool, items, dateFormatter, callbackAdapter);
                spinnerListBinding.recyclerView.setAdapter(adapter);
                return;
            case 2:
                CascadingPopup cascadingPopup = (CascadingPopup) target;
                if (cascadingPopup.isShowing()) {
                    ArrayList arrayList = cascadingPopup.showingMenus;
                    // Only non-modal menus are handled; with a modal first window, or no menus
                    // showing, nothing changes.
                    if (arrayList.size() > 0 && !((MenuInfo) arrayList.get(0)).window.modal) {
                        View view = cascadingPopup.shownAnchorView;
                        // When the anchor is missing or hidden, the whole cascade is dismissed
                        // instead of being shown again.
                        if (view != null && view.isShown()) {
                            Iterator it = arrayList.iterator();
                            // Every open window is shown again on each layout pass while the
                            // anchor stays visible.
                            while (it.hasNext()) {
                                ((MenuInfo) it.next()).window.show();
                            }
                            return;
                        }
                        cascadingPopup.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                StandardPopup standardPopup = (StandardPopup) target;
                if (standardPopup.isShowing()) {
                    MenuPopup menuPopup = standardPopup.popup;
                    // A modal popup is left untouched on layout changes.
                    if (!menuPopup.modal) {
                        View view2 = standardPopup.shownAnchorView;
                        if (view2 != null && view2.isShown()) {
                            menuPopup.show();
                            return;
                        } else {
                            standardPopup.dismiss();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 4:
                AppCompatSpinner spinner = (AppCompatSpinner) target;
                // Clicks the spinner only if it is visible, but the listener is removed in both
                // cases, so this acts at most once.
                if (spinner.isShown()) {
                    spinner.performClick();
                }
                android.view.ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 5:
                PaymentRefusal paymentRefusal = (PaymentRefusal) target;
                View view3 = paymentRefusal.anchorView;
                // Shown only while the anchor is attached and partly visible. getGlobalVisibleRect
                // also fills visibleRect, and the width is updated before show so it matches the
                // current layout.
                if (ViewCompat.isAttachedToWindow(view3) && view3.getGlobalVisibleRect(paymentRefusal.visibleRect)) {
                    paymentRefusal.updateContentWidth();
                    paymentRefusal.show();
                    return;
                } else {
                    paymentRefusal.dismiss();
                    return;
                }
            default:
                RoutePlannerActivity routePlannerActivity = (RoutePlannerActivity) target;
                // Removed first, so the zoom step is computed once, from the container's first
                // measured height.
                routePlannerActivity.containerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                routePlannerActivity.zoomStep = routePlannerActivity.zoomCalculator.computeZoomStep(routePlannerActivity.containerView.getMeasuredHeight());
                TripPlannerViewModel tripPlannerViewModel = (TripPlannerViewModel) routePlannerActivity.viewModel;
                // The view model gets the same step, and notifyPropertyChanged tells the bound
                // views to refresh.
                tripPlannerViewModel.zoomStep = routePlannerActivity.zoomStep;
                tripPlannerViewModel.notifyPropertyChanged(93);
                return;
        }
    }
}
