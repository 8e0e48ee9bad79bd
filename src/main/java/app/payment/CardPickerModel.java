/*
 * Gives data binding a PaymentViewModel's picker members by copying their references once, when
 * the model is constructed.
 */
package app.payment;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;

import app.coupon.barcode.ClickDispatcher;

/**
 * The card picker of the payment sheet (PaymentSheetBinding): the bottom sheet of the payment
 * methods that a PaymentViewModel drives. It hands on that view model's sheet callback, icon click
 * listener, icon visibility and sheet state under the names the payment sheet reads.
 */
public final class CardPickerModel extends BaseObservable {
    public final PaymentViewModel paymentViewModel;
    public final PaymentSheetCallback sheetCallback;
    public final ClickDispatcher pickerClickListener;
    public final LiveData pickerVisibility;
    public final LiveData sheetState;

    /**
     * Each field is read from the view model only here, so the LiveData and listener objects are
     * the same ones the view model holds; if the view model later replaced one of its fields, this
     * model would still hold the old object.
     */
    public CardPickerModel(PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
        this.sheetCallback = paymentViewModel.sheetCallback;
        this.pickerClickListener = paymentViewModel.iconClickListener;
        this.pickerVisibility = paymentViewModel.iconVisibility;
        this.sheetState = paymentViewModel.sheetState;
    }
}
