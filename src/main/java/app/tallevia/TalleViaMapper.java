/*
 * Single-argument mapping functions for the TalleVia screens, packed into one Lambda class whose
 * variant (0 to 28) chooses the case in invoke. The class also holds static helpers that map a
 * flow step or an invoice state to resource ids, visibility codes and strings, and typed functions
 * over Basket, PaymentMethod and Boolean. Visibility results use Android's View codes 0 (VISIBLE)
 * and 8 (GONE). Each static instance holds only its variant, so one shared instance serves every
 * binding; alias fields point at the same objects rather than new ones.
 */
package app.tallevia;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.databinding.ObservableArrayList;

import app.binding.ListChangeListener;
import io.reactivex.disposables.Disposable;
import logging.Logger;
import app.presentation.util.TimeFormatter;
import app.regex.TextChecks;
import app.regex.TextPadding;
import io.reactivex.Completable;
import app.nif.NifLookup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.common.models.Optional;
import prio.app.domain.models.Basket;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.OilProduct;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodType;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.ShopProduct;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationExtensionsKt;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.domain.models.User;

// One class holds many small mappings; the variant picks which one an instance performs.
public final class TalleViaMapper extends Lambda implements Function1 {
    /**
     * Each instance is made with arity 1 and its own variant; only the number ties a field name to
     * its case in invoke, so a new mapping needs a new case number and a new field.
     */
    public static final TalleViaMapper listChangeListenerFactory = new TalleViaMapper(1, 0);
    public static final TalleViaMapper hasBasket = new TalleViaMapper(1, 1);
    public static final TalleViaMapper requireBasket = new TalleViaMapper(1, 2);
    public static final TalleViaMapper stationIcon = new TalleViaMapper(1, 3);
    public static final TalleViaMapper hasMultipleItems = new TalleViaMapper(1, 4);
    public static final TalleViaMapper isNotFrotaMethod = new TalleViaMapper(1, 5);
    public static final TalleViaMapper hasPaymentMethod = new TalleViaMapper(1, 6);
    public static final TalleViaMapper oilProducts = new TalleViaMapper(1, 7);
    public static final TalleViaMapper storeProducts = new TalleViaMapper(1, 8);
    public static final TalleViaMapper basketStation = new TalleViaMapper(1, 9);
    public static final TalleViaMapper delayCompletion = new TalleViaMapper(1, 10);
    public static final TalleViaMapper isPending3ds = new TalleViaMapper(1, 11);
    public static final TalleViaMapper isNotPending3ds = new TalleViaMapper(1, 12);
    public static final TalleViaMapper enabledAlpha = new TalleViaMapper(1, 13);
    public static final TalleViaMapper loaderVisibility = new TalleViaMapper(1, 14);
    public static final TalleViaMapper logPollingStarted = new TalleViaMapper(1, 15);
    public static final TalleViaMapper logPollingSuccess = new TalleViaMapper(1, 16);
    public static final TalleViaMapper waitingMessageVisibility = new TalleViaMapper(1, 17);
    public static final TalleViaMapper cartAnimationVisibility = new TalleViaMapper(1, 18);
    public static final TalleViaMapper userOptionalToNifEntry = new TalleViaMapper(1, 19);
    public static final TalleViaMapper nifEntryOfUserOptional = new TalleViaMapper(1, 20);
    public static final TalleViaMapper nifSectionVisibility = new TalleViaMapper(1, 21);
    public static final TalleViaMapper holderCarPlate = new TalleViaMapper(1, 22);
    public static final TalleViaMapper nifEntryVisibility = new TalleViaMapper(1, 23);
    public static final TalleViaMapper holderName = new TalleViaMapper(1, 24);
    public static final TalleViaMapper nifNumber = new TalleViaMapper(1, 25);
    public static final TalleViaMapper cancelButtonVisibility = new TalleViaMapper(1, 26);
    public static final TalleViaMapper timerText = new TalleViaMapper(1, 27);
    public static final TalleViaMapper isNotBlank = new TalleViaMapper(1, 28);
    // The checkout sheet (CheckoutSheetBinding): the basket's station, that station's number, and
    // whether a NIF entry is chosen.
    public static final TalleViaMapper BASKET_TO_STATION = basketStation;
    /** The station header's icon: the station's pin (its brand's, or its type's), as a drawable id. */
    public static final Function1 STATION_TO_NUMBER = station -> Integer.valueOf(prio.app.domain.models.StationExtensionsKt.getIconResId((Station) station));
    /**
     * true only for a present Optional; null, an empty Optional or any other type gives false
     * without throwing.
     */
    public static final Function1 NIF_VISIBLE = nif -> Boolean.valueOf(nif instanceof Optional && ((Optional) nif).isPresent());
    /** The timer text (e.g. 125 seconds as "2:05"), as the TalleVia base view model names it. */
    public static final TalleViaMapper formatTimer = timerText;
    // The names AppTourProvider's shared callbacks use for the mappers above.
    public static final TalleViaMapper await3dsCompleted = delayCompletion;
    /**
     * These aliases behave exactly as the variant they point to: await3dsCompleted delays a
     * Completable (10), flatMapUserOptional maps a user Optional to a NIF entry (20),
     * isWaitingForCartAlphaA logs the polling start (15) and toAlphaFromBoolean flags a status
     * that is not 3DS-pending (12).
     */
    public static final TalleViaMapper flatMapUserOptional = nifEntryOfUserOptional;
    public static final TalleViaMapper isWaitingForCartAlphaA = logPollingStarted;
    public static final TalleViaMapper toAlphaFromBoolean = isNotPending3ds;
    // The fleet form layout reads its submit alpha from the combined valid state under this name.
    public static final TalleViaMapper isNotWaitingForCartAlpha = enabledAlpha;
    /**
     * Fixed at construction; invoke switches on it, and any value outside 0 to 27 falls through to
     * the final blank-string check.
     */
    public final int variant;

    public TalleViaMapper(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
    @Override
    public final Object invoke(Object obj) {
        boolean valueOf;
        boolean z10 = false;

        switch (variant) {
            case 0:
                androidx.databinding.ObservableList pl = (androidx.databinding.ObservableList) obj;
                Intrinsics.checkNotNullParameter(pl, "pl");
                // Wraps the list in a new ListChangeListener with a false flag; a null list throws
                // first.
                ListChangeListener listener = new ListChangeListener(pl, false);
                return listener;
            case 1:
                // true for any non-null Basket; none of the basket's fields are read.
                valueOf = ((Basket) obj) != null ? true : z10;
                return Boolean.valueOf(valueOf);
            case 2: {
                Basket basket = (Basket) obj;
                // Passes a non-null basket through unchanged; null throws a NullPointerException.
                Intrinsics.checkNotNull(basket);
                return basket;
            }
            case 3:
                Station stationPaymentProfile = (Station) obj;
                Intrinsics.checkNotNullParameter(stationPaymentProfile, "it");
                return StationExtensionsKt.getIconResId(stationPaymentProfile);
            case 4:
                ObservableArrayList stationPaymentMethodList = (ObservableArrayList) obj;
                Intrinsics.checkNotNullParameter(stationPaymentMethodList, "it");
                // true only with two or more items: 0 or 1 items give false, 2 gives true.
                valueOf = stationPaymentMethodList.size() <= 1 ? z10 : true;
                return valueOf;
            case 5:
                PaymentMethod paymentMethod = (PaymentMethod) obj;
                // A null method gives false, the same as a FROTA method; only a present method
                // that is not FROTA gives true.
                if (paymentMethod != null ) {
                    valueOf = paymentMethod.getType() != PaymentMethodType.FROTA;
                }
                else {
                    valueOf = false;
                }
                return valueOf;
            case 6:
                return ((PaymentMethod) obj) == null ? Boolean.FALSE : Boolean.TRUE;
            case 7: {
                Basket basket = (Basket) obj;
                Intrinsics.checkNotNullParameter(basket, "basket");
                List<OilProduct> oilProductList = basket.getOilProducts();
                Intrinsics.checkNotNullParameter(oilProductList, "<this>");
                // Copies the basket's oil products into a new ObservableArrayList on each call, so
                // adding to or removing from the result leaves the basket's own list as it was;
                // the items themselves are shared.
                ObservableArrayList obsOilList = new ObservableArrayList();
                obsOilList.addAll(oilProductList);
                return obsOilList;
            }
            case 8: {
                Basket basket = (Basket) obj;
                Intrinsics.checkNotNullParameter(basket, "basket");
                // Same copying as case 7, for the store products.
                List<ShopProduct> shopProductList = basket.getStoreProducts();
                Intrinsics.checkNotNullParameter(shopProductList, "<this>");
                ObservableArrayList obsShopList = new ObservableArrayList();
                obsShopList.addAll(shopProductList);
                return obsShopList;
            }
            case 9: {
                Basket basket = (Basket) obj;
                Intrinsics.checkNotNullParameter(basket, "it");
                return basket.getStation();
            }
            case 10:
                Completable completable = (Completable) obj;
                Intrinsics.checkNotNullParameter(completable, "completed");
                // Delays the completion signal by 2000 ms (2 seconds) on RxJava's computation
                // scheduler; with this overload an error is not delayed.
                return completable.delay(2000L, TimeUnit.MILLISECONDS);

            case 11:
                PrioServiceStatus serviceStatus = (PrioServiceStatus) obj;
                Intrinsics.checkNotNullParameter(serviceStatus, "status");
                if (serviceStatus.getStatusCode() == TransactionStatusCode.AUTHORIZATION_PENDING_3DS) {
                    valueOf = true;
                }
                else {
                    valueOf = false;
                }
                return valueOf;
            case 12:
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
                Intrinsics.checkNotNullParameter(prioServiceStatus, "status");
                // The exact negation of case 11 for any non-null status: a 3DS-pending status
                // gives false here and true there.
                if (prioServiceStatus.getStatusCode() == TransactionStatusCode.AUTHORIZATION_PENDING_3DS) {
                    valueOf = false;
                }
                else {
                    valueOf = true;
                }
                return valueOf;
            case 13:
                // true gives full opacity 1.0, false a dimmed 0.4; a null Boolean throws on
                // unboxing.
                return ((Boolean) obj).booleanValue() ? 1.0F : 0.4F;
            case 14:
                // 0 only in WAITING_FOR_CART and 8 for every other step and for null; cases 17,
                // 18, 21 and 26 return the same mapping.
                return ((TalleViaStep) obj) == TalleViaStep.WAITING_FOR_CART ? 0 : 8;
            case 15:
                Disposable disposable = (Disposable) obj;
                // Logs the current time and returns Unit, whatever it receives.
                Logger.log("POLLING CART: STARTED AT " + TimeFormatter.currentTime());
                return Unit.INSTANCE;
            case 16: {
                Basket basket = (Basket) obj;
                Logger.log("POLLING CART SUCCESS");
                return Unit.INSTANCE;
            }
            case 17:
                return ((TalleViaStep) obj) == TalleViaStep.WAITING_FOR_CART ? 0 : 8;
            case 18:
                return ((TalleViaStep) obj) == TalleViaStep.WAITING_FOR_CART ? 0 : 8;
            case 19:
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(user, "user");
                // Builds an Optional around NifLookup's default NIF entry for the user; a null
                // user throws first.
                return Optional.Companion.of(NifLookup.defaultNifEntry(user));
            case 20:
                Optional userOpt = (Optional) obj;
                TalleViaMapper mapper = TalleViaMapper.userOptionalToNifEntry;
                Intrinsics.checkNotNullParameter(userOpt, "userOptional");
                // Calls flatMap with variant 19, so a present user becomes an Optional holding
                // that user's default NIF entry.
                return userOpt.flatMap(mapper);
            case 21:
                return ((TalleViaStep) obj) == TalleViaStep.WAITING_FOR_CART ? 0 : 8;
            case 22:
                Optional nifEntryOpt = (Optional) obj;
                NifEntry entry = (NifEntry) nifEntryOpt.getValue();
                String holderCarPlate = entry != null ? entry.getHolderCarPlate() : null;
                // An empty Optional, or an entry with no plate, shows "-"; cases 24 and 25 apply
                // the same fallback to the holder's name and the NIF number.
                return holderCarPlate != null ? holderCarPlate : "-";
            case 23:
                Optional<NifEntry> nifEntryOptional = (Optional) obj;
                // Shown while an entry is present; the inverse of invoiceExpiration.
                return nifEntryOptional.isPresent() ? 0 : 8;
            case 24:
                Optional nifEntryOpt2 = (Optional) obj;
                NifEntry entry2 = (NifEntry) nifEntryOpt2.getValue();
                String holderName = entry2 != null ? entry2.getHolderName() : null;
                return holderName != null ? holderName : "-";
            case 25:
                Optional nifEntryOpt3 = (Optional) obj;
                NifEntry entry3 = (NifEntry) nifEntryOpt3.getValue();
                String number = entry3 != null ? entry3.getNumber() : null;
                return number != null ? number : "-";
            case 26:
                return ((TalleViaStep) obj) == TalleViaStep.WAITING_FOR_CART ? 0 : 8;
            case 27:
                Integer timerSeconds = (Integer) obj;
                Intrinsics.checkNotNull(timerSeconds);
                // Zero or negative seconds give an empty string, which blanks the timer; a null
                // value throws NullPointerException first.
                if (timerSeconds.intValue() <= 0) {
                    return "";
                }
                int timerSecondsInt = timerSeconds.intValue();
                String[] monthInitials = TimeFormatter.monthInitials;
                // Minutes come from integer division and seconds from the remainder, so 61 gives 1
                // and 1 and 3600 gives 60 and 0. The minutes part is padded to width 1 and the
                // seconds part to width 2, so minutes may grow past two digits.
                int minutes = timerSecondsInt / 60;
                String intStr = String.valueOf(minutes);
                int seconds = timerSecondsInt % 60;
                String intStr2 = String.valueOf(seconds);
                return TextPadding.padStart(1, intStr) + ":" + TextPadding.padStart(2, intStr2);
            default:
                boolean z11;
                String address = (String) obj;
                // true only for a non-null string that TextChecks.isBlank rejects; null or a
                // string it calls blank gives false.
                if (address == null || TextChecks.isBlank(address)) {
                    z11 = true;
                }
                else {
                    z11 = false;
                }
                return !z11;
        }
    }


    // The pay-in-store and electronic-invoice QR pages follow the flow's step (stateLiveData) and,
    // for the invoice, the latest invoice event; these are the mappings their view models use.

    /** The page's title for a step: loading while the code is made, the code's details while the
     * cart is awaited, the success text once paid, else the page's default title. */
    public static Integer shopTitle(Object step) {
        // Steps are compared by identity with the enum constants; SETUP, ERROR_OCCURRED, EXPIRED,
        // null or any object that is not a step gets the fixed fallback id at the end.
        if (step == TalleViaStep.GENERATE_CODE) {
            return prio.app.R.string.message_tallevia_loading;
        } else if (step == TalleViaStep.WAITING_FOR_CART) {
            return prio.app.R.string.message_tallevia_qrcode_details;
        } else if (step == TalleViaStep.CONCLUDED) {
            return prio.app.R.string.message_payment_succeeded;
        }
        return 2131886314;
    }

    /** The header over the code shows only while the cart is awaited. */
    public static Integer shopStateHeader(Object step) {
        // Same rule as variant 14 of invoke, kept as a static method for the step pages.
        return step == TalleViaStep.WAITING_FOR_CART ? 0 : 8;
    }

    /** The error block shows after a failure and once the wait period ran out. */
    public static Integer shopError(Object step) {
        return (step == TalleViaStep.ERROR_OCCURRED || step == TalleViaStep.EXPIRED) ? 0 : 8;
    }

    /** As shopTitle, with the invoice's own text once the flow concluded. */
    public static Integer invoiceTitle(Object step) {
        // Checked before delegating, so a concluded invoice never gets shopTitle's payment-success
        // text; every other step gets exactly shopTitle's result.
        if (step == TalleViaStep.CONCLUDED) {
            return prio.app.R.string.message_electronic_invoice_concluded;
        }
        return shopTitle(step);
    }

    public static Integer invoiceError(Object step) {
        // Same rule as shopError, so changing one changes the invoice page too.
        return shopError(step);
    }

    /** The expiry shows until the invoice state holds a value. */
    public static Integer invoiceExpiration(Object invoice) {
        // The cast throws for a value that is not an Optional, and null throws on the isPresent
        // call.
        return ((Optional) invoice).isPresent() ? 8 : 0;
    }

    /** Timer, basket and summary show "-" (as on the shop page) until the invoice state holds a value, then nothing. */
    public static String invoiceTimer(Object invoice) {
        return ((Optional) invoice).isPresent() ? "" : "-";
    }

    public static String invoiceBasket(Object invoice) {
        // invoiceBasket and invoiceSummary both delegate to invoiceTimer, so all three change
        // together.
        return invoiceTimer(invoice);
    }

    public static String invoiceSummary(Object invoice) {
        return invoiceTimer(invoice);
    }

    // The shop's payment panel (TalleViaViewModel3) follows the basket and the selected method
    // through these.

    /** What of the basket the panel follows: its station and whether it takes the fleet card. */
    public static final Function1<Basket, Object> basketSelector =
            basket -> new kotlin.Pair<>(basket.getStation(), basket.isFrotaAvailable());

    /** The basket as the panel reads it. */
    public static final Function1<Basket, Basket> basketState = basket -> basket;

    /** A basket not paid with the fleet card is paid under one of the user's NIFs. */
    public static final Function1<Basket, Boolean> toNifFlag = basket -> !basket.isFrotaAvailable();

    /**
     * The exact complement of toNifFlag: for any basket exactly one of the two is true, and a null
     * basket makes both throw.
     */
    public static final Function1<Basket, Boolean> toFrotaFlag = basket -> basket.isFrotaAvailable();

    /** Whether a method is selected. */
    public static final Function1<PaymentMethod, Boolean> toSelectedMethodState = method -> method != null;

    /**
     * Boolean.TRUE.equals makes null and false both give 8 (hidden); only true gives 0.
     */
    public static final Function1<Boolean, Integer> toNifVisibility = flag -> Boolean.TRUE.equals(flag) ? 0 : 8;

    /** The methods the panel offers (an ObservableArrayList of PaymentMethod). */
    @SuppressWarnings("unchecked")
    public static final Function1<Object, List<PaymentMethod>> toPaymentMethodList = options -> (List<PaymentMethod>) options;
}
