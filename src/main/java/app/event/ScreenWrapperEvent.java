/*
 * Screen event wrapping one DialogResult, fixed at construction and exposed through the navigation
 * field.
 */
package app.event;

import app.events2.DialogResult;

public final class ScreenWrapperEvent extends ScreenComponent {
    public final DialogResult navigation;

    public ScreenWrapperEvent(DialogResult navigation) {
        super();
        this.navigation = navigation;
    }

}
