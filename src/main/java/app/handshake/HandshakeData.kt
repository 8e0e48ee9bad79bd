package app.handshake

/**
 * The id of a session the server opened and the code that proves it, before the code is encrypted.
 */
data class HandshakeData(
    val sessionId: String,
    val code: String
)
