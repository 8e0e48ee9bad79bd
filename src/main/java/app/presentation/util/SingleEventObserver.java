/*
 * Observer wrapper that a type 0 SingleEventLiveData installs around each real observer. It passes
 * a change on only while the owner's pending flag is set, and clears the flag in the same atomic
 * step. The flag is shared by every wrapper of one owner, so a value set once reaches at most one
 * wrapped observer.
 */
package app.presentation.util;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventObserver implements Observer {
    public final SingleEventLiveData owner;
    public final Observer observer;

    public SingleEventObserver(SingleEventLiveData singleEventLiveData, Observer observer) {
        this.owner = singleEventLiveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleEventLiveData currentOwner = this.owner;
        Intrinsics.checkNotNullParameter(currentOwner, "this$0");
        Observer currentObserver = this.observer;
        Intrinsics.checkNotNullParameter(currentObserver, "$observer");
        // Forward only the first change after a new value was set
        if (((AtomicBoolean) currentOwner.state).compareAndSet(true, false)) {
            currentObserver.onChanged(obj);
        }
    }
}
