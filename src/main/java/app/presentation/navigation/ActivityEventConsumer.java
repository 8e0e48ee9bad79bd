/*
 * Routes RxJava callbacks from BaseMenuActivity's two subscriptions back into that activity, with
 * kind choosing the reaction.
 */
package app.presentation.navigation;

import android.content.Intent;

import io.reactivex.disposables.Disposable;

import app.event.ScreenEvent;

import menu.MenuSection;

import prio.app.presentation.view.activities.profile.ProfileActivity;

import io.reactivex.functions.Consumer;

import app.events2.NavigationTarget;

public final class ActivityEventConsumer implements Consumer {
    public final int kind;
    public final BaseMenuActivity host;

    public ActivityEventConsumer(BaseMenuActivity baseMenuActivity, int i) {
        this.kind = i;
        this.host = baseMenuActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Kinds 0 and 2 hand a new subscription's Disposable to addStopDisposable, kind 1
        // navigates to a clicked MenuSection, and any other kind treats the value as a
        // ScreenEvent.
        switch (this.kind) {
            case 0:
                this.host.addStopDisposable((Disposable) obj);
                return;
            case 1:
                this.host.navigateTo((MenuSection) obj);
                return;
            case 2:
                this.host.addStopDisposable((Disposable) obj);
                return;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                BaseMenuActivity baseMenuActivity = this.host;
                // Only a PROFILE event opens a screen here; every other ScreenEvent is ignored by
                // this consumer.
                if (screenEvent.screen.equals(NavigationTarget.PROFILE)) {
                    baseMenuActivity.startActivity(new Intent(baseMenuActivity, ProfileActivity.class));
                    return;
                }
                return;
        }
    }
}
