/*
 * Click handler for the register choice screen, one instance per button. Index 0 posts a
 * RegisterEvent with GOOGLE_REGISTER, 1 with FACEBOOK_REGISTER, and any other value with
 * EMAIL_REGISTER. Each is posted on the view model's lifecycleObservables.dismissRelay. The class
 * performs no registration itself and leaves that to whatever subscribes to the relay.
 */
package app.auth;

import android.view.View;

import app.event.RegisterEvent;
import app.events2.AuthEvent;
import app.map.BaseObservableViewModel;

public final class RegisterClickListener implements View.OnClickListener {
    public final int byteField;
    public final RegisterViewModel booleanField;

    public RegisterClickListener(RegisterViewModel registerViewModel, int i) {
        this.byteField = i;
        this.booleanField = registerViewModel;
    }

    @Override
    public final void onClick(View v) {
        switch (this.byteField) {
            case 0:
                BaseObservableViewModel registerViewModel = this.booleanField;
                registerViewModel.getClass();
                RegisterEvent registerEvent = new RegisterEvent(AuthEvent.GOOGLE_REGISTER);
                // Every branch uses the same relay, so subscribers tell the choices apart only by
                // RegisterEvent.type.
                registerViewModel.lifecycleObservables.dismissRelay.accept(registerEvent);
                break;
            case 1:
                BaseObservableViewModel registerViewModel2 = this.booleanField;
                registerViewModel2.getClass();
                RegisterEvent registerEvent2 = new RegisterEvent(AuthEvent.FACEBOOK_REGISTER);
                registerViewModel2.lifecycleObservables.dismissRelay.accept(registerEvent2);
                break;
            default:
                BaseObservableViewModel registerViewModel3 = this.booleanField;
                registerViewModel3.getClass();
                RegisterEvent registerEvent3 = new RegisterEvent(AuthEvent.EMAIL_REGISTER);
                registerViewModel3.lifecycleObservables.dismissRelay.accept(registerEvent3);
                break;
        }
    }
}
