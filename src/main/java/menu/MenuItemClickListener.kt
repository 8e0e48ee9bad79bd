package menu

/** A screen's toolbar menu handler, as the configurations screen names it (widget.MenuItemClickListener). */
typealias MenuItemClickListener = widget.MenuItemClickListener
