/*
 * Kotlin one-argument callback whose constructor id selects the action, with two captured objects
 * whose types depend on that id. Id 0 takes an entered PIN: it hides the keyboard and launches a
 * TalleViaFrotaCoroutine in the form view model's scope. Id 1 saves an ActiveCampaign and
 * publishes a LoyaltyState that pairs it with a captured Coupon. Id 2 hides the keyboard and
 * passes the PIN to FrotaPaymentViewModel2.submitPin. Any other id shows or clears an error on a
 * suffix input. Every branch returns Unit.
 */
package app.telladex;

import app.frota.FrotaPaymentViewModel2;
import app.tallevia.TalleViaFormViewModel;
import app.tallevia.TalleViaFrotaCoroutine;
import app.payment2.CouponRepository;
import app.ui.binding.PinBinding;
import app.ui.binding.PinBindingBase;
import app.ui.binding.SuffixInputBinding2;
import promotions.LoyaltyViewModel;
import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.TalleViaFrotaTransaction;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaValuePickerActivity;
import prio.app.presentation.view.views.PinView;
import views.ViewUtils;

public final class TalleViaCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    /**
     * First captured object: the PIN binding for ids 0 and 2, the LoyaltyViewModel for id 1, and
     * the SuffixInputBinding2 for any other id.
     */
    public final Object $tmp0;
    /**
     * Second captured object: the owning activity for ids 0 and 2 and the default branch, and the
     * Coupon for id 1. The casts fail if the constructor was given other types.
     */
    public final Object $tmp1;

    public TalleViaCallbacks(int i10, Object obj, Object obj2) {
        super(1);
        this.$r8$classId = i10;
        this.$tmp0 = obj;
        this.$tmp1 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                String str = (String) obj;
                // The PIN string must be non-null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                PinView pinView = ((PinBindingBase) this.$tmp0).pinView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView, "pinView");
                // The keyboard is hidden before the request starts, so it is not left over the
                // screen while the PIN is processed.
                ViewUtils.hideKeyboard(pinView);
                int i10 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                TalleViaFormViewModel formViewModel = (TalleViaFormViewModel) ((TalleViaFrotaPinActivity) this.$tmp1).viewModel;
                formViewModel.getClass();
                TalleViaFrotaTransaction transaction = formViewModel.frotaTransaction;
                // frotaTransaction must be set on the view model before a PIN arrives. Otherwise
                // UninitializedPropertyAccessException is thrown and no coroutine is launched.
                if (transaction == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("frotaTransaction");
                    throw null;
                }
                TalleViaFrotaCoroutine coroutine = new TalleViaFrotaCoroutine(formViewModel, transaction, str, null);
                // The coroutine is started in formViewModel.scope with an empty extra context and
                // default start. It is therefore scheduled at once, runs under that scope's
                // context, and is cancelled along with the scope.
                kotlinx.coroutines.BuildersKt.launch(formViewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                break;
            case 1:
                ActiveCampaign activeCampaign = (ActiveCampaign) obj;
                LoyaltyViewModel loyaltyViewModel = (LoyaltyViewModel) this.$tmp0;
                CouponRepository couponRepository = loyaltyViewModel.loyaltyManager;
                // A null campaign throws here, before anything is saved.
                kotlin.jvm.internal.Intrinsics.checkNotNull(activeCampaign);
                // saveActiveCampaign is called before the new state is emitted, so the repository
                // call has already been made when loyaltyState observers receive the campaign.
                couponRepository.saveActiveCampaign(activeCampaign);
                // Emits a fresh LoyaltyState made of the received campaign and the coupon captured
                // when this callback was built.
                loyaltyViewModel.loyaltyState.accept(new promotions.LoyaltyState(activeCampaign, (Coupon) this.$tmp1));
                break;
            case 2:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                PinView pinView2 = ((PinBinding) this.$tmp0).pinView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinView2, "pinView");
                ViewUtils.hideKeyboard(pinView2);
                int i11 = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                ((FrotaPaymentViewModel2) ((FenroTorServiceFrotaPinActivity) this.$tmp1).viewModel).submitPin(str2);
                break;
            default:
                Boolean bool = (Boolean) obj;
                // A null flag throws here.
                kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                FenroTorServiceFrotaValuePickerActivity fenroTorServiceFrotaValuePickerActivity = (FenroTorServiceFrotaValuePickerActivity) this.$tmp1;
                SuffixInputBinding2 suffixInputBinding2 = (SuffixInputBinding2) this.$tmp0;
                // True turns the error on and shows a message formatted with maxQuantity. For
                // example, with maxQuantity 50.0 the string resource is filled with 50.0.
                if (booleanValue) {
                    suffixInputBinding2.inputLayout.setErrorEnabled(true);
                    Double maxQuantity = fenroTorServiceFrotaValuePickerActivity.maxQuantity;
                    // maxQuantity must be set whenever true arrives, or this throws.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(maxQuantity);
                    String string = fenroTorServiceFrotaValuePickerActivity.getResources().getString(2131886759, maxQuantity);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    suffixInputBinding2.inputLayout.setError(string);
                    break;
                } else {
                    // Turning the error off on a TextInputLayout also removes the message set by
                    // the other branch.
                    suffixInputBinding2.inputLayout.setErrorEnabled(false);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
