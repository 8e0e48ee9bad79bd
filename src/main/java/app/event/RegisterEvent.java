/*
 * Screen event carrying the chosen AuthEvent register type, posted by RegisterClickListener.
 */
package app.event;

import app.events2.AuthEvent;

public final class RegisterEvent extends ScreenComponent {
    public final AuthEvent type;

    public RegisterEvent(AuthEvent type) {
        super();
        this.type = type;
    }

}
