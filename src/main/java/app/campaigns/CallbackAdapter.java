/*
 * Adapts one stored callback to RxJava's Consumer and Function interfaces, and the int kind picks
 * how the callback is cast and called. apply passes its input to a Kotlin Function1 and casts the
 * result to a CompletableSource for kind 3, or to an ObservableSource for any other kind. accept
 * calls the callback only for its effect: kind 0 as a CouponCampaignHandler, kinds 5 to 28 as a
 * Function1, and every other kind as a ProfileViewModel error sink. The kind and the callback's
 * type must match the method they are used through, because a mismatch fails only when the
 * callback is called.
 */
package app.campaigns;

import io.reactivex.functions.Consumer;

import io.reactivex.CompletableSource;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import app.consumption.ProfileViewModel;

import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards to one wrapped callback, chosen by {@code kind}, through the consumer and mapper interfaces.
 */
public final class CallbackAdapter implements Consumer, Function {
    /**
     * Picks the branch in both apply and accept, and is fixed at construction.
     */
    public final int kind;

    /**
     * Wrapped callback, whose runtime type must be what the kind's branch casts it to.
     */
    public final Object function;

    public CallbackAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 3 maps to a CompletableSource. Every other kind falls through and maps to an
        // ObservableSource.
        switch (this.kind) {
            case 3:
                Function1 mapper = (Function1) function;
                // A null input fails here with Kotlin's parameter null-check, before the mapper
                // runs.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (CompletableSource) mapper.invoke(obj);
        }
        // Every kind except 3 lands here. For example, kind 0 used as a Function works because
        // CouponCampaignHandler implements Function1.
        Function1 fallback = (Function1) function;
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ObservableSource) fallback.invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            // Kind 0 calls the handler directly and drops its Unit result.
            case 0:
                ((CouponCampaignHandler) function).invoke(obj);
                return;
            case 5:
                ((Function1) function).invoke(obj);
                return;
            case 6:
                ((Function1) function).invoke(obj);
                return;
            case 7:
                ((Function1) function).invoke(obj);
                return;
            case 8:
                ((Function1) function).invoke(obj);
                return;
            case 9:
                ((Function1) function).invoke(obj);
                return;
            case 10:
                ((Function1) function).invoke(obj);
                return;
            case 11:
                ((Function1) function).invoke(obj);
                return;
            case 12:
                ((Function1) function).invoke(obj);
                return;
            case 13:
                ((Function1) function).invoke(obj);
                return;
            case 14:
                ((Function1) function).invoke(obj);
                return;
            case 15:
                ((Function1) function).invoke(obj);
                throw null;
            case 16:
                ((Function1) function).invoke(obj);
                return;
            case 17:
                ((Function1) function).invoke(obj);
                return;
            case 18:
                ((Function1) function).invoke(obj);
                return;
            case 19:
                ((Function1) function).invoke(obj);
                return;
            case 20:
                ((Function1) function).invoke(obj);
                return;
            case 21:
                ((Function1) function).invoke(obj);
                throw null;
            case 22:
                ((Function1) function).invoke(obj);
                return;
            case 23:
                ((Function1) function).invoke(obj);
                return;
            case 24:
                ((Function1) function).invoke(obj);
                return;
            case 25:
                ((Function1) function).invoke(obj);
                return;
            case 26:
                ((Function1) function).invoke(obj);
                return;
            case 27:
                ((Function1) function).invoke(obj);
                return;
            case 28:
                ((Function1) function).invoke(obj);
                return;
            // Kinds 1 to 4, negative kinds and kinds above 28 treat the input as a Throwable and
            // show it through the view model.
            default:
                ((ProfileViewModel) function).showError((Throwable) obj);
                return;
        }
    }
}
