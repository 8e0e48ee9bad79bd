/*
 * MutableLiveData with two modes, chosen by type, each using the state field in its own way. In
 * type 0, state is an AtomicBoolean: setValue raises it and the first SingleEventObserver to see
 * it lowers it, so a value is handed out once and not redelivered to re-subscribed observers. In
 * type 1, state maps each added source LiveData to its Source wrapper. Sources are observed
 * forever only while this live data has active observers.
 */
package app.presentation.util;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Type 0 hands each new value out once; type 1 forwards values from added sources.
public class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final int type;
    /**
     * The state's type depends on the mode. Using the other mode's cast, for example calling
     * addSource on a type 0 instance, throws ClassCastException.
     */
    public final Object state;

    /** A live data that hands each new value out once (type 0). */
    public SingleEventLiveData() {
        this(0);
    }

    public SingleEventLiveData(int type) {
        super();
        this.type = type;
        switch (type) {
            case 1:
                this.state = new SafeIterableMap<LiveData, Source>();
                break;
            // Any type other than 1 gets the flag, but only type 0 uses it in observe and
            // setValue.
            default:
                this.state = new AtomicBoolean(false);
                break;
        }
    }

    @Override
    public void onActive() {
        switch (this.type) {
            case 1:
                // Sources are subscribed when the first active observer appears and unsubscribed
                // in onInactive, so they are only observed while someone observes this.
                for (Map.Entry<LiveData, Source> entry : (SafeIterableMap<LiveData, Source>) this.state) {
                    entry.getKey().observeForever(entry.getValue());
                }
                break;
        }
    }

    @Override
    public void onInactive() {
        switch (this.type) {
            case 1:
                for (Map.Entry<LiveData, Source> entry : (SafeIterableMap<LiveData, Source>) this.state) {
                    entry.getKey().removeObserver(entry.getValue());
                }
                break;
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Each observer is wrapped so it only receives a value while the shared flag is
                // raised. With several observers, only the first one dispatched gets it.
                super.observe(owner, new SingleEventObserver(this, observer));
                break;
            default:
                super.observe(owner, observer);
                break;
        }
    }

    @Override
    public void setValue(T value) {
        switch (this.type) {
            case 0:
                ((AtomicBoolean) this.state).set(true);
                super.setValue(value);
                break;
            default:
                super.setValue(value);
                break;
        }
    }

    /** Sets the value from any thread; it reaches the observers on the main thread. */
    public void post(T value) {
        // postValue later calls setValue on the main thread, so the type 0 flag handling still
        // applies.
        postValue(value);
    }

    public void addSource(LiveData source, Observer sourceObserver) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        Source newSource = new Source(sourceObserver);
        // putIfAbsent returns the existing wrapper when the source was already added, and leaves
        // the map unchanged.
        Source previous = ((SafeIterableMap<LiveData, Source>) this.state).putIfAbsent(source, newSource);
        Source existingSource = previous;
        // Re-adding a source with the same observer changes nothing; with a different observer it
        // throws.
        if (existingSource != null && existingSource.observer != sourceObserver) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existingSource != null) {
            return;
        }
        // Without active observers, onActive subscribes the source later.
        if (hasActiveObservers()) {
            source.observeForever(newSource);
        }
    }

    /** Hands each value of an added source to the observer given with it. */
    static final class Source implements Observer {
        /**
         * The caller's observer, also compared by identity in addSource to detect conflicting
         * re-adds.
         */
        final Observer observer;

        Source(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(Object value) {
            observer.onChanged(value);
        }
    }
}
