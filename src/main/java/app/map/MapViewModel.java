/*
 * Drives a Google map screen: it keeps the map, a marker at the device location and fused location
 * updates, and leaves screen details to subclasses through onInitialized, onLocationReceived and
 * getUpdateInterval. onMapReady stores the map and cluster manager, configures map settings and
 * calls setLocationEnabled, which builds the marker options, asks for the last location and starts
 * updates. Each fix reaches onNewLocation, which stores it, tells subclasses and redraws the
 * marker. mapView, mapController and googleMap hold one map and are set together. moveCamera,
 * setMapControls and updateMarker do nothing until onMapReady has set the map.
 */
package app.map;

import app.dispatch.EmailValidator;
import app.nif.NifActionRunnable;
import app.payment2.CameraPositionStore;
import com.google.android.gms.maps.CameraUpdate;
import callbacks.CameraCallback;

import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.location.FusedLocationProviderClient;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import logging.Logger;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.Completable;
import app.scheduler.SchedulerProvider;
import app.events.MessagePresenter;
import app.events.ListenerDispatcher;
import providers.ResourcesProvider;
import prio.app.common.models.Optional;
import config.AppConfig;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.Marker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import remote.RemoteProxy;
import delegates.MapDelegateProxy;
import delegates.UiSettingsProxy;
import wrapping.WrappedObject;
import binders.CameraCallbackBinder;
import binders.ListenerBinder;
import parcels.ParcelWriter;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletablePeek;
import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;

public abstract class MapViewModel extends BaseObservableViewModel {
  /**
   * Starts true, so observers see the screen as locating before any request; startLocationUpdates
   * emits true and stopLocationUpdates2 emits false.
   */
  public final BehaviorRelay isLocatingSubject = BehaviorRelay.createDefault(true);
  /** The same relay, as the location timeout step reads it. */
  public final BehaviorRelay locationLoading = isLocatingSubject;

  /**
   * Starts as an empty Optional; this class only creates the relay.
   */
  public final BehaviorRelay stationsSubject = BehaviorRelay.createDefault(Optional.empty());

  /**
   * Computed once in the constructor as AppConfig.toPixels(50f) and not changed afterwards.
   */
  public final int mapPadding;
  /** The same padding, in pixels, under the name the camera listeners read. */
  public final int paddingPx;

  public final LocationUpdateCallback locationCallback;
  public final CameraPositionStore dataSource;
  public final AppConfig resources;
  /** The screen's measures (the same AppConfig): its height gives the map's bottom padding. */
  public final AppConfig screenInfo;
  /**
   * Fallback position: currentLocation starts here, getMarkerPosition returns it until a marker
   * exists, and onNewLocation compares fixes against it.
   */
  public final LatLng defaultLatLng = new LatLng(38.713, -9.1390);
  /** The same position, under the name the last-location listener reads it by. */
  public final LatLng defaultLocation = defaultLatLng;

  public final FusedLocationProviderClient client;

  public GoogleMap mapView;
  /** The map, once ready (the same as mapView). */
  public GoogleMap mapController;

  public Marker marker;
  public MarkerOptions markerOptions;
  /**
   * setLocationEnabled writes both flags to the same value, so getMapVisibility follows its last
   * call.
   */
  public boolean locationEnabled;
  public boolean carPositionEnabled;

  /**
   * Starts false; once set true, onNewLocation keeps it true only while fixes equal defaultLatLng,
   * and while true the camera keeps its current zoom instead of 16.5.
   */
  public boolean shouldMoveCamera;
  /**
   * When true, new fixes move the marker but not the camera.
   */
  public boolean followingLocation;

  public boolean locationRequested;

  public CameraCallback callback = new CameraCallback(7, this);
  public LatLng currentLocation = defaultLatLng;
  public ClusterManager popupListener;
  /**
   * The pending interval timer, or null when none; start and stop dispose it before replacing or
   * dropping it.
   */
  public CallbackCompletableObserver subscription = null;
  /** The map, once ready, under the name the map screens and their listeners read (the same as mapView). */
  public GoogleMap googleMap;
  /** The cluster manager handed to onMapReady (the same as popupListener), as the station maps read it. */
  public ClusterManager mapListener;
  /** The same cluster manager, under the name the trip planner reads. */
  public ClusterManager clusterManager;

  public MapViewModel(ResourcesProvider resourcesProvider,
      SchedulerProvider schedulerProvider, MessagePresenter presentationService,
      ListenerDispatcher newEventListener,
      FusedLocationProviderClient client,
      AppConfig resources,
      CameraPositionStore dataSource) {
    super(resourcesProvider, schedulerProvider, presentationService, newEventListener);
    this.dataSource = dataSource;
    mapPadding = AppConfig.toPixels(50f);
    paddingPx = mapPadding;
    this.resources = resources;
    this.screenInfo = resources;
    this.client = client;
    // Created once and reused, so removeLocationUpdates in stopLocationUpdates2 removes the same
    // callback that requestLocationUpdates registered.
    locationCallback = new LocationUpdateCallback(this);
    Logger.log("MapViewModel init");
  }

  /**
   * The same, for the screens that take the resources reader by its app.resources name (the trip
   * planner): the instance the modules build, resources.ResourcesProvider, is a
   * providers.ResourcesProvider.
   */
  public MapViewModel(app.resources.ResourcesProvider resourcesProvider,
      SchedulerProvider schedulerProvider, MessagePresenter presentationService,
      ListenerDispatcher newEventListener,
      com.google.android.gms.location.FusedLocationProviderClient client,
      AppConfig resources,
      CameraPositionStore dataSource) {
    // The cast throws ClassCastException if the instance passed is not a
    // providers.ResourcesProvider.
    this((ResourcesProvider) resourcesProvider, schedulerProvider, presentationService, newEventListener,
        client, resources, dataSource);
  }

  /**
   * Does nothing when the map is not ready or the target is null. The animated path sends the
   * update and the optional callback to the map delegate in one transaction and wraps a
   * RemoteException in RuntimeRemoteException; the plain path jumps at once. Both apply the zoom,
   * for example newLatLngZoom(target, 16.5f).
   */
  public final void moveCamera(LatLng latLng, float defaultZoom, boolean animateCamera,
      CameraCallback callback) {
    if (mapView != null && latLng != null) {
      if (animateCamera) {
        final CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom);

        try {
          RemoteProxy remoteMap = (MapDelegateProxy) mapView.delegate;
          WrappedObject updateParcel = (WrappedObject) cameraUpdate.wrapped;

          // A null callback is sent as a null binder rather than wrapped.
          CameraCallbackBinder callbackBinder = callback == null ? null : new CameraCallbackBinder(callback);
          Parcel parcel = remoteMap.obtainParcel();
          ParcelWriter.writeBinder(parcel, updateParcel);
          ParcelWriter.writeBinder(parcel, callbackBinder);
          remoteMap.transact(parcel, 6);
        } catch (RemoteException tx) {
          throw new RuntimeRemoteException(tx);
        }
      } else {
        mapView.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom));
      }
    }
  }

  /**
   * Writes one flag to three map UI settings, one transaction each. The value written is the
   * inverse of enabled: setMapControls(true) writes 0 and setMapControls(false) writes 1. Nothing
   * happens without a map or its settings.
   */
  public final void setMapControls(boolean enabled) {
    if (mapView != null && mapView.getUiSettings() != null) {
      UiSettings uiSettings = mapView.getUiSettings();
      boolean disabled = !enabled;
      uiSettings.getClass();

      try {
        RemoteProxy settings = (UiSettingsProxy) uiSettings.payload;
        Parcel parcel = settings.obtainParcel();
        int ignored = ParcelWriter.state;
        parcel.writeInt(disabled ? 1 : 0);
        settings.transact(parcel, 4);
      } catch (RemoteException tx) {
        throw new RuntimeRemoteException(tx);
      }

      uiSettings = mapView.getUiSettings();
      disabled = !enabled;
      uiSettings.getClass();

      try {
        RemoteProxy settings = (UiSettingsProxy) uiSettings.payload;
        Parcel parcel = settings.obtainParcel();
        parcel.writeInt(disabled ? 1 : 0);
        settings.transact(parcel, 5);
      } catch (RemoteException tx) {
        throw new RuntimeRemoteException(tx);
      }

      uiSettings = mapView.getUiSettings();
      disabled = !enabled;
      uiSettings.getClass();

      try {
        RemoteProxy settings = (UiSettingsProxy) uiSettings.payload;
        Parcel parcel = settings.obtainParcel();
        parcel.writeInt(disabled ? 1 : 0);
        settings.transact(parcel, 6);
      } catch (RemoteException tx) {
        throw new RuntimeRemoteException(tx);
      }
    }
  }

  /**
   * Null by default, meaning no custom request interval and no timer. It is read on every start
   * and stop, so a subclass should return the same value each time; stop disposes the timer only
   * when this is non-null.
   */
  public Long getUpdateInterval() {
    return null;
  }

  /**
   * Visible only when both flags are true.
   */
  public final int getMapVisibility() {
    return locationEnabled && carPositionEnabled ? View.VISIBLE : View.GONE;
  }

  /** The locate button shows while the map follows the location (the station screens' layouts). */
  public final int getFabVisibility() {
    return getMapVisibility();
  }

  public final LatLng getMarkerPosition() {
    Marker marker = this.marker;

    // Before any marker exists this is currentLocation, which stays defaultLatLng until a fix
    // arrives.
    return marker != null ? marker.getPosition() : currentLocation;
  }

  /**
   * Requires location to be enabled, a map and a position. It also reads markerOptions, which only
   * setLocationEnabled(true) with a map present assigns. The old marker is removed first so only
   * one location marker is shown, and the shared options object is moved to the new position and
   * reused.
   */
  public final void updateMarker(float cameraZoom, boolean move, boolean animate) {
    if (locationEnabled && mapView != null && currentLocation != null) {
      if (marker != null) {
        marker.remove();
      }

      GoogleMap map = mapView;
      MarkerOptions options = markerOptions;
      options.position(currentLocation);
      marker = map.addMarker(options);
      // Z index 99 draws it above markers with a lower z index, such as default ones at 0.
      marker.setZIndex(99);

      if (move) {
        moveCamera(currentLocation, cameraZoom, animate, null);
      }
    }
  }

  /**
   * updateMarker, under the name and argument order the last-location listener calls it by:
   * zoom, then whether to animate, then whether to move the camera.
   */
  public final void focusCurrentLocation(float cameraZoom, boolean animate, boolean move) {
    updateMarker(cameraZoom, move, animate);
  }

  /**
   * onNewLocation calls this with each stored fix before the marker is redrawn; subclasses react
   * by overriding onLocationReceived.
   */
  public void onLocationChanged(LatLng location) {
    onLocationReceived(location);
  }

  // Screens that follow each fix (the trip planner) take it here.
  public void onLocationReceived(LatLng location) {
  }

  /**
   * Does nothing unless location is enabled. It first stops any running request and timer, so the
   * single locationCallback is never registered twice; that step also emits false, then true, on
   * isLocatingSubject.
   */
  public final void startLocationUpdates() {
    if (locationEnabled) {
      stopLocationUpdates2();
      Logger.log("requestLocationUpdates()");
      final LocationRequest request = new LocationRequest();
      // Interval 5000 ms, fastest interval 2500 ms, priority 100
      request.v = true;
      LocationRequest.b(5000L);
      request.o = 5000L;
      // While q is still false, p is derived as interval / 6: 5000 / 6.0 = 833.33, cast to 833 ms.
      // The next lines then set q and p to 2500.
      if (!request.q) {
        request.p = (long) (5000L / 6.0);
      }
      LocationRequest.b(2500L);
      request.q = true;
      request.p = 2500L;
      request.n = 100;
      final Long interval = getUpdateInterval();

      if (interval != null) {
        request.a(interval);
      }

      // Updates are delivered on the calling thread's looper.
      client.requestLocationUpdates(request, locationCallback, Looper.myLooper());
      isLocatingSubject.accept(true);
      final Long repeatInterval = getUpdateInterval();

      if (repeatInterval != null) {
        // Disposes a timer left pending by an earlier start, so only one is active.
        if (subscription != null) {
          DisposableHelper.dispose(subscription);
          subscription = null;
        }

        final long period = repeatInterval.longValue();
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();

        // A single-shot timer of the interval, for example 30000 ms, counted on the io scheduler
        // and delivered on the main thread.
        Completable intervalStream = Completable.timer(period, unit, scheduler);
        Completable scheduledStream = intervalStream
            .observeOn(AndroidSchedulers.mainThread());

        final CurrentLocationListener listener = new CurrentLocationListener(this);
        final Consumer noOp = Functions.emptyConsumer();

        // CompletablePeek wraps the timer, with listener and a no-op consumer as its two consumer
        // hooks and empty actions for the rest.
        Completable stream = new CompletablePeek(
            scheduledStream,
            listener,
            noOp,
            Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
        // When the timer completes, the observer runs NifActionRunnable(9, this). Keeping the
        // observer in subscription lets stop or the next start dispose it.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(
            new NifActionRunnable(9, this));
        stream.subscribe(observer);
        subscription = observer;
      }
    }
  }

  /**
   * Copies the fix into a new LatLng, tells subclasses, then redraws the marker. The zoom is the
   * current camera zoom while shouldMoveCamera is true and 16.5 otherwise, and the camera moves
   * only when followingLocation is false. Example: with both flags false, the marker goes to the
   * fix and the camera jumps there unanimated at zoom 16.5.
   */
  public final void onNewLocation(LatLng latLng) {
    currentLocation = new LatLng(latLng.latitude, latLng.longitude);

    if (shouldMoveCamera) {
      shouldMoveCamera = currentLocation.equals(defaultLatLng);
    }

    onLocationChanged(currentLocation);
    // When shouldMoveCamera is true this reads mapView directly, so the map must already be ready.
    updateMarker(shouldMoveCamera ? mapView.getCameraPosition().zoom : 16.5f, !followingLocation, false);
  }

  /**
   * Stores the map before setLocationEnabled runs, because that call needs the map for padding,
   * marker options and updates. It registers two CurrentLocationListener binders (with flags 1 and
   * 0), writes 0 to four map settings, and ends by calling onInitialized.
   */
  public final void onMapReady(GoogleMap mapController, ClusterManager popupListener, boolean availableLocation) {
    try {
      RemoteProxy stub = (MapDelegateProxy) mapController.delegate;
      Parcel parcel = stub.obtainParcel();
      // Sent with an empty parcel before the map is stored; a RemoteException here stops the rest
      // of the setup.
      stub.transact(parcel, 14);
    } catch (RemoteException tx) {
      throw new RuntimeRemoteException(tx);
    }
    mapView = mapController;
    this.mapController = mapController;
    googleMap = mapController;
    // Keeps the current camera target and only sets zoom 16.5, without animation.
    moveCamera(mapController.getCameraPosition().target, 16.5f, false, null);

    this.popupListener = popupListener;
    mapListener = popupListener;
    clusterManager = popupListener;

    // Runs after mapView is set, so the map-dependent branch of setLocationEnabled is taken.
    setLocationEnabled(availableLocation);

    if (mapView != null) {
      final CurrentLocationListener callback = new CurrentLocationListener(this);
      RemoteProxy stub = (MapDelegateProxy) mapView.delegate;

      try {
        ListenerBinder listenerBinder = new ListenerBinder(callback, 1);
        Parcel parcel = stub.obtainParcel();
        ParcelWriter.writeBinder(parcel, listenerBinder);
        stub.transact(parcel, 96);
      } catch (RemoteException tx) {
        throw new RuntimeRemoteException(tx);
      }

      final CurrentLocationListener callback1 = new CurrentLocationListener(this);
      stub = (MapDelegateProxy) mapView.delegate;

      try {
        ListenerBinder listenerBinder = new ListenerBinder(callback1, 0);
        Parcel parcel = stub.obtainParcel();
        ParcelWriter.writeBinder(parcel, listenerBinder);
        stub.transact(parcel, 107);
      } catch (RemoteException tx) {
        throw new RuntimeRemoteException(tx);
      }

      UiSettings uiSettings = mapView.getUiSettings();
      uiSettings.getClass();

      try {
        RemoteProxy settings = (UiSettingsProxy) uiSettings.payload;
        Parcel parcel = settings.obtainParcel();
        parcel.writeInt(0);
        settings.transact(parcel, 3);
      } catch (RemoteException tx) {
        throw new RuntimeRemoteException(tx);
      }

      uiSettings = mapView.getUiSettings();
      uiSettings.getClass();

      try {
        RemoteProxy settings = (UiSettingsProxy) uiSettings.payload;
        Parcel parcel = settings.obtainParcel();
        parcel.writeInt(0);
        settings.transact(parcel, 18);
      } catch (RemoteException tx) {
        throw new RuntimeRemoteException(tx);
      }

      uiSettings = mapView.getUiSettings();
      uiSettings.getClass();

      try {
        RemoteProxy settings = (UiSettingsProxy) uiSettings.payload;
        Parcel parcel = settings.obtainParcel();
        parcel.writeInt(0);
        settings.transact(parcel, 2);
      } catch (RemoteException tx) {
        throw new RuntimeRemoteException(tx);
      }

      uiSettings = mapView.getUiSettings();
      uiSettings.getClass();

      try {
        RemoteProxy settings = (UiSettingsProxy) uiSettings.payload;
        Parcel parcel = settings.obtainParcel();
        parcel.writeInt(0);
        settings.transact(parcel, 7);
      } catch (RemoteException tx) {
        throw new RuntimeRemoteException(tx);
      }

      // setLocationEnabled already set this top padding whenever a map exists; here it is applied
      // again when location is enabled.
      if (locationEnabled) {
        mapView.setPadding(0, resources.toPixels(60), 0, 0);
      }
    }
    // Subclasses start their own work here, after the map, listeners and location state are in
    // place.
    onInitialized();
  }

  /**
   * Stores follow in followingLocation and logs it; with true, later fixes move only the marker.
   */
  public final void stopFollowingUser(boolean follow) {
    Logger.logFormatted("stopCameraFromFollowingUser %s", follow);
    followingLocation = follow;
  }

  /**
   * Disposes the timer only when getUpdateInterval is non-null, then removes the shared callback
   * and emits false. With no active request it still removes the callback and emits false.
   */
  public final void stopLocationUpdates2() {
    Logger.log("stopLocationUpdates()");
    final Long updateInterval = getUpdateInterval();

    if (updateInterval != null) {
      if (subscription != null) {
        DisposableHelper.dispose(subscription);
        subscription = null;
      }
    }

    client.removeLocationUpdates(locationCallback);
    isLocatingSubject.accept(false);
  }

  /**
   * Both flags are set before the map branch because startLocationUpdates returns at once unless
   * locationEnabled is true. With a map, the top padding is set whether enabling or not, and
   * enabling also builds the marker options, asks for the last known location and starts updates.
   * Without a map, only the flags change and the property is notified.
   */
  public final void setLocationEnabled(boolean enabled) {
    locationEnabled = enabled;
    carPositionEnabled = enabled;

    if (mapView != null) {
      GoogleMap map = mapView;
      AppConfig resource = resources;

      int topPadding = resource.toPixels(60);

      map.setPadding(0, topPadding, 0, 0);

      if (enabled) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(2131230981));
        markerOptions.anchor(0.5f, 1.0f);
        this.markerOptions = markerOptions;
        FusedLocationProviderClient apiClient = client;
        apiClient.getClass();
        // CurrentLocationListener handles the last known location once the task completes.
        apiClient.getLastLocation().addOnCompleteListener(new CurrentLocationListener(this));
        startLocationUpdates();
      }
    }

    locationEnabled = enabled;
    notifyPropertyChanged(98);
  }

  /**
   * Called at the end of onMapReady.
   */
  public abstract void onInitialized();

  /** Moves the camera to a position at the map's opening zoom, animated. */
  public final void moveToLocation(LatLng latLng) {
    // Uses the same zoom, 16.5, as onMapReady and onNewLocation.
    moveCamera(latLng, 16.5f, true, null);
  }

  // The location and map-control calls under the names the map screens make them by.
  public final void stopLocationUpdates() {
    stopLocationUpdates2();
  }

  public final void configureMap(boolean enabled) {
    setMapControls(enabled);
  }

    /** followingLocation as a property (isFollowing), as the location button reads and sets it. */
    public final boolean isFollowing() {
        // The same field that stopFollowingUser writes, without its log line.
        return followingLocation;
    }

    public void setFollowing(boolean following) {
        followingLocation = following;
    }
}
