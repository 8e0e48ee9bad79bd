/*
 * Holds the state of a card-number and cvv form: two text LiveData starting at "", a loading flag
 * starting false, a PublishRelay for events, the payment-method repository and the analytics
 * tracker. Several fields alias the same objects under second names, so different readers share
 * one state. The constructor rejects null dependencies, then writes a shared-preferences flag.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jakewharton.rxrelay2.PublishRelay;

import analytics.AnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

import app.data.cache.SharedPrefs;

import app.events.ListenerDispatcher;

import app.events.MessagePresenter;

import app.map.BaseObservableViewModel;

import app.payment2.PaymentMethodRepository;

import android.content.SharedPreferences;

import resources.ResourcesProvider;

import prefs.NifLookup;

import app.scheduler.SchedulerProvider;

public final class LoginViewModel extends BaseObservableViewModel {
    public final MutableLiveData cardNumber;

    /**
     * Allowed lengths, read by LoginMapper through ArrayUtils.contains: a card number must be 16
     * or 18 characters long, and the cvv exactly 4.
     */
    public static final int[] cardNumberLengths = new int[]{16, 18};
    public static final int[] cvvLengths = new int[]{4};
    public final MutableLiveData cvv;
    public final PaymentMethodRepository paymentMethodsManager;
    public final PublishRelay events;
    public final AnalyticsManager analyticsManager;
    /** The same tracker and event relay, as the add-method completion step reads them. */
    public final AnalyticsManager analytics;
    public final PublishRelay paymentMethodEvents;
    /**
     * Starts false; a write through loading changes this same LiveData.
     */
    public final MutableLiveData isLoading;
    /**
     * The same form state under the names the submit click (ClickDispatcher kind 5) reads: phone is
     * the card number, code the PIN, repository the payment-method manager, loading the flag.
     */
    public final MutableLiveData<String> phone;
    public final MutableLiveData<String> code;
    public final PaymentMethodRepository repository;
    public final MutableLiveData loading;

    public LoginViewModel(ResourcesProvider resourcesProvider,
                          SchedulerProvider schedulerProvider,
                          MessagePresenter uiObservables,
                          ListenerDispatcher lifecycleObservables,
                          SharedPrefs sharedPrefs,
                          PaymentMethodRepository paymentMethodsManager,
                          AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(paymentMethodsManager, "paymentMethodsManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.paymentMethodsManager = paymentMethodsManager;
        this.analyticsManager = analyticsManager;
        this.analytics = analyticsManager;
        this.isLoading = new MutableLiveData(Boolean.valueOf(false));
        this.cardNumber = new MutableLiveData("");
        this.cvv = new MutableLiveData("");
        this.events = PublishRelay.create();
        // The compiler rejects reading a final field before it is assigned, so these alias lines
        // must stay after the lines that build their sources. Each pair then refers to one object.
        this.paymentMethodEvents = this.events;
        this.phone = this.cardNumber;
        this.code = this.cvv;
        this.repository = this.paymentMethodsManager;
        this.loading = this.isLoading;
        // Each construction writes TRUE again under the key that sharedPrefs holds, using its
        // underlying SharedPreferences. The cast fails if preferences holds another type.
        NifLookup.put((SharedPreferences) sharedPrefs.preferences, sharedPrefs.hasShownFrotaCardIntroKey, Boolean.TRUE);
    }
}
