/*
 * A screen event with no instance state; the result code a receiver reads is kept on the class.
 */
package app.event;

/**
 * Asks the screen to close once a payment method was saved; the screen hands resultCode to its
 * caller. A static field, so it applies to every CloseScreenEvent; Constants.ERROR_CODE, the code
 * of any other close, stays as it is.
 */
public final class CloseScreenEvent extends ScreenComponent {
    /**
     * It is 0 until first assigned, and the last value written is what every receiver reads.
     */
    public static int resultCode;
}
