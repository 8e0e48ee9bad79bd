/*
 * Adapts Kotlin lambdas to RxJava's Consumer and Function so one class can serve many
 * subscriptions. The kind value, fixed at construction, says which lambda type function holds and
 * so which cast each call makes. accept hands a value to the lambda, and apply maps a value
 * through a PaymentFlowLambda or a MenuItemBuilder. The caller must pair each kind with a lambda
 * of the matching type, because every branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package app.presentation.home;

import java.util.List;

import app.dispatch2.CaseDispatchLambda;

import app.menu.MenuItemBuilder;

import app.telladex.BasketResumeEventHandler;
import app.telladex.FrotaPinEventHandler;
import app.telladex.TalleViaMainEventHandler;
import app.telladex.QRCodePaymentEventHandler;
import app.telladex.QRCodeReceiptEventHandler;
import app.telladex.ReceiptSuccessHandler;
import app.telladex.WarningHandler;

import prio.app.presentation.view.activities.menus.talleVia.TalleViaBasketResumeActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaDriverDataActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodePaymentActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodeReceiptActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptSuccessActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaWarningActivity;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ScreenCallbackAdapter implements Consumer, Function {
    /**
     * The same value decides the branch in both accept and apply.
     */
    public final int kind;
    /**
     * Typed as Lambda so any handler fits; the branch for kind casts it back.
     */
    public final Lambda function;

    public ScreenCallbackAdapter(Lambda lambda, int i) {
        this.kind = i;
        this.function = lambda;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Lambda lambda = this.function;
        // Kind-to-handler map for accept: 0–4 PaymentFlowLambda, 6–7 BasketResumeEventHandler, 8
        // CaseDispatchLambda, 9–16 FrotaPinEventHandler, 17–20 TalleViaMainEventHandler, 21–22
        // QRCodePaymentEventHandler, 23–24 QRCodeReceiptEventHandler, 25–26 ReceiptSuccessHandler,
        // and 27 plus every other value WarningHandler.
        switch (this.kind) {
            // The five payment kinds all make the same call; the lambda, not the kind, decides
            // what happens to the value.
            case 0:
                ((PaymentFlowLambda) lambda).invoke(obj);
                return;
            case 1:
                ((PaymentFlowLambda) lambda).invoke(obj);
                return;
            case 2:
                ((PaymentFlowLambda) lambda).invoke(obj);
                return;
            case 3:
                ((PaymentFlowLambda) lambda).invoke(obj);
                return;
            case 4:
                ((PaymentFlowLambda) lambda).invoke(obj);
                return;
            case 6:
                int i = TalleViaBasketResumeActivity.REQUEST_CODE_NONE;
                ((BasketResumeEventHandler) lambda).invoke(obj);
                return;
            case 7:
                int i2 = TalleViaBasketResumeActivity.REQUEST_CODE_NONE;
                ((BasketResumeEventHandler) lambda).invoke(obj);
                return;
            case 8:
                int i3 = TalleViaFrotaDriverDataActivity.NO_REQUEST;
                ((CaseDispatchLambda) lambda).invoke(obj);
                return;
            // Kinds 9 through 16 all pass the value unchanged to FrotaPinEventHandler.invoke; how
            // it is handled there depends only on that handler.
            case 9:
                int i4 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                ((FrotaPinEventHandler) lambda).invoke(obj);
                return;
            case 10:
                int i5 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                ((FrotaPinEventHandler) lambda).invoke(obj);
                return;
            case 11:
                int i6 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                ((FrotaPinEventHandler) lambda).invoke(obj);
                return;
            case 12:
                int i7 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                ((FrotaPinEventHandler) lambda).invoke(obj);
                return;
            case 13:
                int i8 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                ((FrotaPinEventHandler) lambda).invoke(obj);
                return;
            case 14:
                int i9 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                ((FrotaPinEventHandler) lambda).invoke(obj);
                return;
            case 15:
                int i10 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                ((FrotaPinEventHandler) lambda).invoke(obj);
                return;
            case 16:
                int i11 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                ((FrotaPinEventHandler) lambda).invoke(obj);
                return;
            case 17:
                int i12 = TalleViaMainActivity.REQUEST_CODE_NONE;
                ((TalleViaMainEventHandler) lambda).invoke(obj);
                return;
            case 18:
                int i13 = TalleViaMainActivity.REQUEST_CODE_NONE;
                ((TalleViaMainEventHandler) lambda).invoke(obj);
                return;
            case 19:
                int i14 = TalleViaMainActivity.REQUEST_CODE_NONE;
                ((TalleViaMainEventHandler) lambda).invoke(obj);
                return;
            case 20:
                int i15 = TalleViaMainActivity.REQUEST_CODE_NONE;
                ((TalleViaMainEventHandler) lambda).invoke(obj);
                return;
            case 21:
                int i16 = TalleViaQRCodePaymentActivity.REQUEST_CODE_NONE;
                ((QRCodePaymentEventHandler) lambda).invoke(obj);
                return;
            case 22:
                int i17 = TalleViaQRCodePaymentActivity.REQUEST_CODE_NONE;
                ((QRCodePaymentEventHandler) lambda).invoke(obj);
                return;
            case 23:
                int i18 = TalleViaQRCodeReceiptActivity.REQUEST_CODE_NONE;
                ((QRCodeReceiptEventHandler) lambda).invoke(obj);
                return;
            case 24:
                int i19 = TalleViaQRCodeReceiptActivity.REQUEST_CODE_NONE;
                ((QRCodeReceiptEventHandler) lambda).invoke(obj);
                return;
            case 25:
                int i20 = TalleViaReceiptSuccessActivity.DEFAULT_FLAG;
                ((ReceiptSuccessHandler) lambda).invoke(obj);
                return;
            case 26:
                int i21 = TalleViaReceiptSuccessActivity.DEFAULT_FLAG;
                ((ReceiptSuccessHandler) lambda).invoke(obj);
                return;
            case 27:
                int i22 = TalleViaWarningActivity.DEFAULT_FLAG;
                ((WarningHandler) lambda).invoke(obj);
                return;
            // Any kind not listed above, 5 included, lands here and needs a WarningHandler.
            default:
                int i23 = TalleViaWarningActivity.DEFAULT_FLAG;
                ((WarningHandler) lambda).invoke(obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // In apply, kind 5 maps a value to a Single through a payment flow lambda. Every
        // other kind maps it to a List through a menu item builder.
        switch (this.kind) {
            case 5:
                PaymentFlowLambda paymentFlowLambda = (PaymentFlowLambda) this.function;
                // A null input fails this Kotlin parameter check before the lambda runs.
                Intrinsics.checkNotNullParameter(obj, "p0");
                // The lambda's result is cast to Single, so kind 5 needs a PaymentFlowLambda that
                // returns one.
                return (Single) paymentFlowLambda.invoke(obj);
            default:
                // Every kind other than 5 reaches this branch, so those adapters must hold a
                // MenuItemBuilder whose result is a List.
                MenuItemBuilder menuItemBuilder = (MenuItemBuilder) this.function;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) menuItemBuilder.invoke(obj);
        }
    }
}
