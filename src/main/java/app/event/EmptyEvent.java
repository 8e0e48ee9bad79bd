/*
 * Screen event with no fields; only its type tells receivers apart.
 */
package app.event;

public final class EmptyEvent extends ScreenComponent {

}
