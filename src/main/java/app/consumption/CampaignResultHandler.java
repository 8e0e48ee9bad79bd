/*
 * One-argument Kotlin function used as a result callback on a ProfileBaseViewModel, with its type
 * choosing the behaviour. Type 0 takes an ActiveCampaign, stores it through the coupon repository
 * and then sends a HOME screen event. Types 1 and above treat the argument as a Throwable and pass
 * it to handleError. Each branch returns Unit, as Function1 requires.
 */
package app.consumption;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.payment2.CouponRepository;

import prio.app.domain.models.ActiveCampaign;

public final class CampaignResultHandler extends Lambda implements Function1 {
    public final int type;

    public final ProfileBaseViewModel viewModel;

    public CampaignResultHandler(ProfileBaseViewModel profileBaseViewModel, int i) {
        // The 1 is the function arity passed to Kotlin's Lambda base class.
        super(1);
        type = i;
        viewModel = profileBaseViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        switch (type) {
            case 0:
                ActiveCampaign activeCampaign = (ActiveCampaign) t;
                ProfileBaseViewModel profileBaseViewModel = viewModel;
                CouponRepository couponRepository = profileBaseViewModel.loyaltyManager;
                // A null campaign throws here, so nothing is saved and no navigation happens.
                Intrinsics.checkNotNull(activeCampaign);
                couponRepository.saveActiveCampaign(activeCampaign);
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.HOME, null);
                profileBaseViewModel.uiObservables.progressRelay.accept(screenEvent);
                return Unit.INSTANCE;
            case 1:
                Throwable t2 = (Throwable) t;
                viewModel.handleError(t2);
                return Unit.INSTANCE;
            default:
                Throwable t3 = (Throwable) t;
                viewModel.handleError(t3);
                return Unit.INSTANCE;
        }
    }
}
