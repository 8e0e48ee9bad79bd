package adapters

/**
 * A row that a list adapter can show.
 */
interface ListItem
