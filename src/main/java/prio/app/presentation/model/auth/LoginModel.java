/*
 * Carries the e-mail and password of a login form and writes both into a Parcel, e-mail first, for
 * CREATOR to restore.
 */
package prio.app.presentation.model.auth;

import android.os.Parcel;
import android.os.Parcelable;
import prio.app.presentation.model.ModelCreator;

import prio.app.common.models.BaseModel2;

public class LoginModel extends BaseModel2 implements Parcelable {

    public String email, password;

    /** The e-mail as ClickDispatcher's password-reset click reads it. */
    public final String getEmailField() {
        return email;
    }

    public LoginModel() {
    }

    public LoginModel(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        // Password follows e-mail here; the reading side must take the strings in this same order.
        dest.writeString(this.password);
    }

    public static final Creator<LoginModel> CREATOR = new ModelCreator(13);
}
