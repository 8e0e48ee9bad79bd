package app.listeners

/** The list item click listener under the name the list callbacks implement it by. */
typealias ItemClickListener = app.ui.base.OnItemClickListener
