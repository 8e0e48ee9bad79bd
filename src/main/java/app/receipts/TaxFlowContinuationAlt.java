/*
 * Keeps the suspended state of a FlowMapper emit call: invokeSuspend records the resumed value,
 * sets labelState's sign bit, and re-calls emit with null and this continuation.
 */
package app.receipts;

import app.payment2.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("ALL")
public final class TaxFlowContinuationAlt extends ContinuationImpl {
   public Object result;
   public int labelState;
   public final FlowMapper upstream;

   public TaxFlowContinuationAlt(final FlowMapper upstream, Continuation continuation) {
      super(continuation);
      this.upstream = upstream;
   }

   @Override
   public final Object invokeSuspend(Object arg) {
      this.result = arg;
      this.labelState |= Integer.MIN_VALUE;
      return this.upstream.emit(null, this);
   }
}
