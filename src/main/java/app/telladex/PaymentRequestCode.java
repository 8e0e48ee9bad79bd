/*
 * Request kinds used in the payment flow. getEntries exposes them as a list in declaration order,
 * which is also their ordinal order.
 */
package app.telladex;

public enum PaymentRequestCode {
    REQUEST_FOR_PAYMENT,
    REQUEST_FOR_NIF,
    REQUEST_FOR_WARNING_GENERIC,
    REQUEST_FOR_WARNING_UNAUTHORIZED,
    REQUEST_FOR_WARNING_EXPIRED,
    REQUEST_CODE_PIN,
    REQUEST_3DS;

    /**
     * Built once from values() when the enum class is initialised, and shared by every getEntries
     * call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
