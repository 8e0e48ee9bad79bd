/*
 * QR page view model in which every displayed value comes from stateLiveData. The title, subtitle,
 * timer and button texts come from ReceiptLabelMapper variants, the waiting flag from
 * TalleViaVisibilityMapper, and the car plate and holder name from TalleViaErrorActionFactory. The
 * derived LiveData recompute only when stateLiveData changes while they are observed; isLoading is
 * the one value set directly.
 */
package app.tallevia;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import androidx.lifecycle.LiveData;
import app.receipts.ReceiptLabelMapper;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TalleViaViewModel2 extends BaseObservableViewModel {

    public TalleViaViewModel2(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter uiObservables,
            ListenerDispatcher lifecycleObservables
    ) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNull(schedulerProvider);
        Intrinsics.checkNotNull(lifecycleObservables);
        // stateLiveData has a field initializer, which Java runs after the super call and before
        // this body, so it is already non-null here; creating it later in the constructor would
        // pass null to every map.
        this.titleText = androidx.lifecycle.Transformations.map(stateLiveData, new ReceiptLabelMapper(resourcesProvider, 3)::invoke);
        this.subtitleText = androidx.lifecycle.Transformations.map(stateLiveData, new ReceiptLabelMapper(resourcesProvider, 5)::invoke);
        this.timerText = androidx.lifecycle.Transformations.map(stateLiveData, new ReceiptLabelMapper(resourcesProvider, 4)::invoke);
        this.buttonText = androidx.lifecycle.Transformations.map(stateLiveData, new ReceiptLabelMapper(resourcesProvider, 2)::invoke);
        this.isWaitingForCart = androidx.lifecycle.Transformations.map(stateLiveData, TalleViaVisibilityMapper.genericErrorVisibility::invoke);
        // Starts true, so the page shows loading until something sets it false.
        this.isLoading = new MutableLiveData(Boolean.TRUE);
        // TalleViaErrorActionFactory variants 0 and 1 feed carPlate and holderName; keep the
        // pairing when editing.
        this.carPlate = androidx.lifecycle.Transformations.map(stateLiveData, new TalleViaErrorActionFactory(this, 0)::invoke);
        // Both factories receive this view model while it is still being constructed.
        this.holderName = androidx.lifecycle.Transformations.map(stateLiveData, new TalleViaErrorActionFactory(this, 1)::invoke);
    }

    public final LiveData titleText;
    public final LiveData subtitleText;
    public final LiveData timerText;
    public final LiveData buttonText;
    public final LiveData isWaitingForCart;
    public final MutableLiveData isLoading;
    public final LiveData carPlate;
    public final LiveData holderName;
    // Source state from which all the display values above are derived
    public final MutableLiveData stateLiveData = new MutableLiveData();
}
