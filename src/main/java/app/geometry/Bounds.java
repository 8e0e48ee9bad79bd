package app.geometry;

/**
 * The window animations of a screen: the pair it opens with and the pair it closes with, stored
 * exactly as given. A zero id means no animation for that window.
 */
public abstract class Bounds {
    public final int openEnterAnim;
    public final int openExitAnim;
    public final int closeEnterAnim;
    public final int closeExitAnim;

    public Bounds(int openEnterAnim, int openExitAnim, int closeEnterAnim, int closeExitAnim) {
        this.openEnterAnim = openEnterAnim;
        this.openExitAnim = openExitAnim;
        this.closeEnterAnim = closeEnterAnim;
        this.closeExitAnim = closeExitAnim;
    }
}
