/*
 * Holds a user's profile: identity and contact fields, NifEntry and PaymentMethod lists, dashboard
 * flags, and referral and beta data. The @SerializedName keys give the JSON names for Gson, and
 * objects are also built through the Builder or rebuilt from an Android Parcel. clone routes a
 * copy back through the Builder, whose own ArrayLists receive both lists, so the copy's lists are
 * separate objects while their entries are shared. The creation date is stored as its raw string
 * and parsed into a LocalDate on each read. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package prio.app.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import prio.app.common.models.BaseModel;

public class User extends BaseModel implements Parcelable {

    /**
     * Required by Parcelable: createFromParcel rebuilds a User through the Parcel constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(final Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Name, email and phone come through their getters, so the copy holds what getStringProperty
     * returns rather than the raw fields. The creation date is copied as the unparsed string.
     * Adding to or removing from the copy's lists leaves the source's lists unchanged.
     */
    public static User clone(User user) {
        return new User.Builder()
                .userId(user.userId)
                .name(user.getName())
                .email(user.getEmail())
                .imageUrl(user.getImageUrl())
                .phone(user.getPhone())
                .nifList(user.getNifList())
                .paymentMethods(user.getPaymentMethods())
                .frotaDashboardVisible(user.isFrotaDashboardVisible())
                .personalDashboardVisible(user.isPersonalDashboardVisible())
                .creationDate(user.getCreationDateString())
                .birthDate(user.getBirthDate())
                .gender(user.getGender())
                .residence(user.getResidence())
                .referralCode(user.getReferralCode())
                .referralAward(user.getReferralAward())
                .betaUser(user.isBetaUser())
                .build();
    }

    // Only the first 10 characters (the date part) are parsed
    private LocalDate parseLocalDate(final String creationDate) {
        if (creationDate == null) {
            return null;
        }
        // LocalDate.parse expects the ISO yyyy-MM-dd form, which is exactly 10 characters. A
        // longer value such as a date-time therefore keeps only its date, and any other layout
        // throws DateTimeParseException.
        if (creationDate.length() > 10) {
            return LocalDate.parse(creationDate.substring(0, 10));
        }
        // A string of 10 characters or fewer is parsed whole, so a shorter one throws as well.
        return LocalDate.parse(creationDate);
    }

    @Nullable
    @SerializedName("mUserid")
    private Long userId;

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(@Nullable final Long userId) {
        this.userId = userId;
    }

    @Nullable
    @SerializedName("mName")
    private String name;

    public String getName() {
        return getStringProperty(name);
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Nullable
    @SerializedName("mEmail")
    private String email;

    public String getEmail() {
        return getStringProperty(email);
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    @Nullable
    @SerializedName("mImageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** The photo is the image URL under the name the user repository sets it by. */
    public String getPhotoUrl() {
        return imageUrl;
    }

    /**
     * Writes the same field as setImageUrl, so the two setters overwrite each other.
     */
    public void setPhotoUrl(final String photoUrl) {
        this.imageUrl = photoUrl;
    }

    public boolean hasPicture() {
        // A null URL and an empty URL both count as no picture.
        return this.getImageUrl() != null && !this.getImageUrl().isEmpty();
    }

    @Nullable
    private LocalDate birthDate;

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(final LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    @NonNull
    @SerializedName("mNifList")
    private List<NifEntry> nifEntryList;

    public List<NifEntry> getNifList() {
        return this.getCollectionProperty(nifEntryList);
    }

    /**
     * The argument is copied before clear(), so passing the list this user already holds does not
     * empty it before addAll. The field keeps its own list object, so later changes to the
     * argument do not reach the user.
     */
    public void setNifList(@NonNull final List<NifEntry> nifEntryList) {
        final List<NifEntry> entries = new ArrayList<>(nifEntryList);
        this.nifEntryList.clear();
        this.nifEntryList.addAll(entries);
    }

    @Nullable
    @SerializedName("mPhone")
    private String phone;

    public String getPhone() {
        return getStringProperty(phone);
    }

    public void setPhone(@Nullable final String phone) {
        this.phone = phone;
    }

    @Nullable
    @SerializedName("mGender")
    private GenderType gender;

    public GenderType getGender() {
        return this.gender;
    }

    public void setGender(@Nullable final GenderType gender) {
        this.gender = gender;
    }

    @NonNull
    @SerializedName("mPaymentMethods")
    private List<PaymentMethod> paymentMethodList;

    public List<PaymentMethod> getPaymentMethods() {
        return getCollectionProperty(this.paymentMethodList);
    }

    /**
     * Copies first for the same reason as setNifList: if the argument were the list that clear()
     * empties, addAll would add nothing.
     */
    public void setPaymentMethods(@NonNull List<PaymentMethod> paymentMethods) {
        final List<PaymentMethod> methods = new ArrayList<>(paymentMethods);
        this.getPaymentMethods().clear();
        this.addPaymentMethods(methods);
    }

    public void addPaymentMethods(@NonNull List<PaymentMethod> paymentMethods) {
        this.getPaymentMethods().addAll(paymentMethods);
    }

    /**
     * Inserts at index 0, so the newest method comes first; addPaymentMethods appends to the end
     * instead.
     */
    public void addPaymentMethod(@NonNull PaymentMethod paymentMethod) {
        this.getPaymentMethods().add(0, paymentMethod);
    }

    /**
     * Removes the first element equal to the argument by PaymentMethod.equals, and changes nothing
     * when none matches.
     */
    public void deletePaymentMethod(PaymentMethod paymentMethod) {
        this.getPaymentMethods().remove(paymentMethod);
    }

    /**
     * Builds a new list on every call, holding the methods whose type equals the given one in
     * stored order. The result is empty when none match, and changing it does not alter the user's
     * list.
     */
    @NonNull
    public List<PaymentMethod> getPaymentMethods(@NonNull PaymentMethodType type) {
        final ArrayList<PaymentMethod> list = new ArrayList<>();
        for (final PaymentMethod pm : this.getPaymentMethods()) {
            if (pm.getType().equals(type)) {
                list.add(pm);
            }
        }
        return list;
    }

    /**
     * Has no setter; only the Builder and the Parcel constructor set it. hasPersonalProfile and
     * isPersonalDashboardVisible both read this flag.
     */
    private boolean isPersonalDashboardVisible;

    public boolean hasPersonalProfile() {
        return isPersonalDashboardVisible;
    }

    public boolean isPersonalDashboardVisible() {
        return isPersonalDashboardVisible;
    }

    /**
     * Has no setter either; hasProfessionalProfile and isFrotaDashboardVisible both read this
     * flag.
     */
    private boolean isFrotaDashboardVisible;

    public boolean hasProfessionalProfile() {
        return isFrotaDashboardVisible;
    }

    public boolean isFrotaDashboardVisible() {
        return isFrotaDashboardVisible;
    }

    /**
     * The raw string is what clone and the parcel pass along unchanged. getCreationDate parses it
     * on every call, so a malformed value throws there, not when the user is built.
     */
    private String creationDate;

    @Nullable
    public LocalDate getCreationDate() {
        return parseLocalDate(creationDate);
    }

    public String getCreationDateString() {
        return creationDate;
    }

    private String residence;

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    private String referralCode;

    public String getReferralCode() {
        return referralCode;
    }

    /**
     * Boxed so that "no award" stays distinct from 0.0; the parcel carries that distinction with a
     * presence byte.
     */
    private Double referralAward;

    public Double getReferralAward() {
        return referralAward;
    }

    /**
     * Boxed, so isBetaUser returns null when unset, and unboxing that result to a boolean throws
     * NullPointerException.
     */
    private Boolean betaUser;

    public Boolean isBetaUser() {
        return betaUser;
    }

    public void setBetaUser(Boolean betaUser) {
        this.betaUser = betaUser;
    }

    /**
     * The builder's lists are taken by reference, so the new User owns them. Two users built from
     * one builder would share the same list objects.
     */
    private User(final Builder builder) {
        this.setUserId(builder.userId);
        this.setName(builder.name);
        this.setEmail(builder.email);
        this.imageUrl = builder.imageUrl;
        this.setPhone(builder.phone);
        this.nifEntryList = builder.nifList;
        this.paymentMethodList = builder.paymentMethods;
        this.isPersonalDashboardVisible = builder.isPersonalDashboardVisible;
        this.isFrotaDashboardVisible = builder.isFrotaDashboardVisible;
        this.creationDate = builder.creationDate;
        this.birthDate = builder.birthDate;
        this.gender = builder.gender;
        this.residence = builder.residence;
        this.referralCode = builder.referralCode;
        this.referralAward = builder.referralAward;
        this.betaUser = builder.betaUser;
    }

    @Override
    public int hashCode() {
        // Uses the same fifteen fields as equals, so equal users hash alike. A field added to one
        // method must be added to the other.
        return Objects.hash(userId, name, email, imageUrl, birthDate, nifEntryList, phone, gender, paymentMethodList, isPersonalDashboardVisible, isFrotaDashboardVisible, creationDate, residence, referralCode, referralAward);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        // Lists compare element by element in order, so the same payment methods in a different
        // order make two users unequal. gender is compared with ==.
        return isPersonalDashboardVisible == user.isPersonalDashboardVisible && isFrotaDashboardVisible == user.isFrotaDashboardVisible && Objects.equals(userId, user.userId) && Objects.equals(name, user.name) && Objects.equals(email, user.email) && Objects.equals(imageUrl, user.imageUrl) && Objects.equals(birthDate, user.birthDate) && Objects.equals(nifEntryList, user.nifEntryList) && Objects.equals(phone, user.phone) && gender == user.gender && Objects.equals(paymentMethodList, user.paymentMethodList) && Objects.equals(creationDate, user.creationDate) && Objects.equals(residence, user.residence) && Objects.equals(referralCode, user.referralCode) && Objects.equals(referralAward, user.referralAward);
    }

    /**
     * Unset fields stay null or false. Both lists start as empty ArrayLists and are never
     * reassigned, so a built User never gets null lists from here.
     */
    public static final class Builder {
        private Long userId;
        private String name;
        private String email;
        private String imageUrl;
        private String phone;
        private List<NifEntry> nifList = new ArrayList<>();
        private List<PaymentMethod> paymentMethods = new ArrayList<>();
        private boolean isPersonalDashboardVisible;
        private boolean isFrotaDashboardVisible;
        private String creationDate;
        private LocalDate birthDate;
        private GenderType gender;
        private String residence;
        private String referralCode;
        private Double referralAward;
        private Boolean betaUser;

        public Builder() {
        }

        public Builder userId(@Nullable final Long val) {
            userId = val;
            return this;
        }

        public Builder name(final String val) {
            name = val;
            return this;
        }

        public Builder email(final String val) {
            email = val;
            return this;
        }

        public Builder imageUrl(@Nullable final String val) {
            imageUrl = val;
            return this;
        }

        public Builder phone(@Nullable final String val) {
            phone = val;
            return this;
        }

        public Builder nif(@NonNull final NifEntry val) {
            nifList.add(val);
            return this;
        }

        /**
         * Appends to entries already added by nif or by earlier nifList calls, copying the
         * argument's elements into the builder's list rather than keeping the argument.
         */
        public Builder nifList(@NonNull final List<NifEntry> val) {
            nifList.addAll(val);
            return this;
        }

        public Builder paymentMethod(@NonNull final PaymentMethod val) {
            paymentMethods.add(val);
            return this;
        }

        /**
         * Appends like nifList, so repeated calls accumulate methods in call order.
         */
        public Builder paymentMethods(@NonNull final List<PaymentMethod> val) {
            paymentMethods.addAll(val);
            return this;
        }

        public Builder personalDashboardVisible(final boolean val) {
            isPersonalDashboardVisible = val;
            return this;
        }

        public Builder frotaDashboardVisible(final boolean val) {
            isFrotaDashboardVisible = val;
            return this;
        }

        public Builder creationDate(@Nullable final String val) {
            creationDate = val;
            return this;
        }

        public Builder birthDate(@Nullable final LocalDate val) {
            birthDate = val;
            return this;
        }

        public Builder gender(@Nullable final GenderType val) {
            gender = val;
            return this;
        }

        public Builder residence(@Nullable final String val) {
            residence = val;
            return this;
        }

        public Builder referralCode(@Nullable final String val) {
            referralCode = val;
            return this;
        }

        public Builder referralAward(@Nullable final Double val) {
            referralAward = val;
            return this;
        }

        public Builder betaUser(@Nullable final Boolean val) {
            betaUser = val;
            return this;
        }

        public User build() {
            return new User(this);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A change on one side must be
     * mirrored on the other, or every later field reads the wrong bytes.
     */
    public User(final Parcel in) {
        name = in.readString();
        email = in.readString();
        imageUrl = in.readString();
        phone = in.readString();
        // createTypedArrayList builds fresh ArrayLists, so these lists are not the sender's list
        // objects.
        nifEntryList = in.createTypedArrayList(NifEntry.CREATOR);
        paymentMethodList = in.createTypedArrayList(PaymentMethod.CREATOR);
        // Each flag takes one byte, and any non-zero byte reads as true.
        isPersonalDashboardVisible = in.readByte() != 0;
        isFrotaDashboardVisible = in.readByte() != 0;
        creationDate = in.readString();
        birthDate = (LocalDate) in.readValue(LocalDate.class.getClassLoader());
        gender = (GenderType) in.readValue(GenderType.class.getClassLoader());
        residence = in.readString();
        referralCode = in.readString();
        // Mirrors the presence byte: 0 means no award follows, and anything else means a double
        // comes next. For example, 5.0 is written as byte 1 then 5.0 and read back as 5.0, while
        // null is written as a lone 0.
        if (in.readByte() == 0) {
            referralAward = null;
        } else {
            referralAward = in.readDouble();
        }
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(imageUrl);
        dest.writeString(phone);
        dest.writeTypedList(nifEntryList);
        dest.writeTypedList(paymentMethodList);
        dest.writeByte((byte) (isPersonalDashboardVisible ? 1 : 0));
        dest.writeByte((byte) (isFrotaDashboardVisible ? 1 : 0));
        dest.writeString(creationDate);
        // writeValue tags each value with its kind so readValue in the constructor can rebuild it,
        // and a null date or gender comes back as null.
        dest.writeValue(birthDate);
        dest.writeValue(gender);
        dest.writeString(residence);
        dest.writeString(referralCode);
        // Presence flag precedes the optional referral award
        if (referralAward == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(referralAward);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
