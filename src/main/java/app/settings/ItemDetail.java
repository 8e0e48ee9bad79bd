/*
 * Holds one menu row's data. Every field is final except label, which can be assigned after
 * construction and starts null. The constructor stores the String title in value, which is typed
 * Object.
 */
package app.settings;

import android.graphics.drawable.Drawable;

/**
 * One row of the settings and help menus: what it opens, its title and icon, and what it opens
 * with (the banner of the campaign row, else none). The row's binding (ItemDetailBinding) shows
 * the title as the row's value and the label under it. flags are the builders' layout flags (24
 * for a plain row, 8 for the banner row).
 */
public final class ItemDetail {
    public final SettingsMenuType type;
    /** The row's title: the builders' second argument, which the row shows as its value. */
    public final Object value;
    /** A caption under the title; no row builder gives one. */
    public String label;
    public final Drawable icon;
    /**
     * Unlike the public fields, payload is private and read through getPayload; rows other than
     * the banner row give none.
     */
    private final Object payload;
    public final int flags;

    public ItemDetail(SettingsMenuType type, String title, Drawable icon, Object payload, int flags) {
        this.type = type;
        // Readers of value must cast it back to String, since the field is typed Object.
        this.value = title;
        this.icon = icon;
        this.payload = payload;
        this.flags = flags;
    }

    /** What the row opens with (a banner row's Banner), under the name the menu click handlers read. */
    public final Object getPayload() {
        return payload;
    }
}
