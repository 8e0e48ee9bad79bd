package app.settings;

import android.graphics.drawable.Drawable;

/**
 * One row of the settings and help menus: what it opens, its label and icon, and the value shown
 * beside the label (the banner of the campaign row, else none). flags are the builders' layout
 * flags (24 for a plain row, 8 for the banner row).
 */
public final class ItemDetail {
    public final SettingsMenuType type;
    public final String label;
    public final Drawable icon;
    public final Object value;
    public final int flags;

    public ItemDetail(SettingsMenuType type, String label, Drawable icon, Object value, int flags) {
        this.type = type;
        this.label = label;
        this.icon = icon;
        this.value = value;
        this.flags = flags;
    }

    /** The row's value (a banner row's Banner), under the name the menu click handlers read. */
    public final Object getPayload() {
        return value;
    }
}
