package app.payment;

import androidx.lifecycle.LiveData;

import app.coupon.barcode.ClickDispatcher;

import app.events.ListenerDispatcher;

import app.events.MessagePresenter;

import app.map.BaseObservableViewModel;

import app.presentation.util.SingleEventLiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsManager;

import app.scheduler.SchedulerProvider;

import resources.ResourcesProvider;

import config.AppConfig;

public final class PaymentViewModel extends BaseObservableViewModel {
    public final MutableLiveData source;
    public final LiveData sourceVisibility;
    public final MutableLiveData status;
    public final LiveData statusVisibility;
    // The status under the name the payment step's options move the flow with (3: payment methods).
    public final MutableLiveData currentStep;
    /**
     * Both handlers are passed this before the constructor body runs, so they must not read source
     * or status while being built.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(11, this);
    public final PaymentSheetCallback bottomSheetCallback = new PaymentSheetCallback(0, this);

    // The checkout sheet (CheckoutSheetBinding): its callback and icon listener, the icon shown
    // with the status, and the sheet's state (5, hidden, to start).
    public final PaymentSheetCallback sheetCallback = bottomSheetCallback;
    public final ClickDispatcher iconClickListener = clickListener;
    public LiveData iconVisibility;
    public MutableLiveData sheetState;
    /** The view model whose payment methods the sheet lists (source, under the shop panel's name). */
    public MutableLiveData paymentSource;
    /** The flow's step (status), which the shop panel's button moves to 3, the payment methods. */
    public MutableLiveData parentViewModel;
    /** The adapter of the methods list once the sheet made one, refreshed when the selection is restored. */
    public final MutableLiveData<androidx.recyclerview.widget.RecyclerView.Adapter<?>> adapter = new MutableLiveData<>();
    // The card picker's bottom sheet (BottomSheetBinding): its state under the name the sheet
    // reads (the status, 5 hidden to start) and the adapter of the source's payment methods.
    public MutableLiveData currentPage;
    public LiveData items;

    public PaymentViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, AnalyticsManager analyticsManager, AppConfig appConfig) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        // Starts with no data source, so sourceVisibility first sees null and yields an empty MutableLiveData.
        MutableLiveData sourceLiveData = new MutableLiveData(null);
        this.source = sourceLiveData;
        int i = 1;
        // Kind 1 picks the switch branch that follows the current source's method list whenever
        // source changes.
        this.sourceVisibility = Transformations.switchMap(sourceLiveData, new PaymentSelectionHandler(this, i));
        // Starts at 5, so the status view is hidden (8) until another state arrives.
        MutableLiveData statusLiveData = new MutableLiveData(5);
        this.status = statusLiveData;
        this.currentStep = statusLiveData;
        this.statusVisibility = Transformations.map(statusLiveData, VisibilityMapper.instance);
        this.iconVisibility = this.statusVisibility;
        this.sheetState = this.status;
        this.paymentSource = this.source;
        this.parentViewModel = this.status;
        this.currentPage = this.status;
        this.items = this.sourceVisibility;
    }
}
