package app.presentation.tour2;

import adapters.TourPagerAdapter;
import app.events.MessagePresenter;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.map.ListViewModel;
import app.presentation.ui.GlobalLayoutListener;
import app.ui.binding.IntroBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import prio.app.R;
import prio.app.presentation.view.activities.tours.FenroTorTourActivity;

public abstract class TourActivity extends BaseToolbarActivity {
	public LottieAnimationView lottieView;
	public TourPagerAdapter pagerAdapter;
	public boolean isReversed;
	/** The tour's events: the screen's message presenter, set once the screen is created. */
	public MessagePresenter tourState;

	@Override
	public final void onBackPressed() {
		// Back is ignored while the view model reports expanded, so that state must be cleared
		// some other way.
		if (!((ListViewModel) viewModel).isExpanded()) {
			super.onBackPressed();
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tourState = uiObservables;
		// The navigation icon update depends only on whether this is the FenroTor tour.
		updateNavigationIcon(this instanceof FenroTorTourActivity);
	}

	@Override
	public int getNavigationIconRes() {
		return getDrawableResId();
	}

	@Override
	public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
		((IntroBinding) binding).setItem((ListViewModel) viewModel);
	}

	@Override
	public final void setupViews(ViewDataBinding binding) {
		IntroBinding introBinding = (IntroBinding) binding;
		// The adapter is created before the listeners are attached, because both listeners read
		// pagerAdapter.pages.
		pagerAdapter = createPagerAdapter();
		// lottieView must be set before any update or scroll callback fires, as both listeners
		// dereference it.
		lottieView = ((IntroBinding) this.binding).animationView;

		LottieAnimationView animationView = introBinding.animationView;
		TourAnimationListener animationListener = new TourAnimationListener(this, introBinding);
		animationView.addAnimatorUpdateListener(animationListener);

		TourPageChangeListener pageChangeListener = new TourPageChangeListener(this);
		TourPagerAdapter tourPagerAdapter = pagerAdapter;
		ViewPager viewPager = introBinding.pager;
		viewPager.setAdapter(tourPagerAdapter);
		introBinding.pagerIndicator.d(viewPager);
		// The page change listener is added after the adapter and indicator are attached to the
		// pager.
		viewPager.addOnPageChangeListener(pageChangeListener);
		viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, introBinding, 3));
	}

	@Override
	public final int getLayoutRes() {
		return R.layout.activity_tour;
	}

	public abstract TourPagerAdapter createPagerAdapter();

	/** The tour's opening and closing animations; each tour gives its own. */
	public Bounds createPresenter() {
		return super.defaultNavigation();
	}

	@Override
	public final Bounds defaultNavigation() {
		return createPresenter();
	}

	/** The navigation icon of the tour; a tour may show its own. */
	public int getDrawableResId() {
		return R.drawable.ic_navigation_prio_white_24dp;
	}

	/** Subscribes the tour's own events; runs on every start, and the subscriptions end at stop. */
	public void bindEvents() {
	}

	@Override
	public final void onSubscribe() {
		bindEvents();
	}
}
