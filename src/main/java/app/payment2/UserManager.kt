package app.payment2

/** The signed-in user's store, under the name the shop panel's view model takes it by. */
typealias UserManager = UserRepository
