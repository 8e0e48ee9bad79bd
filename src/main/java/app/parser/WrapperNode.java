/*
 * Subclass of G_2 that keeps a reference to another G_2 given at construction.
 */
package app.parser;

import F1.G_2;

public final class WrapperNode extends G_2 {

    public final G_2 wrapped;

    public WrapperNode(G_2 wrapped) {
        this.wrapped = wrapped;
    }
}
