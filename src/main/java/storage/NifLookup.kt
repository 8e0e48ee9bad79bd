package storage

/** The shared-preferences helpers under the name the push service imports. */
typealias NifLookup = prefs.NifLookup
