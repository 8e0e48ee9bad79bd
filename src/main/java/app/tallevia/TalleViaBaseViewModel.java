package app.tallevia;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import analytics.AnalyticsManager;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.PaymentRepository;
import util.wrappers.FunctionAdapter;
import app.presentation.util.SingleEventLiveData;
import app.receipts.ConsumerAdapter;
import app.receipts.ReceiptLabelMapper;

import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import prio.app.domain.models.Basket;
import prio.app.domain.models.TalleViaCode;
import prio.app.domain.models.TalleViaCodeKt;

import resources.ResourcesProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import app.scheduler.SchedulerProvider;

import ui.ViewTagHelper;

/**
 * Base for pay-in-store screens; stateLiveData drives the flow and subclasses supply the code
 * source and the screen-specific LiveData.
 */
public abstract class TalleViaBaseViewModel extends BaseObservableViewModel {
    public final AnalyticsManager analytics;
    public final MutableLiveData code;
    public final int cornerRadius;
    public String expirationText;
    public final LiveData expirationVisibility;
    public final PaymentRepository talleViaManager;
    public final MutableLiveData stateLiveData;
    public final MutableLiveData<Integer> timerSeconds;
    public final LiveData timerText;
    public final ViewTagHelper userPreferences;
    /** The side, in pixels, of the QR code drawn to pay in the shop: the display's width, the image view scales it down. */
    public final int qrCodeSize = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    public Basket basket;
    /**
     * Set once the flow reaches CONCLUDED; nothing shown clears it.
     */
    public boolean concluded = false;
    public String codeText = "";
    public boolean codeLoaded = false;
    public final MutableLiveData actionVisibility = new MutableLiveData(8);
    public int titleResId = 2131886314;
    public final TalleViaClickListener closeClickListener = new TalleViaClickListener(this, 0);
    public final TalleViaClickListener retryClickListener = new TalleViaClickListener(this, 1);
    public final TalleViaClickListener basketClickListener = new TalleViaClickListener(this, 2);
    public int progressVisibility = 4;
    public int errorVisibility = 8;
    /**
     * Holds the in-flight request so the close and retry listeners can cancel it; it may stay
     * null.
     */
    public Disposable pendingDisposable = null;

    // State the pay-in-store QR page reads (TalleViaQrPageBinding): its buttons act as close,
    // retry and basket; its texts and visibilities follow the code timer and the flow's state.
    public int tertiaryButtonVisibility = 8;
    public String thirdSubtitleText;
    public String thirdActionText;
    public boolean checked;
    public boolean secondActionActive;
    public int primaryButtonVisibility = 0;
    public final TalleViaClickListener primaryClickListener = closeClickListener;
    public final TalleViaClickListener secondaryClickListener = retryClickListener;
    public final TalleViaClickListener tertiaryClickListener = basketClickListener;
    public final LiveData<Integer> secondaryVisibility = actionVisibility;
    public final MutableLiveData<String> firstDescriptionText = new MutableLiveData<>();
    /** The code's expiry line ("valid until" and the time), which expirationVisibility makes from the timer. */
    public final androidx.lifecycle.MediatorLiveData<String> firstSubtitleText = new androidx.lifecycle.MediatorLiveData<>();
    public final MutableLiveData<String> firstActionText = new MutableLiveData<>();
    public final MutableLiveData<String> secondSubtitleText = new MutableLiveData<>();
    public final MutableLiveData<Integer> thirdTitleVisibility = new MutableLiveData<>(8);
    public final MutableLiveData<Integer> secondContainerVisibility = new MutableLiveData<>(8);

    /** The scope the pay-in-store polling runs in: the view model's own (main thread, one job). */
    public final kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
    /** Subscriptions released with the view model, under the name the screens' view models use. */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
    /** Shown once the electronic invoice's wait period ran out (the confirmation of the receipt). */
    public int confirmationVisibility = 8;

    public final AnalyticsManager getAnalyticsManager() {
        return this.analytics;
    }

    /** One tick of the code's countdown: the seconds left, which the timer text follows. */
    public final void onTimerTick(Integer secondsLeft) {
        this.timerSeconds.setValue(secondsLeft);
    }

    /**
     * The countdown came to its end: the polling still running in this view model's scope is
     * cancelled (the pollers treat a cancellation as no error of their own).
     */
    public final void cancel() {
        kotlinx.coroutines.JobKt.cancelChildren(this.scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
    }

    public LiveData<String> getFirstActionText() {
        return firstActionText;
    }

    public LiveData<String> getSecondSubtitleText() {
        return secondSubtitleText;
    }

    public LiveData<String> getTimerText() {
        return timerText;
    }

    /** The code's expiry line (expirationVisibility holds its text) shows while it has a text. */
    public LiveData<Integer> getFirstSubtitleVisibility() {
        return Transformations.map(expirationVisibility, (kotlin.jvm.functions.Function1<Object, Integer>) text -> text == null || text.toString().isEmpty() ? 8 : 0);
    }

    public LiveData<Integer> getFirstDescriptionVisibility() {
        return Transformations.map(firstDescriptionText, (kotlin.jvm.functions.Function1<String, Integer>) text -> text == null || text.isEmpty() ? 8 : 0);
    }

    public LiveData<Integer> getThirdTitleVisibility() {
        return thirdTitleVisibility;
    }

    public LiveData<Integer> getSecondContainerVisibility() {
        return secondContainerVisibility;
    }

    public TalleViaBaseViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, AppConfig appConfig, PaymentRepository paymentRepository, ViewTagHelper viewTagHelper, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(messagePresenter, "uiObservables");
        Intrinsics.checkNotNullParameter(listenerDispatcher, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(paymentRepository, "talleViaManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.talleViaManager = paymentRepository;
        this.userPreferences = viewTagHelper;
        this.analytics = analyticsManager;
        this.cornerRadius = AppConfig.dpToPx(163.0f);
        this.code = new MutableLiveData("");
        // Starts at GENERATE_CODE so changeState always finds a non-null previous value.
        MutableLiveData liveData = new MutableLiveData(TalleViaStep.GENERATE_CODE);
        this.stateLiveData = liveData;
        this.timerSeconds = new MutableLiveData(0);
        new MutableLiveData(8);
        new MutableLiveData(8);
        new MutableLiveData(8);
        // Both derived streams recompute on every timerSeconds change.
        this.timerText = Transformations.map(this.timerSeconds, TalleViaMapper.formatTimer);
        this.expirationVisibility = Transformations.map(this.timerSeconds, new ReceiptLabelMapper(resourcesProvider, 1));
        this.firstSubtitleText.addSource(this.expirationVisibility, text -> this.firstSubtitleText.setValue((String) text));
        this.expirationText = "";
    }

    /**
     * Must run on the main thread, since setValue is used; the new value is stored before the side
     * effects so re-entrant calls see it.
     */
    /** Logs a failure of the pay-in-store flow (it is shown through handleError when needed). */
    public final void logException(Throwable error) {
        logging.Logger.log(error);
    }

    /** Moves the flow to the given step (the code timer's end sets EXPIRED). */
    public final void setStep(TalleViaStep step) {
        changeState(step);
    }

    /** Moves to the given step (the name the fetch coroutines call it by). */
    public final void updateViewAfterStateChange(TalleViaStep talleViaStep) {
        changeState(talleViaStep);
    }

    public final void changeState(TalleViaStep talleViaStep) {
        Intrinsics.checkNotNullParameter(talleViaStep, "nextState");
        MutableLiveData liveData = this.stateLiveData;
        Object value = liveData.getValue();
        // Throws if the state was ever cleared to null.
        Intrinsics.checkNotNull(value);
        TalleViaStep talleViaStep2 = (TalleViaStep) value;
        liveData.setValue(talleViaStep);
        updateViewAfterStateChange2(talleViaStep2, talleViaStep);
    }

    public abstract LiveData errorSource();

    /**
     * Called after the state is stored; SETUP immediately chains a second transition, which
     * re-enters this method.
     */
    public void updateViewAfterStateChange2(TalleViaStep talleViaStep, TalleViaStep talleViaStep2) {
        Intrinsics.checkNotNullParameter(talleViaStep2, "newState");
        Logger.debug("updateViewAfterStateChange() previous: " + talleViaStep.name() + "\t\tnew: " + talleViaStep2.name());
        switch (talleViaStep2) {
            case SETUP:
                changeState(TalleViaStep.WAITING_FOR_CART);
                break;
            case GENERATE_CODE: {
                // Results are observed on the main thread because the success path calls
                // changeState, which uses setValue.
                io.reactivex.Single flowSource = codeSource().observeOn(AndroidSchedulers.mainThread());
                TalleViaBitmapLoader onCodeReceived = new TalleViaBitmapLoader(this, 1);
                ConsumerAdapter successConsumer = new ConsumerAdapter(26, onCodeReceived);
                io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleDoAfterSuccess(flowSource, successConsumer);
                io.reactivex.functions.Consumer successAdapter = io.reactivex.internal.functions.Functions.emptyConsumer();
                TalleViaBitmapLoader onError = new TalleViaBitmapLoader(this, 2);
                single.subscribe(successAdapter, new ConsumerAdapter(27, onError));
                break;
            }
            case CONCLUDED:
                // CONCLUDED only sets the flag; other states need no work here.
                this.concluded = true;
                break;
            default:
                break;
        }
    }

    public final void updateCodeAndTimer(TalleViaCode talleViaCode) {
        Intrinsics.checkNotNullParameter(talleViaCode, "code");
        // setValue requires the main thread, while the timer uses postValue and may land later
        // than the code.
        this.code.setValue(talleViaCode.getCode());
        // The seconds left are narrowed to int; a past expiry gives whatever the helper returns,
        // possibly negative.
        this.timerSeconds.postValue((int) TalleViaCodeKt.calculateSecondsLeftUntilExpirationDate(talleViaCode));
    }

    public abstract io.reactivex.Single codeSource();

    public abstract LiveData summaryLive();

    public abstract LiveData basketLive();

    public abstract LiveData expirationLive();

    public abstract LiveData stateHeaderLive();

    public abstract LiveData timerLive();

    public abstract LiveData titleSource();
}
