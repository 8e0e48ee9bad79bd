/*
 * Endless-scroll listener for the month consumptions list. When the base EndlessScrollListener
 * asks for more items, it requests that page for the activity's current month from the paging view
 * model held by the binding.
 */
package app.consumptions;

import app.presentation.util.EndlessScrollListener;

import app.ui.binding.LottieListBinding2;

import androidx.recyclerview.widget.LinearLayoutManager;

import viewmodels.TourPagingViewModel;

import prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivity;

public final class MonthListScrollListener extends EndlessScrollListener {
    public final MonthConsumptionsActivity activity;
    public final LottieListBinding2 binding;

    public MonthListScrollListener(MonthConsumptionsActivity activity, LinearLayoutManager linearLayoutManager, LottieListBinding2 binding) {
        super(linearLayoutManager);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onLoadMore(int i) {
        TourPagingViewModel tourPagingViewModel = this.binding.animationModel;
        // No page is requested while observableFields is empty. Otherwise the page number i from
        // the base listener is passed through unchanged, together with activity.month read at the
        // moment of the call.
        if (tourPagingViewModel.observableFields.size() != 0) {
            tourPagingViewModel.loadPage(this.activity.month, i);
        }
    }
}
