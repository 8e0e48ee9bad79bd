/*
 * Lets the user type a new amount for a personal fuelling and hands it back. bindViewModel seeds
 * DigitFilterViewModel's digitsText from the intent, and setupViews sends confirm clicks to the
 * model's digitsChangeListener. onSubscribe waits on digitsEvent for the value, which it puts in
 * the result before finishing.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.presentation.home.DigitFilterViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.binding.SuffixInputBinding;

import prio.app.R;

import style.DefaultPresenterFactory;

/**
 * Picks another amount for a personal fuelling: the amount so far comes in "extra_quantity" (a
 * double); the whole amount typed goes back in "extra_quantity" (an int).
 */
public class FenroTorServiceValuePickerActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_prio_go_value_picker;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        DigitFilterViewModel pickerViewModel = (DigitFilterViewModel) viewModel;
        double quantity = getIntent().getDoubleExtra("extra_quantity", 0.0d);
        // Only whole amounts are typed; an amount of 0 leaves the field empty.
        if (quantity > 0.0d) {
            // The cast drops the fraction, so 12.75 shows as 12.
            pickerViewModel.digitsText.setValue(String.valueOf((int) quantity));
        }
        ((SuffixInputBinding) binding).setViewModel(pickerViewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        ((SuffixInputBinding) binding).confirmButton.setOnClickListener(((DigitFilterViewModel) this.viewModel).digitsChangeListener);
    }

    @Override
    public final void onSubscribe() {
        addStopDisposable(((DigitFilterViewModel) this.viewModel).digitsEvent.subscribe(value -> {
            Intent result = new Intent();
            // Sent as an int under the same key that arrived holding a double, so the caller must
            // read it with getIntExtra.
            result.putExtra("extra_quantity", ((Integer) value).intValue());
            setResult(RESULT_OK, result);
            finish();
        }, this::logError));
    }
}
