package app.auth

/**
 * The first step after a sign-in or sign-up call: MappingFunction of kind 0 over the
 * authentication service turns the Retrofit response into its body or the service's mapped error.
 */
typealias AuthResponseHandler = app.error.MappingFunction
