/*
 * Holds the state for the fuel filter screen: stored settings, app configuration and payment
 * flags, plus two LiveData values, one seeded with 4 and one with 0. Each LiveData is created once
 * and exposed through two fields and one getter, so a value posted through any of them is seen
 * through all three.
 */
package app.menu;

import androidx.lifecycle.MutableLiveData;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import app.payment2.UserRepository;

import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

public final class FuelFilterViewModel extends app.map.BaseObservableViewModel {
    public final AppConfig dataStore;
    public final app.payment2.PaymentFlagsLoader featuresManager;
    public final app.data.cache.SharedPrefs sharedPrefs;

    public final MutableLiveData<Integer> countData;
    public final MutableLiveData selectedIndexData;
    public final MutableLiveData countView;
    /**
     * isVisible and isEnabled start false and are not assigned anywhere in this class.
     */
    public boolean isVisible;
    /**
     * Starts at 4, the same value selectedIndexData is seeded with; the plain int and the LiveData
     * are separate and nothing here keeps them in step.
     */
    public int selectedIndex;
    public final MutableLiveData selectedIndexView;
    public boolean isEnabled;

    public FuelFilterViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, app.data.cache.SharedPrefs sharedPrefs, AppConfig appConfig, app.payment2.PaymentFlagsLoader featuresManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(featuresManager, "featuresManager");
        this.sharedPrefs = sharedPrefs;
        this.dataStore = appConfig;
        this.featuresManager = featuresManager;
        this.selectedIndex = 4;

        MutableLiveData selectedIndexData = new MutableLiveData(Integer.valueOf(4));
        this.selectedIndexData = selectedIndexData;
        // selectedIndexView holds the very same MutableLiveData instance, so observers of either
        // field see the same value.
        this.selectedIndexView = selectedIndexData;

        MutableLiveData countData = new MutableLiveData(Integer.valueOf(0));
        this.countData = countData;
        // countView likewise aliases countData, and getMaxDistance returns this same instance.
        this.countView = countData;
    }

    /** The stored settings (sharedPrefs), under the name the configurations screen reads. */
    public final app.data.cache.SharedPrefs getConfig() {
        return sharedPrefs;
    }

    /** The maximum distance row's visibility (selectedIndexData), as the configurations screen sets it. */
    public final MutableLiveData getMaxDistanceVisibility() {
        return selectedIndexData;
    }

    /** The maximum distance shown, in km (countData). */
    public final MutableLiveData<Integer> getMaxDistance() {
        return countData;
    }
}
