/*
 * Turns view clicks into Unit events for an RxJava Observer, throttled by a flag that every
 * instance shares. A click is accepted only while clickAllowed is true. Accepting a click clears
 * the flag and posts postReset to the clicked view. Disposing the listener unhooks it from its
 * view.
 */
package app.ui.dialogs;

import android.view.View;

import app.ui.listener.ClickResetTask;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.Observer;

public final class DebouncedClickListener extends MainThreadDisposable implements View.OnClickListener {
    // Shared by all instances of this listener
    public static boolean clickAllowed = true;
    public final View view;
    public final Observer observer;

    // Posted to the clicked view after each accepted click
    public static final ClickResetTask postReset = new ClickResetTask(2);


    /**
     * Does not register itself on the view, so the caller must set it as the view's click
     * listener.
     */
    public DebouncedClickListener(View view, Observer observer) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void onDispose() {
        this.view.setOnClickListener((View.OnClickListener) null);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // While the flag is false, clicks on any instance are dropped without reaching their
        // observer.
        if (clickAllowed) {
            clickAllowed = false;
            v.post(postReset);
            if (!isDisposed()) {
                Unit unit = Unit.INSTANCE;
                this.observer.onNext(unit);
            }

        }
    }

}
