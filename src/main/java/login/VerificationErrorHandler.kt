package login

/**
 * The card form's callbacks (mode 0 hands a failed request's error to the view model's
 * handleError), under the name ClickDispatcher's kind 5 builds its error handler by.
 */
typealias VerificationErrorHandler = app.viewmodel.LoginMapper
