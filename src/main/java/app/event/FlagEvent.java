/*
 * Screen event with one mutable boolean flag, false until assigned.
 */
package app.event;

public final class FlagEvent extends ScreenComponent {
    public boolean flag;

}
