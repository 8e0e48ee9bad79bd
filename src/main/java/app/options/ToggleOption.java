/*
 * Gson model for a named option with separate images for its on and off states, plus integer type
 * and subType codes. It is read-only after parsing because only getters are exposed.
 */
package app.options;

public class ToggleOption {

    @com.google.gson.annotations.SerializedName("id")
    private final String id;

    @com.google.gson.annotations.SerializedName("name")
    private final String name;

    @com.google.gson.annotations.SerializedName("imageOn")
    private final String imageOn;

    @com.google.gson.annotations.SerializedName("imageOff")
    private final String imageOff;

    @com.google.gson.annotations.SerializedName("type")
    private int type;

    @com.google.gson.annotations.SerializedName("subType")
    private int subType;

    /**
     * Gson uses this no-argument constructor, so string fields absent from the JSON stay empty
     * rather than null, while type and subType default to 0.
     */
    public ToggleOption() {
        this.id = "";
        this.name = "";
        this.imageOn = "";
        this.imageOff = "";
    }

    public final String getId() {
        return id;
    }

    public final String getImageOff() {
        return imageOff;
    }

    public final String getImageOn() {
        return imageOn;
    }

    public final String getName() {
        return name;
    }

    public final int getSubType() {
        return subType;
    }

    public final int getType() {
        return type;
    }
}
