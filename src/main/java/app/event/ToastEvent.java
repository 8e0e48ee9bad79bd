/*
 * Toast screen event holding a non-null message. Equality compares the message only, and the hash
 * adds a constant matching the duration=1 that toString prints, so equal events hash alike.
 */
package app.event;

import app.text.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ToastEvent extends ScreenComponent {
    public final String message;

    public ToastEvent(String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ToastEvent) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, the message "a" has hashCode 97, giving 97 * 31 + 1 = 3008.
        return (this.message.hashCode() * 31) + 1;
    }

    @Override
    public final String toString() {
        return HashHelper.concat(new StringBuilder("ToastEvent(message="), message, ", duration=1)");
    }
}
