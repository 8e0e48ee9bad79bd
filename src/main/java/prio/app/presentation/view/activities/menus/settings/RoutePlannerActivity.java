/*
 * Runs a trip-planner screen over a map. Place-autocomplete results fill either the selected point
 * or the origin of TripPlannerViewModel, and a locked state is reversed by a three-part swap
 * animation. onSubscribe connects the model's loading, error, route and clear streams and the
 * primary UI relay to RoutePlannerResultHandler instances chosen by an int code. setupViews stores
 * the container and the zoom calculator, requests the map, installs layout listeners and starts
 * loading filters from the planner. baseOffset, startOffset and endOffset are the end points that
 * animateSwap moves between.
 */
package prio.app.presentation.view.activities.menus.settings;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import app.presentation.ui.GlobalLayoutListener;
import app.presentation.ui.FilteredArrayList;
import app.presentation.ui.LayoutDispatchListener;

import app.ui.binding.OnboardingBinding;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import app.coachmark.MultiAnimatorListener;

import app.map.BaseObservableViewModel;

import java.util.AbstractCollection;

import io.reactivex.Single;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.BaseMapActivity;

import app.menu.TripPlannerViewModel;
import app.menu.RouteMapListener;

import app.listeners2.RoutePlannerAnimatorListener;
import app.listeners2.RoutePlannerResultHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RoutePlannerActivity extends BaseMapActivity
{
  public static final int DEFAULT_VALUE = 0;
  public float baseOffset;
  public boolean animating;
  public float startOffset;
  public float endOffset;
  /** The map's container, measured once laid out; its height sets the map's zoom step. */
  public android.view.View containerView;
  public float zoomStep;
  /** Turns the container's height into the zoom step: the share of the screen it takes. */
  public config.AppConfig zoomCalculator;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // On RESULT_OK, request code 1 makes the place the selected point, with its name as metadata.
    // Every other request code sets the origin and screenTitle instead. Both paths then also
    // notify properties 182 and 181.
    if(resultCode == RESULT_OK)
    {
      Place place = Autocomplete.getPlaceFromIntent(data);
      TripPlannerViewModel tripPlannerViewModel = (TripPlannerViewModel) viewModel;
      String location = place.getName();
      LatLng latLng = place.getLatLng();
      if(requestCode == 1)
      {
        tripPlannerViewModel.selectedPoint = latLng;
        tripPlannerViewModel.metadata = location;
        tripPlannerViewModel.notifyPropertyChanged(192);
      }
      else
      {
        tripPlannerViewModel.origin = latLng;
        tripPlannerViewModel.screenTitle = location;
        tripPlannerViewModel.notifyPropertyChanged(51);
      }
      tripPlannerViewModel.notifyPropertyChanged(182);
      tripPlannerViewModel.notifyPropertyChanged(181);
    }
    else if(resultCode == 2)
    {
      String statusMessage = Autocomplete.getStatusFromIntent(data).getStatusMessage();
      if(statusMessage != null && !statusMessage.isEmpty())
      {
        uiObservables.showMessage(statusMessage);
      }
    }
  }

  @Override
  public final void onBackPressed()
  {
    // While isLocked is set, back runs animateSwap and the activity stays open.
    if(((TripPlannerViewModel) viewModel).isLocked)
    {
      animateSwap();
      return;
    }
    super.onBackPressed();
  }

  /**
   * Each stream gets one handler on subscription and one or two for its items, told apart by code.
   * loadingEvent uses 0, then 3 for items and 4 for errors; errorEvent uses 5 and 6; primaryRelay
   * 7 and 8; routeEvent 9 and 10; clearEvent 1 and 2.
   */
  @Override
  public final void onSubscribe()
  {
    ((TripPlannerViewModel) viewModel).loadingEvent.doOnSubscribe(new RoutePlannerResultHandler(this, 0)).subscribe(new RoutePlannerResultHandler(this, 3), new RoutePlannerResultHandler(this, 4));
    ((TripPlannerViewModel) viewModel).errorEvent.doOnSubscribe(new RoutePlannerResultHandler(this, 5)).subscribe(new RoutePlannerResultHandler(this, 6));
    uiActions.primaryRelay.doOnSubscribe(new RoutePlannerResultHandler(this, 7)).subscribe(new RoutePlannerResultHandler(this, 8));
    ((TripPlannerViewModel) viewModel).routeEvent.doOnSubscribe(new RoutePlannerResultHandler(this, 9)).subscribe(new RoutePlannerResultHandler(this, 10));
    ((TripPlannerViewModel) viewModel).clearEvent.doOnSubscribe(new RoutePlannerResultHandler(this,  1)).subscribe(new RoutePlannerResultHandler(this,  2));
  }

  @Override
  public final int getLayoutRes()
  {
    return 2131558485;
  }

  @Override
  public final int getTitleRes()
  {
    return 2131886661;
  }

  @Override
  public final Bounds defaultNavigation()
  {
    return new DefaultPresenterFactory(3);
  }

  @Override
  public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel)
  {
    ((OnboardingBinding) binding).setViewModel((TripPlannerViewModel) viewModel);
  }

  public final void animateSwap()
  {
    // A swap already running makes this a no-op, so the three animators never overlap with a
    // second set.
    if(this.animating) return;
    // Example with baseOffset 0: when locked, position runs -1 to 0, visibility 0 to 1 and offset
    // endOffset to startOffset. When unlocked, each runs the other way.
    boolean hasOrigin = ((TripPlannerViewModel) viewModel).isLocked;

    float from = hasOrigin ? (float) (baseOffset - 1.0F) : baseOffset;
    float to = hasOrigin ? baseOffset : (float) (baseOffset - 1.0F);
    ValueAnimator swapPosition = preferences.createFloatAnimator(from, to, 250L);
    swapPosition.addUpdateListener(new RoutePlannerAnimatorListener(this,0));

    from = hasOrigin? (float) 0.0F : (float) 1.0F;
    to = hasOrigin? 1.0F : 0.0F;
    ValueAnimator swapVisibility = preferences.createFloatAnimator(from, to, 250L);
    swapVisibility.addUpdateListener(new RoutePlannerAnimatorListener(this, 1));

    from = hasOrigin ? endOffset : startOffset;
    to = hasOrigin ? startOffset : endOffset;
    ValueAnimator swapOffset = preferences.createFloatAnimator(from, to, 250L);
    swapOffset.addUpdateListener(new RoutePlannerAnimatorListener(this, 2));

    // The collection only carries the three animators to playTogether, so they run in parallel
    // with the same 250 ms duration.
    AbstractCollection animators = new FilteredArrayList(9);
    animators.add(swapPosition);
    animators.add(swapVisibility);
    animators.add(swapOffset);

    AnimatorSet set = new AnimatorSet();
    set.addListener(new MultiAnimatorListener(3, this));
    set.playTogether(animators);
    set.start();
   }

  @Override
  public final void setupViews(ViewDataBinding binding)
  {
    OnboardingBinding onboardingBinding = (OnboardingBinding) binding;
    containerView = onboardingBinding.container;
    // The preferences object serves as the zoom calculator for the measured container.
    zoomCalculator = preferences;
    ((SupportMapFragment) getSupportFragmentManager().findFragmentById(2131362455)).getMapAsync(this);
    toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutDispatchListener(6, this));
    // startOffset 1 is the value that animateSwap returns the offset to when the model is locked.
    startOffset = 1.0F;
    onboardingBinding.container.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, onboardingBinding, 5));
    View pager = onboardingBinding.pager;
    // The pager takes focus when it is present, so touch focus starts there rather than on another
    // view.
    if(pager != null)
    {
      pager.setFocusableInTouchMode(true);
      pager.requestFocus();
    }

    TripPlannerViewModel tripPlannerViewModel = (TripPlannerViewModel) viewModel;
    // loadFilters is passed through the model's refresh transformer before the main-thread hop.
    Single source = tripPlannerViewModel.planner.loadFilters();
    // The planner source is wrapped as a single and observed through AndroidSchedulers.mainThread() before its success
    // and error listeners are attached.
    Single single = ((Single) tripPlannerViewModel.createRefreshListener().apply(source)).observeOn(AndroidSchedulers.mainThread());
    // RouteMapListener codes 5 and 6 choose the success and error handling on the model.
    // ConsumerSingleObserver routes the Single's one result or error to them.
    RouteMapListener onSuccess = new RouteMapListener(tripPlannerViewModel, 5);
    RouteMapListener onError = new RouteMapListener(tripPlannerViewModel, 6);
    single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
  }
}
