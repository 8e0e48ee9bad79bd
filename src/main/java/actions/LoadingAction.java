/*
 * Each call to run sets the held LiveData to false, whatever the mode, so repeated runs simply
 * post false again.
 */
package actions;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

/**
 * Ends a loading state when a chain finishes: the partner of LiveDataPoster, which sets the same
 * LiveData to true on subscribe. Posted, since a finally step may run off the main thread.
 */
public final class LoadingAction implements Action {
    public final int mode;
    public final MutableLiveData liveData;

    public LoadingAction(int mode, MutableLiveData liveData) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public void run() {
        // postValue delivers later on the main thread, so an observer may see only the last of
        // several quick posts.
        this.liveData.postValue(Boolean.FALSE);
    }
}
