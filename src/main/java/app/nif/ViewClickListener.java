/*
 * Handles clicks for many screens through one listener: the tag given at construction picks the
 * branch, and the two captured objects are cast to whatever that branch needs. Tags 0 and 1 ask
 * for confirmation and hand the answer to BooleanResultHandler with the same tag, and tag 2 queues
 * a question whose action is a DetailStateHandler. Other branches forward the clicked item to an
 * adapter's listener or handler, advance or close a coachmark popup, apply a campaign promo code,
 * start a payment, or move the FenroTor map and payment choice; any tag other than 0 to 12 takes
 * the payment-selection branch.
 */
package app.nif;

import app.ui.binding.PromotionBannerBinding;

import app.payment2.CouponRepository;
import app.payment2.UserRepository;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.actions.ActionEvent;
import app.events.MessagePresenter;
import app.consumption.DetailState;
import app.consumption.DetailStateHandler;
import app.presentation.banner.BannerPagerAdapter;
import app.fenrotor.callbacks.FenroTorCallback;
import app.ui.adapter.StationAdapter;
import app.presentation.adapter.ContactsAdapter;
import app.text.ListItem;
import app.ui.promotions.PromotionsClickHandler;
import app.coachmark.CoachmarkPopup;
import app.campaigns.LoyaltyViewModel;
import app.campaigns.CouponCampaignHandler;
import app.data.cache.CampaignCache;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import mappers.Mapper;
import app.tallevia.TalleViaViewModel3;
import app.tallevia.PaymentPayAndProceedCoroutine;
import app.fenrotor.FenroTorViewModel;
import app.frota.FenroTorFrotaStep2ViewModel;
import resources.ResourcesProvider;
import app.ui.base.OnItemClickListener;
import app.util.StationUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.Banner;
import prio.app.domain.models.Basket;
import prio.app.domain.models.Campaign;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.Promotion;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;

public final /* synthetic */ class ViewClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values outside 0 to 12 all reach the default branch.
     */
    public final /* synthetic */ int $t;
    /**
     * Captured objects whose types depend on the tag; a mismatched pair fails with
     * ClassCastException only when the view is clicked.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ ViewClickListener(int i, Object obj, Object obj2) {
        this.$t = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the coachmark's parent is a ViewGroup, which tag 7 uses to skip the
        // removal.
        ViewGroup viewGroup = null;
        switch (this.$t) {
            case 0:
                MessagePresenter messagePresenter = (MessagePresenter) this.f$0;
                PaymentMethodFormViewModel paymentMethodFormViewModel = (PaymentMethodFormViewModel) this.f$1;
                Intrinsics.checkNotNullParameter(messagePresenter, "$uiObservables");
                Intrinsics.checkNotNullParameter(paymentMethodFormViewModel, "this$0");
                ResourcesProvider resourcesProvider = paymentMethodFormViewModel.resourceProvider;
                // Title and message come from the form view model's resources, and the answer goes
                // to BooleanResultHandler tag 0, which validates the current payment method only
                // when it is true.
                String string = resourcesProvider.context.getString(prio.app.R.string.frota_edit_confirm_title);
                Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                String string2 = resourcesProvider.context.getString(prio.app.R.string.frota_edit_confirm_message);
                Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
                messagePresenter.showAlert(string, string2, new BooleanResultHandler(0, paymentMethodFormViewModel));
                return;
            // The removal is asked with its own texts; the answer goes to BooleanResultHandler tag 1, which
            // targets the list view model instead of the form.
            case 1:
                MessagePresenter messagePresenter2 = (MessagePresenter) this.f$0;
                PaymentMethodsViewModel paymentMethodsViewModel = (PaymentMethodsViewModel) this.f$1;
                Intrinsics.checkNotNullParameter(messagePresenter2, "$uiObservables");
                Intrinsics.checkNotNullParameter(paymentMethodsViewModel, "this$0");
                ResourcesProvider resourcesProvider2 = paymentMethodsViewModel.resourceProvider;
                String string3 = resourcesProvider2.context.getString(2131886565);
                Intrinsics.checkNotNullExpressionValue(string3, "ctx.getString(id)");
                String string4 = resourcesProvider2.context.getString(2131886553);
                Intrinsics.checkNotNullExpressionValue(string4, "ctx.getString(id)");
                messagePresenter2.showAlert(string3, string4, new BooleanResultHandler(1, paymentMethodsViewModel));
                return;
            // Nothing runs here directly: the action is wrapped in an alert item and pushed to
            // actionEvents (the alerts' relay), so the screen asks first and the answer runs it.
            case 2:
                MessagePresenter messagePresenter3 = (MessagePresenter) this.f$0;
                DetailState detailState = (DetailState) this.f$1;
                Intrinsics.checkNotNullParameter(messagePresenter3, "$uiObservables");
                Intrinsics.checkNotNullParameter(detailState, "this$0");
                DetailStateHandler detailStateHandler = new DetailStateHandler(7, detailState);
                // The question is asked as the screens' alerts are (a ListItem: its answer goes to
                // its action), with the alerts' own Yes and No.
                ListItem actionEvent = new ListItem();
                actionEvent.text = detailState.resourceProvider.getString(prio.app.R.string.profile_photo_remove);
                // Title and subtitle are empty strings, so only the text carries the question.
                actionEvent.title = "";
                actionEvent.subtitle = "";
                actionEvent.action = detailStateHandler;
                messagePresenter3.actionEvents.accept(actionEvent);
                return;
            case 3:
                BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) this.f$0;
                Banner banner = (Banner) this.f$1;
                Intrinsics.checkNotNullParameter(bannerPagerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$banner");
                // The banner captured for this view is handed to the adapter's actionHandler as
                // is.
                bannerPagerAdapter.actionHandler.invoke(banner);
                return;
            case 4:
                StationAdapter stationAdapter = (StationAdapter) this.f$0;
                // The adapter's listener may be null, in which case the click is ignored; a
                // listener of another type throws ClassCastException.
                FenroTorCallback fenroTorCallback = (FenroTorCallback) stationAdapter.clickListener;
                if (fenroTorCallback != null) {
                    fenroTorCallback.onStationClick((Station) this.f$1);
                    return;
                }
                return;
            case 5:
                ContactsAdapter contactsAdapter = (ContactsAdapter) this.f$0;
                Intrinsics.checkNotNullParameter(contactsAdapter, "this$0");
                // The listener is dereferenced without a check, so it must be set before clicks
                // arrive.
                contactsAdapter.listener.onItemClick((ListItem) this.f$1);
                return;
            case 6:
                PromotionsClickHandler promotionsClickHandler = (PromotionsClickHandler) this.f$0;
                Intrinsics.checkNotNullParameter(promotionsClickHandler, "$clickListener");
                // The promotion is read from the binding at click time and must be set by then, or
                // checkNotNull throws.
                Promotion promotion = ((PromotionBannerBinding) this.f$1).promotion;
                Intrinsics.checkNotNull(promotion);
                promotionsClickHandler.invoke(promotion);
                return;
            case 7:
                CoachmarkPopup coachmarkPopup = (CoachmarkPopup) this.f$0;
                Intrinsics.checkNotNullParameter(coachmarkPopup, "this$0");
                kotlin.jvm.functions.Function0 finishAction = (kotlin.jvm.functions.Function0) this.f$1;
                // While highlightTarget is false, clicks step through the coachmark: steps below 3
                // advance by one and redraw (step 2 becomes 3), and at step 3 or beyond
                // finishAction runs. With highlightTarget true the popup stops its animation and
                // removes itself from its parent instead, and finishAction is not called.
                int i = coachmarkPopup.step;
                boolean z2 = coachmarkPopup.highlightTarget;
                if (i < 3 && !z2) {
                    coachmarkPopup.step = i + 1;
                    coachmarkPopup.updateContent();
                    return;
                } else if (z2) {
                    coachmarkPopup.animate().cancel();
                    ViewParent parent = coachmarkPopup.getParent();
                    if (parent instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent;
                    }
                    // A detached popup, or one under a parent that is not a ViewGroup, is left
                    // where it is.
                    if (viewGroup == null) {
                        return;
                    }
                    viewGroup.removeView(coachmarkPopup);
                    return;
                } else {
                    finishAction.invoke();
                    return;
                }
            case 8:
                UserRepository userRepository = (UserRepository) this.f$0;
                LoyaltyViewModel loyaltyViewModel = (LoyaltyViewModel) this.f$1;
                Intrinsics.checkNotNullParameter(userRepository, "$userManager");
                Intrinsics.checkNotNullParameter(loyaltyViewModel, "this$0");
                // Only a signed-in user applies the code; without a current user the view model
                // emits on loadingEvents instead.
                if (userRepository.getCurrentUser() != null) {
                    CouponRepository couponRepository = loyaltyViewModel.loyaltyManager;
                    // requireNonNull only checks that the repository holds a cache; the active
                    // campaign itself is read through the static
                    // CampaignCache.getActiveCampaign().
                    Objects.requireNonNull(couponRepository.campaignCache);
                    ActiveCampaign activeCampaign = CampaignCache.getActiveCampaign();
                    Campaign campaign;
                    String promoCode;
                    // Falls back to an empty code when there is no active campaign with a promo code
                    if (activeCampaign == null || (campaign = activeCampaign.getCampaign()) == null
                            || (promoCode = campaign.getPromoCode()) == null) {
                        promoCode = "";
                    }
                    // Results are delivered through the io.reactivex.android.schedulers.AndroidSchedulers.mainThread() scheduler before the handlers
                    // run.
                    io.reactivex.Single addCodeSingle = loyaltyViewModel.applyTransformer(couponRepository.addCode(promoCode).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
                    // Success and error go to CouponCampaignHandler tags 0 and 1 through Mapper
                    // tags 27 and 28.
                    Mapper onSuccess = new Mapper(27, new CouponCampaignHandler(loyaltyViewModel, 0));
                    Mapper onError = new Mapper(28, new CouponCampaignHandler(loyaltyViewModel, 1));
                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError);
                    addCodeSingle.subscribe(observer);
                    // The observer is registered in the view model's composite disposable, so
                    // clearing it cancels a code request still in flight.
                    loyaltyViewModel.compositeDisposable.add(observer);
                } else {
                    loyaltyViewModel.loadingEvents.setValue(Unit.INSTANCE);
                }
                return;
            case 9:
                ((OnItemClickListener) this.f$0).onItemClick(this.f$1);
                return;
            case 10:
                TalleViaViewModel3 talleViaViewModel3 = (TalleViaViewModel3) this.f$0;
                ResourcesProvider resourcesProvider3 = (ResourcesProvider) this.f$1;
                Intrinsics.checkNotNullParameter(talleViaViewModel3, "this$0");
                Intrinsics.checkNotNullParameter(resourcesProvider3, "$resourceProvider");
                // The basket must already be loaded: a null value throws before the price check.
                Basket basket = (Basket) talleViaViewModel3.basketLiveData.getValue();
                Intrinsics.checkNotNull(basket);
                // Payment starts only for a total of at least 0.5: a total of 0.5 launches
                // PaymentPayAndProceedCoroutine on the view model's scope with an empty context
                // and default start, while 0.49 shows a message built from two resource strings
                // instead.
                if (basket.getTotalPrice() >= 0.5d) {
                    kotlinx.coroutines.BuildersKt.launch(talleViaViewModel3.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentPayAndProceedCoroutine(null, talleViaViewModel3));
                } else {
                    Context context = resourcesProvider3.context;
                    String string5 = context.getString(2131886302);
                    Intrinsics.checkNotNullExpressionValue(string5, "ctx.getString(id)");
                    String string6 = context.getString(2131886301);
                    Intrinsics.checkNotNullExpressionValue(string6, "ctx.getString(id)");
                    talleViaViewModel3.uiObservables.showMessage(string5, string6);
                }
                return;
            case 11:
                int i2 = FenroTorActivity.INITIAL_INDEX;
                ((FenroTorActivity) this.f$0).dialog.dismiss();
                ((FenroTorViewModel) ((FenroTorActivity) this.f$0).viewModel).startFrotaStep1((PaymentMethod) this.f$1);
                return;
            case 12:
                int i3 = FenroTorActivity.INITIAL_INDEX;
                ((FenroTorViewModel) ((FenroTorActivity) this.f$0).viewModel).clearNavigationEnabled();
                FenroTorViewModel fenroTorViewModel = (FenroTorViewModel) ((FenroTorActivity) this.f$0).viewModel;
                Station station = (Station) this.f$1;
                fenroTorViewModel.centerMapOn(StationUtils.toLocation(station));
                fenroTorViewModel.setDestination(StationUtils.toLocation(station));
                fenroTorViewModel.selectStation(station);
                return;
            default:
                FenroTorServiceFrotaStep2Activity fenroTorServiceFrotaStep2Activity = (FenroTorServiceFrotaStep2Activity) this.f$0;
                PaymentMethod paymentMethod = (PaymentMethod) this.f$1;
                Intrinsics.checkNotNullParameter(fenroTorServiceFrotaStep2Activity, "this$0");
                Intrinsics.checkNotNullParameter(paymentMethod, "$paymentMethod");
                ((BottomSheetDialog) fenroTorServiceFrotaStep2Activity.summaryAdapter.getValue()).dismiss();
                FenroTorFrotaStep2ViewModel fenroTorFrotaStep2ViewModel = (FenroTorFrotaStep2ViewModel) fenroTorServiceFrotaStep2Activity.viewModel;
                Objects.requireNonNull(fenroTorFrotaStep2ViewModel);
                // areEqual compares with equals and tolerates null, so tapping the method already
                // selected emits nothing on selectionRelay; only a different method is pushed.
                if (!Intrinsics.areEqual((PaymentMethod) fenroTorFrotaStep2ViewModel.selectedMethod.getValue(), paymentMethod)) {
                    fenroTorFrotaStep2ViewModel.selectionRelay.accept(paymentMethod);
                    return;
                }
                return;
        }
    }
}
