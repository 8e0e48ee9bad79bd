package app.payment2;

import java.util.concurrent.TimeoutException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutRetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentRepository this$0;

    public TimeoutRetryContinuation(PaymentRepository paymentPresenter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = paymentPresenter;
    }

    // The sign bit marks the call as resumed rather than freshly started
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells pollElectronicInvoice to resume from the saved label; the 0
        // and 0L arguments are placeholders while resuming.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.this$0.pollElectronicInvoice(0, 0L, this);
        } catch (TimeoutException e) {
            // The timeout leaves unwrapped, as the suspend function throws it.
            throw TimeoutRetryContinuation.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
