/*
 * Carries a transaction id, a TransactionStatusCode, an optional Secure3DPayload and an optional
 * available quantity, and moves them between Android components as a Parcel. The Parcel
 * constructor, readFromParcel and writeToParcel all use the same field order: id, status ordinal,
 * payload, quantity. The status code travels as its ordinal, with -1 standing for null.
 */
package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import prio.app.common.models.BaseModel;

public class PrioServiceStatus extends BaseModel implements Parcelable {

    /**
     * Android calls this to rebuild instances and arrays from a Parcel; each element goes through
     * the Parcel constructor.
     */
    public static final Creator<PrioServiceStatus> CREATOR = new Creator<PrioServiceStatus>() {
        @Override
        public PrioServiceStatus createFromParcel(Parcel in) {
            return new PrioServiceStatus(in);
        }

        @Override
        public PrioServiceStatus[] newArray(int size) {
            return new PrioServiceStatus[size];
        }
    };
    private int transactionId;
    private TransactionStatusCode statusCode;
    private Secure3DPayload secure3DPayload;
    private Double availableQuantity;

    /**
     * This constructor leaves secure3DPayload null, and writeParcelable accepts that null.
     */
    public PrioServiceStatus(int transactionId, TransactionStatusCode statusCode, Double availableQuantity) {
        this.transactionId = transactionId;
        this.statusCode = statusCode;
        this.availableQuantity = availableQuantity;
    }

    public PrioServiceStatus(int transactionId, TransactionStatusCode statusCode, Secure3DPayload secure3DPayload, Double availableQuantity) {
        this.transactionId = transactionId;
        this.statusCode = statusCode;
        this.availableQuantity = availableQuantity;
        this.secure3DPayload = secure3DPayload;
    }

    public PrioServiceStatus(Parcel in) {
        transactionId = in.readInt();
        int tmpStatusCode = in.readInt();
        // The int read here indexes TransactionStatusCode.values(), so writer and reader must
        // declare the enum constants in the same order. For example, a stored 2 yields the third
        // constant.
        statusCode = tmpStatusCode == -1 ? null : TransactionStatusCode.values()[tmpStatusCode];
        secure3DPayload = in.readParcelable(Secure3DPayload.class.getClassLoader());
        // writeValue stored a type tag with the value, so a null quantity comes back as null
        // rather than 0.
        availableQuantity = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getAvailableQuantity() {
        return availableQuantity;
    }

    public Secure3DPayload getSecure3DPayload() {
        return secure3DPayload;
    }

    public TransactionStatusCode getStatusCode() {
        return statusCode;
    }

    public int getTransactionId() {
        return transactionId;
    }

    /**
     * Overwrites all four fields of an existing instance, reading in the Parcel constructor's
     * order. Any change to writeToParcel must be made here and in the constructor alike.
     */
    public void readFromParcel(Parcel in) {
        transactionId = in.readInt();
        int tmpStatusCode = in.readInt();
        statusCode = tmpStatusCode == -1 ? null : TransactionStatusCode.values()[tmpStatusCode];
        secure3DPayload = in.readParcelable(Secure3DPayload.class.getClassLoader());
        availableQuantity = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(transactionId);
        // A null status becomes -1, which the readers turn back into null.
        dest.writeInt(statusCode == null ? -1 : statusCode.ordinal());
        dest.writeParcelable(secure3DPayload, flags);
        dest.writeValue(availableQuantity);
    }
}
