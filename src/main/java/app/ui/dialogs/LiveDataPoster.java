/*
 * Writes into a MutableLiveData when invoked as a one-argument function: mode 0 stores the
 * argument, and other modes ignore it and store true.
 */
package app.ui.dialogs;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class LiveDataPoster extends Lambda implements Function1 {
    public final int mode;
    public final MutableLiveData liveData;

    @Override
    public Object invoke(Object value) {
        switch (mode) {
            case 0: {
                // setValue must run on the main thread; calling it from another thread throws.
                this.liveData.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                // The argument must be a Disposable or null, or this cast throws
                // ClassCastException.
                Disposable it = (Disposable) (value);
                this.liveData.setValue(true);
                return Unit.INSTANCE;
            }
        }
    }

    public LiveDataPoster(MutableLiveData liveData, int mode) {
        super(1);
        this.mode = mode;
        this.liveData = liveData;
    }
}
