package app.fenrotor

import android.Manifest
import android.os.RemoteException

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.event.ScreenEvent
import app.extensions.frotaMethods
import app.extensions.hasAny
import app.extensions.hasFrota
import app.extensions.hasFrotaAndPersonal
import app.extensions.hasPersonal
import app.location.ActivityProviderFactory
import app.logging.Logger
import app.payment2.CameraPositionStore
import app.payment2.PaymentMethodRepository
import app.payment2.FenroTorTransactionRepository
import app.managers.StationRepository
import app.managers.UserManager
import app.map.MapViewModel
import config.AppConfig
import com.google.android.gms.maps.CameraUpdateFactory
import app.network.NetworkHandle
import app.events.ListenerDispatcher
import app.events.MessagePresenter
import app.profile.AccountType
import app.providers.LocationProvider
import app.providers.SubscriptionProvider
import app.resources.ResourcesProvider
import app.scheduler.SchedulerProvider
import app.screens.Screen

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.uchuhimo.collections.mutableBiMapOf

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

import prio.app.R
import prio.app.common.models.NoParams
import prio.app.common.models.Optional
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.PetroStation
import prio.app.domain.models.FenroTorTransaction
import prio.app.domain.models.Station
import prio.app.domain.models.User
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep1Activity

/**
 * ViewModel for the FenroTor map: it loads the nearby stations, keeps the station selection and the
 * payment profile, and starts the FenroTor payment flow.
 */
class FenroTorViewModel constructor(
    resourcesProvider: ResourcesProvider,
    schedulerProvider: SchedulerProvider,
    uiObservables: MessagePresenter,
    lifecycleObservables: ListenerDispatcher,
    providerClient: ActivityProviderFactory,
    appConfig: AppConfig,
    @JvmField
    val stationsManager: StationRepository,
    @JvmField
    val userManager: UserManager,
    @JvmField
    val fenroTorManager: FenroTorTransactionRepository,
    @JvmField
    val paymentMethodsManager: PaymentMethodRepository,
    mapLocationManager: CameraPositionStore,
    @JvmField
    val locationProvider: LocationProvider,
    @JvmField
    val networkHandle: NetworkHandle,
    val subscriptionProvider: SubscriptionProvider
) : MapViewModel(
    resourcesProvider,
    schedulerProvider,
    uiObservables,
    lifecycleObservables,
    providerClient,
    appConfig,
    mapLocationManager
) {
    @JvmField
    var selectedStationId: Int? = null
    var hasAutoCenteredOnce = false
    @JvmField
    var rememberedFlag = false
    @JvmField
    var stationSelectionCleared = false
    @JvmField
    var pendingCameraUpdate: CameraUpdate? = null
    @JvmField
    var selectedStation: Station? = null

    // ==== Outcome events ====
    val userPublisher = BehaviorRelay.create<Boolean>()
    val frotaChooserEvents = PublishRelay.create<Unit>()
    @JvmField
    val cameraBoundsEvents = PublishRelay.create<Any>()
    @JvmField
    val navigationEnabledEvents = BehaviorRelay.create<Boolean>()
    val loadingRelay = BehaviorRelay.create<Boolean>()
    /**
     * This is the same relay instance as loadingRelay under a second name.
     */
    val loadingEvents = loadingRelay
    @JvmField
    val stationsChangedEvents = BehaviorRelay.create<Any>()

    init {
        // Relay instance that is not kept
        PublishRelay.create<Any>()
    }

    @JvmField
    val hasStationEvents = PublishRelay.create<Boolean>()
    val stationSelectionEvents = PublishRelay.create<Any>()
    var scaleFactor = 1.0f
    /**
     * The map's share of the screen (1 is all of it): the screen animates it to its expanded value
     * while its panel is up and back to 1 (AnimatorUpdateHandler, property 94).
     */
    var zoomLevel: Float
        get() = guidelinePercent
        set(value) {
            // The panel's guideline (guidelinePercent, which the layout reads for property 94)
            // follows the map's share.
            guidelinePercent = value
        }
    @JvmField
    var firstLocationPending = true
    @JvmField
    var locationPermissionPending = true
    @JvmField
    val markerManager = mutableBiMapOf<Marker, Station>()
    @JvmField
    val stationMarkers = ArrayList<Station>()
    @JvmField
    val dataBindingObservables = ObservableArrayList<Station>()

    // The saved profile is kept only while the user still has a matching payment method
    @JvmField
    val paymentProfileSubject = MutableLiveData(
        userManager.currentUser.let { user ->
            if (user == null || !user.hasAny()) {
                // No user, or a user without any accepted method, always starts as UNKNOWN,
                // whatever profile was saved.
                AccountType.UNKNOWN
            } else {
                // A user who holds both fleet and personal methods maps to UNKNOWN, so no single
                // profile is chosen for them.
                fun fallbackProfile(): AccountType = when {
                    user.hasFrotaAndPersonal() -> AccountType.UNKNOWN
                    user.hasFrota() -> AccountType.FROTA_CARD
                    user.hasPersonal() -> AccountType.PERSONAL_ACCOUNT
                    else -> AccountType.UNKNOWN
                }
                // A saved profile is kept only while the user still holds that kind of method.
                // Otherwise the profile is derived again from what the user has.
                when (userManager.sharedPrefs.getPaymentProfile()) {
                    AccountType.UNKNOWN -> fallbackProfile()
                    AccountType.FROTA_CARD ->
                        if (user.hasFrota()) AccountType.FROTA_CARD else fallbackProfile()
                    AccountType.PERSONAL_ACCOUNT ->
                        if (user.hasPersonal()) AccountType.PERSONAL_ACCOUNT else fallbackProfile()
                }
            }
        }
    )
    @JvmField
    val currentStationSubject = MutableLiveData(Optional.empty<Station>())
    val locationDisposables = CompositeDisposable()

    /** The RxJava 3 subscriptions of this view model, disposed when it is cleared. */
    val compositeDisposable = CompositeDisposable()

    /** True once the map is ready (onInitialized). */
    @JvmField
    val mapReadyRelay = BehaviorRelay.createDefault(false)

    /** True once the screen holds both location permissions (see onLocationChanged()). */
    @JvmField
    val locationGrantedRelay = BehaviorRelay.createDefault(false)

    /** Set by the screen when it finds both location permissions granted. */
    @JvmField
    var permissionGranted = false

    /**
     * True asks the screen to show the FenroTor introduction again (the help menu sets it); while
     * it holds, a single station is not picked and the station picker stays closed.
     */
    @JvmField
    val loadedEvents = BehaviorRelay.createDefault(false)

    /** The nearest stations, sorted for the station picker; the back key returns to them. */
    @JvmField
    val sortedStationsEvents = BehaviorRelay.create<List<Station>>()

    /** True opens the station picker sheet. */
    @JvmField
    val stationsDialogEvents = BehaviorRelay.create<Boolean>()

    /** The stations that the next cameraBoundsEvents event draws: the list stationMarkers. */
    @JvmField
    val pendingStations: MutableList<Station> = stationMarkers

    /** Set while a route is being followed, so the station picker stays closed. */
    @JvmField
    var isNavigating = false

    /** Whether the map takes the whole screen. */
    @JvmField
    var isFullscreen = false

    /** The signed-in user's session: the user repository. */
    @JvmField
    val userSession: UserManager = userManager

    init {
        userPublisher.accept(userManager.hasStoredUser())
    }

    /**
     * This flag is read from prefs at construction and written back only through persistFlags.
     */
    @JvmField
    var authFlowDone: Boolean = fenroTorManager.sharedPrefs.getAuthFlowDone()
    @JvmField
    var shouldAutoCenter: Boolean
    @JvmField
    var hasPaymentMethods: Boolean

    init {
        val hasMethods = userManager.hasStoredUser() &&
            !userManager.currentUser?.paymentMethods.isNullOrEmpty()
        shouldAutoCenter = hasMethods
        hasPaymentMethods = hasMethods
        loadingEvents.accept(true)
        setLocationTracking(true)
        networkHandle.observe(NoParams)
            .subscribe { loadNearbyStations() }
            .addTo(compositeDisposable)
        // onResumeMap runs each time both the map-ready and location-granted relays hold true
        // after either one emits.
        Observables.combineLatest(mapReadyRelay, locationGrantedRelay)
            .map { (mapReady, locationGranted) -> mapReady && locationGranted }
            .subscribe { ready -> if (ready) onResumeMap() }
            .addTo(compositeDisposable)
    }

    val buttonClickListener = MapClickListener(this, uiObservables, 0)
    val carouselClickListener = MapClickListener(this, uiObservables, 1)

    // ==== Values of the station panel's layout (StationDetailBinding2) ====

    /** The fleet-card tab: selects that payment profile, or clears it when already selected. */
    @JvmField
    val firstTabClickListener = PaymentProfileClickListener(this, uiObservables, 0)

    /** The personal-account tab: selects that payment profile, or clears it when already selected. */
    @JvmField
    val secondTabClickListener = PaymentProfileClickListener(this, uiObservables, 1)

    /** The signed-in user (empty when none); the profile group shows only while a user is present. */
    @JvmField
    val userState = MutableLiveData(Optional.empty<User>())

    /** The selected tab: 0 for the fleet card, 1 for the personal account, -1 with no profile. */
    @JvmField
    val selectedTab: LiveData<Int> = paymentProfileSubject.map { profile ->
        when (profile) {
            AccountType.FROTA_CARD -> 0
            AccountType.PERSONAL_ACCOUNT -> 1
            else -> -1
        }
    }

    /** The loading sheet: VISIBLE (0) while loadingRelay holds true, GONE (8) otherwise. */
    @JvmField
    var loadingVisibility = 8

    /** Where the panel's guideline sits, as a share of the panel's height. */
    @JvmField
    var guidelinePercent = 1.0f

    /** Whether the stations list is shown; false makes it GONE. */
    @JvmField
    var listVisible = true

    /** The station details block: VISIBLE (0) while a station is selected, GONE (8) otherwise. */
    @JvmField
    var detailsVisibility = 8

    init {
        userManager.observeUser()
            .subscribe { user -> userState.postValue(user) }
            .addTo(compositeDisposable)
        loadingRelay
            .subscribe { loading ->
                loadingVisibility = if (loading) 0 else 8
                notifyChange()
            }
            .addTo(compositeDisposable)
        hasStationEvents
            .subscribe { hasStation ->
                detailsVisibility = if (hasStation) 0 else 8
                notifyChange()
            }
            .addTo(compositeDisposable)
    }

    companion object {
        private const val DEFAULT_ZOOM: Float = 16.5f
        private const val MAX_DISTANCE_METERS = 150000
        private const val LOCATION_REQUEST_INTERVAL_MS: Long = 15000
    }

    override fun onStart() {
        subscriptionProvider.execute(NoParams).subscribe().addTo(compositeDisposable)
    }

    override fun onStop() {
        locationDisposables.clear()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /** The resources, under the name this view model's methods read them by. */
    val resourcesProvider: ResourcesProvider
        get() = resourceProvider

    /** Turns the location layer on or off: the user marker and the location updates. */
    fun setLocationTracking(enabled: Boolean) {
        setLocationEnabled(enabled)
    }

    /** A fix has arrived: the locating indicator stops. */
    fun onLocationFix() {
        isLocatingSubject.accept(false)
    }

    fun setFullscreen(fullscreen: Boolean) {
        isFullscreen = fullscreen
        notifyChange()
    }

    /** The user's position: the location marker's, or the last known one. */
    fun getPosition(): LatLng = getMarkerPosition()

    /** The user's position, or null until a real fix has arrived. */
    fun getLocation(): LatLng? = if (currentLocation == defaultLatLng) null else currentLocation

    fun setMapControlsEnabled(enabled: Boolean) {
        setMapControls(enabled)
    }

    /**
     * The screen calls this once it has set permissionGranted; the grant goes to
     * locationGrantedRelay, which with mapReadyRelay resumes the map.
     */
    fun onLocationChanged() {
        locationGrantedRelay.accept(permissionGranted)
    }

    /** Centres the camera on the user's position again, at the default zoom. */
    fun recenterMap() {
        moveCamera(getPosition(), DEFAULT_ZOOM, true, null)
    }

    /** Centres the camera on a position (a station picked from the list), at the default zoom. */
    fun centerMapOn(position: LatLng) {
        moveCamera(position, DEFAULT_ZOOM, true, null)
    }

    /** Where the user is headed: the position of the station picked from the list. */
    var destination: LatLng? = null

    /** The map calls of this screen, on the map once it is ready; before that they do nothing. */
    val mapActions: MapActions
        get() = MapActions()

    inner class MapActions {
        fun onMarkerClick(handler: (Marker) -> Unit) {
            mapController?.setOnMarkerClickListener { marker ->
                handler(marker)
                true
            }
        }

        fun animateCamera(update: CameraUpdate) {
            mapController?.animateCamera(update)
        }
    }

    override fun getUpdateInterval(): Long? {
        return LOCATION_REQUEST_INTERVAL_MS
    }

    override fun onLocationChanged(lastKnownLocation: LatLng) {
        onLocationFix()
        // center camera on user's position
        moveCamera(lastKnownLocation, DEFAULT_ZOOM, false, null)
        setMapControls(false)

        // Because && binds tighter than ||, this reads shouldAutoCenter || (firstLocationPending
        // && !hasPaymentMethods).
        if (shouldAutoCenter || firstLocationPending && !hasPaymentMethods) {
            requestLocationPermission()
        }
        // Auto-centering is cleared after the first fix, so later fixes cannot trigger the
        // permission request through that flag again.
        shouldAutoCenter = false
    }

    override fun onInitialized() {
        setFullscreen(true)
        setLocationTracking(true)
        mapActions.onMarkerClick { marker -> selectStation(markerManager[marker]) }
        mapReadyRelay.accept(true)
    }

    fun persistFlags() {
        // Store to SharedPreferences
        fenroTorManager.sharedPrefs.setRememberedFlag(rememberedFlag)
        fenroTorManager.sharedPrefs.setAuthFlowDone(authFlowDone)
    }

    /**
     * Without a stored user there is nothing to request. Both flags are cleared, so onResumeMap
     * then takes the plain station-loading branch.
     */
    fun requestLocationPermission() {
        if (!userManager.hasStoredUser()) {
            hasPaymentMethods = false
            locationPermissionPending = false
            return
        }
        // The !! throws if a stored user exists without a loaded currentUser.
        userManager.currentUser!!

        // Guard invalid payment access
        if (hasValidPaymentAccess()) {
            // The flags are written before the dialog opens, so they are stored even if the dialog
            // never answers.
            persistFlags()
            // Request the permissions from the user
            val permList = listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            uiObservables.requestPermissions(
                permList,
                resourcesProvider.getString(R.string.app_name),
                resourcesProvider.getString(R.string.app_location_permission_request)
            ) { granted ->
                if (granted) {
                    loadNearbyStations()
                }
            }
        }
    }

    /**
     * Narrows the stations list to the station with [selectedStationId] when that id is set and found.
     * @param stationsList The stations list.
     * @return The filtered list, or the given list.
     */
    fun applyStationFilter(stationsList: List<Station>): List<Station> {
        // A null id, or an id missing from the list, leaves the list unchanged rather than
        // returning an empty one.
        val id = selectedStationId ?: return stationsList
        val station = stationsList.firstOrNull { it.id == id } ?: return stationsList
        return listOf(station)
    }

    fun hasValidPaymentAccess(): Boolean {
        val paymentProfile = paymentProfileSubject.value
        val user = userManager.currentUser ?: return false

        if (paymentProfile == AccountType.FROTA_CARD && !user.hasFrota() ||
            paymentProfile == AccountType.PERSONAL_ACCOUNT && !user.hasPersonal() ||
            paymentProfile == AccountType.UNKNOWN && !user.hasAny()
        ) {
            uiObservables.navigationEvents.accept(ScreenEvent(Screen.PAYMENT_METHODS, null))
            return false
        }

        return true
    }

    fun zoomToStations(stations: List<Station>) {
        val boundsBuilder = LatLngBounds.Builder()
        // The user's position is always included, so the bounds hold the user even when the list
        // is empty.
        boundsBuilder.include(getPosition())
        for (station in stations) {
            boundsBuilder.include(station.position)
        }

        val bounds = boundsBuilder.build()
        val padding = AppConfig.dpToPx(64f)

        val update = CameraUpdateFactory.newLatLngBounds(bounds, padding)

        // The update is kept in pendingCameraUpdate as well as being animated.
        pendingCameraUpdate = update
        mapActions.animateCamera(update)
    }

    fun startFrotaStep1(paymentMethod: PaymentMethod) {
        val frotaTransaction = FenroTorTransaction.Frota(paymentMethod = paymentMethod)
        fenroTorManager.sharedPrefs.saveFrotaTransaction(frotaTransaction)

        // The cast throws ClassCastException if no station is selected or the selection is not a
        // PetroStation.
        val event =
            ScreenEvent(Screen.PRIO_GO_STEP1_FROTA,
                FenroTorServiceFrotaStep1Activity.Params(
                    selectedStation as PetroStation,
                    paymentMethod
                )
            )
        uiObservables.navigationEvents.accept(event)
    }

    fun startFenroTorFlow(force: Boolean) {
        val paymentProfile = paymentProfileSubject.value
        val user = userManager.currentUser
        if (user == null) {
            // Force Authorization!
            uiObservables.navigationEvents.accept(ScreenEvent(Screen.PRIO_GO_AUTH_REQUEST, null))
            return
        }

        // A profile that no longer matches the user's methods ends the flow silently.
        // hasValidPaymentAccess redirects in the same case, but this method does not.
        if (paymentProfile == AccountType.FROTA_CARD && !user.hasFrota() ||
            paymentProfile == AccountType.PERSONAL_ACCOUNT && !user.hasPersonal() ||
            paymentProfile == AccountType.UNKNOWN && !user.hasAny()
        ) {
            return
        }

        // With no active transaction of either kind, the flow moves on at once without a status
        // check.
        if (!fenroTorManager.hasActiveFrotaTransaction() && !fenroTorManager.hasActivePersonalTransaction()) {
            routeToNextStep()
            return
        }

        // A fleet transaction is checked before a personal one. The !! assumes the prefs hold the
        // transaction whenever the manager reports it as active.
        val activeTransaction: FenroTorTransaction =
            if (fenroTorManager.hasActiveFrotaTransaction())
                fenroTorManager.sharedPrefs.loadLastFrotaTransaction()!!
            else if (fenroTorManager.hasActivePersonalTransaction())
                fenroTorManager.sharedPrefs.loadLastPersonalTransaction()!!
            else {
                Logger.log("Unknown transaction type")
                return
            }

        // Verify that the known transaction is still pending
        fenroTorManager.getActiveServiceStatus()
            .doOnSubscribe { navigationEnabledEvents.accept(true) }
            .doFinally { clearNavigationEnabled() }
            .flatMap { status -> Single.just(status) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { routeToNextStep() },
                { error ->
                    Logger.log(error.toString())
                    // A failed status check blocks routing unless force is set. Any successful
                    // status routes onward, whatever its value.
                    if (force) routeToNextStep()
                }
            )
    }

    /**
     * false is pushed only if the relay is not already false, so observers do not get a repeated
     * false.
     */
    fun clearNavigationEnabled() {
        val value = navigationEnabledEvents.value
        if (value != false) {
            navigationEnabledEvents.accept(false)
        }
    }

    /**
     * Shows only the markers whose station is in the given list.
     */
    fun updateStationMarkers(stations: List<Station?>) {
        for (entry in markerManager.entries) {
            val marker = entry.key
            val station = entry.value

            val argFlag: Int = if (stations.contains(station)) 1 else 0

            // Each marker's native delegate receives a flag of 1 when its station is in the list
            // and 0 otherwise. A RemoteException from that call is rethrown unchecked, so the loop
            // stops at the first failing marker.
            try {
                val delegate: I2.a_2 = marker.a as N2.h_2
                val data = delegate.c()
                data.writeInt(argFlag)
                delegate.x(data, 14)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    fun loadNearbyStations() {
        val position = getPosition()
        // The limit saved in prefs is used only when it is enabled. Otherwise the default is
        // 150000 m.
        val maxDistance =
            if (fenroTorManager.sharedPrefs.isMaxDistanceEnabled())
                fenroTorManager.sharedPrefs.getMaxDistance()
            else MAX_DISTANCE_METERS
        stationsManager.getNearbyStations(
            position.latitude,
            position.longitude,
            maxDistance
        )
            .doOnSubscribe { locationDisposables.add(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingRelay.accept(false) }
            .doOnError { Logger.log(it.toString()) }
            // The loaded stations are also handed to the screen to draw (pendingStations, then
            // cameraBoundsEvents), which places the markers and opens the station picker.
            .subscribe({ stations -> updateStationMarkers(applyStationFilter(stations)); stationMarkers.clear(); stationMarkers.addAll(stations); cameraBoundsEvents.accept(app.event.ScreenComponent()) }, { })
    }

    fun onResumeMap() {
        // The payment flag is set while no user is stored, so it is reset and the permission path
        // runs again. That path clears locationPermissionPending.
        if (hasPaymentMethods && !userManager.hasStoredUser()) {
            hasPaymentMethods = false
            requestLocationPermission()
        } else if (!userManager.hasStoredUser() || !locationPermissionPending) {
            loadNearbyStations()
        }
    }

    /**
     * UNKNOWN is resolved as fleet first, then personal. If the user has neither, UNKNOWN is
     * returned and only logged.
     */
    private fun getValidPaymentProfile(): AccountType {
        var paymentProfile = paymentProfileSubject.value!!
        if (paymentProfile == AccountType.UNKNOWN) {
            if (userManager.currentUser?.hasFrota() == true) {
                paymentProfile = AccountType.FROTA_CARD
            } else if (userManager.currentUser?.hasPersonal() == true) {
                paymentProfile = AccountType.PERSONAL_ACCOUNT
            } else {
                Logger.log("getValidPaymentProfile() called without any accepted payment method!")
            }
        }
        return paymentProfile
    }

    fun routeToNextStep() {
        // Proceed to routing based on payment type
        val paymentProfile = getValidPaymentProfile()

        // Routing expects a selected PetroStation and a non-null current user; otherwise the casts
        // and !! below throw.
        if (paymentProfile === AccountType.PERSONAL_ACCOUNT) {
            val station = selectedStation as PetroStation
            val user = userManager.currentUser
            val nifs = user!!.nifList

            // The NIF setup screen appears at most once per authFlowDone being true. The flag is
            // cleared and saved before navigating.
            if (nifs.isEmpty() && authFlowDone) {
                authFlowDone = false
                persistFlags()

                uiObservables.navigationEvents.accept(
                    ScreenEvent(
                        Screen.NIF_ADD_FOR_PRIO_GO_SETUP_AND_PROCEED_TO_FLOW,
                        station
                    )
                )
            } else {
                uiObservables.navigationEvents.accept(ScreenEvent(Screen.PRIO_GO_STEP1, station))
            }
        } else if (paymentProfile === AccountType.FROTA_CARD) {
            val user = userManager.currentUser
            val frotaMethods = user!!.frotaMethods()

            // Several fleet methods show a chooser, one goes straight to step 1, and none is only
            // logged.
            if (frotaMethods.size > 1) {
                frotaChooserEvents.accept(Unit)
            } else if (frotaMethods.size == 1) {
                startFrotaStep1(userManager.currentUser!!.frotaMethods().first())
            } else {
                Logger.log("Tried to go to frota step 1 without any accepted frota payment methods")
            }
        }
    }

    fun selectStation(station: Station?) {
        selectedStation = station
        // The selection-cleared flag is reset only when a real station is chosen. Passing null
        // leaves it as it was.
        if (station != null) {
            stationSelectionCleared = false
            // A chosen station hides the stations list (property 142) for its details.
            listVisible = false
            notifyPropertyChanged(142)
        }
        notifyPropertyChanged(144)
        notifyPropertyChanged(146)
        notifyPropertyChanged(143)
        notifyPropertyChanged(145)
        notifyPropertyChanged(194)
        notifyPropertyChanged(150)

        hasStationEvents.accept(selectedStation != null)

        // The marker is found through the bimap's inverse view. A station without a marker leaves
        // every marker in its unselected state.
        val selectedMarker = if (station != null) markerManager.inverse[station] else null
        for (marker in markerManager.keys) {
            if (marker == selectedMarker) {
                marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.sl_tx3_prio_selected))
                // The selected marker is given the higher z-index of 1 and the others 0, so it
                // draws on top.
                marker.setZIndex(1f)
            } else {
                marker.setIcon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.sl_tx3_prio))
                marker.setZIndex(0f)
            }
        }
    }
}
