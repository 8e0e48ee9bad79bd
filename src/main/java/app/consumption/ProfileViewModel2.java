/*
 * Holds the account tab's shared state: relays and LiveData the tab reads, a coroutine StateFlow
 * for the profile being shown, and the repositories its callbacks use. The constructor subscribes
 * at once to the consumptions holder's user stream and posts each value into userLiveData, routing
 * errors to handleError. Requests are wrapped with the base class's bindRequest. compute bridges
 * that RxJava 2 Single into RxJava 3 for callers on that version.
 */
package app.consumption;

import androidx.lifecycle.MutableLiveData;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.CouponRepository;
import app.payment2.HistoryManager;
import app.payment2.LoginManager;
import app.payment2.PaymentFlagsLoader;
import app.scheduler.SchedulerProvider;

import com.jakewharton.rxrelay2.BehaviorRelay;

import network.NetworkHandle;

import resources.ResourcesProvider;

/**
 * State of the profile's account tab: the signed-in user (from the consumptions holder), the year's
 * consumption summary and its months, the loading flag, and the clicks of its label (the NIF list)
 * and button (the consumptions screen).
 */
public final class ProfileViewModel2 extends BaseObservableViewModel {
    public final PaymentFlagsLoader paymentFlagsLoader;
    public final LoginManager authManager;
    public final HistoryManager historyManager;
    /**
     * ProfileFunction type 1 saves the loaded campaign here before pushing the HOME event.
     */
    public final CouponRepository couponRepository;
    /** The coupon repository under the name the payment-method load uses. */
    public final CouponRepository paymentRepository;
    public final NetworkHandle consumptionsHolder;

    /** True while a refresh runs. */
    public final BehaviorRelay isLoading = BehaviorRelay.createDefault(Boolean.FALSE);
    /** The loaded year's consumption, as an Optional. */
    public final MutableLiveData profileState = new MutableLiveData();
    /** The loaded year's months, as an Optional. */
    public final MutableLiveData resultLiveData = new MutableLiveData();
    /** The signed-in user, as an Optional, updated on every change. */
    public final MutableLiveData userLiveData = new MutableLiveData();
    /**
     * The tab's account type, as an Optional, which the tab reads next to the user (chart layout,
     * total kms, the payment-method rows); the tab sets it.
     */
    public final MutableLiveData userOptionalState = new MutableLiveData();

    /** The year's totals, as the tab's totals header shows them. */
    public final YearTotals yearTotals = new YearTotals(this);

    public final NavigationClickListener labelClickListener;
    public final NavigationClickListener buttonClickListener;

    public ProfileViewModel2(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, PaymentFlagsLoader paymentFlagsLoader, LoginManager loginManager, HistoryManager historyManager, CouponRepository couponRepository, NetworkHandle consumptionsHolder) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        this.paymentFlagsLoader = paymentFlagsLoader;
        this.authManager = loginManager;
        this.historyManager = historyManager;
        this.couponRepository = couponRepository;
        this.paymentRepository = couponRepository;
        this.consumptionsHolder = consumptionsHolder;
        // NavigationClickListener type 0 opens the NIF list, type 1 the consumptions screen.
        this.labelClickListener = new NavigationClickListener(messagePresenter, 0);
        this.buttonClickListener = new NavigationClickListener(messagePresenter, 1);
        // postValue, not setValue, because the stream may deliver off the main thread; if several
        // values are posted before the main thread runs, observers get only the last. The
        // subscription starts in the constructor, so userLiveData fills before any view observes
        // it.
        addDisposable(consumptionsHolder.observeUser(null).subscribe(userLiveData::postValue, error -> handleError((Throwable) error)));
    }

    /** The request with the screen's progress shown while it runs (bindRequest). */
    public final io.reactivex.Single withProgress(io.reactivex.Single request) {
        return bindRequest(request);
    }

    /**
     * Whether the tab shows the fleet card's consumption (TRUE) or the personal one; null until
     * the tab's account is known. YearConsumptionLoader waits for its first value.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> profileFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** A year's consumption request with the screen's progress shown while it runs, as an RxJava 3 Single. */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Single<prio.app.domain.models.YearConsumption> compute(io.reactivex.Single request) {
        // toFlowable turns the RxJava 2 Single into a Publisher that RxJava 3 can read.
        // Single.fromPublisher takes its single item and signals NoSuchElementException if none
        // arrives. The cast of that item to YearConsumption is unchecked.
        return io.reactivex.rxjava3.core.Single.fromPublisher(withProgress(request).toFlowable());
    }
}
