/*
 * Carries the name, e-mail and password of an account form, reports whether any of them is still
 * empty, and writes all three into a Parcel in that order.
 */
package prio.app.presentation.model.auth;

import android.os.Parcel;
import android.os.Parcelable;
import prio.app.presentation.model.ModelCreator;

import prio.app.common.models.BaseModel2;

public class AccountModel extends BaseModel2 implements Parcelable {

    public String name, email, password;

    public AccountModel() {
    }

    public AccountModel(int i) {
    }

    public final boolean isIncomplete() {
        // True as soon as one field, after passing through getStringProperty, is an empty string;
        // false needs all three non-empty.
        return getStringProperty(name).isEmpty()
                || getStringProperty(email).isEmpty()
                || getStringProperty(password).isEmpty();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.password);
    }

    public static final Creator<AccountModel> CREATOR = new ModelCreator(12);
}
