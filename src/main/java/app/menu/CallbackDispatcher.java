/*
 * Forwards each value from an RxJava stream to one of several handler objects, choosing the
 * handler's type by an integer code fixed at construction. accept casts target to the type tied to
 * that code and calls its invoke with the value. Codes 0 to 27 name specific types, and every
 * other code goes to ConsumerFunction. Nothing checks that the code and the target agree until a
 * value arrives.
 */
package app.menu;

import app.functions.ConsumerFunction;
import promotions.BannersListHandler;
import promotions.CouponHandler;
import promotions.PromotionsListHandler;
import promotions.UserStateObserver;
import app.telladex.TalleViaCallbacks;
import app.fenrotor.frota.FrotaPinCallback;
import app.fenrotor.frota.ReceiptCallback;
import app.fenrotor.frota.ResumeCallback;
import app.fenrotor.frota.Step2ResultHandler;

import io.reactivex.functions.Consumer;

public final class CallbackDispatcher implements Consumer {
    /**
     * Values 0 to 27 each pick one cast, and any other value, including a negative one, falls to
     * the default branch.
     */
    public final int type;
    /**
     * Must be an instance of the type that this code's branch casts to. Otherwise accept throws
     * ClassCastException when the first value arrives, not when the object is built.
     */
    public final Object target;

    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Several codes lead to the same call: 1, 2 and 4 on CouponHandler, 5 to 7 on
        // UserStateObserver, 12 to 18 on FrotaPinCallback and 22 to 27 on Step2ResultHandler. The
        // code is not passed on, so the target only ever sees obj.
        switch (this.type) {
            case 0:
                ((MenuItemBuilder) this.target).invoke(obj);
                return;
            case 1:
                ((CouponHandler) this.target).invoke(obj);
                return;
            case 2:
                ((CouponHandler) this.target).invoke(obj);
                return;
            case 3:
                ((TalleViaCallbacks) this.target).invoke(obj);
                return;
            case 4:
                ((CouponHandler) this.target).invoke(obj);
                return;
            case 5:
                ((UserStateObserver) this.target).invoke(obj);
                return;
            case 6:
                ((UserStateObserver) this.target).invoke(obj);
                return;
            case 7:
                ((UserStateObserver) this.target).invoke(obj);
                return;
            case 8:
                ((PromotionsListHandler) this.target).invoke(obj);
                return;
            case 9:
                ((PromotionsListHandler) this.target).invoke(obj);
                return;
            case 10:
                ((BannersListHandler) this.target).invoke(obj);
                return;
            case 11:
                ((BannersListHandler) this.target).invoke(obj);
                return;
            case 12:
                ((FrotaPinCallback) this.target).invoke(obj);
                return;
            case 13:
                ((FrotaPinCallback) this.target).invoke(obj);
                return;
            case 14:
                ((FrotaPinCallback) this.target).invoke(obj);
                return;
            case 15:
                ((FrotaPinCallback) this.target).invoke(obj);
                return;
            case 16:
                ((FrotaPinCallback) this.target).invoke(obj);
                return;
            case 17:
                ((FrotaPinCallback) this.target).invoke(obj);
                return;
            case 18:
                ((FrotaPinCallback) this.target).invoke(obj);
                return;
            case 19:
                ((ReceiptCallback) this.target).invoke(obj);
                return;
            case 20:
                ((ResumeCallback) this.target).invoke(obj);
                return;
            case 21:
                ((ResumeCallback) this.target).invoke(obj);
                return;
            case 22:
                ((Step2ResultHandler) this.target).invoke(obj);
                return;
            case 23:
                ((Step2ResultHandler) this.target).invoke(obj);
                return;
            case 24:
                ((Step2ResultHandler) this.target).invoke(obj);
                return;
            case 25:
                ((Step2ResultHandler) this.target).invoke(obj);
                return;
            case 26:
                ((Step2ResultHandler) this.target).invoke(obj);
                return;
            case 27:
                ((Step2ResultHandler) this.target).invoke(obj);
                return;
            // Example: code 40 with a ConsumerFunction target calls that target's invoke, while
            // code 40 with any other target fails the cast.
            default:
                ((ConsumerFunction) this.target).invoke(obj);
                return;
        }
    }
}
