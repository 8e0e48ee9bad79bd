package repository

/**
 * The payment-method repository's stream steps (0 maps the registered remote method, 1 adds it to
 * the stored user), under the name ClickDispatcher's kind 5 builds them by.
 */
typealias RepositoryCallback = app.payment2.PaymentMethodsFunction
