package account

/** The account type (app.account.AccountType) under the package the preferences import it from. */
typealias AccountType = app.account.AccountType
