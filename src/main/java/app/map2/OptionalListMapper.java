/*
 * Maps values in RxJava pipelines. Kind 0 just casts to a List, letting flatMapIterable emit each
 * station; any other kind unwraps an Optional, giving an empty list when absent.
 */
package app.map2;

import java.util.Collections;
import java.util.List;

import prio.app.common.models.Optional;

import io.reactivex.functions.Function;

public final class OptionalListMapper implements Function {
    public final int kind;

    public OptionalListMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return (List) obj;
            default:
                Optional optional = (Optional) obj;
                return !optional.isPresent() ? Collections.emptyList() : (List) optional.get();
        }
    }
}
