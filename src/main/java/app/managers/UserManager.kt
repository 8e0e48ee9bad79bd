package app.managers

/** The signed-in user's repository, under the name the FenroTor map's view model takes it by. */
typealias UserManager = app.payment2.UserRepository
