/*
 * Runs step 2 of the fleet payment on a FenroTorFrotaStep2ViewModel. The form list and the summary
 * list take lazily built adapters from Step2LazyFactory, and every view model stream or LiveData
 * goes to a Step2ResultHandler branch chosen by kind. onActivityResult takes a quantity from the
 * value picker or from the PIN screen. showAmount then writes that quantity into the view model,
 * marks its tile and reports the tile's position to handler kind 8.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.amounts.AmountItem;
import app.fenrotor.frota.Step2LazyFactory;
import app.fenrotor.frota.Step2ResultHandler;
import app.frota.FenroTorFrotaStep2ViewModel;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.frota.FrotaBaseActivity;
import app.ui.binding.CoordinatorFormBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import prio.app.R;
import prio.app.common.models.Optional;

import style.DefaultPresenterFactory;

/**
 * Step 2 of the fleet flow: the amount and the fleet card. The card list opens in a bottom sheet;
 * a card of another kind is confirmed in a dialog and goes back to step 1, an amount over the
 * card's balance is refused, and a valid choice goes on to the PIN.
 */
public class FenroTorServiceFrotaStep2Activity extends FrotaBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Built by Step2LazyFactory kind 0 on the first getValue, which setupViews makes.
     */
    public final Lazy stepAdapter = LazyKt.lazy(new Step2LazyFactory(this, 0));
    /**
     * Kind 1 of the same factory, built only on first access.
     */
    public final Lazy summaryAdapter = LazyKt.lazy(new Step2LazyFactory(this, 1));
    // The bindings of the card rows shown in the bottom sheet, kept to update their selection.
    public final ArrayList pendingItems = new ArrayList();

    public FenroTorServiceFrotaStep2Activity() {
        super(1);
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_service_frota_step2;
    }

    @Override
    public final int getSlideCount() {
        // Slide 2 of the 4 steps in the fleet flow.
        return 2;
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
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((CoordinatorFormBinding) binding).setViewModel((FenroTorFrotaStep2ViewModel) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        super.setupViews(binding);
        CoordinatorFormBinding formBinding = (CoordinatorFormBinding) binding;
        formBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        formBinding.recyclerView.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) this.stepAdapter.getValue());
    }

    @Override
    public final void onSubscribe() {
        FenroTorFrotaStep2ViewModel viewModel = (FenroTorFrotaStep2ViewModel) this.viewModel;
        // The integer picks the branch in Step2ResultHandler.
        addStopDisposable(viewModel.uiObservables.progressRelay.subscribe(it -> new Step2ResultHandler(this, 0).invoke(it), this::logError));
        addStopDisposable(viewModel.clearEvent.subscribe(it -> new Step2ResultHandler(this, 1).invoke(it), this::logError));
        addStopDisposable(viewModel.warningEvent.subscribe(it -> new Step2ResultHandler(this, 2).invoke(it), this::logError));
        addStopDisposable(viewModel.invalidAmountEvent.subscribe(it -> new Step2ResultHandler(this, 3).invoke(it), this::logError));
        addStopDisposable(viewModel.cancelEvent.subscribe(it -> new Step2ResultHandler(this, 4).invoke(it), this::logError));
        addStopDisposable(viewModel.navigateEvent.subscribe(it -> new Step2ResultHandler(this, 7).invoke(it), this::logError));
        // Kinds 5 and 6 follow the card list and the selected card as LiveData, tied to this
        // activity's lifecycle.
        Step2ResultHandler onMethods = new Step2ResultHandler(this, 5);
        viewModel.paymentMethodsLive.observe(this, onMethods::invoke);
        Step2ResultHandler onSelected = new Step2ResultHandler(this, 6);
        viewModel.selectedMethod.observe(this, onSelected::invoke);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FenroTorFrotaStep2ViewModel viewModel = (FenroTorFrotaStep2ViewModel) this.viewModel;
        // The picker's quantity counts only with RESULT_OK and result data; a missing extra gives
        // 0.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            // The quantity chosen in the value picker.
            showAmount(data.getIntExtra("extra_quantity", 0));
        } else if (requestCode == 4 && data != null && data.hasExtra("extra_available_quantity")) {
            // The PIN screen came back with the quantity the card still covers, which step 2 goes
            // on with.
            double available = data.getDoubleExtra("extra_available_quantity", 0.0d);
            // limitLive keeps the full double, while showAmount gets it cast to int, so 37.8
            // becomes 37.
            viewModel.limitLive.setValue(Optional.Companion.of(Double.valueOf(available)));
            showAmount((int) available);
        }
    }

    /**
     * Takes the quantity as the amount and checks its tile; a quantity no tile offers is shown on
     * the other-amount tile, as the personal step 2 does.
     */
    private void showAmount(int quantity) {
        FenroTorFrotaStep2ViewModel viewModel = (FenroTorFrotaStep2ViewModel) this.viewModel;
        viewModel.amountLive.setValue(Optional.Companion.of(Integer.valueOf(quantity)));
        // The other-amount tile is reset every time, then given this quantity only when
        // isUnsetAmount reports it.
        viewModel.resetNoneItem();
        if (viewModel.isUnsetAmount(quantity)) {
            // The other-amount tile's text is formatted from string_25f with the quantity, and its
            // value is set to the quantity.
            viewModel.noneItem.text = getString(R.string.string_25f, String.valueOf(quantity));
            viewModel.noneItem.value = Integer.valueOf(quantity);
        }
        // Scans linearly for the first tile whose value equals the quantity. There is no bound, so
        // the loop stops only at a match: with tiles 10, 20, 30 and quantity 20 the position is 1.
        int position = 0;
        while (((AmountItem) viewModel.amountItems.get(position)).value.intValue() != quantity) {
            position++;
        }
        // Handler kind 8 gets the tile's position, not the quantity.
        new Step2ResultHandler(this, 8).invoke(Integer.valueOf(position));
    }
}
