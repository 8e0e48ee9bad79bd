/*
 * Function1 callbacks for step two of the fleet flow; each kind handles one value type and always
 * returns Unit. Together they drive the payment-method bottom sheet taken from summaryAdapter, the
 * dialogs for confirming a method and for low balance, the PIN and value-picker screens, and the
 * amount list taken from stepAdapter. Kind 5 fills pendingItems with one binding per payment
 * method and kind 6 moves the selected mark across those bindings, so a method list must have been
 * rendered before selection changes can show.
 */
package app.fenrotor.frota;

import app.coupons.SimpleListAdapter;
import app.event.ScreenEvent;
import app.event.ScreenComponent;
import app.events2.NavigationTarget;
import app.frota.FenroTorFrotaStep2ViewModel;
import app.nif.ViewClickListener;
import app.telladex.DialogDismissListener;
import app.ui.binding.PaymentMethodItemBinding2;

import dialogs.ViewBindingAdapter;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.List;

import prio.app.R;
import prio.app.common.models.Optional;
import prio.app.domain.models.PaymentMethod;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaValuePickerActivity;

public final class Step2ResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch branch; obj must have that branch's type or the cast throws.
     */
    public final int kind;
    public final FenroTorServiceFrotaStep2Activity activity;

    public Step2ResultHandler(FenroTorServiceFrotaStep2Activity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FenroTorServiceFrotaStep2Activity fenroTorServiceFrotaStep2Activity = this.activity;
        switch (this.kind) {
            case 0: {
                ScreenEvent screenEvent = (ScreenEvent) obj;
                NavigationTarget navigationTarget = screenEvent.screen;
                // A null target, or any target not listed below, does nothing.
                if (navigationTarget != null) {
                    switch (navigationTarget) {
                        case PAYMENT_METHODS_PANEL_FROTA_ONLY:
                            ((com.google.android.material.bottomsheet.BottomSheetDialog) fenroTorServiceFrotaStep2Activity.summaryAdapter.getValue()).show();
                            break;
                        case PRIO_GO_PIN:
                            int pinFlag = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenroTorServiceFrotaStep2Activity, "activity");
                            // Request code 4 identifies the PIN screen; the value picker below
                            // uses 3.
                            fenroTorServiceFrotaStep2Activity.startActivityForResult(new Intent(fenroTorServiceFrotaStep2Activity, (Class<?>) FenroTorServiceFrotaPinActivity.class), 4);
                            break;
                    }
                }
                return unit;
            }
            case 1: {
                ScreenComponent screenComponent = (ScreenComponent) obj;
                ((com.google.android.material.bottomsheet.BottomSheetDialog) fenroTorServiceFrotaStep2Activity.summaryAdapter.getValue()).dismiss();
                return unit;
            }
            case 2: {
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                // Throws NullPointerException for a null method before any dialog is built.
                kotlin.jvm.internal.Intrinsics.checkNotNull(paymentMethod);
                int flag = FenroTorServiceFrotaStep2Activity.DEFAULT_FLAG;
                fenroTorServiceFrotaStep2Activity.getClass();
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fenroTorServiceFrotaStep2Activity, R.style.AlertDialogStyle);
                builder.setTitle(R.string.dialog_title);
                builder.setMessage(R.string.dialog_description);
                // Only the positive button acts on the method, through DialogClickListener with
                // kind 2; the negative button gets a DialogDismissListener instead.
                builder.setPositiveButton(R.string.dialog_positive_button, new DialogClickListener(fenroTorServiceFrotaStep2Activity, paymentMethod, 2));
                builder.setNegativeButton(R.string.dialog_negative_button, new DialogDismissListener(1));
                ViewBindingAdapter.create(builder).show();
                return unit;
            }
            case 3: {
                Double balance = (Double) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNull(balance);
                int flag = FenroTorServiceFrotaStep2Activity.DEFAULT_FLAG;
                fenroTorServiceFrotaStep2Activity.getClass();
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fenroTorServiceFrotaStep2Activity, R.style.AlertDialogStyle);
                // The balance fills the message string's format argument, so the shown text
                // includes the available amount.
                String string = fenroTorServiceFrotaStep2Activity.getString(R.string.payment_dialog_insufficient_balance_description, balance);
                builder.setMessage(string);
                builder.setPositiveButton(R.string.payment_dialog_insufficient_balance_button, new DialogDismissListener(1));
                ViewBindingAdapter.create(builder).show();
                return unit;
            }
            case 4: {
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                Intent intent = new Intent();
                intent.putExtra("extra_payment_method", paymentMethod);
                // -1 is Activity.RESULT_OK; the chosen method travels back in
                // extra_payment_method.
                fenroTorServiceFrotaStep2Activity.setResult(-1, intent);
                fenroTorServiceFrotaStep2Activity.finish();
                return unit;
            }
            case 5: {
                List list = (List) obj;
                View view = ((com.google.android.material.bottomsheet.BottomSheetDialog) fenroTorServiceFrotaStep2Activity.summaryAdapter.getValue()).findViewById(R.id.paymentMethodsPanel);
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                LinearLayout linearLayout = (LinearLayout) view;
                // Old rows and their bindings are dropped first, so each new list replaces the
                // panel rather than adding to it.
                linearLayout.removeAllViews();
                fenroTorServiceFrotaStep2Activity.pendingItems.clear();
                // Read once before the loop. Each row is marked selected when its method equals
                // this value, so when the value is null no non-null method is marked.
                PaymentMethod selectedMethod = (PaymentMethod) ((FenroTorFrotaStep2ViewModel) fenroTorServiceFrotaStep2Activity.viewModel).selectedMethod.getValue();
                Iterator methods = list.iterator();
                while (methods.hasNext()) {
                    PaymentMethod paymentMethod = (PaymentMethod) methods.next();
                    LayoutInflater from = LayoutInflater.from(fenroTorServiceFrotaStep2Activity);
                    int layoutFlag = PaymentMethodItemBinding2.DEFAULT_LAYOUT;
                    PaymentMethodItemBinding2 itemBinding = (PaymentMethodItemBinding2) DataBindingUtil.inflate(from, R.layout.item_payment_method2, linearLayout, false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
                    itemBinding.setLifecycleOwner(fenroTorServiceFrotaStep2Activity);
                    itemBinding.setClickListener(new ViewClickListener(13, fenroTorServiceFrotaStep2Activity, paymentMethod));
                    itemBinding.setPaymentMethod(paymentMethod);
                    itemBinding.setPosition(0);
                    itemBinding.setSelected(kotlin.jvm.internal.Intrinsics.areEqual(paymentMethod, selectedMethod));
                    linearLayout.addView(itemBinding.q);
                    fenroTorServiceFrotaStep2Activity.pendingItems.add(itemBinding);
                }
                return unit;
            }
            case 6: {
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                // Marks exactly the rows whose method equals the new one and unmarks all the rest.
                Iterator bindings = fenroTorServiceFrotaStep2Activity.pendingItems.iterator();
                while (bindings.hasNext()) {
                    PaymentMethodItemBinding2 itemBinding = (PaymentMethodItemBinding2) bindings.next();
                    itemBinding.setSelected(kotlin.jvm.internal.Intrinsics.areEqual(itemBinding.paymentMethod, paymentMethod));
                }
                return unit;
            }
            case 7: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                int intValue = ((Number) pair.getFirst()).intValue();
                Optional optional = (Optional) pair.getSecond();
                int pickerValue = FenroTorServiceFrotaValuePickerActivity.DEFAULT_VALUE;
                // An empty Optional yields null, and the max-quantity extra is then left out of
                // the intent.
                Double maxQuantity = (Double) optional.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenroTorServiceFrotaStep2Activity, "activity");
                Intent intent = new Intent(fenroTorServiceFrotaStep2Activity, (Class<?>) FenroTorServiceFrotaValuePickerActivity.class);
                intent.putExtra("extra_quantity", intValue);
                if (maxQuantity != null) {
                    intent.putExtra("extra_max_quantity", maxQuantity.doubleValue());
                }
                // Request code 3 identifies the value picker.
                fenroTorServiceFrotaStep2Activity.startActivityForResult(intent, 3);
                return unit;
            }
            default: {
                Integer num = (Integer) obj;
                if (num != null) {
                    int flag = FenroTorServiceFrotaStep2Activity.DEFAULT_FLAG;
                    // Selects num only when 0 <= num < item count. For example, with 4 items the
                    // value 3 is selected, while 4, a negative number or null clears the selection
                    // instead.
                    if (kotlin.ranges.RangesKt.until(0, ((SimpleListAdapter) fenroTorServiceFrotaStep2Activity.stepAdapter.getValue()).items.size()).contains(num)) {
                        SimpleListAdapter simpleListAdapter = (SimpleListAdapter) fenroTorServiceFrotaStep2Activity.stepAdapter.getValue();
                        int position = num.intValue();
                        simpleListAdapter.select(position, true);
                        simpleListAdapter.notifyItemChanged(position);
                        return unit;
                    }
                }
                int flag = FenroTorServiceFrotaStep2Activity.DEFAULT_FLAG;
                ((SimpleListAdapter) fenroTorServiceFrotaStep2Activity.stepAdapter.getValue()).clearSelection();
                return unit;
            }
        }
    }
}
