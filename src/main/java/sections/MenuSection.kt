package sections

/** The menu sections (menu.MenuSection) under the package the promotions screen imports them from. */
typealias MenuSection = menu.MenuSection
