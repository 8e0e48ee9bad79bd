/*
 * Shows the first step of a three-step personal flow for a station passed in the launching intent,
 * optionally in edit mode. onPreCreate reads the station and the edit flag. bindViewModel pushes
 * the flag into FenroTorStationViewModel, starts loading the station's details when a station is
 * present, and binds the view model. onSubscribe wires five streams to Step1ResultConsumer. A
 * RESULT_OK for request code 73 finishes this activity as well.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import promotion.view.FlowAction;

import app.presentation.frota.FrotaBaseActivity;

import adapters.FragmentPagerAdapter;

import app.ui.binding.PagerIndicatorBinding;

import app.payment2.ConsentFlagsUpdater;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import mappers.Mapper;

import kotlin.jvm.internal.Intrinsics;

import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;

import io.reactivex.SingleSource;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import io.reactivex.android.schedulers.AndroidSchedulers;

import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Station;

import util.wrappers.FunctionAdapter;

import app.presentation.home.FenroTorPersonalViewModel;
import app.frota.IndicatorCallback;
import app.presentation.home.FenroTorStationViewModel;
import app.presentation.home.PurchaseErrorHandler;

import app.fenrotor.step2.Step1ResultConsumer;

public class FenroTorServiceStep1Activity extends FrotaBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Read from EXTRA_FOR_EDIT, which is false when absent, and set into stateHolder at bind time.
     */
    public boolean editMode;
    public FragmentPagerAdapter firstDialog;
    public FragmentPagerAdapter secondDialog;
    /**
     * Read from EXTRA_FOR_PETRO_STATION. It may be null, and then bindViewModel starts no load.
     */
    public PetroStation station;
    // The pump and fuel pagers the step builds when the station's data is ready, and whether this
    // step is the one on screen (false while step 2 is open).
    public app.ui.adapters.FragmentListPagerAdapter pumpsAdapter;
    public app.ui.adapters.FragmentListPagerAdapter fuelsAdapter;
    public boolean isActiveStep = true;

    public FenroTorServiceStep1Activity() {
        super(1);
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        PagerIndicatorBinding pagerIndicatorBinding = (PagerIndicatorBinding) binding;
        FenroTorStationViewModel stationViewModel = (FenroTorStationViewModel) viewModel;
        Station selectedStation = this.station;
        boolean isEditMode = this.editMode;
        // setValue updates the holder at once on the calling thread, so the edit state is in place
        // before the binding is set below.
        stationViewModel.stateHolder.setValue(isEditMode);
        if (selectedStation != null) {
            // Load the selected station's details and deliver the result on the main thread
            String gasodataId = selectedStation.getGasodataId();
            Intrinsics.checkNotNullExpressionValue(gasodataId, "getGasodataId(...)");
            Single stationSource = stationViewModel.fenroTorManager.loadStation(gasodataId);
            ConsentFlagsUpdater flagsUpdater = new ConsentFlagsUpdater(true, stationViewModel);
            Mapper subscribeHook = new Mapper(23, flagsUpdater);
            Single withHook = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(stationSource, subscribeHook);
            HideProgressTask finallyAction = new HideProgressTask(stationViewModel, 1);
            SingleSource request = new io.reactivex.internal.operators.single.SingleDoFinally(withHook, finallyAction).observeOn(AndroidSchedulers.mainThread());
            FlowAction successAction = new FlowAction(28, stationViewModel, selectedStation);
            FunctionAdapter onSuccess = new FunctionAdapter(successAction, 16);
            // An unavailable service opens its warning; other errors are shown by the view model.
            PurchaseErrorHandler errorCallback = new PurchaseErrorHandler((FenroTorPersonalViewModel) stationViewModel, 1);
            FunctionAdapter onError = new FunctionAdapter(errorCallback, 17);
            // Subscribing starts the load; the result goes to onSuccess and a failure to onError.
            request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
        }
        pagerIndicatorBinding.setViewModel(stationViewModel);
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558474;
    }

    @Override
    public final int getSlideCount() {
        return 1;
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
        // When request code 73 returns RESULT_OK, this step closes too. Other results keep it
        // open.
        if (i10 == 73 && i11 == -1) {
            finish();
        }
    }

    @Override
    public final void onPreCreate() {
        // Both extras are optional: a missing station gives null, and a missing flag gives false.
        this.station = (PetroStation) getIntent().getParcelableExtra("EXTRA_FOR_PETRO_STATION");
        this.editMode = getIntent().getBooleanExtra("EXTRA_FOR_EDIT", false);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }

    @Override
    public final void onSubscribe() {
        // Each stream pairs an even-numbered Step1ResultConsumer for the subscription with the
        // next odd number for its items, from 0/1 up to 8/9. The numbers must match
        // Step1ResultConsumer's branches.
        this.baseViewModel.actions.doOnSubscribe(new Step1ResultConsumer(this, 0)).subscribe(new Step1ResultConsumer(this, 1));
        ((FenroTorStationViewModel) this.viewModel).events.doOnSubscribe(new Step1ResultConsumer(this, 2)).subscribe(new Step1ResultConsumer(this, 3));
        this.dialogEvents.firstDialogEvents.doOnSubscribe(new Step1ResultConsumer(this, 4)).subscribe(new Step1ResultConsumer(this, 5));
        this.dialogEvents.secondDialogEvents.doOnSubscribe(new Step1ResultConsumer(this, 6)).subscribe(new Step1ResultConsumer(this, 7));
        ((FenroTorStationViewModel) this.viewModel).editEvents.doOnSubscribe(new Step1ResultConsumer(this, 8)).subscribe(new Step1ResultConsumer(this, 9));
    }
}
