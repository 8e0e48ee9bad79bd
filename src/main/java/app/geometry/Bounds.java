package app.geometry;

/**
 * Immutable edges of a rectangle, stored exactly as given with no check that left <= right or top
 * <= bottom.
 */
public abstract class Bounds {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
