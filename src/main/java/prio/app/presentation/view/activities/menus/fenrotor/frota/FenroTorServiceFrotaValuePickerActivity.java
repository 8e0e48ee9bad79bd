/*
 * Lets the user choose a fleet fuelling quantity and hands it back. onPreCreate reads the current
 * quantity and the optional card limit, and bindViewModel seeds FrotaPinViewModel with both.
 * onSubscribe watches buildState to toggle the limit error, and waits on pinAttempts for the
 * confirmed quantity, which becomes the result.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.frota.FrotaPinViewModel;
import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.telladex.TalleViaCallbacks;
import app.ui.binding.SuffixInputBinding2;

import prio.app.R;
import prio.app.common.models.Optional;

import style.DefaultPresenterFactory;

/**
 * Picks the quantity of a fleet fuelling. The quantity chosen so far comes in "extra_quantity",
 * the most the card allows in "extra_max_quantity" (optional); the chosen quantity goes back in
 * "extra_quantity".
 */
public class FenroTorServiceFrotaValuePickerActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null means the card has no limit; then onLimit always receives false.
     */
    public Double maxQuantity;
    public int quantity;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_frota_value_picker;
    }

    @Override
    public final void onPreCreate() {
        Intent intent = getIntent();
        this.quantity = intent.getIntExtra("extra_quantity", 0);
        if (intent.hasExtra("extra_max_quantity")) {
            // Kept boxed so that a missing extra stays distinct from a limit of 0.0.
            this.maxQuantity = Double.valueOf(intent.getDoubleExtra("extra_max_quantity", 0.0d));
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        FrotaPinViewModel pickerViewModel = (FrotaPinViewModel) viewModel;
        pickerViewModel.amount.setValue(Optional.Companion.of(this.maxQuantity));
        // A starting quantity of 0 writes nothing, so the field keeps the view model's own initial
        // value.
        if (this.quantity > 0) {
            pickerViewModel.pinError.setValue(String.valueOf(this.quantity));
        }
        ((SuffixInputBinding2) binding).setSuffixModel(pickerViewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }

    /**
     * For example, with a limit of 50 and buildState emitting false, onLimit receives true.
     */
    @Override
    public final void onSubscribe() {
        // The limit error shows only when the card has a maximum and the quantity is not valid.
        TalleViaCallbacks onLimit = new TalleViaCallbacks(3, this.binding, this);
        ((FrotaPinViewModel) this.viewModel).buildState().observe(this, valid -> onLimit.invoke(Boolean.valueOf(this.maxQuantity != null && !Boolean.TRUE.equals(valid))));
        // The binding's button (enabled while the quantity is valid) sends the typed quantity;
        // it goes back to step 2.
        addStopDisposable(((FrotaPinViewModel) this.viewModel).pinAttempts.subscribe(quantity -> {
            Intent result = new Intent();
            // Sent as an int, so the caller must read it with getIntExtra.
            result.putExtra("extra_quantity", ((Integer) quantity).intValue());
            setResult(RESULT_OK, result);
            finish();
        }));
    }
}
