/*
 * One-method callback, so a lambda can serve as the listener.
 */
package visibility;

/**
 * Told when a view it watches changes visibility (a View.GONE/VISIBLE-style value).
 */
public interface VisibilityListener {
    void onVisibilityChanged(int visibility);
}
