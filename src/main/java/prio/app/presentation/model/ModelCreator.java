/*
 * One creator class serves three models. The kind fixed at construction decides both the object
 * createFromParcel builds and the element type of the array newArray returns, so the two switches
 * must list the same kinds.
 */
package prio.app.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import prio.app.presentation.model.auth.AccountModel;
import prio.app.presentation.model.auth.LoginModel;

/**
 * Parcelable creator shared by the presentation models; kind picks the model: 11 TourModel,
 * 12 AccountModel, 13 LoginModel. Fields are read in the order writeToParcel writes them.
 */
public final class ModelCreator implements Parcelable.Creator {
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 11:
                // TourModel takes its three strings straight from the Parcel, in the order of its
                // constructor arguments.
                return new TourModel(source.readString(), source.readString(), source.readString());
            case 12: {
                // The account fields are set one at a time, in name, email, password order.
                AccountModel account = new AccountModel();
                account.name = source.readString();
                account.email = source.readString();
                account.password = source.readString();
                return account;
            }
            // Any kind other than 11 or 12, not only 13, builds a LoginModel, reading email and
            // then password.
            default: {
                LoginModel login = new LoginModel();
                login.email = source.readString();
                login.password = source.readString();
                return login;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 11:
                return new TourModel[size];
            case 12:
                return new AccountModel[size];
            default:
                return new LoginModel[size];
        }
    }
}
