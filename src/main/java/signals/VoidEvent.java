/*
 * A singleton: the private constructor allows only INSTANCE, so every event is the same object and
 * compares equal by identity.
 */
package signals;

/**
 * An event that carries no data, only that it happened (the payment step's close-the-sheet
 * message).
 */
public final class VoidEvent {
    public static final VoidEvent INSTANCE = new VoidEvent();

    private VoidEvent() {
    }

    @Override
    public String toString() {
        return "VoidEvent";
    }
}
