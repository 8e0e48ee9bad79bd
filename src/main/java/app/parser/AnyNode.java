/*
 * Declares a final subclass of G_2 that adds no members of its own.
 */
package app.parser;

import F1.G_2;

public final class AnyNode extends G_2 {
}
