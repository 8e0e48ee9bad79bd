package app.bytes;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

/**
 * Timeout that never expires. Setters return the same instance and throwIfReached does nothing.
 */
public final class NoOpTimeout extends Timeout {
    @Override // app.bytes.Timeout
    public final Timeout deadline(long j) {
        return this;
    }

    @Override // app.bytes.Timeout
    public final void throwIfReached() {
    }

    @Override // app.bytes.Timeout
    public final Timeout timeout(long j, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        return this;
    }
}
