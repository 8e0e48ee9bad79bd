/*
 * Lists the two possible handshake outcomes as singletons, so a when over them can be exhaustive.
 */
package prio.app.domain.models

sealed class SessionHandshakeResult {
    object Registered: SessionHandshakeResult()
    object Unregistered: SessionHandshakeResult()
}
