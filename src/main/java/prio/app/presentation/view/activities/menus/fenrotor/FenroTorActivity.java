/*
 * Map screen for pump payments. launch builds the Intent with an optional station id. onPreCreate
 * decides whether to skip ahead to pump mode, and bindViewModel passes that choice and the station
 * to FenroTorViewModel. setupViews creates three bottom sheets, the banner pager and the station
 * list. onSubscribe and observeErrors route the view model's streams into FenroTorCallback
 * instances, each told apart by an int. Many fields hold the same objects as others under the
 * names those callbacks read. onActivityResult branches on request codes, and onBackPressed closes
 * whichever sheet or station selection is active before leaving.
 */
package prio.app.presentation.view.activities.menus.fenrotor;

import app.presentation.ui.ActivityCallbacks;

import app.presentation.ui.FilteredArrayList;

import androidx.core.content.ContextCompat;

import app.ui.binding.HomeBinding;

import com.jakewharton.rxrelay2.BehaviorRelay;

import app.payment2.MultiFunction;
import app.payment2.PaymentFlagsLoader;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.SupportMapFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.event.ScreenEvent;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import widget.MenuItemClickListener;

import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;

import app.presentation.tour2.MapScreen;
import base.StreamFunctions;

import prio.app.R;
import prio.app.common.models.LocationRequest;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Station;

import app.fenrotor.callbacks.DialogDismissListener;
import listeners.GuidelineLayoutListener;
import app.fenrotor.callbacks.PanelShowListener;
import app.fenrotor.callbacks.FenroTorCallback;
import app.fenrotor.callbacks.FenroTorConsumer;
import listeners.StepClickListener;

import app.presentation.util.BannerActionHandler;
import callbacks.ActivityCallback;
import app.ui.dialogs.DialogCancelListener;
import location.LocationProvider;
import logging.Logger;
import app.presentation.navigation.BaseMenuActivity;
import app.presentation.banner.BannerPagerAdapter;
import app.fenrotor.FenroTorViewModel;
import io.reactivex.Observable;
import menu.MenuSection;
import app.ui.adapter.StationAdapter;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;

public class FenroTorActivity extends MapScreen {

    public static final int INITIAL_INDEX = 0;
    /** Read by the shared callbacks that run for this screen; no value of its own. */
    public static final int companionMarker = INITIAL_INDEX;

    /**
     * Every entry point (start, mapHelper) ends here; the station extra is written only when an id
     * is given.
     */
    public static void launch(Activity activity, Integer optionalStationId) {
        Intent intent = BaseMenuActivity.buildIntent(activity, FenroTorActivity.class, true);
        if (optionalStationId != null) {
            intent.putExtra("EXTRA_OPTIONAL_STATION", optionalStationId);
        }
        activity.startActivity(intent);
    }

    public ValueAnimator heightAnimator = null;

    /** The animator of the sheet's zoom, under the name the animation's update handler reads. */
    public final ValueAnimator getZoomAnimator() {
        // Returns the height animator, which is null until something assigns it.
        return heightAnimator;
    }

    public BottomSheetDialog firstDialog;
    public BottomSheetDialog navigationDialog;
    public BottomSheetDialog frotaDialog;

    public boolean initialResume = true;
    /**
     * BehaviorRelays replay their latest value to new subscribers but start with none. The flag
     * combination in observeErrors therefore stays silent until all three have received a value.
     */
    public final BehaviorRelay navigationFlag = BehaviorRelay.create();
    public final BehaviorRelay paymentFlag = BehaviorRelay.create();
    public final BehaviorRelay authFlag = BehaviorRelay.create();
    public int stepCounterA = 0;
    public int stepCounterB = 0;
    public int stepCounterC = 0;
    /**
     * Registering in a field initializer meets the AndroidX rule that launchers are registered
     * before the activity is started. Each launcher's result goes to a FenroTorCallback with its
     * own mode.
     */
    public final ActivityResultLauncher step1Launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new FenroTorCallback(this, 0));
    public final ActivityResultLauncher step2Launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new FenroTorCallback(this, 11));
    public final ActivityResultLauncher step3Launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new FenroTorCallback(this, 21));
    // The names the FenroTor callbacks and sheet listeners use: the launchers and relays above
    // under their callers' names, the sheets (set with the sheets in setupViews), and the state
    // only those callbacks keep: the sheets' measured heights, the map's collapsed scale, whether
    // the payment methods list may open, a fleet flow being started, a step screen being open
    // and the map being expanded.
    public final ActivityResultLauncher authLauncher = step1Launcher;
    public final ActivityResultLauncher paymentAuthLauncher = step2Launcher;
    public final ActivityResultLauncher stationAuthLauncher = step3Launcher;
    /**
     * Same relay objects, not copies: accepting on a height relay also feeds the flag combination
     * in observeErrors.
     */
    public final BehaviorRelay nearStationHeightRelay = navigationFlag;
    public final BehaviorRelay actionPanelHeightRelay = paymentFlag;
    public final BehaviorRelay bottomSheetConsumer = authFlag;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog stationsDialog;
    public BottomSheetDialog nearStationDialog;
    public BottomSheetDialog loadingDialog;
    public BottomSheetDialog actionDialog;
    /** The payment dialog, as the payment-method pick listener closes it. */
    public BottomSheetDialog dialog;
    public int nearStationHeight;
    public int actionPanelHeight;
    public int rootHeight;
    public float slideOffset;
    // Set with rootHeight and slideOffset by the sheets' layout listener: what the map's expand
    // animation returns to and scales to.
    public int collapsedHeight;
    public float expandedValue;
    public boolean paymentsEnabled = true;
    public boolean pendingFrotaFlow;
    public boolean isStepActive;
    public boolean isExpanded;
    public Integer optionalStationId = null;

    /**
     * The last toast is kept so the next one can cancel it instead of queueing behind it.
     */
    public Toast toast;
    /**
     * Read in onPreCreate, so it must be set before that runs.
     */
    public PaymentFlagsLoader paymentFlagsLoader;
    public BannerActionHandler bannerActionHandler;
    /** The same handler, under the name the banner pager's callback uses; set with it. */
    public BannerActionHandler bannerClickHandler;
    public float mapZoom;
    public boolean fastForwardToPump = false;
    public BottomMenuModel bottomMenuModel;
    public HeaderState headerState;
    public boolean allowResumeMapping;
    public boolean eventsEnabled = true;
    public final BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(new ActivityCallbacks(1, this));
    /** The banner pager's adapter, under the name the banner stream's callback hands the banners to. */
    public final BannerPagerAdapter stationAdapter = bannerAdapter;
    /** The screen helper (appConfig), under the name the map's expand animation reads; set in onPreCreate. */
    public config.AppConfig animationHelper;

    @Override
    public final BottomMenuModel getToolbarViewModel() {
        return bottomMenuModel;
    }

    @Override
    public final MenuSection getMenuType() {
        return MenuSection.PRIO_GO;
    }

    @Override
    public final HeaderState getMenuViewModel() {
        return headerState;
    }

    /**
     * A result of 0 from checkSelfPermission is PERMISSION_GRANTED, and both coarse and fine
     * location must be granted. If they are, the view model is told permission exists and should
     * auto-center, and location updates start. Otherwise the picker asks for both permissions, and
     * its answer goes to ActivityCallback mode 9.
     */
    public final void requestLocationPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
            FenroTorViewModel viewModel = (FenroTorViewModel) this.viewModel;
            viewModel.permissionGranted = true;
            viewModel.shouldAutoCenter = true;
            viewModel.onLocationChanged();
            if (toast!=null) toast.cancel();
            toast = Toast.makeText(this, getString(R.string.labs_enable_feature), Toast.LENGTH_SHORT);
            toast.show();
        } else {
            FilteredArrayList permissions = new FilteredArrayList(6);
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            uiObservables.showPicker(permissions,
                    getString(R.string.allow_allow_location_title),
                    getString(R.string.allow_allow_location_message),
                    new ActivityCallback(9, this));
        }
    }

    @Override
    public final void onPreCreate() {
        animationHelper = appConfig;
        // An id of -1 is treated as no station, the same as an absent extra.
        if (getIntent().hasExtra("EXTRA_OPTIONAL_STATION")) {
            int stationId = getIntent().getIntExtra("EXTRA_OPTIONAL_STATION", -1);
            if (stationId != -1) {
                this.optionalStationId = stationId;
            }
        }
        // Without in-store payments, pump mode is forced on. With them, pump mode is on only when
        // the extra asks for it, and otherwise stays false.
        if (paymentFlagsLoader.inStorePaymentsEnabled) {
            if (getIntent().hasExtra("EXTRA_FAST_FORWARD_TO_PUMP_MODE")) {
                boolean fastForward = getIntent().getBooleanExtra("EXTRA_FAST_FORWARD_TO_PUMP_MODE", false);
                this.fastForwardToPump = fastForward;
            }
        } else {
            fastForwardToPump = true;
        }
    }

    @Override
    public final MenuItemClickListener createMenuItemClickListener() {
        return new FenroTorCallback(this, 24);
    }

    /**
     * The toolbar menu's click, under the name the screen's menu listener calls.
     */
    public static boolean handleMenuItem(FenroTorActivity activity, MenuItem item) {
        return onMenuItemClick(activity, item);
    }

    /**
     * Returns true for the two handled items; any other item gets super.onOptionsItemSelected's
     * answer.
     */
    public static boolean onMenuItemClick(FenroTorActivity activity, MenuItem item) {
        boolean success = true;
        switch (item.getItemId()) {
            case R.id.menu_tour:
                String videoId = activity.getString(R.string.prio_go_video_id);
                try {
                    // The app scheme is tried first and the web URL second; with no handler for
                    // either, the menu click only logs.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId));
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        } else {
                            Logger.d("No compatible activity found");
                        }
                    }
                } catch (ActivityNotFoundException ex) {
                    Logger.e(ex);
                }
                break;
            case R.id.menu_help:
                // With in-store payments, help reopens the loaded state and leaves pump mode
                // before the location check runs.
                if (activity.paymentFlagsLoader.inStorePaymentsEnabled) {
                    ((FenroTorViewModel) activity.viewModel).loadedEvents.accept(Boolean.TRUE);
                    activity.fastForwardToPump = false;
                }
                activity.requestLocationPermissions();
                break;
            default:
                // A static method cannot call super, so the private helper does it.
                success = activity.superOnOptionsItemSelected(item);
                break;
        }
        return success;
    }

    @Override
    public final int getMenuRes() {
        return R.menu.activity_prio_go;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 counts only with RESULT_OK (-1), while code 3 counts with any result. A finished
        // auth flow continues to the location request; otherwise two bound properties are
        // refreshed.
        if ((requestCode == 2 && resultCode == -1) || requestCode == 3) {
            FenroTorViewModel viewModel = (FenroTorViewModel) this.viewModel;
            if (viewModel.authFlowDone) {
                viewModel.requestLocationPermission();
            } else {
                viewModel.notifyPropertyChanged(147);
                viewModel.notifyPropertyChanged(148);
            }
        }
        // Code 4 moves to step 1 only when the selected station is a PetroStation; any other
        // station, or none, is only logged.
        if (requestCode == 4) {
            FenroTorViewModel viewModel = (FenroTorViewModel) this.viewModel;
            Station selectedStation = viewModel.selectedStation;
            PetroStation petroStation = selectedStation instanceof PetroStation ? ((PetroStation) selectedStation) : null;
            if (petroStation == null) {
                Logger.d("stationSelected is null or !is PetroStation");
            } else {
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO_STEP1, petroStation);
                viewModel.uiObservables.navigationEvents.accept(screenEvent);
            }
        }
        // Codes 5 and 6 re-run the permission check, for example after returning from settings.
        if (requestCode == 5 || requestCode == 6) {
            requestLocationPermissions();
        }
        // Code 1 with RESULT_OK resumes the map.
        if (requestCode == 1 && resultCode == -1) {
            ((FenroTorViewModel) viewModel).onResumeMap();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes one layer at a time: the navigation sheet first, then the first sheet, then
        // a selected station. The station is cleared only when a sorted list exists to return to;
        // otherwise the screen is left. The sheets are created in setupViews, which must run
        // before this.
        if (navigationDialog.isShowing()) {
            ((FenroTorViewModel) viewModel).clearNavigationEnabled();
        } else if (firstDialog.isShowing()) {
            firstDialog.dismiss();
        } else if (((FenroTorViewModel) viewModel).selectedStation != null) {
            FenroTorViewModel viewModel = (FenroTorViewModel) this.viewModel;
            List statuses = (List) viewModel.sortedStationsEvents.getValue();
            if (statuses != null && !statuses.isEmpty()) {
                viewModel.selectStation(null);
                viewModel.updateStationMarkers(statuses);
                viewModel.zoomToStations(statuses);
                viewModel.navigationEnabledEvents.accept(Boolean.TRUE);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The map logic is skipped while the fleet sheet is up, unless pump mode is on. The else
        // branch runs only once initialResume has been cleared: it asks a logged-in user for
        // location again and then sets the flag back.
        if (fastForwardToPump || !frotaDialog.isShowing()) {
            if (initialResume) {
                ((FenroTorViewModel) viewModel).onResumeMap();
            } else {
                FenroTorViewModel viewModel = (FenroTorViewModel) this.viewModel;
                if (viewModel.userSession.isLoggedIn()) {
                    viewModel.requestLocationPermission();
                }
                initialResume = true;
            }
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, a dismissible message offers a settings action handled by FenroTorCallback
        // mode 26; a missing LocationManager shows nothing.
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            uiObservables.showDismissibleMessage(getString(R.string.leave_without_getting_refuelling_reason),
                    getString(R.string.settings_action),
                    new FenroTorCallback(this, 26));
        }
    }

    @Override
    public final int getTitleRes() {
        return R.string.multibanco_home_card_title;
    }

    @Override
    public final void bindViewModel(ViewDataBinding dataBinding, BaseObservableViewModel baseViewModel) {
        HomeBinding binding = (HomeBinding) dataBinding;
        FenroTorViewModel viewModel = (FenroTorViewModel) baseViewModel;
        super.bindViewModel(binding, viewModel);
        // May be null, when no station was passed in.
        viewModel.selectedStationId = optionalStationId;
        // The loaded state starts opposite to pump mode: true for the normal map, false when
        // skipping to the pump.
        viewModel.loadedEvents.accept(!fastForwardToPump);
        binding.setSettingsModel(viewModel);
        binding.setStopInfo(bottomMenuModel);
        binding.setRouteInfo(headerState);
    }

    @Override
    public final void setupViews(ViewDataBinding dataBinding) {
        HomeBinding binding = (HomeBinding) dataBinding;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        // requireNonNull throws at once if the layout lacks the map fragment, rather than failing
        // later in getMapAsync.
        super.mapFragment = Objects.requireNonNull(mapFragment);
        mapFragment.getMapAsync(this);

        // firstDialog, paymentDialog and dialog are one sheet.
        firstDialog = new BottomSheetDialog(this);
        paymentDialog = firstDialog;
        dialog = paymentDialog;
        firstDialog.setContentView(R.layout.first_dialog_prio_go);

        // One sheet serves as the navigation, stations and near-station dialog; its show and
        // dismiss go to mode 0 listeners.
        navigationDialog = new BottomSheetDialog(this);
        stationsDialog = nearStationDialog = navigationDialog;
        navigationDialog.setContentView(R.layout.prio_go_nav_dialog);
        navigationDialog.setOnShowListener(new PanelShowListener(this, binding, 0));
        navigationDialog.setOnDismissListener(new DialogDismissListener(this, 0));

        frotaDialog = new BottomSheetDialog(this);
        // loadingDialog and actionDialog are the fleet credentials sheet. Its three step views use
        // StepClickListener indices 0 to 2, and its dismiss, cancel and show have their own
        // listeners.
        loadingDialog = actionDialog = frotaDialog;
        frotaDialog.setContentView(R.layout.frota_credentials_dialog);
        frotaDialog.findViewById(R.id.fenrotorStepA).setOnClickListener(new StepClickListener(this, 0));
        frotaDialog.findViewById(R.id.fenrotorStepB).setOnClickListener(new StepClickListener(this, 1));
        frotaDialog.findViewById(R.id.fenrotorStepC).setOnClickListener(new StepClickListener(this, 2));
        frotaDialog.setOnDismissListener(new DialogDismissListener(this, 1));
        frotaDialog.setOnCancelListener(new DialogCancelListener(2, this));
        frotaDialog.setOnShowListener(new PanelShowListener(this, binding, 1));

        binding.viewPager.setAdapter(bannerAdapter);

        // The 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

        binding.recyclerView.setLayoutManager(layoutManager);
        StationAdapter serviceStatusAdapter = new StationAdapter(((FenroTorViewModel) viewModel).dataBindingObservables, 1);
        serviceStatusAdapter.clickListener = new FenroTorCallback(this, 25);
        binding.recyclerView.setAdapter(serviceStatusAdapter);
        // The global layout listener fires on every layout pass; it is where the sheet heights and
        // collapsed map values are measured.
        binding.rootLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new GuidelineLayoutListener(this, binding, 0));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go;
    }

    @Override
    public final void onSubscribe() {
        // The base subscriptions are made first. Each stream then gets one FenroTorCallback mode
        // on subscribe and another for its items.
        super.onSubscribe();
        ((FenroTorViewModel) viewModel).getUserPublisher().doOnSubscribe(new FenroTorCallback(this, 27))
                .subscribe(new FenroTorCallback(this, 3));
        ((FenroTorViewModel) viewModel).getFrotaChooserEvents().doOnSubscribe(new FenroTorCallback(this, 4))
                .subscribe(new FenroTorCallback(this, 5));
        ((FenroTorViewModel) viewModel).navigationEnabledEvents.doOnSubscribe(new FenroTorCallback(this, 6))
                .subscribe(new FenroTorCallback(this, 7));
        ((FenroTorViewModel) viewModel).cameraBoundsEvents.doOnSubscribe(new FenroTorCallback(this, 8))
                .subscribe(new FenroTorCallback(this, 9));
        ((FenroTorViewModel) viewModel).getLoadingRelay().doOnSubscribe(new FenroTorCallback(this, 10))
                .subscribe(new FenroTorCallback(this, 12));
        ((FenroTorViewModel) viewModel).loadedEvents.doOnSubscribe(new FenroTorCallback(this, 28))
                .subscribe(new FenroTorCallback(this, 29));
        ((FenroTorViewModel) viewModel).loadedEvents.doOnSubscribe(new FenroTorConsumer(this, 0))
                .subscribe(new FenroTorConsumer(this, 1));
        // The progress relay is also subscribed in observeErrors, with modes 17/18, so each
        // progress value reaches both handlers.
        uiObservables.progressRelay.doOnSubscribe(new FenroTorCallback(this, 1))
                .subscribe(new FenroTorCallback(this, 2));
    }

    @Override
    public final void observeErrors() {
        super.observeErrors();
        LocationProvider locationProvider = ((FenroTorViewModel) viewModel).locationProvider;
        LocationRequest request = LocationRequest.INSTANCE;
        // Location updates with the shared LocationRequest, mapped by StreamFunctions 9 and
        // handled by mode 16.
        Observable locationEvents = locationProvider.observe(request).map(new StreamFunctions(9));
        locationEvents.doOnSubscribe(new FenroTorCallback(this, 13))
                .subscribe(new FenroTorCallback(this, 16));
        uiObservables.progressRelay.doOnSubscribe(new FenroTorCallback(this, 17))
                .subscribe(new FenroTorCallback(this, 18));
        // A second, separate subscription to the same location source, further mapped to location
        // states.
        Observable upgradedLocations = ((FenroTorViewModel) viewModel).locationProvider.observe(request)
                .map(new StreamFunctions(9));
        Observable locationStates = upgradedLocations.map(new StreamFunctions(27));
        // Emits only after each flag has received a value; the relays start empty.
        Observable flags = Observable.combineLatest(authFlag, paymentFlag, navigationFlag, new StreamFunctions(28));
        // Pairs every location state with the latest auth, payment and navigation flags
        Observable combined = Observable.combineLatest(locationStates, flags,
                (first, second) -> new Pair<>(first, second));
        // The error handler here is MultiFunction 28, so failures of the combined stream do not
        // reach the default error path.
        combined.doOnSubscribe(new FenroTorCallback(this, 19))
                .subscribe(new FenroTorCallback(this, 20), new MultiFunction(28));
        ((FenroTorViewModel) viewModel).sortedStationsEvents.doOnSubscribe(new FenroTorCallback(this, 22))
                .subscribe(new FenroTorCallback(this, 23));
        // The network handle is observed with the same location request and mapped by
        // StreamFunctions 8 into the events handled by mode 15.
        Observable zoomEvents = ((FenroTorViewModel) viewModel).networkHandle.observe(request)
                .map(new StreamFunctions(8));
        zoomEvents.doOnSubscribe(new FenroTorCallback(this, 14))
                .subscribe(new FenroTorCallback(this, 15));
    }

    /**
     * Lets the static onMenuItemClick reach the superclass handler.
     */
    private boolean superOnOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    /** Opens the pump payment screen (launch). */
    public static void start(Activity activity, Integer optionalStationId) {
        // Same as launch.
        launch(activity, optionalStationId);
    }

    public static void mapHelper(Activity activity, Integer optionalStationId) {
        // Same as launch.
        launch(activity, optionalStationId);
    }
}
