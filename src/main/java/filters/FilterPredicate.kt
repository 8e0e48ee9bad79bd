package filters

/** The stream filters chosen by kind (kind 26: an Optional holding a value), as the receipt tab names them. */
typealias FilterPredicate = filter.FilterPredicate
