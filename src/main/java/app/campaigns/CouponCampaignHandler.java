/*
 * Groups the loyalty view-model's campaign callbacks in one Kotlin lambda class, and kind selects
 * the step. Kind 0 takes a coupon and requests the user's active campaign from the view-model's
 * CouponRepository, observed on the Android main thread and wrapped by bindRequest. It subscribes
 * with a new kind 2 handler for success and a kind 3 handler for errors. Kind 2 stores the
 * received campaign in the repository and then posts Unit to mutableCampaignActivated. Kind 1,
 * kind 3 and any other kind pass the Throwable to handleError.
 */
package app.campaigns;

import bridges.ConsumerBridge;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function1;


import app.payment2.CouponRepository;


import io.reactivex.SingleSource;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.Coupon;

/**
 * Callbacks of the loyalty view-model, chosen by kind: loading the active campaign after a coupon,
 * storing the loaded campaign, and reporting errors.
 */
public final class CouponCampaignHandler extends Lambda implements Function1 {
    public final int kind;

    public final LoyaltyViewModel viewModel;

    public CouponCampaignHandler(LoyaltyViewModel viewModel, int kind) {
        // An arity of 1 declares that invoke takes exactly one argument.
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Coupon coupon = (Coupon) p0;
                LoyaltyViewModel model = this.viewModel;
                // bindRequest applies the view-model's request handling before anything
                // subscribes.
                SingleSource request = model.bindRequest(CouponRepository.fetchActiveUserCampaign(model.loyaltyManager).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
                LoyaltyViewModel owner = this.viewModel;

                CouponCampaignHandler onCampaign = new CouponCampaignHandler(owner, 2);
                // Success goes through ConsumerBridge kind 29 to the kind 2 handler. Errors go
                // through CallbackAdapter kind 0, which calls the kind 3 handler.
                ConsumerBridge successConsumer = new ConsumerBridge(29, onCampaign);
                CouponCampaignHandler onError = new CouponCampaignHandler(owner, 3);
                CallbackAdapter errorConsumer = new CallbackAdapter(0, onError);
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(successConsumer, errorConsumer);
                request.subscribe(observer);

                CompositeDisposable disposables = owner.disposables;
                Intrinsics.checkNotNullExpressionValue(disposables, "compositeDisposable");
                // Adding the observer to the view-model's CompositeDisposable lets the
                // subscription be disposed together with the view-model's other requests.
                disposables.add(observer);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.handleError((Throwable) p0);
                return Unit.INSTANCE;
            case 2:
                ActiveCampaign activeCampaign = (ActiveCampaign) p0;
                LoyaltyViewModel target = this.viewModel;
                CouponRepository manager = target.loyaltyManager;
                // A null campaign fails here, before the repository is changed.
                Intrinsics.checkNotNull(activeCampaign);
                manager.setActiveCampaign(activeCampaign);
                Unit unit = Unit.INSTANCE;
                // The campaign is stored before this post, so observers of the activation event
                // find it already in the repository.
                target.mutableCampaignActivated.post(unit);
                return unit;
            // Kind 3 and any unlisted kind are handled the same way as kind 1.
            default:
                this.viewModel.handleError((Throwable) p0);
                return Unit.INSTANCE;
        }
    }
}
