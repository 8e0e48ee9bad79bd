/*
 * Holds one static, non-final error code readable and writable everywhere.
 */
package app.event;

public final class Constants extends ScreenComponent {
    public static int ERROR_CODE = 666;

}
