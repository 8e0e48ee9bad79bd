/*
 * Unchecked exception that uses its cause text as the message. A null cause throws
 * NullPointerException.
 */
package errors;

import kotlin.jvm.internal.Intrinsics;

public final class CauseException extends RuntimeException {
    public CauseException(String cause) {
        super(cause);
        Intrinsics.checkNotNullParameter(cause, "cause");
    }
}
