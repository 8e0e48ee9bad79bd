package app.options;

/**
 * Plain holder whose fields are filled by name from serialized data; the no-argument constructor
 * sets the strings to empty so they are never null before that.
 */
public class ToggleOption {

    @o4.b_2("id")
    private final String id;

    @o4.b_2("name")
    private final String name;

    @o4.b_2("imageOn")
    private final String imageOn;

    @o4.b_2("imageOff")
    private final String imageOff;

    @o4.b_2("type")
    private int type;

    @o4.b_2("subType")
    private int subType;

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
