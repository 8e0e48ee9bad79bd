/*
 * A static wrapper that lets Java callers pass an Object array to Kotlin's vararg listOf; the
 * resulting list is read-only.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Read-only lists from arrays, as Kotlin's listOf builds them.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
