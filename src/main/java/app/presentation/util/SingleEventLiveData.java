package app.presentation.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Type 0 hands each new value out once; type 1 forwards values from added sources.
public class SingleEventLiveData extends MutableLiveData {
    public final int type;
    public final Object state;

    public SingleEventLiveData(int type) {
        super();
        this.type = type;
        switch (type) {
            case 1:
                this.state = new n.f_2();
                break;
            default:
                this.state = new AtomicBoolean(false);
                break;
        }
    }

    @Override
    public void onActive() {
        switch (this.type) {
            case 1:
                for (Object obj : ((n.f_2) this.state)) {
                    MediatorLiveData.Source source = (MediatorLiveData.Source) ((Map.Entry) obj).getValue();
                    source.mLiveData.observeForever(source);
                }
                break;
        }
    }

    @Override
    public void onInactive() {
        switch (this.type) {
            case 1:
                for (Object obj : ((n.f_2) this.state)) {
                    MediatorLiveData.Source source = (MediatorLiveData.Source) ((Map.Entry) obj).getValue();
                    source.mLiveData.removeObserver(source);
                }
                break;
        }
    }

    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Each observer is wrapped so it only fires when the pending flag set by setValue
                // is still on.
                super.observe(owner, new SingleEventObserver(this, observer));
                break;
            default:
                super.observe(owner, observer);
                break;
        }
    }

    @Override
    public void setValue(Object value) {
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

    /**
     * Only valid for type 1, because state is cast to the source map.
     */
    public void addSource(LiveData source, Observer sourceObserver) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        MediatorLiveData.Source newSource = new MediatorLiveData.Source(source, sourceObserver);
        n.f_2 sources = (n.f_2) this.state;
        n.c_2 existingEntry = sources.a(source);
        Object previous;
        if (existingEntry != null) {
            previous = existingEntry.o;
        } else {
            // Append a new entry at the end of the linked source map
            n.c_2 entry = new n.c_2(source, newSource);
            sources.q++;
            n.c_2 last = sources.o;
            if (last == null) {
                sources.n = entry;
                sources.o = entry;
            } else {
                last.p = entry;
                entry.q = last;
                sources.o = entry;
            }
            previous = null;
        }
        MediatorLiveData.Source existingSource = (MediatorLiveData.Source) previous;
        // Adding the same source again with the same observer does nothing; a different observer
        // throws.
        if (existingSource != null && existingSource.mObserver != sourceObserver) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existingSource != null) {
            return;
        }
        // Starts observing at once only when active; otherwise onActive attaches it later.
        if (this.mActiveCount > 0) {
            source.observeForever(newSource);
        }
    }
}
