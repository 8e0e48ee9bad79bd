/*
 * Lets Kotlin function objects from the payment and service-status flows plug into RxJava
 * operators and subscriptions as Function or Consumer. Each instance is created with a kind and a
 * target together. The kind decides which type the target is cast to and which of the two
 * interface methods is meant to be called. Calling the other method sends the call to that
 * method's default branch instead. There the cast fails with ClassCastException unless the target
 * happens to be the default's type.
 */
package app.payment2;

import java.util.List;

import promotion.view.FlowAction;
import prio.app.domain.models.Basket;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.PrioServiceStatus;

// Forwards to the wrapped function; the cast of the target is picked by kind.
public final class ForwardingFunction implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
   /**
    * Consumer kinds are 1, 9, 10, 12, 14, 15, 18 and 20. Function kinds are 0, 2 to 8, 11, 13, 16,
    * 17, 19 and 22 to 28. Any other value reaches both defaults, which expect a
    * ServiceStatusHandler in accept and a ServiceStatusMapper in apply.
    */
   public final int kind;
   /**
    * Held as Object and cast on each call, so a target of the wrong type is only found when the
    * matching branch first runs.
    */
   public final Object target;

   public ForwardingFunction(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object input) {
      // Whatever invoke returns is dropped, since a Consumer yields nothing.
      switch(this.kind) {
         case 1:
            ((PaymentMethodSaveFunction)this.target).invoke(input);
            break;
         case 9:
            ((PaymentMethodsFunction)this.target).invoke(input);
            break;
         case 10:
            ((PaymentMethodsFunction)this.target).invoke(input);
            break;
         case 12:
            ((PaymentMethodsFunction)this.target).invoke(input);
            break;
         case 14:
            ((PaymentMethodsFunction)this.target).invoke(input);
            break;
         case 15:
            ((FlowAction)this.target).invoke(input);
            break;
         case 18:
            ((ServiceStatusHandler)this.target).invoke(input);
            break;
         case 20:
            ((FlowAction)this.target).invoke(input);
            break;
         default:
            ((ServiceStatusHandler)this.target).invoke(input);
      }

   }

   @Override
   public Object apply(Object input) {
      switch(this.kind) {
         case 0:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            // The cast narrows the invoke result, so a target returning another type fails right
            // here with ClassCastException instead of further down the stream.
            return (PrioServiceStatus)((CheckoutStepFunction)this.target).invoke(input);
         case 2:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            // Kinds 2, 7, 16 and 22 return a SingleSource, which suits operators that subscribe to
            // a returned source, such as flatMap.
            return (io.reactivex.SingleSource)((PinAuthorizeFunction)this.target).invoke(input);
         case 3:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (Basket)((FlowAction)this.target).invoke(input);
         case 4:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (org.reactivestreams.Publisher)((PollingRetryFunction)this.target).invoke(input);
         case 5:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PaymentMethod)((PaymentMethodsFunction)this.target).invoke(input);
         case 6:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PaymentMethod)((PaymentMethodsFunction)this.target).invoke(input);
         case 7:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (io.reactivex.SingleSource)((AuthFunction)this.target).invoke(input);
         case 8:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PaymentMethod)((PaymentMethodsFunction)this.target).invoke(input);
         case 11:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PaymentMethod)((PaymentMethodsFunction)this.target).invoke(input);
         case 13:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            // Kind 13 returns a whole List, even though its target type is the same as that of
            // kinds 5, 6, 8 and 11, which each return one PaymentMethod.
            return (List)((PaymentMethodsFunction)this.target).invoke(input);
         case 16:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (io.reactivex.SingleSource)((FlowAction)this.target).invoke(input);
         case 17:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PrioServiceStatus)((ServiceStatusMapper)this.target).invoke(input);
         case 19:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PrioServiceStatus)((ServiceStatusMapper)this.target).invoke(input);
         case 22:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (io.reactivex.SingleSource)((PinAuthorizer)this.target).invoke(input);
         case 23:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PrioServiceStatus)((ServiceStatusMapper)this.target).invoke(input);
         case 24:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PrioServiceStatus)((MapperFunction)this.target).invoke(input);
         case 25:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PrioServiceStatus)((MapperFunction)this.target).invoke(input);
         case 26:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PrioServiceStatus)((MapperFunction)this.target).invoke(input);
         case 27:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PrioServiceStatus)((MapperFunction)this.target).invoke(input);
         case 28:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PetroStation)((PetroStationBuilder)this.target).invoke(input);
         // Reached by kind 21, by 29 and above, and by negative values.
         default:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (PrioServiceStatus)((ServiceStatusMapper)this.target).invoke(input);
      }
   }
}
