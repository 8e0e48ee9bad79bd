/*
 * Holds a ready-made Kotlin predicate that checks whether a promocode was typed.
 */
package app.promotions;

import kotlin.jvm.functions.Function1;

/** Checks on promocodes. */
public final class PromocodeFunctions {
    private PromocodeFunctions() {
    }

    /** Whether a promocode was typed: its text holds more than blanks. */
    public static final Function1<Object, Boolean> CHECK = code -> code != null && !code.toString().trim().isEmpty();
}
