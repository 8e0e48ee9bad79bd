/*
 * Stops the tour's Lottie animation once it reaches the current page's bound, and restores forward
 * playback after a reversed run. TourPageChangeListener starts that run and sets isReversed.
 */
package app.presentation.tour2;

import adapters.TourPagerAdapter;
import app.ui.binding.IntroBinding;
import ui.base.TourItem;
import ui.base.TourPage;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

public final class TourAnimationListener implements ValueAnimator.AnimatorUpdateListener {
	public final TourActivity tourActivity;
	public final IntroBinding binding;

	public TourAnimationListener(TourActivity tourActivity, IntroBinding binding) {
		this.tourActivity = tourActivity;
		this.binding = binding;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		TourActivity tourActivity = this.tourActivity;


		if (animation.isRunning()) {
			TourPagerAdapter tourPagerAdapter = tourActivity.pagerAdapter;
			int currentItem = binding.pager.getCurrentItem();
			// While reversed, the page one index past the current item supplies the bounds.
			int reversedOffset = tourActivity.isReversed ? 1 : 0;
			TourItem tourPage = (TourPage) tourPagerAdapter.pages.get(currentItem + reversedOffset);
			if (tourPage != null) {
				float progress = tourActivity.lottieView.getProgress();
				// Bounds are turned into fractions of the duration so they can be compared with
				// getProgress, e.g. an end of 300 with a duration of 1000 gives 0.3.
				float startProgress = (float) tourPage.getStart() / (float) tourActivity.lottieView.getDuration();
				float endProgress = (float) tourPage.getEnd() / (float) tourActivity.lottieView.getDuration();
				boolean isReversed = tourActivity.isReversed;
				// Stop once the animation has reached the bound of the current page
				if (!isReversed && progress >= endProgress || isReversed && progress <= startProgress) {
					animation.cancel();
					// Speed is made positive again and isReversed cleared, so the next run plays
					// forward.
					if (tourActivity.lottieView.getSpeed() < 0.0f) {
						LottieAnimationView lottieAnimationView = tourActivity.lottieView;
						lottieAnimationView.setSpeed(lottieAnimationView.getSpeed() * -1.0f);
						tourActivity.isReversed = false;
					}
				}
			}
		}
	}
}
