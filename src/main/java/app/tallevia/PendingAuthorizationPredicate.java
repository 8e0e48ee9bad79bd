/*
 * Suspend predicate that answers whether a PrioServiceStatus has code AUTHORIZATION_PENDING.
 * invoke binds the status into a fresh instance through create and runs invokeSuspend on it at
 * once, so the Boolean comes back without suspending.
 */
package app.tallevia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class PendingAuthorizationPredicate extends SuspendLambda implements Function2<Object, Object, Object> {

    public PendingAuthorizationPredicate(
            int arity, final Continuation continuation
    ) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final PendingAuthorizationPredicate pendingAuthorizationPredicate = (PendingAuthorizationPredicate) this.create(
                (PrioServiceStatus) o,
                (Continuation) o2
        );
        return pendingAuthorizationPredicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // status is set only by create, so invokeSuspend on an instance not made there
        // dereferences null and throws.
        return ((PrioServiceStatus) this.status).getStatusCode() == TransactionStatusCode.AUTHORIZATION_PENDING;
    }

    @Override
    public final Continuation create(final Object status, final Continuation completion) {
        // Arity 2 counts the status plus the continuation.
        PendingAuthorizationPredicate predicate = new PendingAuthorizationPredicate(2, completion);
        predicate.status = status;
        return (Continuation) predicate;
    }

    public Object status;
}
