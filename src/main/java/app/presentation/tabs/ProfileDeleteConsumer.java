/*
 * Serves ProfileDeleteActivity as an RxJava consumer whose input type depends on the tag given at
 * construction. Tag 0 receives a Disposable and hands it to the activity's stop disposables. Any
 * other tag receives a ScreenEvent; only a SPLASH target acts, restarting at the splash screen
 * with the same intent flags the profile screen uses, and other targets are ignored.
 */
package app.presentation.tabs;

import android.content.Intent;

import app.event.ScreenEvent;

import app.events2.NavigationTarget;

import prio.app.presentation.view.activities.SplashActivity;
import prio.app.presentation.view.activities.profile.ProfileDeleteActivity;

/**
 * Consumer for ProfileDeleteActivity, chosen by tag: keeps subscriptions and handles
 * screen events.
 */
public final class ProfileDeleteConsumer implements io.reactivex.functions.Consumer {

	public ProfileDeleteConsumer(ProfileDeleteActivity profileDeleteActivity, int tag) {
		this.tag = tag;
		this.profileDeleteActivity = profileDeleteActivity;
    }

	@Override
	public final void accept(Object obj) {
		ProfileDeleteActivity activity = this.profileDeleteActivity;
		switch (tag) {
            case 0: {
                io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) obj;
                int i = ProfileDeleteActivity.DEFAULT_CODE;
                activity.addStopDisposable(it);
                return;
            }

            default: {
                ScreenEvent uiEvent = (ScreenEvent) obj;
                int defaultValue = ProfileDeleteActivity.DEFAULT_CODE;
                activity.getClass();
                if (uiEvent.screen.equals(NavigationTarget.SPLASH)) {
                    int i = SplashActivity.DEFAULT_FLAG;
                    Intent intent = new Intent(activity, SplashActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                }
                return;
            }
		}
	}

	/**
	 * 0 selects subscription tracking, and every other value selects event handling, so the class
	 * has two behaviors.
	 */
	public final int tag;

	public final ProfileDeleteActivity profileDeleteActivity;
}
