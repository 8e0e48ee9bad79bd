/*
 * Gson-mapped base record for a card holder, exposing holder name, id, default flag and state
 * through getters only. The no-argument constructor starts holderName as the empty string. A field
 * missing from the JSON keeps the value set when the object was built: that empty name, 0 or
 * false.
 */
package app.holder;

import com.google.gson.annotations.SerializedName;

public abstract class CardHolderRecord {

    @SerializedName("holderName")
    private final String holderName;

    @SerializedName("id")
    private int id;

    @SerializedName("default")
    private boolean isDefault;

    @SerializedName("state")
    private int state;

    public CardHolderRecord() {
        this.holderName = "";
    }

    public final String getHolderName() {
        return this.holderName;
    }

    public final int getId() {
        return this.id;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }
}
