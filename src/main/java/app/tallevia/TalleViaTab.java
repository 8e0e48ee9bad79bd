/*
 * Abstract base for the TalleVia tab view models. Subclasses give a title, a description id, a
 * click listener and an enabled LiveData, and the base reuses them for its loading layout: the
 * loading text comes from the title id, the error text from the description id, and a visibility
 * LiveData is mapped from the enabled state. setLoading forwards the flag to the presenter's
 * sheetRelay.
 */
package app.tallevia;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.event.FlagEvent;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseViewModel;
import resources.ResourcesProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class TalleViaTab extends BaseViewModel {
    public final ResourcesProvider resourceProvider;
    public final MessagePresenter uiObservables2;

    public TalleViaTab(ResourcesProvider resourceProvider,
                         MessagePresenter uiObservables,
                         ListenerDispatcher lifecycleObservables) {
        super(uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        this.resourceProvider = resourceProvider;
        this.uiObservables2 = uiObservables;
    }

    @Override
    public final void setLoading(boolean isLoading) {
        // A new FlagEvent is made on each call, so every loading change reaches sheetRelay as its
        // own event.
        FlagEvent loadingEvent = new FlagEvent();
        loadingEvent.flag = isLoading;
        this.uiObservables2.sheetRelay.accept(loadingEvent);
    }

    // The tab's loading layout (LoadingActionBinding): its title while loading, its description
    // on error, and shown while the tab is enabled.
    public final int getLoadingText() {
        return getTitleResId();
    }

    public final int getErrorText() {
        return getDescriptionResId();
    }

    public final LiveData getVisibilityLiveData() {
        // Each call returns a new mapped LiveData that follows the subclass's enabled LiveData, so
        // two calls give two separate sources.
        return Transformations.map(getEnabledLiveData(), app.map.VisibilityMapper.VISIBILITY_CONVERTER);
    }

    public abstract View.OnClickListener getClickListener();

    public abstract MutableLiveData getEnabledLiveData();

    public abstract String getTitle();

    public abstract int getDescriptionResId();

    public abstract int getTitleResId();
}
