/*
 * Declares a final subclass of a_2 that adds no members of its own.
 */
package app.parser;

import E2.a_2;

public final class OptionNode extends a_2 {
}
