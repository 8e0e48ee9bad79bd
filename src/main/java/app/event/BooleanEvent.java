/*
 * Screen event carrying one boolean value fixed at construction.
 */
package app.event;

public final class BooleanEvent extends ScreenComponent {
    public final boolean value;

    public BooleanEvent(boolean value) {
        super();
        this.value = value;
    }

}
