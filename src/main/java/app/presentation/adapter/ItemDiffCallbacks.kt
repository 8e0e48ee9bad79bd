package app.presentation.adapter

import app.settings.ItemDetail

/** How the menu lists tell whether two rows stand for the same item. */
object ItemDiffCallbacks {
    /** Two menu rows are the same item when they open the same thing (their type). */
    @JvmField
    val DEFAULT: (Any?, Any?) -> Boolean = { old, new ->
        if (old is ItemDetail && new is ItemDetail) old.type == new.type else old == new
    }
}
