/*
 * Shows the first step of a four-step flow for a station and payment method passed in by the
 * caller, and lets a later screen replace that payment method. onPreCreate unpacks Params from the
 * launching intent into petroStation and paymentMethod. bindViewModel then gives the method to
 * IndicatorViewModel, starts loading the station's details through fenroTorManager when a station
 * is present, and binds the view model. onSubscribe routes the base actions, the view-model events
 * and two dialog event streams to Step1EventHandler. bindViewModel reads the fields that
 * onPreCreate fills, so onPreCreate must run first.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;


import app.presentation.frota.FrotaBaseActivity;

import adapters.FragmentPagerAdapter;

import logging.Logger;

import app.ui.binding.IndicatorPagerBinding;

import app.payment2.ConsentFlagsUpdater;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ViewDataBinding;

import mappers.Mapper;

import kotlin.jvm.internal.Intrinsics;

import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;

import java.util.Objects;

import io.reactivex.SingleSource;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import io.reactivex.android.schedulers.AndroidSchedulers;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Station;

import util.wrappers.FunctionAdapter;
import app.frota.IndicatorCallback;
import app.frota.IndicatorViewModel;
import promotion.view.FlowAction;

import app.fenrotor.frota.Step1EventHandler;

public class FenroTorServiceFrotaStep1Activity extends FrotaBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public FragmentPagerAdapter firstDialog;
    /**
     * Comes from the launch Params and is replaced when request code 74 returns RESULT_OK with a
     * chosen method.
     */
    public PaymentMethod paymentMethod;
    public FragmentPagerAdapter secondDialog;
    public PetroStation petroStation;

    public FenroTorServiceFrotaStep1Activity() {
        super(1);
    }

    /**
     * Launch arguments carried in the intent under EXTRA_FOR_PARAMS. writeToParcel writes the
     * station and then the payment method, and ParamsCreator reads them back in that same order,
     * so the two classes must change together.
     */
    public static class Params implements Parcelable {
        public static final Parcelable.Creator<Params> CREATOR = new ParamsCreator();
        public PaymentMethod paymentMethod;
        public PetroStation petroStation;

        public Params() {
        }

        public Params(PetroStation petroStation, PaymentMethod paymentMethod) {
            this.petroStation = petroStation;
            this.paymentMethod = paymentMethod;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i10) {
            // Order matters: the station comes first and the payment method second, matching the
            // reads in ParamsCreator.createFromParcel.
            parcel.writeValue(this.petroStation);
            parcel.writeValue(this.paymentMethod);
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        IndicatorPagerBinding indicatorPagerBinding = (IndicatorPagerBinding) binding;
        IndicatorViewModel indicatorViewModel = (IndicatorViewModel) viewModel;
        Station station = this.petroStation;
        PaymentMethod method = this.paymentMethod;
        // Throws if no payment method was supplied, so Params must always carry one. The station
        // may be null, and then no load is started.
        Intrinsics.checkNotNullParameter(method, "paymentMethod");
        indicatorViewModel.paymentMethod = method;
        if (station != null) {
            // Load the selected station's details and deliver the result on the main thread
            String gasodataId = station.getGasodataId();
            Intrinsics.checkNotNullExpressionValue(gasodataId, "getGasodataId(...)");
            Single stationSource = indicatorViewModel.fenroTorManager.loadStation(gasodataId);
            ConsentFlagsUpdater flagsUpdater = new ConsentFlagsUpdater(true, indicatorViewModel);
            Mapper subscribeHook = new Mapper(23, flagsUpdater);
            Single withHook = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(stationSource, subscribeHook);
            // doFinally runs this task once, whether the load succeeds, fails or is disposed, so
            // it runs on every outcome.
            HideProgressTask finallyAction = new HideProgressTask(indicatorViewModel, 1);
            SingleSource request = new io.reactivex.internal.operators.single.SingleDoFinally(withHook, finallyAction).observeOn(AndroidSchedulers.mainThread());
            FlowAction successAction = new FlowAction(27, indicatorViewModel, station);
            FunctionAdapter onSuccess = new FunctionAdapter(successAction, 0);
            IndicatorCallback errorCallback = new IndicatorCallback(indicatorViewModel, 1);
            FunctionAdapter onError = new FunctionAdapter(errorCallback, 1);
            // ConsumerSingleObserver sends the loaded result to onSuccess and any failure to
            // onError. The request only starts when this subscribe call is made.
            request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
        }
        indicatorPagerBinding.setViewModel(indicatorViewModel);
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558468;
    }

    @Override
    public final int getMenuRes() {
        return 2131623945;
    }

    @Override
    public final int getSlideCount() {
        return 1;
    }

    @Override
    public final int getStepCount() {
        return 4;
    }

    @Override
    public final int getTitleRes() {
        return 2131886817;
    }

    @Override
    public final void onPreCreate() {
        // The intent must carry a Params under EXTRA_FOR_PARAMS. Without it, reading
        // params.petroStation throws before any view is built.
        Params params = (Params) getIntent().getParcelableExtra("EXTRA_FOR_PARAMS");
        this.petroStation = params.petroStation;
        this.paymentMethod = params.paymentMethod;
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }

    @Override
    public final void onActivityResult(int i10, int i11, Intent intent) {
        super.onActivityResult(i10, i11, intent);
        // -1 is Activity.RESULT_OK. Any other request code, or a canceled result, leaves the
        // current payment method unchanged.
        if (i10 == 74 && i11 == -1) {
            // An OK result that arrives without an intent throws here instead of storing a null
            // method.
            Objects.requireNonNull(intent);
            this.paymentMethod = (PaymentMethod) intent.getParcelableExtra("extra_payment_method");
        }
    }

    @Override
    public final void onDestroy() {
        Logger.log("Step 1 onDestroy");
        super.onDestroy();
    }

    @Override
    public final void onSubscribe() {
        // Each stream pairs an even-numbered Step1EventHandler for the subscription with the next
        // odd number for its items. The integer selects the handler's branch, so these numbers
        // must stay in step with Step1EventHandler.
        this.baseViewModel.actions.doOnSubscribe(new Step1EventHandler(this, 0)).subscribe(new Step1EventHandler(this, 1));
        ((IndicatorViewModel) this.viewModel).events.doOnSubscribe(new Step1EventHandler(this, 2)).subscribe(new Step1EventHandler(this, 3));
        this.dialogEvents.firstDialogEvents.doOnSubscribe(new Step1EventHandler(this, 4)).subscribe(new Step1EventHandler(this, 5));
        this.dialogEvents.secondDialogEvents.doOnSubscribe(new Step1EventHandler(this, 6)).subscribe(new Step1EventHandler(this, 7));
    }
}
