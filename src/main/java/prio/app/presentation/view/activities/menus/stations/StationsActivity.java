/*
 * Runs a stations map menu screen with a banner pager, a results pager and animated header, menu
 * and route panels. It is opened through open or start, and its menu items launch
 * StationFiltersActivity with the screen width as reveal x. buildAnimators builds four 250 ms
 * ValueAnimators whose directions come from the view model's followMode and showRoute flags, and
 * these are played together in an AnimatorSet, with isAnimating gating toggleMenu, openPager and
 * animated showPageAt. setupViews reads the animation ranges from resources, adds layout listeners
 * and turns banner page changes into a Flow-backed Observable. onSubscribe and observeErrors
 * connect view model streams and LiveData to ActivityEventHandler and ObserverDispatcher
 * instances, and back press unwinds pager, then route panel, then the screen.
 */
package prio.app.presentation.view.activities.menus.stations;

import promotion.view.RecyclerDecoration;

import app.presentation.ui.ActivityCallbacks;
import app.presentation.ui.ActivityEventHandler;
import app.presentation.ui.AnimatorEndListener;
import app.presentation.ui.AnimatorUpdateHandler;
import app.presentation.ui.FilteredArrayList;
import app.presentation.ui.LayoutDispatchListener;
import app.presentation.ui.LayoutListener;
import app.presentation.ui.ObserverDispatcher;
import app.presentation.ui.StationsLayoutListener;
import app.presentation.ui.StationsPageListener;

import app.presentation.banner.BannerPagerAdapter;

import app.ui.binding.MainLayoutBinding;

import com.jakewharton.rxrelay2.PublishRelay;

import app.payment2.MultiFunction;
import app.payment2.CouponRepository;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.maps.SupportMapFragment;

import androidx.databinding.ViewDataBinding;

import pagerflow.PageChangeFlow;

import app.event.ActionLambda;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.flow.Flow;


import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;

import app.presentation.tour2.MapScreen;

import app.map.BaseObservableViewModel;
import app.map2.MapViewModel;
import app.map2.OptionalListMapper;

import menu.MenuSection;

import app.coupon.barcode.ClickDispatcher;

import app.presentation.util.BannerActionHandler;

import resources.ResourcesProvider;

import pagers.StationResultsPagerAdapter;

import app.nif.FunctionDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;


import app.presentation.navigation.BaseMenuActivity;

import io.reactivex.Observable;

import prio.app.R;
import prio.app.domain.models.BannerView;
import prio.app.presentation.view.views.HeightWrappingViewPager;


import livedata.LiveDataUtils;

import kotlinx.coroutines.channels.BufferOverflow;


public class StationsActivity extends MapScreen {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Items pushed here reach handler 16 only after 500 ms without a newer item, on the main
     * thread. A burst within 500 ms collapses to its last item.
     */
    public final PublishRelay debouncer;
    public BottomMenuModel navigation;
    public HeaderState viewModel2;
    public BannerActionHandler cardAnimator;
    public StationResultsPagerAdapter pagerAdapter;
    /**
     * Registered in the constructor, because registerForActivityResult has to be called before the
     * activity reaches STARTED. Results go to ActivityEventHandler 8.
     */
    public final ActivityResultLauncher filtersLauncher;
    public boolean isFirstLaunch;
    /**
     * Ranges for the animators in buildAnimators and toggleMenu. startTranslation and startScale
     * keep Java's default 0f until they are assigned.
     */
    public float endAlpha;
    public float startAlpha;
    public float fadeOffset;
    public float endTranslation;
    public float startTranslation;
    public float endScale;
    public float startScale;
    public ResourcesProvider resources;
    public boolean isAnimating;
    public boolean isSearchOpen = false;
    public boolean mapReady;
    public final BannerPagerAdapter stationsAdapter;
    /** Set once the search coachmark has been shown on this screen. */
    public boolean coachmarkShown;
    public boolean filtersPending;
    public boolean pendingPageChange;

    public StationsActivity() {
        this.isFirstLaunch = true;
        this.stationsAdapter = new BannerPagerAdapter(new ActivityCallbacks(0, this));
        this.mapReady = false;
        this.debouncer = PublishRelay.create();
        this.filtersLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityEventHandler(this, 8));
    }

    /**
     * With followMode true, the map animator runs -2 to 0, the menu runs startTranslation to
     * endTranslation and the alpha runs startAlpha to endAlpha, and followMode false reverses
     * each. The route animator goes 0 to fadeOffset when showRoute is true. The list order is map,
     * menu, alpha, route, driven by update handlers 2, 3, 4 and 1.
     */
    public final FilteredArrayList buildAnimators(final boolean showRoute) {
        final boolean followMode = ((MapViewModel) viewModel).followMode;
        final ValueAnimator mapAnim = appConfig.createAnimator(followMode ? -2.0f : 0.0f, followMode ? 0.0f : -2.0f, 250L);
        mapAnim.addUpdateListener(new AnimatorUpdateHandler(this, 2));
        final ValueAnimator menuAnim = appConfig.createAnimator(followMode ? this.startTranslation : this.endTranslation, followMode ? this.endTranslation : this.startTranslation, 250L);
        menuAnim.addUpdateListener(new AnimatorUpdateHandler(this, 3));
        final ValueAnimator alphaAnim = appConfig.createAnimator(followMode ? this.startAlpha : this.endAlpha, followMode ? this.endAlpha : this.startAlpha, 250L);
        alphaAnim.addUpdateListener(new AnimatorUpdateHandler(this, 4));
        final FilteredArrayList animators = new FilteredArrayList(0);
        animators.add(mapAnim);
        animators.add(menuAnim);
        animators.add(alphaAnim);
        final ValueAnimator routeAnim = appConfig.createAnimator(showRoute ? 0.0f : this.fadeOffset, showRoute ? this.fadeOffset : 0.0f, 250L);
        routeAnim.addUpdateListener(new AnimatorUpdateHandler(this, 1));
        animators.add(routeAnim);
        return animators;
    }

    /**
     * A page of 0 or above is set without smoothing before the animation, so the set opens on that
     * page. End listener 2 marks this path apart from switchToPage's listener 1.
     */
    public final void showPageAnimated(final int page, final boolean animate) {
        if (page > -1) {
            ((MainLayoutBinding) binding).pager.setCurrentItem(page, false);
        }
        final FilteredArrayList animators = this.buildAnimators(animate);
        final AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorEndListener(this, 2));
        set.playTogether(animators);
        set.start();
    }

    /** Shows the results pager once it is laid out (see switchToPage). */
    public final void refreshPages(final boolean animate) {
        switchToPage(animate);
    }

    /**
     * For example, with animate true and page 3 showing, this only flags pendingPageChange and
     * smooth-scrolls to page 0, and starts no animators in this call. With animate false the
     * current page is ignored and the set runs at once.
     */
    public final void switchToPage(final boolean animate) {
        if (animate && ((MainLayoutBinding) binding).pager.getCurrentItem() != 0) {
            // Scroll back to the first page first; the page listener finishes the transition
            pendingPageChange = true;
            ((MainLayoutBinding) binding).pager.setCurrentItem(0, true);
        }
        else {
            pendingPageChange = false;
            final FilteredArrayList animators = this.buildAnimators(animate);
            final AnimatorSet set = new AnimatorSet();
            set.addListener(new AnimatorEndListener(this, 1));
            set.playTogether(animators);
            set.start();
        }
    }

    /**
     * The scale direction is read from showRoute before it flips: true animates startScale to
     * endScale. isExpanded then copies the new value, and nearby stations reload only when the
     * route panel was open. The flags change before anim.start, so update callbacks already see
     * the new state.
     */
    public final void toggleMenu() {
        if (! isAnimating) {
            final MapViewModel mapViewModel = (MapViewModel) viewModel;
            final ValueAnimator anim = appConfig.createAnimator(mapViewModel.showRoute ? this.startScale : this.endScale, mapViewModel.showRoute ? this.endScale : this.startScale, 250L);
            anim.addUpdateListener(new AnimatorUpdateHandler(this, 0));
            anim.addListener(new AnimatorEndListener(this, 0));
            final boolean wasShowingRoute = mapViewModel.showRoute;
            mapViewModel.showRoute = !wasShowingRoute;
            mapViewModel.isExpanded = mapViewModel.showRoute;
            if (wasShowingRoute) {
                mapViewModel.loadNearbyStations(false);
            }
            anim.start();
        }
    }

    public final void openPager() {
        if (! isAnimating) {
            // Outside follow mode the pager gets a -10 dp margin and its adapter. The layout
            // listener is added before setAdapter so it catches the layout that setAdapter
            // triggers.
            if (! ((MapViewModel) viewModel).followMode) {
                ((MainLayoutBinding) binding).pager.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutDispatchListener(0, this));
                ((MainLayoutBinding) binding).pager.setPageMargin(appConfig.dpToPx(-10));
                ((MainLayoutBinding) binding).pager.setAdapter(pagerAdapter);
            }
            else {
                this.switchToPage(true);
            }
        }
    }

    /**
     * When animate is true, filtersPending is set before either branch. When animate is false, a
     * page of -1 does nothing. This path uses a +10 dp margin, while openPager uses -10 dp.
     */
    public final void showPageAt(final int page, final boolean animate) {
        if (animate) {
            if (isAnimating) {
                return;
            }
            filtersPending = true;
            if (! ((MapViewModel) viewModel).followMode) {
                ((MainLayoutBinding) binding).pager.getViewTreeObserver().addOnGlobalLayoutListener(new StationsLayoutListener(this, page));
                ((MainLayoutBinding) binding).pager.setPageMargin(appConfig.dpToPx(10));
                ((MainLayoutBinding) binding).pager.setAdapter(pagerAdapter);
            }
            else {
                this.showPageAnimated(page, true);
            }
        }
        else if (page > -1) {
            ((MainLayoutBinding) binding).pager.setCurrentItem(page, false);
        }
    }

    @Override
    public final BottomMenuModel getToolbarViewModel() {
        return this.navigation;
    }

    @Override
    public final MenuSection getMenuType() {
        return MenuSection.STATIONS;
    }

    @Override
    public final HeaderState getMenuViewModel() {
        return this.viewModel2;
    }

    @Override
    public final androidx.appcompat.widget.Toolbar.OnMenuItemClickListener createMenuItemClickListener() {
        return new ActivityEventHandler(this, 10);
    }

    @Override
    public final int getMenuRes() {
        return R.menu.activity_filter_menu;
    }

    /**
     * Follow mode with filtersPending goes back through showPageAt(-1, true), which returns early
     * while isAnimating, so that press does nothing. Without pending filters the pager path of
     * openPager runs. The base handler runs only when neither followMode nor showRoute is set.
     */
    @Override
    public final void onBackPressed() {
        if (((MapViewModel) viewModel).followMode) {
            if (filtersPending) {
                this.showPageAt(-1, true);
            }
            else {
                this.openPager();
            }
        }
        else if (((MapViewModel) viewModel).showRoute) {
            this.toggleMenu();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final MapViewModel mapViewModel = (MapViewModel) viewModel;
        // Nearby stations reload on resume only outside follow mode.
        if (! mapViewModel.followMode) {
            mapViewModel.loadNearbyStations(false);
        }
        final MapViewModel campaignViewModel = (MapViewModel) viewModel;
        final CouponRepository couponRepository = campaignViewModel.couponRepository;
        // An empty campaign cache (current() null) makes this false, and current() is read a
        // second time to check isCampaignActive.
        final boolean campaignActive = couponRepository.campaignCache.current() != null && couponRepository.campaignCache.current().isCampaignActive();
        campaignViewModel.campaignActiveState.setValue(campaignActive);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_stations;
    }

    @Override
    public final void bindViewModel(final ViewDataBinding holder, final BaseObservableViewModel viewModel) {
        final MainLayoutBinding baseBinding = (MainLayoutBinding) holder;
        final MapViewModel mapViewModel = (MapViewModel) viewModel;
        // The base binding runs first, then the list model, toolbar model, menu model and click
        // dispatcher are set on the layout.
        super.bindViewModel(baseBinding, mapViewModel);
        baseBinding.setListModel(mapViewModel);
        baseBinding.setStateModel(this.getToolbarViewModel());
        baseBinding.setViewModel(this.getMenuViewModel());
        baseBinding.setClickListener(new ClickDispatcher(6, this));
    }

    @Override
    public final int getTitleRes() {
        return R.string.pointsOfInterestScreenName;
    }

    @Override
    public final void setupViews(final ViewDataBinding holder) {
        final MainLayoutBinding baseBinding = (MainLayoutBinding) holder;
        final SupportMapFragment fragment = (SupportMapFragment) this.getSupportFragmentManager().findFragmentById(R.id.map);
        // A layout without the map fragment fails here with NullPointerException, before
        // mapFragment or getMapAsync would use it.
        Objects.requireNonNull(fragment);
        mapFragment = fragment;
        fragment.getMapAsync(this);
        baseBinding.heightPager.setAdapter(this.stationsAdapter);
        final HeightWrappingViewPager pager = baseBinding.heightPager;
        // Emit page changes of the banner pager as a stream
        final PageChangeFlow pageChanges = new PageChangeFlow(pager, null);
        final Flow pageFlow = pageChanges.flow();
        final Flow pageFlowSource = pageFlow;
        // Consecutive repeats of a page index are dropped: for example, 0, 0, 1 emits 0, 1.
        final Flow distinctPages = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(pageFlowSource);
        final kotlinx.coroutines.scheduling.DefaultScheduler defaultScheduler = kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE;
        final kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
        // The subscription is kept through addDisposable, and MultiFunction 28 takes the errors.
        this.addDisposable(Observable.create(new RecyclerDecoration(15, mainDispatcher, distinctPages)).subscribe(new ActivityEventHandler(this, 9), new MultiFunction(28)));
        // getFloat reads each TypedValue resource as a float.
        this.endAlpha = this.resources.getTypedValue(R.dimen.fade_menu_offset).getFloat();
        this.startAlpha = this.resources.getTypedValue(2131165350).getFloat();
        // The layout listeners on the header container and content layout both receive the
        // binding, with modes 0 and 1.
        baseBinding.headerLayout.container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, baseBinding, 0));
        this.endTranslation = this.resources.getTypedValue(2131165350).getFloat();
        this.endScale = this.resources.getTypedValue(2131165350).getFloat();
        baseBinding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, baseBinding, 1));
        this.fadeOffset = this.resources.getTypedValue(2131165350).getFloat();
        baseBinding.pager.addOnPageChangeListener(new StationsPageListener(1, this));
        final MutableLiveData scope = ((MapViewModel) viewModel).selectedStationState;
        // selectedStationState goes through two mappers and is observed with this activity as
        // LifecycleOwner, so updates only arrive while it is active.
        Transformations.map(LiveDataUtils.map(scope, ActionLambda.INPUT_MAPPER), ActionLambda.OUTPUT_MAPPER).observe(this, new ObserverDispatcher(1, this));
    }

    @Override
    public final void onSubscribe() {
        super.onSubscribe();
        uiObservables.events.doOnSubscribe(new ActivityEventHandler(this, 11)).subscribe(new ActivityEventHandler(this, 0));
        ((MapViewModel) viewModel).detailRequests.doOnSubscribe(new ActivityEventHandler(this, 1)).subscribe(new ActivityEventHandler(this, 2));
        ((MapViewModel) viewModel).stationsLoaded.doOnSubscribe(new ActivityEventHandler(this, 3)).subscribe(new ActivityEventHandler(this, 4));
        ((MapViewModel) viewModel).stationsChanged.doOnSubscribe(new ActivityEventHandler(this, 5)).subscribe(new ActivityEventHandler(this, 6), new FunctionDispatcher(6));
        ((MapViewModel) viewModel).showDetailRequests.doOnSubscribe(new ActivityEventHandler(this, 7)).subscribe(new ActivityEventHandler(this, 14), new FunctionDispatcher(6));
        // Debouncing runs before observeOn, so handler 16 receives only the settled item on the
        // main thread, and handler 17 takes the errors.
        this.debouncer.debounce(500L, TimeUnit.MILLISECONDS).doOnSubscribe(new ActivityEventHandler(this, 15)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActivityEventHandler(this, 16), new ActivityEventHandler(this, 17));
        ((MapViewModel) viewModel).booleanConsumer.doOnSubscribe(new ActivityEventHandler(this, 18)).subscribe(new ActivityEventHandler(this, 19));
        final MapViewModel mapViewModel = (MapViewModel) viewModel;
        // campaignState is mapped by ActivityCallbacks 2 on the view model and observed by
        // dispatcher 3 for this activity's lifecycle.
        Transformations.map(mapViewModel.campaignState, new ActivityCallbacks(2, mapViewModel)).observe(this, new ObserverDispatcher(3, this));
        ((MapViewModel) viewModel).activeCampaignState.observe(this, new ObserverDispatcher(0, this));
    }

    @Override
    public final void observeErrors() {
        super.observeErrors();
        ((MapViewModel) viewModel).bannerRepository.bannersFor(BannerView.STATIONS).map(new OptionalListMapper(1)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ActivityEventHandler(this, 12)).subscribe(new ActivityEventHandler(this, 13));
        ((MapViewModel) viewModel).campaignActiveState.observe(this, new ObserverDispatcher(2, this));
    }

    public static void open(final Activity activity) {
        BaseMenuActivity.launchActivity(activity, StationsActivity.class, false);
    }

    /**
     * Both filter items launch StationFiltersActivity with the screen width as reveal x and differ
     * only in showFiltersFirst. They return true, while other ids go to the superclass.
     */
    public static boolean handleMenuItem(final StationsActivity activity, final MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            default: {
                return activity.superOnOptionsItemSelected(menuItem);
            }
            case R.id.stationsFilterMenuItem: {
                StationFiltersActivity.start(activity, activity.appConfig.getScreenWidth(), false);
                break;
            }
            case R.id.menu_filter_listview: {
                StationFiltersActivity.start(activity, activity.appConfig.getScreenWidth(), true);
                break;
            }
        }
        return true;
    }

    /**
     * A static method cannot call super, so this private bridge exposes
     * super.onOptionsItemSelected to handleMenuItem.
     */
    private boolean superOnOptionsItemSelected(final MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }

    /** Opens the stations screen (open). */
    public static void start(final Activity activity) {
        open(activity);
    }
}
