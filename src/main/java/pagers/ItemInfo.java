/*
 * Mutable holder for one pager item's object, position, scroll flag, offset and width factor.
 */
package pagers;

public final class ItemInfo {
    public Object object;
    public int position;
    public boolean scrolling;
    public float offset;
    public float widthFactor;
}
