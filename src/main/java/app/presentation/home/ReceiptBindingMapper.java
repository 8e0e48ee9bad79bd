/*
 * Data-binding transformations chosen by an integer kind and kept as shared static instances, many
 * of which layouts reach under several alias names. invoke casts its input to the type its kind
 * expects, so an input of the wrong type throws ClassCastException. The kinds turn Optional
 * presence into an alpha, a flag or a visibility; Booleans into visibility or a string resource
 * id; Receipt fields into display strings; a User into payment method lists; a status into pending
 * checks; a Coupon into a tint; and a Flowable into a delayed one.
 */
package app.presentation.home;

import android.content.res.ColorStateList;

import java.util.AbstractCollection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.databinding.ObservableArrayList;

import app.extensions.NifLookup;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;
import prio.app.domain.Amount;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.ReceiptExtensionsKt;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.domain.models.User;

// Binding transformations chosen by kind; visibility results are 0 (visible) or 8 (gone).
public final class ReceiptBindingMapper extends Lambda implements Function1 {
    /**
     * The first constructor argument is the Lambda arity (one input) and the second is the kind.
     * Aliases point at the same instance, so changing a kind's branch changes every binding that
     * uses any of its names.
     */
    public static final ReceiptBindingMapper ALPHA_IF_PRESENT = new ReceiptBindingMapper(1, 0);
    public static final ReceiptBindingMapper IS_PRESENT = new ReceiptBindingMapper(1, 1);
    public static final ReceiptBindingMapper VISIBLE_IF_TRUE = new ReceiptBindingMapper(1, 2);
    public static final ReceiptBindingMapper VISIBLE_IF_SET = new ReceiptBindingMapper(1, 3);
    public static final ReceiptBindingMapper DISPLAYED_AMOUNT = new ReceiptBindingMapper(1, 4);
    public static final ReceiptBindingMapper FUEL_NAME = new ReceiptBindingMapper(1, 5);
    public static final ReceiptBindingMapper HAS_DISCOUNT = new ReceiptBindingMapper(1, 6);
    public static final ReceiptBindingMapper NIF_NUMBER = new ReceiptBindingMapper(1, 7);
    public static final ReceiptBindingMapper ORIGINAL_AMOUNT_IF_DISCOUNTED = new ReceiptBindingMapper(1, 8);
    public static final ReceiptBindingMapper MASKED_PAYMENT_NUMBER = new ReceiptBindingMapper(1, 9);
    public static final ReceiptBindingMapper GONE_IF_TRUE = new ReceiptBindingMapper(1, 10);
    public static final ReceiptBindingMapper SHOWN_IF_SET = new ReceiptBindingMapper(1, 11);
    public static final ReceiptBindingMapper SHOWN_IF_TRUE = new ReceiptBindingMapper(1, 12);
    public static final ReceiptBindingMapper HAS_VALUE = new ReceiptBindingMapper(1, 13);
    public static final ReceiptBindingMapper AMOUNT_TEXT = new ReceiptBindingMapper(1, 14);
    public static final ReceiptBindingMapper RATE_HINT_RES = new ReceiptBindingMapper(1, 15);
    public static final ReceiptBindingMapper PAYMENT_METHOD_LIST = new ReceiptBindingMapper(1, 16);
    public static final ReceiptBindingMapper HAS_OTHER_PAYMENT_METHODS = new ReceiptBindingMapper(1, 17);
    // The same two mappers under the names the personal payment step reads.
    public static final ReceiptBindingMapper userItemList = PAYMENT_METHOD_LIST;
    public static final ReceiptBindingMapper multipleOrUnmatchedCheck = HAS_OTHER_PAYMENT_METHODS;
    public static final ReceiptBindingMapper DISPLAYED_IF_TRUE = new ReceiptBindingMapper(1, 18);
    public static final ReceiptBindingMapper ITEM_COUNT_TEXT = new ReceiptBindingMapper(1, 19);
    public static final ReceiptBindingMapper VISIBLE_IF_PRESENT = new ReceiptBindingMapper(1, 20);
    public static final ReceiptBindingMapper HOLDER_CAR_PLATE_LABEL = new ReceiptBindingMapper(1, 21);
    public static final ReceiptBindingMapper SELECTED_NIF_NUMBER = new ReceiptBindingMapper(1, 22);
    public static final ReceiptBindingMapper userLabelList = new ReceiptBindingMapper(1, 23);
    public static final ReceiptBindingMapper COMPLETION_TIMEOUT = new ReceiptBindingMapper(1, 24);
    public static final ReceiptBindingMapper isAuthorizationPending = new ReceiptBindingMapper(1, 25);
    public static final ReceiptBindingMapper isNotAuthorizationPending = new ReceiptBindingMapper(1, 26);
    public static final ReceiptBindingMapper COUPON_BACKGROUND_TINT = new ReceiptBindingMapper(1, 27);
    public static final ReceiptBindingMapper SHOWN_IF_PRESENT = new ReceiptBindingMapper(1, 28);
    public static final ReceiptBindingMapper awaitCompletion = new ReceiptBindingMapper(1, 29);
    /** The user's payment method list, under the name AppTourProvider's case 19 uses. */
    public static final ReceiptBindingMapper presentReceipt = PAYMENT_METHOD_LIST;
    // The fuelling receipt screen (ProductDetailBinding, activity_prio_go_service_receipt) reads
    // the receipt through these: the fuel, the amount paid, the card and the NIF; the original
    // price shows only with a discount; the consumptions button and the pending note follow
    // whether the receipt is ready.
    public static final ReceiptBindingMapper label = FUEL_NAME;
    public static final ReceiptBindingMapper message = DISPLAYED_AMOUNT;
    public static final ReceiptBindingMapper reader = MASKED_PAYMENT_NUMBER;
    public static final ReceiptBindingMapper detail = NIF_NUMBER;
    public static final ReceiptBindingMapper title = ORIGINAL_AMOUNT_IF_DISCOUNTED;
    public static final ReceiptBindingMapper titleShown = HAS_DISCOUNT;
    public static final ReceiptBindingMapper toVisibility = VISIBLE_IF_TRUE;
    public static final ReceiptBindingMapper infoVisibility = SHOWN_IF_TRUE;
    public static final ReceiptBindingMapper validVisibility = GONE_IF_TRUE;
    // The personal fuelling step 1 (PagerIndicatorBinding2): the button's text while editing a
    // transaction or starting one.
    public static final ReceiptBindingMapper rateAppTextRes = RATE_HINT_RES;
    // The personal fuelling resume (HomeScreenBinding2): the discount line shows (and the next
    // step is highlighted) when the selected coupon gives a discount, the amount as text, and the
    // supply help shows until it is dismissed.
    public static final ReceiptBindingMapper SELECTION_TO_FLAG = IS_PRESENT;
    public static final ReceiptBindingMapper FLAG_TO_VISIBILITY = VISIBLE_IF_TRUE;
    public static final ReceiptBindingMapper TO_TEXT = AMOUNT_TEXT;
    public static final ReceiptBindingMapper STATUS_TO_VISIBILITY = VISIBLE_IF_TRUE;
    // The loyalty options button (ListButtonBinding) is enabled while a discount is held.
    public static final ReceiptBindingMapper PRESENT_FLAG = IS_PRESENT;
    /**
     * Kinds 0 to 28 have their own case. Any other value, such as 29 used by awaitCompletion,
     * falls to default, which behaves like 24.
     */
    public final int kind;

    public ReceiptBindingMapper(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p02) {
        switch (this.kind) {
            case 0:
                Optional optionalOptional = (Optional) p02;
                Intrinsics.checkNotNullParameter(optionalOptional, "it");
                // Gives an alpha rather than a visibility: 1.0 (opaque) when present and 0.0
                // (fully transparent) when empty, so the view keeps its space in the layout.
                return optionalOptional.isPresent() ? Float.valueOf(1.0f) : Float.valueOf(0.0f);
            case 1:
                Optional optionalOptional2 = (Optional) p02;
                Intrinsics.checkNotNullParameter(optionalOptional2, "it");
                // Same result as kind 13: a Boolean that is true when the Optional holds a value.
                return Boolean.valueOf(optionalOptional2.isPresent());
            case 2:
                Boolean bool = (Boolean) p02;
                // Kinds 2, 12 and 18 check for null explicitly. Kinds 3 and 11 unbox directly, so
                // a null Boolean fails in every one of these kinds.
                Intrinsics.checkNotNull(bool);
                return bool.booleanValue() ? 0 : 8;
            case 3:
                return ((Boolean) p02).booleanValue() ? 0 : 8;
            case 4:
                Receipt receipt = (Receipt) p02;
                Intrinsics.checkNotNullParameter(receipt, "receipt");
                // Example: a receipt with a discount shows its supplied amount here, while kind 8
                // shows the total as the original price. Without a discount, the total shows here
                // and kind 8 gives "".
                return ReceiptExtensionsKt.getHasDiscount(receipt)
                        ? ReceiptExtensionsKt.getSuppliedAmountAmount(receipt).formatDisplay()
                        : ReceiptExtensionsKt.getTotalAmountAmount(receipt).formatDisplay();
            case 5:
                Receipt receipt2 = (Receipt) p02;
                Intrinsics.checkNotNullParameter(receipt2, "receipt");
                String fuelName = ReceiptExtensionsKt.getFuelName(receipt2);
                // A receipt without a fuel name shows an empty string rather than "null".
                return fuelName == null ? "" : fuelName;
            case 6:
                Receipt receipt3 = (Receipt) p02;
                Intrinsics.checkNotNullParameter(receipt3, "it");
                return Boolean.valueOf(ReceiptExtensionsKt.getHasDiscount(receipt3));
            case 7:
                Receipt receipt4 = (Receipt) p02;
                Intrinsics.checkNotNullParameter(receipt4, "it");
                NifEntry nifEntry = receipt4.getNifEntry();
                String nifNumber = nifEntry != null ? nifEntry.getNumber() : null;
                // A missing NIF entry, a missing number and an empty number all end up as "-". For
                // example, "" becomes "-".
                if (nifNumber == null) {
                    nifNumber = "-";
                }
                return nifNumber.length() != 0 ? nifNumber : "-";
            case 8:
                Receipt receipt5 = (Receipt) p02;
                Intrinsics.checkNotNullParameter(receipt5, "receipt");
                return ReceiptExtensionsKt.getHasDiscount(receipt5)
                        ? ReceiptExtensionsKt.getTotalAmountAmount(receipt5).formatDisplay() : "";
            case 9:
                Receipt receipt6 = (Receipt) p02;
                Intrinsics.checkNotNullParameter(receipt6, "receipt");
                PaymentMethod paymentMethod = receipt6.getPaymentMethod();
                String maskedNumberOrPhone = paymentMethod != null ? paymentMethod.getMaskedNumberOrPhone() : null;
                // A receipt without a payment method gives "".
                return maskedNumberOrPhone == null ? "" : maskedNumberOrPhone;
            case 10:
                // The inverse of kind 11: true gives 8 (gone) and false gives 0.
                return !((Boolean) p02).booleanValue() ? 0 : 8;
            case 11:
                return ((Boolean) p02).booleanValue() ? 0 : 8;
            case 12:
                Boolean bool3 = (Boolean) p02;
                Intrinsics.checkNotNull(bool3);
                return bool3.booleanValue() ? 0 : 8;
            case 13:
                Optional optionalOptional3 = (Optional) p02;
                Intrinsics.checkNotNullParameter(optionalOptional3, "it");
                return Boolean.valueOf(optionalOptional3.isPresent());
            case 14:
                Amount amount = (Amount) p02;
                Intrinsics.checkNotNullParameter(amount, "it");
                return amount.formatDisplay();
            case 15:
                Boolean bool4 = (Boolean) p02;
                Intrinsics.checkNotNull(bool4);
                // Returns a string resource id, not text, so the binding resolves the text itself;
                // true picks the first id and false the second.
                return bool4.booleanValue() ? Integer.valueOf(2131886150) : Integer.valueOf(2131886188);
            case 16:
                User user = (User) p02;
                // A fresh list is built on each call, and a null User gives an empty list instead
                // of failing.
                ObservableArrayList observableItemList = new ObservableArrayList();
                if (user != null) {
                    observableItemList.addAll(NifLookup.paymentMethodsOf(user));
                }
                return observableItemList;
            case 17:
                Pair pair = (Pair) p02;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                AbstractCollection observableItemList2 = (ObservableArrayList) pair.component1();
                PaymentMethod paymentMethod2 = (PaymentMethod) pair.component2();
                // Example: methods [A] with A selected gives false; [A] with B gives true; [A, B]
                // gives true whatever is selected; an empty list gives false.
                return Boolean.valueOf(observableItemList2.size() > 1 || (observableItemList2.size() == 1 && !observableItemList2.contains(paymentMethod2)));
            case 18:
                Boolean bool5 = (Boolean) p02;
                Intrinsics.checkNotNull(bool5);
                return bool5.booleanValue() ? 0 : 8;
            case 19:
                List it = (List) p02;
                Intrinsics.checkNotNullParameter(it, "it");
                // The list's size as a decimal string; for example, three items give "3".
                return String.valueOf(it.size());
            case 20:
                // Same result as kind 28.
                return ((Optional) p02).isPresent() ? 0 : 8;
            case 21:
                NifEntry nifEntry2 = (NifEntry) ((Optional) p02).getValue();
                // A null entry from getValue, or a null label, gives "".
                String holderCarPlateLabel = nifEntry2 != null ? nifEntry2.getHolderCarPlateLabel() : null;
                return holderCarPlateLabel == null ? "" : holderCarPlateLabel;
            case 22:
                NifEntry nifEntry3 = (NifEntry) ((Optional) p02).getValue();
                String selectedNumber = nifEntry3 != null ? nifEntry3.getNumber() : null;
                // Unlike kind 7, only a null number becomes "-", and an empty number passes
                // through unchanged.
                return selectedNumber == null ? "-" : selectedNumber;
            case 23:
                User user2 = (User) p02;
                Intrinsics.checkNotNullParameter(user2, "user");
                // Unlike kind 16, the result is not wrapped in an ObservableArrayList, and a null
                // User fails the check.
                return NifLookup.paymentMethodsOf(user2);
            case 24:
                io.reactivex.Flowable completed = (io.reactivex.Flowable) p02;
                Intrinsics.checkNotNullParameter(completed, "completed");
                // Each emission is shifted 2000 ms (two seconds) later; the stream's values are
                // unchanged.
                return completed.delay(2000L, TimeUnit.MILLISECONDS);
            case 25:
                PrioServiceStatus status = (PrioServiceStatus) p02;
                Intrinsics.checkNotNullParameter(status, "status");
                // Kinds 25 and 26 are exact complements for the same status.
                return Boolean.valueOf(status.getStatusCode() == TransactionStatusCode.AUTHORIZATION_PENDING);
            case 26:
                PrioServiceStatus status2 = (PrioServiceStatus) p02;
                Intrinsics.checkNotNullParameter(status2, "status");
                return Boolean.valueOf(status2.getStatusCode() != TransactionStatusCode.AUTHORIZATION_PENDING);
            case 27:
                Coupon coupon = (Coupon) p02;
                Intrinsics.checkNotNullParameter(coupon, "coupon");
                Number backgroundColor = coupon.getBackgroundColor();
                // The colour int becomes a single-colour ColorStateList. A coupon with no
                // background colour gives null, leaving the view's tint unset.
                return backgroundColor != null ? ColorStateList.valueOf(backgroundColor.intValue()) : null;
            case 28:
                return ((Optional) p02).isPresent() ? 0 : 8;
            default:
                io.reactivex.Flowable completed2 = (io.reactivex.Flowable) p02;
                Intrinsics.checkNotNullParameter(completed2, "completed");
                return completed2.delay(2000L, TimeUnit.MILLISECONDS);
        }
    }

}
