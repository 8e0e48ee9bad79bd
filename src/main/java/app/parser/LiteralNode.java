/*
 * Node holding one fixed character and a required child node that reports, for an input character,
 * whether it matches.
 */
package app.parser;

import C.y_2;
import W4.d_2;

import app.checks.k_2;

public final class LiteralNode extends y_2 {
    public final char character;

    public LiteralNode(y_2 child, char character) {
        super(5, child);
        k_2.g(child, "child");
        this.character = character;
    }

    @Override
    public final d_2 F0(char c) {
        char own = this.character;
        // Builds the same result as CharNode, except that the last argument is always null.
        return own == c ? new d_2(J0(), Character.valueOf(c), true, null) : new d_2(J0(), Character.valueOf(own), false, null);
    }

    @Override
    public final d_2 H0() {
        // With no input character, reports its own character as unmatched.
        return new d_2(J0(), Character.valueOf(this.character), false, null);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("");
        builder.append(this.character);
        builder.append(" -> ");
        y_2 child = (y_2) this.o_2;
        builder.append(child == null ? "null" : child.toString());
        return builder.toString();
    }
}
