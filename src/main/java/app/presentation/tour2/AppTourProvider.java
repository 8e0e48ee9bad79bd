/*
 * Packs several RxJava callback roles into one class: a one-argument mapper, a predicate, a
 * consumer, a three-argument combiner and a window-insets listener. The int given to the
 * constructor, kept in switching_field, chooses which branch the one-argument apply, accept and
 * test run for that instance. onApplyWindowInsets and the three-argument apply ignore it. Most
 * branches hand the argument to a static function object of another class and return or unbox its
 * result, so an instance only behaves sensibly in the role its code belongs to.
 */
package app.presentation.tour2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import prio.app.domain.models.TalleViaCode;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaBasketResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import app.frota.FrotaStatusFunction;
import app.tallevia.TalleViaMapper;
import app.telladex.ErrorLogger;
import app.presentation.home.ReceiptBindingMapper;
import app.presentation.home.TransactionStatusMapper;
import app.fenrotor.StationFilterPredicates;
import promotions.BannerMapper;

public final class AppTourProvider implements Consumer, Predicate, Function, OnApplyWindowInsetsListener, Function3 {
    // Selects which of the shared callbacks this instance runs.
    public final int switching_field;

    /**
     * Stores the code without checking it. A code not listed in a switch falls to that switch's
     * default branch, so 0, for example, maps through the promotions mapper in apply and tests for
     * PUMP_AUTHORIZED in test.
     */
    public AppTourProvider(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts the argument to the type its delegate expects, so passing the wrong
        // value type to a code's instance fails with ClassCastException instead of giving a wrong
        // result.
        switch (this.switching_field) {
            case 1:
                return TalleViaMapper.await3dsCompleted.invoke(obj);
            case 6:
                return TalleViaMapper.flatMapUserOptional.invoke(obj);
            case 8:
                return StationFilterPredicates.userOrEmptyPredicate.invoke(obj);
            case 9:
                return StationFilterPredicates.listValuePredicate.invoke(obj);
            case 10:
                return StationFilterPredicates.cancelStatusPredicate.invoke(obj);
            case 11:
                // Codes 11 and 23 both return the same stream with every item shifted by 5000 ms,
                // which is five seconds. By default, RxJava's delay passes errors on without
                // waiting.
                return ((Flowable) obj).delay(5000L, TimeUnit.MILLISECONDS);
            case 15:
                return FrotaStatusFunction.awaitCompleted.invoke(obj);
            case 18:
                return ReceiptBindingMapper.userLabelList.invoke(obj);
            case 19:
                return ReceiptBindingMapper.presentReceipt.invoke(obj);
            case 22:
                return ReceiptBindingMapper.awaitCompletion.invoke(obj);
            case 23:
                return ((Flowable) obj).delay(5000L, TimeUnit.MILLISECONDS);
            case 27:
                int companionMarker = FenroTorActivity.companionMarker;
                // Returns a boxed Boolean: an empty list gives false, and a list of one item gives
                // true.
                return !((List) obj).isEmpty();
            default:
                return BannerMapper.promotionsMapper.invoke(obj);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Copies the four edges of the insets for this type mask into the view's padding,
        // replacing any padding it had before. It returns the same insets without consuming them.
        Insets insets = windowInsets.getInsets(7);
        // If getInsets returned null, this throws NullPointerException labelled with the call
        // text.
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        Intrinsics.checkNotNull(view);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Integer number = (Integer) obj;
        Integer number2 = (Integer) obj2;
        Integer number3 = (Integer) obj3;
        int companionMarker = FenroTorActivity.companionMarker;
        return Math.max(number.intValue(), Math.max(number2.intValue(), number3.intValue()));
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 4:
                TalleViaMapper.logPollingSuccess.invoke(obj);
                return;
            case 5:
                TalleViaMapper.isWaitingForCartAlphaA.invoke(obj);
                return;
            case 7:
                // Code 7 only casts the value, so its sole effect is to reject a value that is not
                // a TalleViaCode.
                TalleViaCode talleViaCode = (TalleViaCode) obj;
                return;
            case 25:
                int companionMarker = TalleViaBasketResumeActivity.companionMarker;
                ErrorLogger.DEFAULT_LOGGER.invoke(obj);
                return;
            default:
                int companionMarker2 = TalleViaBasketResumeActivity.companionMarker;
                ErrorLogger.ALT_LOGGER.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        boolean booleanValue;
        switch (this.switching_field) {
            case 2:
                booleanValue = ((Boolean) TalleViaMapper.isPending3ds.invoke(obj)).booleanValue();
                return booleanValue;
            case 3:
                booleanValue = ((Boolean) TalleViaMapper.toAlphaFromBoolean.invoke(obj)).booleanValue();
                return booleanValue;
            case 12:
                return ((PrioServiceStatus) obj).getStatusCode().equals(TransactionStatusCode.PUMP_AUTHORIZED);
            case 13:
                booleanValue = ((Boolean) FrotaStatusFunction.isAuthorizationPending.invoke(obj)).booleanValue();
                return booleanValue;
            case 14:
                booleanValue = ((Boolean) FrotaStatusFunction.isNotAuthorizationPending.invoke(obj)).booleanValue();
                return booleanValue;
            case 16:
                booleanValue = ((Boolean) ReceiptBindingMapper.isAuthorizationPending.invoke(obj)).booleanValue();
                return booleanValue;
            case 17:
                booleanValue = ((Boolean) ReceiptBindingMapper.isNotAuthorizationPending.invoke(obj)).booleanValue();
                return booleanValue;
            case 20:
                booleanValue = ((Boolean) TransactionStatusMapper.PENDING_3DS_CHECK.invoke(obj)).booleanValue();
                return booleanValue;
            case 21:
                booleanValue = ((Boolean) TransactionStatusMapper.NOT_PENDING_3DS_CHECK.invoke(obj)).booleanValue();
                return booleanValue;
            default:
                return ((PrioServiceStatus) obj).getStatusCode().equals(TransactionStatusCode.PUMP_AUTHORIZED);
        }
    }
}
