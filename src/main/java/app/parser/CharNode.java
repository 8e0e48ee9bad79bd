/*
 * Node holding one fixed character and a following node that reports, for an input character,
 * whether it matches.
 */
package app.parser;

import C.y_2;
import W4.d_2;

public final class CharNode extends y_2 {
    public final char character;

    public CharNode(y_2 node, char character) {
        super(5, node);
        this.character = character;
    }

    @Override
    public final d_2 F0(char c) {
        char own = this.character;
        // A match yields the input character with flag true; otherwise this node's own character
        // with flag false. The last argument repeats that character, whereas LiteralNode passes
        // null.
        return own == c ? new d_2(J0(), Character.valueOf(c), true, Character.valueOf(c)) : new d_2(J0(), Character.valueOf(own), false, Character.valueOf(own));
    }

    @Override
    public final d_2 H0() {
        char own = this.character;
        return new d_2(J0(), Character.valueOf(own), false, Character.valueOf(own));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");
        builder.append(this.character);
        builder.append("} -> ");
        y_2 child = (y_2) this.o_2;
        builder.append(child == null ? "null" : child.toString());
        return builder.toString();
    }
}
