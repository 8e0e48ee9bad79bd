/*
 * Rx consumer and item-click listener that routes the NIF list screen to the NIF detail screen.
 * With kind 0, accept passes each Disposable to the activity's addStopDisposable; with any other
 * kind it expects a ScreenEvent. onItemClick ignores kind and always opens the detail screen for
 * the tapped entry.
 */
package app.payments.callbacks;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

import app.presentation.tour2.BaseToolbarActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.ui.base.OnItemClickListener;

import prio.app.domain.models.NifEntry;
import prio.app.presentation.view.activities.payments.NifDetailActivity;
import prio.app.presentation.view.activities.payments.NifListActivity;

public final class NifListCallback implements Consumer, OnItemClickListener {
    public final int kind;

    public final NifListActivity activity;

    public NifListCallback(NifListActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        BaseToolbarActivity activity = this.activity;
        switch (kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                int i = NifListActivity.DEFAULT_CODE;
                activity.addStopDisposable(disposable);
                return;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int i2 = NifListActivity.DEFAULT_CODE;
                activity.getClass();
                // Only a NIF_ADD event acts: the detail screen opens with no entry and request
                // code 2, distinct from the code 1 used for edits in onItemClick; other screens
                // are ignored.
                if (screenEvent.screen.equals(NavigationTarget.NIF_ADD)) {
                    NifDetailActivity.startForResult(activity, null, 2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onItemClick(Object obj) {
        NifEntry nifEntry = (NifEntry) obj;
        int i = NifListActivity.DEFAULT_CODE;
        NifListActivity activity = this.activity;
        activity.getClass();
        // The clicked item must be a NifEntry, otherwise the cast throws ClassCastException.
        NifDetailActivity.startForResult(activity, nifEntry, 1);
    }
}
