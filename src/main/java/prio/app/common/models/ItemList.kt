/*
 * update fires two change events, a removal from clear and an insertion from addAll, instead of
 * one replacement.
 */
package prio.app.common.models

/**
 * The items a list adapter shows.
 */
open class ItemList<T> : androidx.databinding.ObservableArrayList<T>() {

    /**
     * Replaces the items with the given ones.
     */
    open fun update(items: List<T>) {
        clear()
        addAll(items)
    }
}
