/*
 * Hosts a station search screen over a map with a slide-in filters panel and a results pager, and
 * is launched by start from StationsActivity with a reveal x coordinate and a flag for opening on
 * filters. On a fresh create the search bar is hidden and a global layout listener is attached,
 * while back press runs circularReveal on the same bar with false before leaving. Panel moves run
 * as 250 ms ValueAnimators from 0 to 1 or 1 to 0, driven by FilterPanelAnimator and
 * FilterAnimatorListener, and animationRunning gates new ones. setupViews wires the map, list,
 * search and pager listeners and loads stations and filters with results delivered on the main
 * thread. onSubscribe attaches StationFiltersEventHandler instances to the view model and UI
 * streams, and the reveal coordinates survive recreation through the saved state bundle.
 */
package prio.app.presentation.view.activities.menus.stations;

import callbacks.ActivityInjector;


import app.presentation.ui.FilterAnimatorListener;
import app.presentation.ui.FilterPanelAnimator;
import app.presentation.ui.FilterSpacingDecoration;
import app.presentation.ui.GlobalLayoutListener;
import app.presentation.ui.SearchQueryListener;
import app.presentation.ui.StationFiltersEventHandler;
import app.presentation.ui.StationsPageListener;

import filters.FilterSummaryState;

import app.ui.binding.BaseListBinding;

import pagers.TitledPagerAdapter;
import pagers.StationResultsPagerAdapter;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;
import config.AppConfig;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nif.FunctionDispatcher;

import app.ui.adapter.StationAdapter;

import app.map.BaseObservableViewModel;

import app.presentation.tour2.BaseMapActivity;

import com.google.android.gms.maps.SupportMapFragment;

import io.reactivex.Single;


import stationfilter.StationMapConsumer;
import app.map.stations.StationMapViewModel;

import prio.app.R;

public class StationFiltersActivity extends BaseMapActivity {
    /**
     * start passes this as the reveal y extra, so a launch through start always reveals from y =
     * 0.
     */
    public static final int DEFAULT_REVEAL_OFFSET = 0;
    /**
     * The constructor sets this to true, and this file never changes it.
     */
    public boolean canAnimate;
    public boolean animationRunning;
    public boolean canClose;
    public boolean launchForFilters;
    /**
     * Sets the direction in showFilterPage: when true the animator runs 0 to 1, when false 1 to 0.
     * It also decides whether back press closes the panel or leaves the screen.
     */
    public boolean filtersShown;
    /** Whether the results pager is shown over the map; flips when its animation ends. */
    public boolean resultsShown;
    /**
     * Set when showFilterPage has to scroll the pager back to page 0 before it can animate, and
     * cleared when it animates at once.
     */
    public boolean pendingPageReset;
    public FilterSummaryState filtersAdapter;
    public StationResultsPagerAdapter pagerHelper;
    public TitledPagerAdapter mapFragmentHelper;
    /**
     * Reveal centre for the search bar: taken from the intent extras on a fresh create and from
     * the saved bundle after recreation.
     */
    public int revealX;
    public int revealY;

    public StationFiltersActivity() {
        canAnimate = true;
        canClose = true;
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking a second one. The extra keys must match the ones read in onPreCreate and onCreate.
     */
    public static void start(StationsActivity activity, int revealX, boolean showFiltersFirst) {
        final Intent starter = new Intent(activity, StationFiltersActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("EXTRA_LAUNCH_FOR_FILTERS", showFiltersFirst);
        starter.putExtra("extra_circular_reveal_x", revealX);
        starter.putExtra("extra_circular_reveal_y", DEFAULT_REVEAL_OFFSET);
        activity.startActivity(starter);
    }

    /**
     * The keyboard is shown only when preferences (the screen helper) allow it for the search view; focus is requested
     * either way.
     */
    public final void focusSearchField() {
        ((BaseListBinding) binding).searchView.requestFocus();
        if (appConfig.canShowKeyboard(((BaseListBinding) binding).searchView)) {
            appConfig.showKeyboard(((BaseListBinding) binding).searchView);
        }
    }

    /** Shows (true) or hides the filters panel. */
    public final void showFilters(final boolean show) {
        animateFiltersPanel(show);
    }

    /** Keeps a subscription of the screen's handlers until the screen is destroyed. */
    public final void addSubscription(final io.reactivex.disposables.Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * Calls that arrive while animationRunning is true are dropped, so two panel animations never
     * overlap. show true animates 0 to 1 and false animates 1 to 0 over 250 ms.
     */
    public final void animateFiltersPanel(final boolean showFilters) {
        if (! animationRunning) {
            final ValueAnimator anim = appConfig.createAnimator(showFilters ? 0.0f : 1.0f, showFilters ? 1.0f : 0.0f, 250L);
            anim.addUpdateListener(new FilterPanelAnimator(this, 1));
            anim.addListener(new FilterAnimatorListener(this, 0));
            anim.start();
        }
    }

    /**
     * n above -1 jumps the pager to that page without smoothing before the panel animates, and -1
     * leaves the current page. For example, with filtersShown true and page 2 showing, this call
     * only flags pendingPageReset and smooth-scrolls to page 0, and starts no animator.
     */
    public final void showFilterPage(final int n) {
        if (! animationRunning) {
            if (filtersShown && ((BaseListBinding) binding).viewPager.getCurrentItem() != 0) {
                // Scroll back to the first page before closing; the page listener finishes the transition
                pendingPageReset = true;
                ((BaseListBinding) binding).viewPager.setCurrentItem(0, true);
            }
            else {
                pendingPageReset = false;
                if (n > -1) {
                    ((BaseListBinding) binding).viewPager.setCurrentItem(n, false);
                }
                final ValueAnimator anim = appConfig.createAnimator(filtersShown ? 0.0f : 1.0f, filtersShown ? 1.0f : 0.0f, 250L);
                anim.addUpdateListener(new FilterPanelAnimator(this, 0));
                anim.addListener(new FilterAnimatorListener(this, 1));
                anim.start();
            }
        }
    }

    /**
     * Shows the results on the map (true) or takes them back to the list (false); nothing runs
     * when they are already there.
     */
    public final void showResults(final boolean onMap) {
        if (onMap != resultsShown) {
            // -1 keeps whatever page the pager is on while the panel toggles.
            showFilterPage(-1);
        }
    }

    public final void hideKeyboard() {
        AppConfig.hideKeyboard(((BaseListBinding) binding).searchView);
    }

    /**
     * true flattens the toolbar to elevation 0, marks filtersActive and focuses the search field.
     * false restores elevation 10. Both paths send the same two property notifications so bound
     * views see the new filtersActive value.
     */
    public final void setElevated(final boolean active) {
        if (active) {
            toolbar.setElevation(0.0f);
            final StationMapViewModel stationViewModel = (StationMapViewModel) viewModel;
            stationViewModel.filtersActive = true;
            stationViewModel.notifyPropertyChanged(180);
            stationViewModel.notifyPropertyChanged(50);
            focusSearchField();
        }
        else {
            toolbar.setElevation(10.0f);
            final StationMapViewModel stationViewModel = (StationMapViewModel) viewModel;
            stationViewModel.filtersActive = false;
            stationViewModel.notifyPropertyChanged(180);
            stationViewModel.notifyPropertyChanged(50);
            // On close, the toolbar's action button is shown again and its binding property is
            // notified.
            filtersAdapter.showActionButton = true;
            filtersAdapter.notifyPropertyChanged(179);
        }
    }

    @Override
    public final boolean shouldShowBackButton() {
        return false;
    }

    @Override
    public final void onPreCreate() {
        // Falls back to false when the extra is missing, so the screen then opens with its search
        // view expanded.
        launchForFilters = getIntent().getBooleanExtra("EXTRA_LAUNCH_FOR_FILTERS", false);
    }

    @Override
    public final void onBackPressed() {
        // Back first closes an open filter panel. With the panel closed, the activity leaves,
        // with or without a selected item, hiding the search bar in reverse before the
        // activity callback runs.
        if (filtersShown) {
            showFilterPage(-1);
        }
        else if (((StationMapViewModel) viewModel).selectedCount != 0) {
            // false runs the reveal in reverse on the search bar, and the ActivityInjector given
            // this activity is the callback for when it ends.
            appConfig.circularReveal(((BaseListBinding) binding).searchView, revealX, revealY, false, new ActivityInjector(1, this));
        }
        else {
            appConfig.circularReveal(((BaseListBinding) binding).searchView, revealX, revealY, false, new ActivityInjector(1, this));
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = this.getIntent();
        // The reveal setup runs only on a first create with both extras present. After recreation
        // the bar is not hidden again, and the coordinates come from onRestoreInstanceState
        // instead.
        if (savedInstanceState == null && intent.hasExtra("extra_circular_reveal_x") && intent.hasExtra("extra_circular_reveal_y")) {
            final View searchBar = ((BaseListBinding) binding).searchView;
            // INVISIBLE, unlike GONE, keeps the bar's space in the layout, so it is still measured
            // before the reveal.
            searchBar.setVisibility(View.INVISIBLE);
            revealX = intent.getIntExtra("extra_circular_reveal_x", 0);
            revealY = intent.getIntExtra("extra_circular_reveal_y", 0);
            final ViewTreeObserver vto = searchBar.getViewTreeObserver();
            // Adding a listener to an observer that is no longer alive throws
            // IllegalStateException, hence the check.
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new GlobalLayoutListener(this, searchBar, 0));
            }
        }
    }

    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getInt returns 0 for a missing key, so an absent entry gives a reveal at 0.
        revealX = savedInstanceState.getInt("STATE_REVEAL_X");
        revealY = savedInstanceState.getInt("STATE_REVEAL_Y");
    }

    /**
     * Filters are re-read from the view model on every resume, after the base class has resumed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((StationMapViewModel) viewModel).refreshFilters();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putInt("STATE_REVEAL_X", revealX);
        outState.putInt("STATE_REVEAL_Y", revealY);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_stations_filters;
    }

    @Override
    public final void bindViewModel(final ViewDataBinding holder, final BaseObservableViewModel viewModel) {
        final BaseListBinding baseBinding = (BaseListBinding) holder;
        baseBinding.setViewModel((StationMapViewModel) viewModel);
        // filtersAdapter is bound as the layout's list state, the same object whose
        // showActionButton setElevated changes.
        baseBinding.setListState(filtersAdapter);
    }

    @Override
    public final void setupViews(final ViewDataBinding holder) {
        final BaseListBinding baseBinding = (BaseListBinding) holder;
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map comes back later through the activity's own OnMapReadyCallback, not within this
        // call.
        fragment.getMapAsync(this);
        baseBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        baseBinding.recyclerView.addItemDecoration(new FilterSpacingDecoration(this, 0));
        final RecyclerView recyclerView = baseBinding.recyclerView;
        recyclerView.setAdapter(new StationAdapter(baseBinding.stationViewModel.stations, new StationFiltersEventHandler(this, 4)));
        ((BaseListBinding) binding).toolbarBinding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        ((BaseListBinding) binding).viewPager.addOnPageChangeListener(new StationsPageListener(0, this));
        ((BaseListBinding) binding).viewPager.setPageMargin(appConfig.dpToPx(-10.0f));
        // Unless the screen opened for filters, the search view starts expanded (not iconified),
        // and listState is notified so the binding updates.
        if (! launchForFilters) {
            baseBinding.listState.iconifySearchView = false;
            baseBinding.listState.notifyPropertyChanged(221);
        }
        // filtersActive starts as the launch flag and gets the same two notifications that
        // setElevated sends.
        baseBinding.stationViewModel.filtersActive = launchForFilters;
        baseBinding.stationViewModel.notifyPropertyChanged(180);
        baseBinding.stationViewModel.notifyPropertyChanged(50);
        ((BaseListBinding) binding).searchView.setFocusableInTouchMode(true);
        final StationMapViewModel stationViewModel = baseBinding.stationViewModel;
        // Load stations and filters, delivering results on the main thread
        final Single stationsSource = stationViewModel.stationRepository.loadStations();
        // The load Single passes through the transformer from createRefreshListener, then switches
        // to the main thread, so consumer 7 (success) and consumer 8 (error) run on the UI thread.
        final Single stationsStream = ((Single) stationViewModel.createRefreshListener().apply(stationsSource)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        stationsStream.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new StationMapConsumer(stationViewModel, 7), new StationMapConsumer(stationViewModel, 8)));
        // Filters load through the same transformer and main-thread hop, with consumer 0 on
        // success and consumer 1 on error.
        final Single filtersSource = stationViewModel.filterPreferences.loadFilters();
        final Single filtersStream = ((Single) stationViewModel.createRefreshListener().apply(filtersSource)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        filtersStream.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new StationMapConsumer(stationViewModel, 0), new StationMapConsumer(stationViewModel, 1)));
    }

    @Override
    public final void onSubscribe() {
        // Each stream is paired with two handlers: the doOnSubscribe one receives the Disposable
        // when the subscription is made, and the subscribe one receives the emitted items.
        uiObservables.events.doOnSubscribe(new StationFiltersEventHandler(this, 0)).subscribe(new StationFiltersEventHandler(this, 8));
        ((StationMapViewModel) viewModel).stationDetailEvents.doOnSubscribe(new StationFiltersEventHandler(this, 9)).subscribe(new StationFiltersEventHandler(this, 10), new FunctionDispatcher(6));
        filtersAdapter.summaryEvents.doOnSubscribe(new StationFiltersEventHandler(this, 11)).subscribe(new StationFiltersEventHandler(this, 12));
        ((StationMapViewModel) viewModel).filterActions.doOnSubscribe(new StationFiltersEventHandler(this, 1)).subscribe(new StationFiltersEventHandler(this, 2));
        uiActions.primaryRelay.doOnSubscribe(new StationFiltersEventHandler(this, 3)).subscribe(new StationFiltersEventHandler(this, 5));
        ((StationMapViewModel) viewModel).filterCountEvents.doOnSubscribe(new StationFiltersEventHandler(this, 6)).subscribe(new StationFiltersEventHandler(this, 7));
    }
}
