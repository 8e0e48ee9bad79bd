/*
 * Adapts many callback objects to the RxJava Consumer and ItemClickListener interfaces. accept
 * casts target to the type implied by id and forwards the value to that object's invoke; id 2
 * instead passes a Throwable to PaymentMethodDetailViewModel.handleError. onPaymentMethodSelected
 * ignores id and navigates to the payment methods screen. A wrong pairing of id and target
 * surfaces only as a ClassCastException when a value arrives.
 */
package app.nif;

import prio.app.domain.models.PaymentMethod;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeShareActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity;

import app.consumption.CampaignResultHandler;
import app.consumption.ProfileFunction;
import app.consumption.ProfileViewModel2;
import app.coupons.CouponCallback;
import app.event.ScreenEvent;
import app.viewmodel.LoginMapper;
import app.map.BaseObservableViewModel;
import app.events2.NavigationTarget;
import app.promotions.PairFunction;
import app.promotions.PromocodeAddCallback;
import app.promotions.PromocodeShareCallback;
import app.promotions.PromotionsCallback;
import app.ui.ItemClickListener;
import io.reactivex.functions.Consumer;

public final class PaymentEventRouter implements Consumer, ItemClickListener {
    public final int id;
    public final Object target;

    public PaymentEventRouter(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        Object target = this.target;
        switch (this.id) {
            // Ids 0 and 1 both forward to a ViewEventCallback.
            case 0:
                ((ViewEventCallback) target).invoke(obj);
                return;
            case 1:
                ((ViewEventCallback) target).invoke(obj);
                return;
            case 2: {
                Throwable error = (Throwable) obj;
                ((PaymentMethodDetailViewModel) target).handleError(error);
                return;
            }
            // Ids 3 to 9 all forward to a FragmentEventCallback.
            case 3:
                ((FragmentEventCallback) target).invoke(obj);
                return;
            case 4:
                ((FragmentEventCallback) target).invoke(obj);
                return;
            case 5:
                ((FragmentEventCallback) target).invoke(obj);
                return;
            case 6:
                ((FragmentEventCallback) target).invoke(obj);
                return;
            case 7:
                ((FragmentEventCallback) target).invoke(obj);
                return;
            case 8:
                ((FragmentEventCallback) target).invoke(obj);
                return;
            case 9:
                ((FragmentEventCallback) target).invoke(obj);
                return;
            // Ids 10 to 12 forward to PromocodeAddCallback; 13 goes to PairFunction and 14 to
            // CouponCallback.
            case 10: {
                int requestCode = PromocodeAddActivity.REQUEST_CODE;
                ((PromocodeAddCallback) target).invoke(obj);
                return;
            }
            case 11: {
                int requestCode = PromocodeAddActivity.REQUEST_CODE;
                ((PromocodeAddCallback) target).invoke(obj);
                return;
            }
            case 12: {
                int requestCode = PromocodeAddActivity.REQUEST_CODE;
                ((PromocodeAddCallback) target).invoke(obj);
                return;
            }
            case 13: {
                int requestCode = PromocodeAddActivity.REQUEST_CODE;
                ((PairFunction) target).invoke(obj);
                return;
            }
            case 14: {
                int requestCode = PromocodeAddActivity.REQUEST_CODE;
                ((CouponCallback) target).invoke(obj);
                return;
            }
            // Ids 15 and 16 go to PromocodeShareCallback, and 17 to 20 go to PromotionsCallback.
            case 15: {
                int requestCode = PromocodeShareActivity.REQUEST_CODE;
                ((PromocodeShareCallback) target).invoke(obj);
                return;
            }
            case 16: {
                int requestCode = PromocodeShareActivity.REQUEST_CODE;
                ((PromocodeShareCallback) target).invoke(obj);
                return;
            }
            case 17: {
                int requestCode = PromotionsActivity.REQUEST_CODE;
                ((PromotionsCallback) target).invoke(obj);
                return;
            }
            case 18: {
                int requestCode = PromotionsActivity.REQUEST_CODE;
                ((PromotionsCallback) target).invoke(obj);
                return;
            }
            case 19: {
                int requestCode = PromotionsActivity.REQUEST_CODE;
                ((PromotionsCallback) target).invoke(obj);
                return;
            }
            case 20: {
                int requestCode = PromotionsActivity.REQUEST_CODE;
                ((PromotionsCallback) target).invoke(obj);
                return;
            }
            // Id 21 forwards to LoginMapper.
            case 21:
                ((LoginMapper) target).invoke(obj);
                return;
            // Ids 22 to 24 go to CampaignResultHandler; NifActionRunnable case 4 builds 23 and 24.
            case 22:
                ((CampaignResultHandler) target).invoke(obj);
                return;
            case 23:
                ((CampaignResultHandler) target).invoke(obj);
                return;
            case 24:
                ((CampaignResultHandler) target).invoke(obj);
                return;
            // Ids 25 to 27 and every higher id go to ProfileFunction; NifActionRunnable case 5
            // builds 26 and 27.
            case 25:
                ((ProfileFunction) target).invoke(obj);
                return;
            case 26:
                ((ProfileFunction) target).invoke(obj);
                return;
            case 27:
                ((ProfileFunction) target).invoke(obj);
                return;
            default:
                ((ProfileFunction) target).invoke(obj);
                return;
        }
    }

    /**
     * Ignores id: target must be a ProfileViewModel2, and the selected PaymentMethod becomes the
     * payload of a PAYMENT_METHODS navigation event.
     */
    @Override
    public void onPaymentMethodSelected(Object obj) {
        PaymentMethod method = (PaymentMethod) obj;
        BaseObservableViewModel viewModel = (ProfileViewModel2) this.target;
        ScreenEvent event = new ScreenEvent(NavigationTarget.PAYMENT_METHODS, method);
        viewModel.uiObservables.navigationEvents.accept(event);
    }
}
