package session

/**
 * Reply to the session handshake; no caller reads it yet.
 */
class StartSessionHandshakeResponse
