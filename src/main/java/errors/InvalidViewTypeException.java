/*
 * Unchecked, so an adapter can throw it without declaring it. The message is fixed.
 */
package errors;

/**
 * Thrown by a list adapter asked to create a row for a view type it does not draw.
 */
public final class InvalidViewTypeException extends RuntimeException {
    public InvalidViewTypeException() {
        super("Invalid view type");
    }
}
