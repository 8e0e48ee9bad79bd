/*
 * Adapts Kotlin function objects to RxJava 2's Function and Consumer interfaces: the integer id
 * given at construction fixes which delegate class is expected and what type the result is cast
 * to. accept serves the consumer ids and apply the mapping ids; the caller must pair each id with
 * a delegate of the matching class, since every branch casts without checking.
 */
package app.payment2;

import java.util.List;

import app.coupon.barcode.CouponObserverLambda;
import promotion.view.FlowAction;

import prio.app.domain.models.Coupon;
import prio.app.domain.models.CouponEstimate;
import prio.app.domain.models.MapRoute;
import prio.app.domain.models.TalleViaCode;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.SessionHandshakeData;
import prio.app.domain.models.YearConsumption;

import kotlin.jvm.internal.Intrinsics;

// Forwards apply/accept to the wrapped function chosen by classId
public final class FunctionAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    /**
     * Selects the branch in both methods; an id that only one switch names still reaches the other
     * method's default branch if that method is called.
     */
    public final int $classId;
    /**
     * Held as Object and cast in each branch, so a delegate of the wrong class fails with
     * ClassCastException only when accept or apply first runs.
     */
    public final Object delegate;

    public FunctionAdapter(int i, Object obj) {
        this.$classId = i;
        this.delegate = obj;
    }

    @Override
    public void accept(Object obj) {
        // Id 1 goes to a RouteCacheWriter, 21 and 25 to a CheckoutStepFunction, and every other
        // id, including 0, to a PaymentMethodSaveFunction; the delegate's return value is
        // discarded.
        switch (this.$classId) {
            case 1:
                ((RouteCacheWriter) this.delegate).invoke(obj);
                break;
            case 21:
                ((CheckoutStepFunction) this.delegate).invoke(obj);
                break;
            case 25:
                ((CheckoutStepFunction) this.delegate).invoke(obj);
                break;
            default:
                ((PaymentMethodSaveFunction) this.delegate).invoke(obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Every branch rejects a null argument before invoking the delegate, then casts the
        // delegate's return to that branch's declared type.
        switch (this.$classId) {
            case 0:
                // Ids 0 and 2 both expect a FirstRouteSelector and yield its MapRoute.
                FirstRouteSelector firstRouteSelector = (FirstRouteSelector) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (MapRoute) firstRouteSelector.invoke(obj);
            case 2:
                FirstRouteSelector firstRouteSelector2 = (FirstRouteSelector) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (MapRoute) firstRouteSelector2.invoke(obj);
            case 3:
                // Ids 3 to 5 share a CouponObserverLambda delegate: 3 yields a Pair, 4 and 5 a
                // SingleSource.
                CouponObserverLambda couponObserverLambda = (CouponObserverLambda) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (kotlin.Pair) couponObserverLambda.invoke(obj);
            case 4:
                CouponObserverLambda couponObserverLambda2 = (CouponObserverLambda) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) couponObserverLambda2.invoke(obj);
            case 5:
                CouponObserverLambda couponObserverLambda3 = (CouponObserverLambda) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) couponObserverLambda3.invoke(obj);
            case 6:
                FlowAction flowAction = (FlowAction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) flowAction.invoke(obj);
            case 7:
                // Id 6 yields a SingleSource from a FlowAction; id 7 yields SessionHandshakeData
                // from an AuthFunction.
                AuthFunction authFunction = (AuthFunction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SessionHandshakeData) authFunction.invoke(obj);
            case 8:
                // Ids 8 to 12 share an HttpClientBuilder delegate whose result is cast by id: 8 to
                // YearConsumption, 9 and 11 to List, 10 and 12 to Receipt.
                HttpClientBuilder httpClientBuilder = (HttpClientBuilder) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (YearConsumption) httpClientBuilder.invoke(obj);
            case 9:
                HttpClientBuilder httpClientBuilder2 = (HttpClientBuilder) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) httpClientBuilder2.invoke(obj);
            case 10:
                HttpClientBuilder httpClientBuilder3 = (HttpClientBuilder) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Receipt) httpClientBuilder3.invoke(obj);
            case 11:
                HttpClientBuilder httpClientBuilder4 = (HttpClientBuilder) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) httpClientBuilder4.invoke(obj);
            case 12:
                HttpClientBuilder httpClientBuilder5 = (HttpClientBuilder) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Receipt) httpClientBuilder5.invoke(obj);
            case 13:
                // Ids 13 to 16 share a PaymentRefusal delegate: 13 yields a Coupon, 14 and 15 a
                // List, 16 a CouponEstimate.
                PaymentRefusal paymentRefusal = (PaymentRefusal) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Coupon) paymentRefusal.invoke(obj);
            case 14:
                PaymentRefusal paymentRefusal2 = (PaymentRefusal) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) paymentRefusal2.invoke(obj);
            case 15:
                PaymentRefusal paymentRefusal3 = (PaymentRefusal) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) paymentRefusal3.invoke(obj);
            case 16:
                PaymentRefusal paymentRefusal4 = (PaymentRefusal) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (CouponEstimate) paymentRefusal4.invoke(obj);
            case 17:
                // AppComponent serves ids 17, 18 and 27: 17 yields a TalleViaCode, 18 and 27 a
                // PrioServiceStatus.
                AppComponent appComponent = (AppComponent) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (TalleViaCode) appComponent.invoke(obj);
            case 18:
                AppComponent appComponent2 = (AppComponent) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (PrioServiceStatus) appComponent2.invoke(obj);
            case 19:
                // Id 19 yields an Integer from a CountdownFunction.
                CountdownFunction countdownFunction = (CountdownFunction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Integer) countdownFunction.invoke(obj);
            case 20:
                // CheckoutStepFunction serves ids 20, 22, 24 and the default: 20 yields a
                // SingleSource, 22 a Boolean, 24 and the default a PrioServiceStatus.
                CheckoutStepFunction checkoutStepFunction = (CheckoutStepFunction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) checkoutStepFunction.invoke(obj);
            case 22:
                CheckoutStepFunction checkoutStepFunction2 = (CheckoutStepFunction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) checkoutStepFunction2.invoke(obj);
            case 23:
                // Id 23 yields a SingleSource from a PinAuthorizeFunction.
                PinAuthorizeFunction pinAuthorizeFunction = (PinAuthorizeFunction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (io.reactivex.SingleSource) pinAuthorizeFunction.invoke(obj);
            case 24:
                CheckoutStepFunction checkoutStepFunction3 = (CheckoutStepFunction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (PrioServiceStatus) checkoutStepFunction3.invoke(obj);
            case 26:
                // Id 26 is the only branch whose result is a reactive-streams Publisher rather
                // than a value or SingleSource.
                PollingRetryFunction pollingRetryFunction = (PollingRetryFunction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (org.reactivestreams.Publisher) pollingRetryFunction.invoke(obj);
            case 27:
                AppComponent appComponent3 = (AppComponent) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (PrioServiceStatus) appComponent3.invoke(obj);
            default:
                // Any id not listed above lands here and needs a CheckoutStepFunction delegate, or
                // the cast fails.
                CheckoutStepFunction checkoutStepFunction4 = (CheckoutStepFunction) this.delegate;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (PrioServiceStatus) checkoutStepFunction4.invoke(obj);
        }
    }
}
