/*
 * Immutable holder of one boolean; the second constructor does not store its int.
 */
package app.compat;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public BooleanFlag(int i, boolean enabled) {
        this.enabled = enabled;
    }
}
