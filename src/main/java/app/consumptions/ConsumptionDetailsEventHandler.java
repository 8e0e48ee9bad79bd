/*
 * One RxJava consumer class acts on ConsumptionDetailsActivity, with the case index given at
 * construction choosing the action. It can register a subscription, open a received document, show
 * an error or close the screen on a navigation event. Each subscription site needs its own
 * instance whose index matches the type it emits, because each case casts the argument and a
 * mismatch throws ClassCastException.
 */
package app.consumptions;

import android.net.Uri;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

import io.reactivex.disposables.Disposable;

import logging.Logger;

import io.reactivex.functions.Consumer;

import prio.app.presentation.view.activities.consumptions.ConsumptionDetailsActivity;

public final class ConsumptionDetailsEventHandler implements Consumer {
    public final int caseIndex;
    public final ConsumptionDetailsActivity activity;

    public ConsumptionDetailsEventHandler(ConsumptionDetailsActivity consumptionDetailsActivity, int i) {
        this.caseIndex = i;
        this.activity = consumptionDetailsActivity;
    }

    @Override
    public final void accept(Object obj) {
        ConsumptionDetailsActivity consumptionDetailsActivity = this.activity;
        // Indices 0 and 3 both hand the Disposable to the activity's trackDisposable. Index 2
        // forwards the Throwable to showError.
        switch (this.caseIndex) {
            case 0:
                Disposable disposable = (Disposable) obj;
                int i = ConsumptionDetailsActivity.INITIAL_INDEX;
                consumptionDetailsActivity.trackDisposable(disposable);
                break;
            case 1:
                Uri uri = (Uri) obj;
                // The Uri is kept on the activity before openDocument is called with true, so
                // documentUri holds the last received document.
                consumptionDetailsActivity.documentUri = uri;
                consumptionDetailsActivity.openDocument(uri, true);
                break;
            case 2:
                Throwable th = (Throwable) obj;
                int i2 = ConsumptionDetailsActivity.INITIAL_INDEX;
                consumptionDetailsActivity.showError(th);
                break;
            case 3:
                Disposable disposable2 = (Disposable) obj;
                int i3 = ConsumptionDetailsActivity.INITIAL_INDEX;
                consumptionDetailsActivity.trackDisposable(disposable2);
                break;
            // Any index other than 0 to 3 expects a ScreenEvent. Only NavigationTarget.CLOSE
            // finishes the activity; any other target is logged by its enum name and otherwise
            // ignored.
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                int i4 = ConsumptionDetailsActivity.INITIAL_INDEX;
                if (screenEvent.screen.equals(NavigationTarget.CLOSE)) {
                    consumptionDetailsActivity.finish();
                    break;
                } else {
                    Logger.root.info("Unknown event type: %s", new Object[]{screenEvent.screen.name()});
                    break;
                }
        }
    }
}
