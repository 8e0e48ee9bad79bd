/*
 * Node printed as EOL that returns null for every input character and passes its type and child
 * unchanged to the superclass.
 */
package app.parser;

import C.y_2;
import W4.d_2;

public final class EolNode extends y_2 {
    @Override
    public final d_2 F0(char c) {
        return null;
    }

    @Override
    public final String toString() {
        return "EOL";
    }

    public EolNode(int type, Object child) {
        super(type, child);
    }
}
