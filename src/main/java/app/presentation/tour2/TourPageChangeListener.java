/*
 * Drives the tour's Lottie animation from the pager: dragging sets the frame directly, settling
 * plays toward the target page in the swipe's direction, and selecting a page calls its play.
 * scrollState, set in onPageScrollStateChanged, picks the branch in onPageScrolled. lastProgress
 * keeps the last dragged or idle frame so that settling can tell the direction.
 * TourAnimationListener reads the isReversed flag set here and stops the run at the page bound.
 */
package app.presentation.tour2;

import adapters.TourPagerAdapter;
import logging.Logger;
import androidx.viewpager.widget.ViewPager;
import ui.base.TourItem;
import ui.base.TourPage;

import com.airbnb.lottie.LottieAnimationView;

public final class TourPageChangeListener implements ViewPager.OnPageChangeListener {
	public final TourActivity tourActivity;
	public int scrollState;
	public float lastProgress;

	public TourPageChangeListener(TourActivity tourActivity) {
		this.tourActivity = tourActivity;
		this.scrollState = 0;
		this.lastProgress = 0.0f;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		this.scrollState = state;
		Logger.debug("onPageScrollStateChanged %s", state == 1 ? "SCROLL_STATE_DRAGGING" : state == 2 ? "SCROLL_STATE_SETTLING" : "SCROLL_STATE_IDLE");
	}

	@Override
	public final void onPageSelected(int position) {
		TourPage page = (TourPage) tourActivity.pagerAdapter.pages.get(position);
		if (page != null) {
			page.play();
		}
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		TourActivity tourActivity = this.tourActivity;


		TourPagerAdapter tourPagerAdapter = tourActivity.pagerAdapter;
		// The page at position + 1 is the one coming into view; its start-to-end span is scaled by
		// the offset, e.g. start 100, end 300 and offset 0.25 give 150.
		TourItem tourPage = (TourPage) tourPagerAdapter.pages.get(position + 1);
		if (tourPage != null) {
			float start = tourPage.getStart();
			float range = (float) (tourPage.getEnd() - tourPage.getStart());
			float progress = start + (range * positionOffset);
			Logger.debug("Fragment " + (position + 1) + " | [" + tourPage.getStart() + "," + tourPage.getEnd() + "] progress " + progress + " total progress " + tourActivity.lottieView.getProgress() + "| Position offset: " + positionOffset + " | Speed : " + tourActivity.lottieView.getSpeed());
			tourActivity.lottieView.pauseAnimation();


			int state = this.scrollState;
			if (state == 1) {
				LottieAnimationView lottieAnimationView = tourActivity.lottieView;
				long l = (long) progress;
				// While dragging (state 1), the frame is set as a fraction of the duration, e.g.
				// 150 of 1000 gives 0.15.
				lottieAnimationView.setProgress((float) l / (float) lottieAnimationView.getDuration());
				this.lastProgress = progress;
				return;
			} else if (state == 2) {
				tourActivity.isReversed = progress < this.lastProgress;
				float speed = tourActivity.lottieView.getSpeed();
				// toggle direction if necessary
				if (!((speed < 0.0f && tourActivity.isReversed) || (speed > 0.0f && !tourActivity.isReversed))) {
					speed = speed * -1.0f;
				}
				tourActivity.lottieView.setSpeed(speed);
				tourActivity.lottieView.resumeAnimation();
				return;
			} else if (state == 0) {
				this.lastProgress = progress;
			}
		}
	}
}
