package app.payment2;

import services.ConsentsService;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LatestValueHolder {
    public Object pendingConsents;
    public final ConsentsService dataSource;

    public LatestValueHolder(ConsentsService consentsService) {
        Intrinsics.checkNotNullParameter(consentsService, "service");
        this.dataSource = consentsService;
        // pendingConsents starts as an empty list, so it is never null before the first update.
        this.pendingConsents = EmptyList.INSTANCE;
    }
}
