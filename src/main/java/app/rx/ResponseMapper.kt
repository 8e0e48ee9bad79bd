package app.rx

/** The response step of the sign-in and sign-up chains (kind 12: the response's body). */
typealias ResponseMapper = app.nif.ResponseMapper
