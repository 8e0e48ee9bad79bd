/*
 * Side-effect callback for a PrioServiceStatus that clears the repository's transaction state when
 * built with clearState true. Both caseIndex branches behave the same, the status value is not
 * inspected, and every call returns Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import prio.app.domain.models.PrioServiceStatus;

public final class ServiceStatusHandler
extends Lambda
implements Function1 {
    public final int caseIndex;
    /**
     * Fixed at construction. When it is false, invoke only returns Unit and leaves the transaction
     * state untouched.
     */
    public final boolean clearState;
    public final FenroTorTransactionRepository repository;

    public ServiceStatusHandler(boolean bl, FenroTorTransactionRepository fenroTorTransactionRepository, int n) {
        super(1);
        this.caseIndex = n;
        this.clearState = bl;
        this.repository = fenroTorTransactionRepository;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0: {
                PrioServiceStatus status = (PrioServiceStatus) object;
                if (this.clearState) {
                    this.repository.clearTransactionState();
                }
                return Unit.INSTANCE;
            }
            default: {
                PrioServiceStatus status = (PrioServiceStatus) object;
                if (this.clearState) {
                    this.repository.clearTransactionState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
