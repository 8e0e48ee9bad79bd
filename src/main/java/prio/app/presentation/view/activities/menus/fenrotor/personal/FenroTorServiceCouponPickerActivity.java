/*
 * Lists the coupons a personal fuelling can use and returns the one applied. Two view model states
 * drive the screen: discountState holds the highlighted coupon and loyaltyState holds the fetched
 * list. bindViewModel seeds the first from the intent and starts loadCoupons for the second.
 * onStartSubscriptions redraws through a FenroTorCouponPickerCallback branch whenever either state
 * changes, and the apply button reads discountState when pressed. Intent values are read through
 * CouponPickerArgs, one integer per value.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsManager;
import app.coupons.CouponAdapter;
import app.fenrotor.step2.CouponPickerArgs;
import app.fenrotor.step2.FenroTorCouponPickerCallback;
import app.presentation.home.LoyaltyViewModel;
import app.presentation.tour2.BaseViewModelActivity;
import app.ui.binding.CouponPickerBinding;

import app.payment2.CouponRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import prio.app.R;
import prio.app.common.models.Optional;
import prio.app.domain.Amount;
import prio.app.domain.models.Coupon;

import timber.log.Timber;

/**
 * Picks a coupon for a personal fuelling: the coupons that apply to the station and fuel of the
 * intent, the chosen one highlighted, and a row to add a promo code. The coupon applied goes back
 * in "extra_selected_coupon".
 */
public class FenroTorServiceCouponPickerActivity extends BaseViewModelActivity<LoyaltyViewModel> {
    public static final int DEFAULT_VALUE = 0;
    public AnalyticsManager analyticsManager;
    /**
     * Created with the activity, so the field is never null and setupViews attaches this same
     * adapter every time it runs.
     */
    public final CouponAdapter couponAdapter = new CouponAdapter(new FenroTorCouponPickerCallback(this, 0), new CouponPickerArgs(this, 0));

    public FenroTorServiceCouponPickerActivity() {
        // LoyaltyViewModel's class is handed to the base, and getViewModel returns that type here.
        super(LoyaltyViewModel.class);
    }

    /**
     * What the payment step hands to the picker: the station, the fuel, the coupon chosen so far
     * and the amount. CouponPickerParamsCreator reads the fields back in this order.
     */
    public static class Params implements Parcelable {
        public static final Parcelable.Creator<Params> CREATOR = new CouponPickerParamsCreator();
        public final String stationId;
        public final String productId;
        public final Coupon selectedCoupon;
        public final Amount selectedAmount;

        public Params(String stationId, String productId, Coupon selectedCoupon, Amount selectedAmount) {
            this.stationId = stationId;
            this.productId = productId;
            this.selectedCoupon = selectedCoupon;
            this.selectedAmount = selectedAmount;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * The strings go through writeString, which accepts null. The coupon and the amount need a
         * flag because calling writeToParcel on a null would throw. A parcel with a coupon but no
         * amount holds two strings, 1, the coupon's fields, then 0.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.stationId);
            parcel.writeString(this.productId);
            // A flag of 0 stands for null, as the creator expects.
            if (this.selectedCoupon == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.selectedCoupon.writeToParcel(parcel, flags);
            }
            if (this.selectedAmount == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.selectedAmount.writeToParcel(parcel, flags);
            }
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_service_coupon_picker;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, LoyaltyViewModel viewModel) {
        // The coupon chosen so far is highlighted until another one is picked.
        viewModel.discountState.setValue(Optional.Companion.of((Coupon) new CouponPickerArgs(this, 3).invoke()));
        // Loading starts at bind time, and it runs again only from onActivityResult after a promo
        // code is added.
        loadCoupons();
    }

    /**
     * Loads the coupons that apply to the station and fuel of the intent into the view model's
     * loyalty state.
     */
    public final void loadCoupons() {
        LoyaltyViewModel viewModel = getViewModel();
        String stationId = (String) new CouponPickerArgs(this, 4).invoke();
        String productId = (String) new CouponPickerArgs(this, 1).invoke();
        Single coupons = CouponRepository.fetchLoyaltyCouponsFiltered(viewModel.loyaltyManager, stationId, productId);
        // Results switch to the main thread before loyaltyState.setValue, which must run there. A
        // failure is only logged, so loyaltyState keeps whatever list it had. Each call adds its
        // own subscription to destroyDisposables, so a reload does not cancel an earlier fetch.
        this.destroyDisposables.add(coupons.observeOn(AndroidSchedulers.mainThread()).subscribe(list -> viewModel.loyaltyState.setValue(Optional.Companion.of(list)), error -> Timber.w((Throwable) error)));
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        CouponPickerBinding pickerBinding = (CouponPickerBinding) binding;
        pickerBinding.couponList.setLayoutManager(new LinearLayoutManager(this));
        pickerBinding.couponList.setAdapter(this.couponAdapter);
        // The click reads discountState only at that moment, so the coupon highlighted last is the
        // one applied.
        pickerBinding.applyButton.setOnClickListener(v -> applyCoupon());
    }

    @Override
    public final void onStartSubscriptions(CompositeDisposable disposables) {
        super.onStartSubscriptions(disposables);
        LoyaltyViewModel viewModel = getViewModel();
        // The integer picks the branch in FenroTorCouponPickerCallback: 1 highlights the chosen
        // coupon, 2 shows the list, 4 opens the promo code screen.
        viewModel.discountState.observe(this, it -> new FenroTorCouponPickerCallback(this, 1).invoke(it));
        viewModel.loyaltyState.observe(this, it -> new FenroTorCouponPickerCallback(this, 2).invoke(it));
        // Unlike the two observers above, which follow this activity's lifecycle, this Rx
        // subscription lives in the given disposables and ends when they are cleared.
        disposables.add(viewModel.eventsSubject.subscribe(it -> new FenroTorCouponPickerCallback(this, 4).invoke(it)));
    }

    /**
     * Applies the highlighted coupon: it goes back to the payment step.
     */
    public final void applyCoupon() {
        new FenroTorCouponPickerCallback(this, 3).invoke(getViewModel().discountState.getValue());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 58 is the promo code screen: a code added there may bring new coupons.
        if (requestCode == 58 && resultCode == RESULT_OK) {
            // A cancelled promo code screen, or any other request, leaves the list as it is.
            loadCoupons();
        }
    }
}
