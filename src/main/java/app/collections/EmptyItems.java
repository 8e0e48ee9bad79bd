/*
 * One shared read-only empty list from Kotlin's emptyList; calling add on it throws.
 */
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The shared empty list used where a list value is missing.
 */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
