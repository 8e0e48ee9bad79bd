/*
 * Immutable value of three fields set once in the constructor. Nothing is checked, so the title or
 * subtitle may be null.
 */
package entries;

/**
 * One row of a simple list: a title, a subtitle and an icon resource (0 for none).
 */
public final class ListEntry {
    public final String title;
    public final String subtitle;
    public final int iconRes;

    public ListEntry(String title, String subtitle, int iconRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
    }
}
