package app.payment2;

import services.ConsentsService;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class LatestValueHolder {
    public Object value;
    public final ConsentsService service;

    public LatestValueHolder(ConsentsService consentsService) {
        Intrinsics.checkNotNullParameter(consentsService, "service");
        this.service = consentsService;
        // value starts as an empty list, so it is never null before the first update.
        this.value = EmptyList.INSTANCE;
    }
}
