/*
 * Holds the result of one promo-code add request as an Output with a coupon and a list of error
 * messages. The factory methods build the two outcomes: added gives a coupon with an empty list,
 * and refused gives no coupon and one message.
 */
package promotions;

import java.util.Collections;
import java.util.List;

import prio.app.domain.models.Coupon;

/**
 * What one request to add a promo code gave: its output, the coupon added or the messages of the
 * refusal (the add-code screen shows the first message under the field).
 */
public final class AddCodeResult {
    public final Output output;

    public AddCodeResult(Output output) {
        this.output = output;
    }

    /** The request's output; null while no answer came. */
    public final Output getOutputOrNull() {
        return output;
    }

    public static AddCodeResult added(Coupon coupon) {
        // The empty list marks success, so a caller can test errors without checking the coupon.
        return new AddCodeResult(new Output(coupon, Collections.<String>emptyList()));
    }

    /** A refused or failed request: its message (none when the failure carries no message). */
    public static AddCodeResult refused(Throwable error) {
        // A null error, or one whose getMessage returns null, still gives a list of size one
        // holding null. For example, a message of "Invalid" gives a list containing just
        // "Invalid".
        String message = error != null ? error.getMessage() : null;
        return new AddCodeResult(new Output(null, Collections.singletonList(message)));
    }

    public static final class Output {
        public final Coupon coupon;
        public final List<String> errors;

        public Output(Coupon coupon, List<String> errors) {
            this.coupon = coupon;
            this.errors = errors;
        }

        public final List<String> getErrors() {
            return errors;
        }
    }
}
