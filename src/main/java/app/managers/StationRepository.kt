package app.managers

/** The stations' repository, under the name the FenroTor map's view model imports it by. */
typealias StationRepository = app.payment2.StationRepository
