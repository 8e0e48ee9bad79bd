/*
 * Maps each timer tick to the whole seconds left of a countdown, measured by the wall clock from
 * start rather than by counting ticks.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownFunction extends Lambda<Object> implements Function1<Object, Object> {
    public final int $duration;
    public final long $start;

    public CountdownFunction(int duration, long start) {
        super(1);
        this.$duration = duration;
        this.$start = start;
    }

    // Seconds left of the duration since start
    @Override
    public final Object invoke(Object obj) {
        Long tick = (Long) obj;
        Intrinsics.checkNotNullParameter(tick, "it");
        // Example: duration 60 with 2500 ms elapsed gives 60 - 2 = 58. The tick value is ignored,
        // and the result goes negative once the time has run out.
        return Integer.valueOf((int) (((long) this.$duration) - ((System.currentTimeMillis() - this.$start) / 1000)));
    }
}
