// Stand-in for com.google.android.gms.common.internal.zaaa (Play services telemetry data, a host these machines lack):
// the telemetry version and the method invocations it reports, written to a parcel.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class zaaa implements Parcelable {
    public final int version;
    public final List<String> invocations;

    public zaaa(int version, List<String> invocations) {
        this.version = version;
        this.invocations = invocations == null ? new ArrayList<>() : invocations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeStringList(invocations);
    }

    public static final Creator<zaaa> CREATOR = new Creator<zaaa>() {
        @Override
        public zaaa createFromParcel(Parcel source) {
            int version = source.readInt();
            List<String> invocations = new ArrayList<>();
            source.readStringList(invocations);
            return new zaaa(version, invocations);
        }

        @Override
        public zaaa[] newArray(int size) {
            return new zaaa[size];
        }
    };
}
