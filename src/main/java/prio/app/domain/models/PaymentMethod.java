/*
 * Models one saved payment method, whether a bank card, an MB Way phone account or a fleet (FROTA)
 * card, holding the union of all their fields. Each of three builders fills only its own subset
 * through a matching private constructor, leaving the rest null or false. Gson maps the JSON keys
 * named in @SerializedName, and Android passes the object between components as a Parcelable whose
 * write and read orders must match field for field. Icons, labels and display text are chosen by
 * the type, and sorting puts MB Way and unknown methods after the dated cards.
 */
package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import prio.app.R;
import prio.app.common.models.BaseModel;

/*
 * Billing types are as follow:
 *
 * * 1 - Cartão de Crédito MASTER CARD
 * * 2 - Cartão de Crédito VISA CARD
 * * 3 - MB Way
 */
public class PaymentMethod extends BaseModel implements Parcelable, Comparable<PaymentMethod> {

    /**
     * Rebuilds instances through the Parcel constructor so Android can pass them between
     * components.
     */
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel source) {
            return new PaymentMethod(source);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };
    @SerializedName("mId")
    private int id;
    @SerializedName("mType")
    private PaymentMethodType type; // 1 - MASTER CARD ; 2 - VISA CARD
    @SerializedName("mState")
    private PaymentMethodState state; // 1 - ACCEPTED ; 2 - DECLINED
    @SerializedName("mNumber")
    private String number;
    @SerializedName("mExpirationDate")
    private String expirationDate;
    @SerializedName("mExpirationLabel")
    private String expirationLabel;
    @SerializedName("mHolderName")
    private String holderName;
    // Professional
    private String holderNif;
    @SerializedName("mHolderPhone")
    private String holderPhone;
    private String holderEmail;
    private String holderCompany;
    private String holderDriverId;
    @SerializedName("mAlias")
    private String alias;
    private String vehicleId;
    /**
     * Fleet card flags, set only by ProfessionalCardBuilder or read from a Parcel, and false on
     * every other path.
     */
    private boolean requiresOdometer;
    private boolean requiresVehicleId;
    private boolean requiresDriverId;

    /**
     * Card fields only: phone, alias and all professional fields stay null, and the three requires
     * flags stay false.
     */
    private PaymentMethod(CardBuilder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.state = builder.state;
        this.number = builder.number;
        this.expirationDate = builder.expirationDate;
        this.expirationLabel = builder.expirationDateLabel;
        this.holderName = builder.holderName;
    }

    /**
     * MB Way fields only; number stays null, so two MB Way methods built here are equal when their
     * ids match, because type matches and both numbers are null.
     */
    private PaymentMethod(MbWayBuilder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.state = builder.state;
        this.holderPhone = builder.holderPhone;
        this.alias = builder.alias;
    }

    /**
     * Fleet card fields; expiration date, expiration label, phone and alias are left unset.
     */
    private PaymentMethod(ProfessionalCardBuilder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.state = builder.state;
        this.number = builder.number;
        this.holderName = builder.holderName;
        this.holderNif = builder.holderNif;
        this.holderEmail = builder.holderEmail;
        this.holderCompany = builder.holderCompany;
        this.holderDriverId = builder.holderDriverId;
        this.vehicleId = builder.vehicleId;
        this.requiresOdometer = builder.requiresOdometer;
        this.requiresVehicleId = builder.requiresVehicleId;
        this.requiresDriverId = builder.requiresDriverId;
    }

    /**
     * Enums travel as ordinals with -1 for null, so the constant order of PaymentMethodType and
     * PaymentMethodState is part of this format; FROTA, for example, travels as ordinal 4, not its
     * id 1000.
     */
    public PaymentMethod(Parcel in) {
        this.id = in.readInt();
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : PaymentMethodType.values()[tmpType];
        int tmpState = in.readInt();
        this.state = tmpState == -1 ? null : PaymentMethodState.values()[tmpState];
        this.number = in.readString();
        this.expirationDate = in.readString();
        this.expirationLabel = in.readString();
        this.holderName = in.readString();
        this.holderNif = in.readString();
        this.holderPhone = in.readString();
        this.holderEmail = in.readString();
        this.holderCompany = in.readString();
        this.holderDriverId = in.readString();
        this.alias = in.readString();
        // The three requires flags follow the vehicle id, each as a single byte.
        this.vehicleId = in.readString();
        this.requiresOdometer = in.readByte() != 0;
        this.requiresVehicleId = in.readByte() != 0;
        this.requiresDriverId = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentMethod)) {
            return false;
        }

        PaymentMethod other = (PaymentMethod) obj;
        // Identity is id, type and number only, matching hashCode; state, holder details and alias
        // are ignored, so two objects that differ only in alias are equal.
        return id == other.id && type == other.type && Objects.equals(number, other.number);
    }

    /**
     * Reads the same field as getMbWayAlias.
     */
    public String getAlias() {
        return getStringProperty(alias);
    }

    /**
     * Gets the big icon resource of this payment method.
     *
     * @return The resId of the big PaymentMethod icon
     */
    public int getBigIconResId() {

        // Needs a non-null type, which a Parcel-restored method with a stored -1 would not have;
        // UNKNOWN falls through to 0, which is not a valid Android resource id.
        if (type.equals(PaymentMethodType.VISA_CARD)) {
            return R.drawable.visacard_big;
        }

        if (type.equals(PaymentMethodType.MASTER_CARD)) {
            return R.drawable.mastercard_big;
        }

        if (type.equals(PaymentMethodType.MB_WAY)) {
            return R.drawable.mbway_big;
        }

        if (type.equals(PaymentMethodType.FROTA)) {
            return R.drawable.frota_big;
        }

        return 0;
    }

    public String getExpirationDate() {
        return getStringProperty(expirationDate);
    }

    public String getExpirationLabel() {
        return getStringProperty(expirationLabel);
    }

    public String getHolderCompany() {
        return getStringProperty(holderCompany);
    }

    /** The driver id as the fleet card's edit form changes it, before it is sent. */
    public void setHolderDriverId(String holderDriverId) {
        this.holderDriverId = holderDriverId;
    }

    public String getHolderDriverId() {
        return getStringProperty(holderDriverId);
    }

    public String getHolderEmail() {
        return getStringProperty(holderEmail);
    }

    public String getHolderName() {
        return getStringProperty(holderName);
    }

    public String getHolderNif() {
        return getStringProperty(holderNif);
    }

    public String getHolderPhone() {
        return getStringProperty(holderPhone);
    }

    /**
     * Gets the icon resource of this payment method.
     *
     * @return The resId of PaymentMethod icons
     */
    public int getIconResId() {

        // Same type mapping as getBigIconResId, but with the small drawables; UNKNOWN again gives
        // 0.
        if (type.equals(PaymentMethodType.VISA_CARD)) {
            return R.drawable.visa;
        }

        if (type.equals(PaymentMethodType.MASTER_CARD)) {
            return R.drawable.mastercard;
        }

        if (type.equals(PaymentMethodType.MB_WAY)) {
            return R.drawable.mbway;
        }

        if (type.equals(PaymentMethodType.FROTA)) {
            return R.drawable.frota;
        }

        return 0;
    }

    public int getId() {
        return id;
    }

    public String getMaskedNumberOrPhone() {

        // Switching on a null type throws NullPointerException. For a stored number 1234, Visa and
        // MasterCard show four bullets, a space and 1234, FROTA shows the bullets directly joined
        // to 1234, and MB Way shows the holder phone instead.
        switch (type) {
            case MB_WAY:
                return getHolderPhone();
            case FROTA:
                return "\u2022\u2022\u2022\u2022" + getNumber();
            case VISA_CARD:
            case MASTER_CARD:
                return "\u2022\u2022\u2022\u2022 " + getNumber();
            default:
                // Only UNKNOWN reaches here, since every other constant has a case; it is logged
                // with id 0 and the number is returned without the bullet prefix.
                timber.log.Timber.e("Unknown type: %d", type.toId());
                return getNumber();
        }
    }

    /**
     * Gets mbway alias.
     *
     * @return The mbway alias
     */
    public String getMbWayAlias() {
        return getStringProperty(alias);
    }

    public String getNumber() {
        return getStringProperty(number);
    }

    public PaymentMethodState getState() {
        return state;
    }

    public PaymentMethodType getType() {
        return type;
    }

    /**
     * Obtains resource StringId of the type label word.
     *
     * @return The type label resource id
     */
    public int getTypeLabelResId() {

        // MB Way gets the generic method word, FROTA its own label, and every other type, UNKNOWN
        // included, the card word.
        if (type.equals(PaymentMethodType.MB_WAY)) {
            return R.string.method;
        }

        if (type.equals(PaymentMethodType.FROTA)) {
            return R.string.payment_method_frota_label;
        }

        return R.string.card;
    }

    public String getVehicleId() {
        return getStringProperty(vehicleId);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal methods hash alike.
        return Objects.hash(id, type, number);
    }

    public boolean isRequiresDriverId() {
        return this.requiresDriverId;
    }

    public boolean isRequiresOdometer() {
        return this.requiresOdometer;
    }

    public boolean isRequiresVehicleId() {
        return this.requiresVehicleId;
    }

    /**
     * Mutable after construction; holderPhone is outside equals and hashCode, so changing it
     * leaves the method's position in a hash set unchanged.
     */
    public void setHolderPhone(String holderPhone) {
        this.holderPhone = holderPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: id, type ordinal, state ordinal, eleven strings, then
        // three flag bytes; a new field needs the same position in the Parcel constructor.
        dest.writeInt(this.id);
        // -1 stands for a null enum because real ordinals start at 0.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeInt(this.state == null ? -1 : this.state.ordinal());
        dest.writeString(this.number);
        dest.writeString(this.expirationDate);
        dest.writeString(this.expirationLabel);
        dest.writeString(this.holderName);
        dest.writeString(this.holderNif);
        dest.writeString(this.holderPhone);
        dest.writeString(this.holderEmail);
        dest.writeString(this.holderCompany);
        dest.writeString(this.holderDriverId);
        dest.writeString(this.alias);
        dest.writeString(this.vehicleId);
        dest.writeByte((byte) (this.requiresOdometer ? 1 : 0));
        dest.writeByte((byte) (this.requiresVehicleId ? 1 : 0));
        dest.writeByte((byte) (this.requiresDriverId ? 1 : 0));
    }

    /**
     * Builds a Visa, MasterCard or similar card; type must be passed explicitly, since the default
     * UNKNOWN gives icon 0 and sorts last.
     */
    public static final class CardBuilder {

        /**
         * Left at 0 when id() is not called, as in the other two builders.
         */
        private int id;
        private PaymentMethodType type = PaymentMethodType.UNKNOWN;
        /**
         * A new card starts unvalidated until a state is given.
         */
        private PaymentMethodState state = PaymentMethodState.NOT_VALIDATED;
        private String number;
        private String expirationDate;
        private String expirationDateLabel;
        private String holderName;

        public CardBuilder id(int id) {
            this.id = id;
            return this;
        }

        public CardBuilder type(PaymentMethodType type) {
            this.type = type;
            return this;
        }

        public CardBuilder state(PaymentMethodState state) {
            this.state = state;
            return this;
        }

        public CardBuilder number(String number) {
            this.number = number;
            return this;
        }

        public CardBuilder expirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        public CardBuilder expirationDateLabel(String expirationDateLabel) {
            this.expirationDateLabel = expirationDateLabel;
            return this;
        }

        public CardBuilder holderName(String holderName) {
            this.holderName = holderName;
            return this;
        }

        public PaymentMethod build() {
            return new PaymentMethod(this);
        }
    }

    /**
     * Has no type or state setters, so every method it builds is MB_WAY and ACCEPTED.
     */
    public static final class MbWayBuilder {

        private int id;
        private PaymentMethodType type = PaymentMethodType.MB_WAY;
        private PaymentMethodState state = PaymentMethodState.ACCEPTED;
        private String holderPhone;
        private String alias;

        public MbWayBuilder id(int id) {
            this.id = id;
            return this;
        }

        public MbWayBuilder holderPhone(String holderPhone) {
            this.holderPhone = holderPhone;
            return this;
        }

        public MbWayBuilder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public PaymentMethod build() {
            return new PaymentMethod(this);
        }
    }

    /**
     * Builds fleet cards with company, driver and vehicle details; type still defaults to UNKNOWN,
     * so callers pass FROTA to get the fleet icon, label and payment profile.
     */
    public static final class ProfessionalCardBuilder {

        private int id;
        private PaymentMethodType type = PaymentMethodType.UNKNOWN;
        private PaymentMethodState state = PaymentMethodState.NOT_VALIDATED;
        private String number;
        private String holderName;
        private String holderNif;
        private String holderEmail;
        private String holderCompany;
        private String holderDriverId;
        private String vehicleId;
        /**
         * The three requires flags stay false unless their setters are called.
         */
        private boolean requiresOdometer;
        private boolean requiresVehicleId;
        private boolean requiresDriverId;

        public ProfessionalCardBuilder id(int id) {
            this.id = id;
            return this;
        }

        public ProfessionalCardBuilder type(PaymentMethodType type) {
            this.type = type;
            return this;
        }

        public ProfessionalCardBuilder state(PaymentMethodState state) {
            this.state = state;
            return this;
        }

        public ProfessionalCardBuilder number(String number) {
            this.number = number;
            return this;
        }

        public ProfessionalCardBuilder holderName(String holderName) {
            this.holderName = holderName;
            return this;
        }

        public ProfessionalCardBuilder holderNif(String holderNif) {
            this.holderNif = holderNif;
            return this;
        }

        public ProfessionalCardBuilder holderEmail(String holderEmail) {
            this.holderEmail = holderEmail;
            return this;
        }

        public ProfessionalCardBuilder holderCompany(String holderCompany) {
            this.holderCompany = holderCompany;
            return this;
        }

        public ProfessionalCardBuilder holderDriverId(String holderDriverId) {
            this.holderDriverId = holderDriverId;
            return this;
        }

        public ProfessionalCardBuilder vehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        public ProfessionalCardBuilder requiresOdometer(boolean requiresOdometer) {
            this.requiresOdometer = requiresOdometer;
            return this;
        }

        public ProfessionalCardBuilder requiresVehicleId(boolean requiresVehicleId) {
            this.requiresVehicleId = requiresVehicleId;
            return this;
        }

        public ProfessionalCardBuilder requiresDriverId(boolean requiresDriverId) {
            this.requiresDriverId = requiresDriverId;
            return this;
        }

        public PaymentMethod build() {
            return new PaymentMethod(this);
        }
    }

    @Override
    public int compareTo(PaymentMethod other) {
        // This side is checked first: if this method is MB_WAY or UNKNOWN the result is 1 whatever
        // the other is, so such methods sort after all dated ones.
        if (this.getType().equals(PaymentMethodType.MB_WAY) || this.getType().equals(PaymentMethodType.UNKNOWN)) {
            return 1;
        }

        if (other.getType().equals(PaymentMethodType.MB_WAY) || other.getType().equals(PaymentMethodType.UNKNOWN)) {
            return -1;
        }

        try {
            // Expirations are parsed by Joda as ISO date-time text; the earlier expiry sorts
            // first, and equal expiries give 1, not 0.
            final DateTime term = DateTime.parse(getExpirationDate());
            final DateTime otherTerm = DateTime.parse(other.getExpirationDate());

            return term.isBefore(otherTerm) ? -1 : 1;
        }
        catch (IllegalArgumentException ignored) {
            // Any expiry Joda cannot parse makes the pair compare as 0, leaving their relative
            // order to the sorting algorithm.
            return 0;
        }
    }
}
