/*
 * Serves as both a Single transformer and a result consumer for view models in the login and map
 * flows. As a transformer, apply runs a ConsentFlagsUpdater hook, built from flag and viewModel,
 * when the Single is subscribed, and runs HideProgressTask when it ends. As a consumer, accept
 * picks a branch by caseIndex. Case 0 saves the received ActiveCampaign, navigates, and restarts
 * the payment-flags load. Any other index hands a station list to a MapViewModel.
 */
package app.auth;

import java.util.List;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;
import app.map2.MapViewModel;
import mappers.Mapper;
import app.payment2.ConsentFlagsUpdater;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.Single;
import prio.app.domain.models.ActiveCampaign;
import io.reactivex.functions.Consumer;

public final class CampaignCallback implements Consumer, SingleTransformer {
    /**
     * 0 selects the post-login campaign branch of accept; any other value selects the station-list
     * branch; apply ignores it.
     */
    public final int caseIndex;
    public final BaseObservableViewModel viewModel;
    /**
     * In branch 0 it chooses consent settings (true) or home (false). In the map branch it decides
     * whether the camera is recentred. apply passes it to ConsentFlagsUpdater.
     */
    public final boolean flag;

    public CampaignCallback(BaseObservableViewModel viewModel, boolean flag, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public SingleSource apply(Single upstream) {
        BaseObservableViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        ConsentFlagsUpdater consentFlagsUpdater = new ConsentFlagsUpdater(flag, viewModel);
        // The ConsentFlagsUpdater hook runs when the returned Single is subscribed, before the
        // upstream work starts.
        io.reactivex.Single onCampaignLoaded = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(upstream, new Mapper(23, consentFlagsUpdater));
        HideProgressTask progressTask = new HideProgressTask(viewModel, 1);
        // doFinally runs HideProgressTask after success, error or disposal alike, so every outcome
        // reaches it.
        return new io.reactivex.internal.operators.single.SingleDoFinally(onCampaignLoaded, progressTask);
    }

    @Override
    public void accept(Object obj) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                ActiveCampaign activeCampaign = (ActiveCampaign)obj;
                // This cast requires an instance built with a LoginFormViewModel; any other view
                // model throws ClassCastException here.
                LoginFormViewModel loginFormViewModel = (LoginFormViewModel)viewModel;
                loginFormViewModel.couponRepository.saveActiveCampaign(activeCampaign);
                if (!flag) {
                    loginFormViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.HOME, null));
                } else {
                    loginFormViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.SETTINGS_FOR_CONSENTS, null));
                }
                io.reactivex.disposables.Disposable paymentFlagsDisposable = loginFormViewModel.subscription;
                // A still-running payment-flags subscription is disposed before it is replaced, so
                // at most one load held by this field stays live. A null or already disposed one
                // is simply overwritten.
                if (paymentFlagsDisposable != null && !paymentFlagsDisposable.isDisposed()) {
                    paymentFlagsDisposable = loginFormViewModel.subscription;
                    paymentFlagsDisposable.getClass();
                    paymentFlagsDisposable.dispose();
                }
                loginFormViewModel.subscription = loginFormViewModel.paymentFlagsLoader.loadPaymentFlags().subscribe();
                break;
            default:
                List list = (List)obj;
                // Same cast rule as case 0: this branch needs a MapViewModel.
                MapViewModel mapViewModel = (MapViewModel)this.viewModel;
                mapViewModel.setStations(list);
                if (this.flag) {
                    // Recentres on getPosition() but passes the current zoom, so only the position
                    // changes.
                    mapViewModel.moveCamera(mapViewModel.getPosition(), mapViewModel.googleMap.getCameraPosition().zoom, false, null);
                }
        }
    }

    /**
     * Fixes caseIndex to 1, so instances from this constructor always take the station-list
     * branch.
     */
    public CampaignCallback(boolean flag, BaseObservableViewModel viewModel) {
        this.caseIndex = 1;
        this.flag = flag;
        this.viewModel = viewModel;
    }
}
