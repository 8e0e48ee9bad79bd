package app.profile

/** The account type (app.account.AccountType) under the package the pump payment imports it from. */
typealias AccountType = app.account.AccountType
