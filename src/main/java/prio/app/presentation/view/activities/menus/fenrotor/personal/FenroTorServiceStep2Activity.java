/*
 * Second step of a personal purchase, where the user picks a service option, an amount, a NIF
 * entry, a coupon and a payment. setupViews fills a three-column grid from serviceOptions.
 * onSubscribe connects the view model's Rx streams and LiveData to FenroTorStep2Consumer and
 * FenroTorStep2Observer branches. onActivityResult folds each launched screen's result back into
 * FenroTorPaymentViewModel, chosen by request code. getBottomSheet builds, on first use, a sheet
 * that lists the view model's options.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import C9.ActivityCallbacks;

import app.presentation.frota.FrotaBaseActivity;

import L9.ListAdapter;

import app.ui.binding.RecyclerScreenBinding;
import app.ui.binding.HomeScreenBinding3;

import app.ui.adapter.MultiItemAdapter;

import T8.ConsentFlagsUpdater;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.GridLayoutManager;

import mappers.Mapper;

import amount.Price;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;

import java.util.ArrayList;
import java.util.Collection;


import io.reactivex.SingleSource;
import io.reactivex.Observable;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.presentation.tour2.MapScreen;

import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.NifEntry;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

import util.wrappers.FunctionAdapter;

import u3.ViewTagHelper;

import app.presentation.home.FenroTorPaymentViewModel;
import app.presentation.home.PaymentFlowLambda;
import app.presentation.home.ScreenCallbackAdapter;


import app.fenrotor.frota.FrotaObserver;

import app.fenrotor.step2.FenroTorStep2Consumer;
import app.fenrotor.step2.FenroTorStep2Observer;

public class FenroTorServiceStep2Activity extends FrotaBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Built in setupViews over serviceOptions. It stays null until then.
     */
    public MultiItemAdapter adapter;
    /**
     * Created on the first call to getBottomSheet and reused afterwards.
     */
    public BottomSheetDialog dialog;
    public final ArrayList items = new ArrayList<>();
    /**
     * Follows the authorization's final status to the next screen; one instance, so observing it
     * again at each start (onSubscribe) does not add a second observer.
     */
    public final FenroTorStep2Observer statusObserver = new FenroTorStep2Observer(this, 1);

    public FenroTorServiceStep2Activity() {
        super(1);
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    /**
     * The first call builds the sheet and copies the current options into a new
     * ObservableArrayList. Later calls return the same dialog, so the list shows the options as
     * they were at that first call. options must hold a value by then, or addAll throws.
     */
    public final BottomSheetDialog getBottomSheet() {
        if (this.dialog == null) {
            this.dialog = new BottomSheetDialog(this);
            // This inflated view only serves as the parent for layout parameters. Because
            // attachToParent is false, the binding's view is not added to it.
            View inflate = getLayoutInflater().inflate(2131558654, (ViewGroup) null);
            RecyclerScreenBinding recyclerScreenBinding = (RecyclerScreenBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558654, (ViewGroup) inflate, false);
            recyclerScreenBinding.setViewModel(((FenroTorPaymentViewModel) this.viewModel).navigator);
            this.dialog.setContentView(recyclerScreenBinding.q);
            ObservableArrayList observableArrayList = new ObservableArrayList();
            observableArrayList.addAll((Collection) ((FenroTorPaymentViewModel) this.viewModel).options.getValue());
            recyclerScreenBinding.recyclerView.setAdapter(new ListAdapter(observableArrayList, ((FenroTorPaymentViewModel) this.viewModel).selectedOption, new ActivityCallbacks(3, this)));
        }
        return this.dialog;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558475;
    }

    @Override
    public final int getSlideCount() {
        return 2;
    }

    @Override
    public final int getStepCount() {
        return 3;
    }

    @Override
    public final int getTitleRes() {
        return 2131886817;
    }

    @Override
    public final void onActivityResult(int i10, int i11, Intent intent) {
        super.onActivityResult(i10, i11, intent);
        // Request code 2 ignores the result code and only updates nifEntry when the intent carries
        // RETURN_NIF.
        if (i10 == 2) {
            if (intent != null && intent.hasExtra("RETURN_NIF")) {
                FenroTorPaymentViewModel paymentViewModel = (FenroTorPaymentViewModel) this.viewModel;
                NifEntry nifEntry = (NifEntry) intent.getParcelableExtra("RETURN_NIF");
                paymentViewModel.nifEntry.setValue(Optional.Companion.of(nifEntry));
            }
        } else if (i10 == 3) {
            // Request code 3: OK logs the event and moves to step 3; any other result starts
            // FenroTorActivity instead.
            if (i11 == -1) {
                FenroTorPaymentViewModel fenroTorPaymentViewModel = (FenroTorPaymentViewModel) this.viewModel;
                fenroTorPaymentViewModel.analyticsManager.tracker.logEvent("PG_STEP_PAYMENT_METHODS_PERSONAL");
                fenroTorPaymentViewModel.navigator.currentStep.setValue(3);
            } else {
                FenroTorActivity.start(this, null);
            }
        } else if (i10 == 4) {
            if (i11 == -1) {
                // A missing extra_quantity reads as 0. The intent is used without a null check, so
                // an OK result must carry one.
                int quantityExtra = intent.getIntExtra("extra_quantity", 0);
                FenroTorPaymentViewModel fenroTorPaymentViewModel2 = (FenroTorPaymentViewModel) this.viewModel;
                double quantity = quantityExtra;
                // The amount is stored as a double in selectedNif. For example, 25 becomes
                // Optional.of(25.0).
                fenroTorPaymentViewModel2.selectedNif.setValue(Optional.Companion.of(Double.valueOf(quantity)));
                // If isAmountUnavailable(25.0) holds, customAmount takes the value 25.0 and a
                // label formatted by ViewTagHelper. Otherwise the custom amount is reset.
                if (fenroTorPaymentViewModel2.isAmountUnavailable(quantity)) {
                    String label = ViewTagHelper.fromValue(quantity).format();
                    Price customAmountHolder = fenroTorPaymentViewModel2.customAmount;
                    customAmountHolder.label = label;
                    customAmountHolder.value = quantity;
                } else {
                    fenroTorPaymentViewModel2.resetCustomAmount();
                }
            }
        } else if (i10 == 5) {
            if (i11 == -1) {
                // Throws if an OK result arrives with no intent.
                Intrinsics.checkNotNullParameter(intent, "<this>");
                Coupon coupon = (Coupon) intent.getParcelableExtra("extra_selected_coupon");
                ((FenroTorPaymentViewModel) this.viewModel).selectedCoupon.setValue(Optional.Companion.of(coupon));
            }
        } else if (i10 == 6 && intent != null) {
            // -1 marks a missing payload, since the intent's int extra defaults to -1.
            int payload = intent.getIntExtra("EXTRA_FOR_PAYLOAD", -1);
            // Only a real payload with RESULT_OK follows the payment. Any other combination,
            // including a canceled result, reloads the services list instead.
            if (payload != -1 && i11 == -1) {
                // Follow the payment identified by the payload until it produces a result
                FenroTorPaymentViewModel paymentViewModel = (FenroTorPaymentViewModel) this.viewModel;
                Single paymentSource = paymentViewModel.fenroTorManager.pollPayment(payload);
                PaymentFlowLambda subscribeLambda = new PaymentFlowLambda(paymentViewModel, 14);
                ScreenCallbackAdapter subscribeHook = new ScreenCallbackAdapter(subscribeLambda, 4);
                // Shows the progress while the payment is followed to its result (see pollPayment).
                Observable mapped = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(paymentSource, subscribeHook).toObservable();
                PaymentFlowLambda peekLambda = new PaymentFlowLambda(paymentViewModel, 15);
                // A timed-out result cancels the transaction before the switch to the main thread;
                // error handlers then run on the main thread.
                Observable result = mapped.concatMapSingle(new ScreenCallbackAdapter(peekLambda, 5)).observeOn(AndroidSchedulers.mainThread());
                PaymentFlowLambda successLambda = new PaymentFlowLambda(paymentViewModel, 16);
                FunctionAdapter onSuccess = new FunctionAdapter(successLambda, 21);
                PaymentFlowLambda errorLambda = new PaymentFlowLambda(paymentViewModel, 17);
                // Each value emitted after the timeout step goes to successLambda. A failure from
                // polling or from that step goes to errorLambda.
                result.subscribe(onSuccess, new FunctionAdapter(errorLambda, 22));
            } else {
                FenroTorPaymentViewModel paymentViewModel = (FenroTorPaymentViewModel) this.viewModel;
                Single servicesSource = paymentViewModel.fenroTorManager.loadServices(false);
                ConsentFlagsUpdater flagsUpdater = new ConsentFlagsUpdater(true, paymentViewModel);
                Mapper subscribeHook = new Mapper(23, flagsUpdater);
                Single withHook = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(servicesSource, subscribeHook);
                // As in the other loads, doFinally runs this task after success, failure or
                // disposal.
                HideProgressTask finallyAction = new HideProgressTask(paymentViewModel, 1);
                SingleSource request = new io.reactivex.internal.operators.single.SingleDoFinally(withHook, finallyAction).observeOn(AndroidSchedulers.mainThread());
                PaymentFlowLambda successLambda = new PaymentFlowLambda(paymentViewModel, 2);
                FunctionAdapter onSuccess = new FunctionAdapter(successLambda, 23);
                PaymentFlowLambda errorLambda = new PaymentFlowLambda(paymentViewModel, 3);
                FunctionAdapter onError = new FunctionAdapter(errorLambda, 24);
                // Subscribing starts the reload of services; the outcome goes to PaymentFlowLambda
                // branches 2 and 3.
                request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // When filtersFlag is 0, the view model handles back itself and the activity stays. Any
        // other value uses the default back behavior.
        if (((FenroTorPaymentViewModel) this.viewModel).filtersFlag == 0) {
            ((FenroTorPaymentViewModel) this.viewModel).handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((HomeScreenBinding3) binding).setViewModel((FenroTorPaymentViewModel) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        HomeScreenBinding3 homeScreenBinding3 = (HomeScreenBinding3) binding;
        // Item interactions go to FenroTorStep2Consumer's branch 3.
        this.adapter = new MultiItemAdapter(((FenroTorPaymentViewModel) this.viewModel).serviceOptions, new FenroTorStep2Consumer(this, 3));
        // Three columns per row, so for example seven options fill rows of 3, 3 and 1.
        homeScreenBinding3.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        homeScreenBinding3.recyclerView.setAdapter(this.adapter);
    }

    /**
     * LiveData observers registered with this activity as owner only receive values while it is at
     * least started, and they are removed when it is destroyed.
     */
    @Override
    public final void onSubscribe() {
        // The integer picks the handler branch in FenroTorStep2Consumer or FenroTorStep2Observer; keep
        // the numbers in step with those classes.
        this.baseViewModel.actions.doOnSubscribe(new FenroTorStep2Consumer(this, 0)).subscribe(new FenroTorStep2Consumer(this, 4));
        ((FenroTorPaymentViewModel) this.viewModel).messageEvents.doOnSubscribe(new FenroTorStep2Consumer(this, 5)).subscribe(new FenroTorStep2Consumer(this, 6));
        ((FenroTorPaymentViewModel) this.viewModel).selectedMethodData.observe(this, new FenroTorStep2Observer(this, 2));
        ((FenroTorPaymentViewModel) this.viewModel).paymentEvents.doOnSubscribe(new FenroTorStep2Consumer(this, 7)).subscribe(new FenroTorStep2Consumer(this, 8));
        // Local alias, used only for the mapped selectedNif stream below.
        FenroTorPaymentViewModel paymentViewModel = (FenroTorPaymentViewModel) this.viewModel;
        // Observes a value derived from selectedNif (the amount) rather than the raw data, tied to this
        // activity's lifecycle.
        Transformations.map(paymentViewModel.selectedNif, new PaymentFlowLambda(paymentViewModel, 7)).observe(this, new FenroTorStep2Observer(this, 3));
        ((FenroTorPaymentViewModel) this.viewModel).couponEvents.doOnSubscribe(new FenroTorStep2Consumer(this, 1)).subscribe(new FenroTorStep2Consumer(this, 2));
        ((FenroTorPaymentViewModel) this.viewModel).nifState.observe(this, new FenroTorStep2Observer(this, 0));
        ((FenroTorPaymentViewModel) this.viewModel).couponState.observe(this, this.statusObserver);
        ((FenroTorPaymentViewModel) this.viewModel).paymentState.observe(this, new FrotaObserver(this, 1));
    }
}
