package app.requests

/** The body of the sign-up call, under the name the sign-up step builds it by. */
typealias RegisterRequest = request.RegisterRequest
